/*
 * Abstract binding base that keeps the toolbar view and a PurchaseViewModel field, which
 * subclasses fill and read during their binding passes.
 */
package ui.binding;

import app.purchase.PurchaseViewModel;

import android.view.View;

import bindingcore.BaseBinding;
import id.lanmerio.whitelabel.component.CpToolbar;

public abstract class ToolbarBinding extends BaseBinding {

    public final CpToolbar toolbar;
    public PurchaseViewModel model;

    public ToolbarBinding(View view, CpToolbar toolbar) {
        super(view);
        this.toolbar = toolbar;
    }

}
