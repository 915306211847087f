// Stands for app.ui2.AmountFormatter (its members under the names this alias is called by are in app.ui2.AmountFormatterAliases).
package app.helper;

/**
 * Abstract and empty: all behaviour is inherited from AmountFormatterAliases.
 */
public abstract class Fonts extends app.ui2.AmountFormatterAliases {
}
