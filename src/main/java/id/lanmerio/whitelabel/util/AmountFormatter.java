// Stands for app.ui2.AmountFormatter (its members under the names this alias is called by are in app.ui2.AmountFormatterAliases).
package id.lanmerio.whitelabel.util;

/**
 * Adds no members; calls reach the inherited AmountFormatterAliases members.
 */
public abstract class AmountFormatter extends app.ui2.AmountFormatterAliases {
}
