// app.ui2.AmountFormatter (through its alias members) under the name the outlet screen uses: INSTANCE, getTypeface(context).
package ui;

/**
 * Abstract with no body: it only inherits the static members of AmountFormatterAliases.
 */
public abstract class FontUtils extends app.ui2.AmountFormatterAliases {
}
