/*
 * Single-method callback that receives one Pascabayar item through onPascabayarSelected.
 */
package app.listener;

import id.lanmerio.whitelabel.modelnetwork.Pascabayar;

public interface PascabayarCallback {
    void onPascabayarSelected(Pascabayar item);
}
