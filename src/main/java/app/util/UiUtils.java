// Stands for app.ui2.AmountUtils (its members under the names this alias is called by are in app.ui2.AmountUtilsAliases).
package app.util;

/**
 * Declares nothing; all its statics come from AmountUtilsAliases and AmountUtils through
 * inheritance.
 */
public abstract class UiUtils extends app.ui2.AmountUtilsAliases {
}
