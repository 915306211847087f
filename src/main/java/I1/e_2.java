// Stands for com.bumptech.glide.request.RequestOptions.
package I1;

import com.bumptech.glide.request.RequestOptions;

/**
 * Adds no members: a RequestOptions subclass that also carries the six marker interfaces it lists.
 */
public class e_2 extends RequestOptions implements CurrencyFormat, app.format.CurrencyFormat, app.currency.CurrencyFormat,
        currency.CurrencyFormat, format.CurrencyFormat, imageoptions.LoadOptions {
}
