// Stands for app.ui2.AmountFormatter (its members under the names this alias is called by are in app.ui2.AmountFormatterAliases).
package app.util;

/**
 * Declares nothing itself; the base-URL, typeface and formatting calls come from
 * AmountFormatterAliases.
 */
public abstract class ServerConfig extends app.ui2.AmountFormatterAliases {
}
