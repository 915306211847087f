/*
 * Receives values entered in transaction sheets, with or without a chosen product.
 */
package app.listener;

import id.lanmerio.whitelabel.modelnetwork.Product;

public interface OnItemActionListener {
    void onDetailsEntered(String nominal, String numberPhone, String nama);

    void onProductSelected(String priceOnly, Product product, String numberPhone, String nama);
}
