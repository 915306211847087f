// Stands for app.ui2.AmountFormatter (its members under the names this alias is called by are in app.ui2.AmountFormatterAliases).
package helpers;

/**
 * Besides the inherited aliases, exposes the shared options object, whose reference is copied once
 * when this class initializes.
 */
public abstract class Endpoints extends app.ui2.AmountFormatterAliases {
    /** The shared image options (app.ui2.AmountFormatter.imageOptions). */
    public static final I1.e_2 defaultOptions = app.ui2.AmountFormatter.imageOptions;
}
