/*
 * Tap handler for a product on the home screen. It builds an intent for PurchaseActivity from the
 * product group's page, the session token and user info, the product's name and id, and the whole
 * product serialised to JSON with Gson. The intent is then handed to the main view model's
 * startIntent.
 */
package app.mainmenu.actions;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.functions.TwoArgFunction;
import com.google.gson.Gson;
import app.runtime.Checks;
import app.runtime.LambdaBase;
import app.values.UnitValue;

import id.lanmerio.whitelabel.model.HomeProduct;
import id.lanmerio.whitelabel.model.HomeProductGroup;
import id.lanmerio.whitelabel.view.mainmenu.HomeFragment;
import id.lanmerio.whitelabel.view.purchase.PurchaseActivity;

public final class HomeProductClickHandler extends LambdaBase implements TwoArgFunction {
    public final RecyclerView recyclerView;
    public final HomeFragment fragment;

    public HomeProductClickHandler(RecyclerView recyclerView, HomeFragment homeFragment) {
        super(2);
        this.recyclerView = recyclerView;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HomeProductGroup homeProductGroup = (HomeProductGroup) obj;
        HomeProduct homeProduct = (HomeProduct) obj2;
        Checks.checkParameter("group", homeProductGroup);
        Checks.checkParameter("product", homeProduct);
        // The recycler view's context is used to resolve the activity, so the handler does not
        // depend on the fragment's own context accessors.
        Intent intent = new Intent(this.recyclerView.getContext(), PurchaseActivity.class);
        intent.putExtra("page", homeProductGroup.getPage());
        HomeFragment homeFragment = this.fragment;
        intent.putExtra("token", homeFragment.getSessionViewModel().token);
        intent.putExtra("userInfoString", homeFragment.getSessionViewModel().userInfo);
        intent.putExtra("category_name", homeProduct.getProduct_name());
        // The numeric id is sent as text; for example, 42 becomes "42".
        intent.putExtra("category_id", String.valueOf(homeProduct.getId()));
        // The full product travels as one JSON string under the "customer" key, alongside the
        // separate name and id extras.
        intent.putExtra("customer", new Gson().toJson(homeProduct));
        // Starting is left to the view model, as in the other home handlers.
        homeFragment.getMainViewModel().startIntent.l(intent);
        return UnitValue.INSTANCE;
    }
}
