// Stands for app.ui2.AmountUtils (its members under the names this alias is called by are in app.ui2.AmountUtilsAliases).
package dialog;

/**
 * Adds no members; every call reaches the inherited AmountUtilsAliases members.
 */
public abstract class DialogUtils extends app.ui2.AmountUtilsAliases {
}
