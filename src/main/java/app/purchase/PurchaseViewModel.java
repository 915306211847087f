/*
 * Holds the state of one purchase activity in D_2 holders that its fragments read and write. Many
 * holders appear under several names that share one instance, so a value set through any name is
 * seen through all of them. loadOperators publishes the operator list and, when an operator is
 * already selected, launches FetchProductsLaunch with its id. setStep records the flow step and
 * prepares the result intent the activity returns on back. DetailList keeps detailRows, its
 * adapter and its own value in step.
 */
package app.purchase;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.D_2;
import androidx.lifecycle.P_2;
import androidx.lifecycle.V_2;

import app.banner.adapter.DetailAdapter;
import app.coroutines.SharedViewModel;

import com.google.gson.JsonObject;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.model.Detail;
import id.lanmerio.whitelabel.modelnetwork.DataPascabayar;
import id.lanmerio.whitelabel.modelnetwork.DataPrabayar;
import id.lanmerio.whitelabel.modelnetwork.Operator;
import id.lanmerio.whitelabel.modelnetwork.Pascabayar;
import id.lanmerio.whitelabel.modelnetwork.Pascabayarinquiry;
import id.lanmerio.whitelabel.modelnetwork.Product;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * State of one PurchaseActivity, shared by its fragments (prepaid, postpaid, omni and detail). The
 * screens name several of these values differently; each second name below is the same object.
 */
public final class PurchaseViewModel extends V_2 {

    /** True while operators, products or postpaid products load. */
    public final D_2<Boolean> loading = new D_2<>();
    public final D_2<Boolean> prefixList = loading;
    /**
     * True while the selector's own list (operators, postpaid products) loads: the selectors show
     * their placeholder then, and only a new list brings their content back, so a product load
     * (loading) must not reach them.
     */
    public final D_2<Boolean> selectionState = new D_2<>();

    /**
     * The list the screen's selector offers: the operators of the prepaid category, or the
     * postpaid products of the category.
     */
    public final D_2<List<?>> items = new D_2<>();
    /**
     * Five names for items: the prepaid and postpaid screens both publish here, so only one list
     * is held at a time.
     */
    public final D_2<List<?>> operatorList = items;
    public final D_2<List<?>> prabayarList = items;
    public final D_2<List<?>> prabayarState = items;
    public final D_2<List<?>> pascabayarList = items;
    public final D_2<List<?>> pascabayarState = items;

    public final D_2<Operator> selectedOperator = new D_2<>();
    public final D_2<Operator> operator = selectedOperator;

    public final D_2<Pascabayar> selectedPascabayar = new D_2<>();
    public final D_2<Pascabayar> selectedProduct = selectedPascabayar;
    public final D_2<Pascabayar> pascabayar = selectedPascabayar;

    /** Products of the selected operator. */
    public final D_2<List<Product>> products = new D_2<>();
    /** The product, when the operator has exactly one. */
    public final D_2<Product> productDetail = new D_2<>();

    /** Number picked from the contacts. */
    public final D_2<String> phoneNumber = new D_2<>();
    /**
     * Setting status replaces the picked phone number, since both names hold one holder.
     */
    public final D_2<String> status = phoneNumber;

    /** Postpaid inquiry: the amount to pay and the rows shown in the inquiry sheet. */
    public final D_2<String> total = new D_2<>();
    public final ArrayList<Detail> detailRows = new ArrayList<>();
    /**
     * adapter wraps detailRows itself, so DetailList.n must change that list in place, not replace
     * it, for the adapter to see new rows.
     */
    public final DetailAdapter adapter = new DetailAdapter(detailRows);
    public final DetailList details = new DetailList();
    public Pascabayarinquiry inquiry;

    /** Transaction detail (DetailPurchaseFragment). */
    public final D_2<DataPrabayar> prabayarData = new D_2<>();
    public final D_2<DataPrabayar> detail = prabayarData;
    public final D_2<DataPascabayar> pascabayarData = new D_2<>();
    public final D_2<DataPascabayar> detailStatus = pascabayarData;

    /** Step of the purchase flow: 0 after a purchase, 1 after a bill payment. */
    public final D_2<Integer> step = new D_2<>();

    /** From the launching intent. */
    public String categoryName;
    public String categoryId;
    public String customer;
    public Number id;
    public Integer currentPage;
    /** Toolbar title of the postpaid screen. */
    public String title;
    /** Visibility of the transaction PIN field (View.GONE when pin_trx is DISABLED). */
    public int inputVisibility;
    /** First four digits of the number the operators were last asked for. */
    public String lastPrefix;

    /** A result the activity hands back when it is left (back), if one is pending. */
    public Intent resultIntent;

    /** Contact picker (StartActivityForResult) and READ_CONTACTS request, registered by the activity. */
    public ActivityResultLauncher contactLauncher;
    public ActivityResultLauncher permissionLauncher;

    public PurchaseViewModel() {
    }

    public final void selectOperator(Operator operator) {
        selectedOperator.setValue(operator);
    }

    public final void setOperator(Operator operator) {
        // Only forwards, so both names publish to the same holder.
        selectOperator(operator);
    }

    /** Publishes the operators; a selected operator then gets its products loaded. */
    public final void loadOperators(SharedViewModel sharedViewModel, List<Operator> operators) {
        // Published first, so the new operators are visible even when no product load follows.
        items.setValue(operators);
        Operator selected = selectedOperator.getValue();
        // With no selection, products are left untouched. For example, after operator id 5 is
        // selected, the next load sends {"operator_id":5} to FetchProductsLaunch.
        if (selected != null) {
            JsonObject params = new JsonObject();
            params.addProperty("operator_id", selected.getId());
            // Launched on P_2.i(this) with CoroutineStart.DEFAULT, so loadOperators returns
            // without waiting for the products.
            BuildersKt.launch(P_2.i(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new FetchProductsLaunch(this, sharedViewModel, params, null));
        }
    }

    public final void setStep(int value) {
        step.setValue(value);
        // Leaving the purchase screen now hands the main screen its history tab (MultiCallback kind
        // 1: menu_transfer, tab 0 prepaid / 1 postpaid), as a deposit does with tab 2.
        Intent result = new Intent();
        // Replaces any pending result: for example, setStep(1) after a bill payment leaves
        // menu=menu_transfer and tab=1 for the activity to hand back.
        result.putExtra("menu", R.id.menu_transfer);
        result.putExtra("tab", value);
        resultIntent = result;
    }

    public final void updateStep(int value) {
        // Another name for setStep; both also replace resultIntent.
        setStep(value);
    }

    /** The inquiry rows: n(list) shows list in the inquiry sheet's adapter. */
    public final class DetailList extends D_2<ArrayList<Detail>> {
        public final void n(ArrayList<Detail> list) {
            // Cleared before adding so rows never pile up across inquiries; a null list empties
            // the sheet but is still stored as the value.
            detailRows.clear();
            if (list != null) {
                detailRows.addAll(list);
            }
            // The adapter is told before setValue, so its rows already match when the new value is
            // published.
            adapter.notifyDataSetChanged();
            setValue(list);
        }
    }
}
