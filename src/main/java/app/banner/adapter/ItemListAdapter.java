/*
 * Binds the rows of one list section in the account, home, contact and deposit screens, switching
 * on kind in every method. kind is fixed by the constructor that ran, and each constructor stores
 * items of the matching type, because the bind step casts by kind alone. The account and product
 * lists arrive ready-made. The contact and deposit lists start empty, and the deposit list fills
 * through the view model's LiveData. The deposit kind nests a second adapter in each group to show
 * that group's methods.
 */
package app.banner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import C4.ActionLambda;
import C4.BannerViewHolder;
import O0.M_2;
import O0.l0_2;

import app.coroutines.UiCallbackAction;
import app.deposit.DepositViewModel;
import app.ui2.AmountFormatter;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.model.Account;
import id.lanmerio.whitelabel.model.HomeProduct;
import id.lanmerio.whitelabel.modelnetwork.BankGroup;
import id.lanmerio.whitelabel.modelnetwork.ContactCenter;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * The rows inside a list section, one kind per constructor: the entries of an account menu
 * section, the product categories of a home group, the customer service contacts, and the deposit
 * methods grouped by caption. A tapped row hands its item to onItemClick.
 */
public final class ItemListAdapter extends M_2 {
    /**
     * These select the layout and the bind branch; any value other than the first three falls to
     * the bank group branch.
     */
    private static final int ACCOUNT = 0;
    private static final int PRODUCT = 1;
    private static final int CONTACT = 2;
    private static final int BANK_GROUP = 3;

    public final int kind;
    /**
     * The constructor stores the caller's list reference itself, so an outside change shows after
     * the next notify.
     */
    public final ArrayList items;
    public final Function1 onItemClick;

    /** The entries of one account menu section; onItemClick gets the tapped entry. */
    public ItemListAdapter(ArrayList<Account> items, AccountSelectLambda onItemClick) {
        this.kind = ACCOUNT;
        this.items = items;
        this.onItemClick = onItemClick;
    }

    /** The product categories of one home group; onItemClick gets the tapped category. */
    public ItemListAdapter(ArrayList<HomeProduct> items, UiCallbackAction onItemClick) {
        this.kind = PRODUCT;
        this.items = items;
        this.onItemClick = onItemClick;
    }

    /** The customer service contacts, filled by the contact screen; onItemClick gets the contact. */
    public ItemListAdapter(ActionLambda onItemClick, byte unused) {
        this.kind = CONTACT;
        this.items = new ArrayList();
        this.onItemClick = onItemClick;
    }

    /**
     * The deposit methods (GET v2/payment) in their groups, as the view model publishes them;
     * onItemClick gets the tapped method (Bank).
     */
    public ItemListAdapter(DepositViewModel viewModel, ActionLambda onItemClick) {
        this.kind = BANK_GROUP;
        this.items = new ArrayList();
        this.onItemClick = onItemClick;
        // A null view model leaves the list empty, with no observer attached.
        if (viewModel != null) {
            // observeForever ties the observer to no lifecycle, so updates arrive for as long as
            // the LiveData lives; each value goes to a BankListLambda built on this adapter.
            viewModel.resultLiveData.observeForever(new app.coroutines.ObserverAdapter(new BankListLambda(this, 0), 12));
        }
    }

    /** The list now holds count rows (it was refilled whole). */
    public final void c(int count) {
        // Redraws every row; count is not read.
        notifyDataSetChanged();
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final l0_2 i(ViewGroup parent) {
        int layout;
        switch (this.kind) {
            case ACCOUNT:
                layout = R.layout.item_account_menu;
                break;
            case PRODUCT:
                layout = R.layout.item_home_product;
                break;
            case CONTACT:
                layout = R.layout.item_contact_center;
                break;
            // The bank group row uses the section layout, a caption above its own RecyclerView.
            default:
                layout = R.layout.item_account_section;
                break;
        }
        // The holder here is C4's BannerViewHolder, named by the import.
        return new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public final void h(l0_2 holder, int position) {
        View itemView = holder.itemView;
        // The cases below cast by kind, so a list of the wrong type fails at the first bind.
        Object item = this.items.get(position);
        switch (this.kind) {
            case ACCOUNT: {
                Account account = (Account) item;
                ((TextView) itemView.findViewById(R.id.menu_key)).setText(account.getKey());
                TextView value = (TextView) itemView.findViewById(R.id.menu_value);
                value.setText(account.getValue());
                // getColor returns a color resource id, which is resolved against the row's
                // context.
                value.setTextColor(ContextCompat.getColor(itemView.getContext(), account.getColor()));
                if (account.getClickable()) {
                    itemView.setOnClickListener(new DispatchClickListener(this, 0, account));
                } else {
                    // Rows are recycled, so a listener left by an earlier clickable entry must be
                    // removed; setOnClickListener(null) still marks the view clickable, hence the
                    // setClickable(false) after it.
                    itemView.setOnClickListener(null);
                    itemView.setClickable(false);
                }
                return;
            }
            case PRODUCT: {
                HomeProduct product = (HomeProduct) item;
                ((TextView) itemView.findViewById(R.id.product_name)).setText(product.getProduct_name());
                ImageView icon = (ImageView) itemView.findViewById(R.id.product_icon);
                Context context = itemView.getContext();
                // The URL is the API base, then img/icon/, then the icon name; for example, icon
                // a.png gives base + img/icon/a.png. The placeholder shows until the image loads.
                Glide.with(context)
                        .setDefaultRequestOptions(AmountFormatter.imageOptions)
                        .load(AmountFormatter.buildApiUrl(context) + "img/icon/" + product.getIcon())
                        .placeholder(R.drawable.img_logo_placeholder)
                        .into(icon);
                itemView.setOnClickListener(new DispatchClickListener(this, 1, product));
                return;
            }
            case CONTACT: {
                ContactCenter contact = (ContactCenter) item;
                ((TextView) itemView.findViewById(R.id.contact_name)).setText(contact.getName());
                ((TextView) itemView.findViewById(R.id.contact_number)).setText(contact.getId_number());
                // position is the one at bind time; the listener is rebuilt on every bind, so it
                // follows the row.
                itemView.setOnClickListener(new ItemClickListener(this, position, 2));
                return;
            }
            default: {
                BankGroup group = (BankGroup) item;
                ((TextView) itemView.findViewById(R.id.content_title)).setText(group.getCaption());
                RecyclerView methods = (RecyclerView) itemView.findViewById(R.id.section_list);
                // A new nested adapter is made on every bind over this group's methods, and its
                // taps go through a BankListLambda of this adapter.
                methods.setAdapter(new MultiTypeAdapter(group.getData(), new BankListLambda(this, 1), 1));
                return;
            }
        }
    }
}
