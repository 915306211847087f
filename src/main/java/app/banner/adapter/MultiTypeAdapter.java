/*
 * One list adapter that serves eight row layouts, chosen by a viewType that each constructor
 * fixes. The layouts are account sections (0), payment banks (1), detail values (2), home product
 * groups (3), information banners (4), nominal amounts (5), purchase products (6) and Bluetooth
 * printer devices (any other value; 7 from the device constructor). The roles of source and items
 * change with viewType. Row data sits in items for 0, 2, 3, 4, 6 and the device rows, but in
 * source for 1 and 5, where items holds the click callback. a() counts rows, i() inflates the
 * layout for the viewType, and h() binds one row. Several constructors register observers that
 * refill items.
 */
package app.banner.adapter;

import O0.M_2;
import O0.l0_2;

import network.ApiFactory;
import C4.ActionLambda;
import C4.BannerViewHolder;
import app.databinding.ItemDeviceBinding;
import app.mainmenu.actions.AccountClickHandler;
import app.mainmenu.actions.BannerViewModel;
import app.mainmenu.actions.HomeProductClickHandler;
import app.printer.DeviceClickListener;
import app.printer.DeviceItem;
import app.printer.DeviceViewHolder;
import app.purchase.PurchaseViewModel;
import app.coroutines.UiCallbackAction;
import app.coroutines.ObserverAdapter;
import app.util.ServerConfig;
import app.util.UiUtils;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.B_2;
import androidx.recyclerview.widget.RecyclerView;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.model.Account;
import id.lanmerio.whitelabel.model.Detail;
import id.lanmerio.whitelabel.model.HomeProduct;
import id.lanmerio.whitelabel.model.HomeProductGroup;
import id.lanmerio.whitelabel.model.ListAccount;
import id.lanmerio.whitelabel.modelnetwork.Bank;
import id.lanmerio.whitelabel.modelnetwork.Info;
import id.lanmerio.whitelabel.modelnetwork.Product;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class MultiTypeAdapter extends M_2 {

    // Selects which of the merged adapter variants this instance acts as.
    public final int viewType;

    /**
     * Not final. Holds the account click handler for 0 (cast to Function2 by AccountSelectLambda),
     * the HomeProductClickHandler for 3, and the Function1 that ItemClickListener kind 3 calls for
     * 4. Holds the DeviceClickListener handed to each DeviceViewHolder for device rows, a List of
     * Bank for 1 and a CharSequence array for 5. It stays null for 2 and 6.
     */
    public Object source;
    /**
     * Holds an ArrayList for 0, 2 and 6, an O0.e_2 whose f list is read for 3, 4 and device rows,
     * or the click Lambda passed to the generic constructor for 1 and 5.
     */
    public final Object items;

    /**
     * Device-list variant: rows live in an O0.e_2 built with HistoryDiffCallback(2), and source is
     * later handed to every DeviceViewHolder that i() creates.
     */
    public MultiTypeAdapter(DeviceClickListener source) {
        super();
        this.viewType = 7;
        this.source = source;
        HistoryDiffCallback diffCallback = new HistoryDiffCallback(2);
        this.items = new O0.e_2(this, diffCallback);
    }

    @Override
    public final int a() {
        // Counts rows per viewType. Variants 1 and 5 return 0 while source is null, and the others
        // read the size of whatever items holds.
        switch (this.viewType) {
            case 0:
                return ((ArrayList) this.items).size();
            case 1:
                {
                    List banks = (List) this.source;
                    return banks != null ? banks.size() : 0;
                }
            case 2:
                return ((ArrayList) this.items).size();
            case 3:
                return ((O0.e_2) this.items).f.size();
            case 4:
                return ((O0.e_2) this.items).f.size();
            case 5:
                {
                    CharSequence[] amounts = (CharSequence[]) this.source;
                    return amounts != null ? amounts.length : 0;
                }
            case 6:
                return ((ArrayList) this.items).size();
            default:
                return ((O0.e_2) this.items).f.size();
        }
    }

    @Override
    public final void h(l0_2 holder, int position) {
        // data aliases items; each branch below casts it to the type its own constructor stored.
        Object data = this.items;
        switch (this.viewType) {
            case 0:
                {
                    // An account section row shows its title and nests an ItemListAdapter of its
                    // accounts. The AccountSelectLambda keeps position, so a picked account is
                    // reported together with its section.
                    View itemView = ((BannerViewHolder) holder).a;
                    View title = itemView.findViewById(R.id.content_title);
                    p5.g.e("findViewById(...)", title);
                    TextView titleText = (TextView) title;
                    View recycler = itemView.findViewById(R.id.section_list);
                    p5.g.e("findViewById(...)", recycler);
                    RecyclerView recyclerView = (RecyclerView) recycler;
                    ArrayList list = (ArrayList) data;
                    titleText.setText(((ListAccount) list.get(position)).getTitle());
                    ArrayList<Account> accounts = ((ListAccount) list.get(position)).getAccount();
                    AccountSelectLambda onSelect = new AccountSelectLambda(this, position);
                    // A new nested adapter is built on every bind, so a recycled row never keeps
                    // the previous section's accounts.
                    recyclerView.setAdapter(new ItemListAdapter(accounts, onSelect));
                    return;
                }
            case 1:
                {
                    View itemView = ((BannerViewHolder) holder).a;
                    View name = itemView.findViewById(R.id.bank_name);
                    p5.g.e("findViewById(...)", name);
                    TextView nameText = (TextView) name;
                    View description = itemView.findViewById(R.id.bank_description);
                    p5.g.e("findViewById(...)", description);
                    TextView descriptionText = (TextView) description;
                    // Bank rows read from source, not items; a null source leaves the row unbound.
                    List banks = (List) this.source;
                    if (banks != null) {
                        ImageView logoView = (ImageView) itemView.findViewById(R.id.iv_logo);
                        if (logoView != null) {
                            String vendorPayment = ((Bank) banks.get(position)).getVendor_payment();
                            String vendor;
                            if (vendorPayment != null) {
                                // Lowercasing with Locale.ROOT makes the vendor check independent
                                // of case and of the device locale, so "INTERNAL" and "Internal"
                                // both match.
                                vendor = vendorPayment.toLowerCase(Locale.ROOT);
                                p5.g.e("toLowerCase(...)", vendor);
                            } else {
                                vendor = null;
                            }
                            String logoUrl;
                            // Internal payment logos are served from the app's own server
                            if (p5.g.a(vendor, "internal")) {
                                Context context = itemView.getContext();
                                p5.g.e("getContext(...)", context);
                                // For internal vendors, ApiFactory.concat joins the ServerConfig
                                // base URL, "img/payment/" and the logo field. Any other vendor,
                                // including a null one, has getLogo() loaded unchanged. Failed or
                                // pending loads show img_logo_placeholder.
                                logoUrl = ApiFactory.concat(ServerConfig.getBaseUrl(context), "img/payment/",
                                        ((Bank) banks.get(position)).getLogo());
                            } else {
                                logoUrl = ((Bank) banks.get(position)).getLogo();
                            }
                            ((com.bumptech.glide.l_2) ((com.bumptech.glide.l_2) com.bumptech.glide.b_2.d(logoView.getContext())
                                    .q(logoUrl).k(R.drawable.img_logo_placeholder)).e(s1.m_2.e)).G(logoView);
                        }
                        nameText.setText(((Bank) banks.get(position)).getPayment_name());
                        descriptionText.setText(((Bank) banks.get(position)).getPayment_description());
                        String paymentDescription = ((Bank) banks.get(position)).getPayment_description();
                        // The description view is hidden when the text is null or w5.n_2.u accepts
                        // it.
                        if (paymentDescription == null || w5.n_2.u(paymentDescription)) {
                            descriptionText.setVisibility(View.GONE);
                        }
                        // ItemClickListener kind 0 reads source.get(position) and passes it to
                        // items as a Function1, so the generic constructor's lambda receives this
                        // Bank.
                        itemView.setOnClickListener(new ItemClickListener(this, position, 0));
                        // Only the last bank row hides its divider; with 3 banks, that is position
                        // 2.
                        if (position == banks.size() - 1) {
                            ((ImageView) itemView.findViewById(R.id.bank_divider)).setVisibility(View.GONE);
                        }
                    }
                    return;
                }
            case 2:
                {
                    // The Detail's value alone is shown. The click goes to DispatchClickListener
                    // kind 2 with the holder's owner adapter and the Detail.
                    TextViewHolder detailHolder = (TextViewHolder) holder;
                    Object item = ((ArrayList) data).get(position);
                    p5.g.e("get(...)", item);
                    Detail detail = (Detail) item;
                    detailHolder.label.setText(detail.getValue());
                    MultiTypeAdapter adapter = detailHolder.owner;
                    DispatchClickListener listener = new DispatchClickListener(adapter, 2, detail);
                    detailHolder.a.setOnClickListener(listener);
                    return;
                }
            case 3:
                {
                    l0_2 groupHolder = (BannerViewHolder) holder;
                    // Group rows come from the f list of the O0.e_2 in items. Each nests a new
                    // ItemListAdapter of the group's products, with a UiCallbackAction bound to
                    // this adapter and this group as the pick callback.
                    HomeProductGroup group = (HomeProductGroup) ((O0.e_2) data).f.get(position);
                    View itemView = groupHolder.a;
                    View title = itemView.findViewById(R.id.content_title);
                    p5.g.e("findViewById(...)", title);
                    TextView titleText = (TextView) title;
                    View recycler = itemView.findViewById(R.id.section_list);
                    p5.g.e("findViewById(...)", recycler);
                    RecyclerView recyclerView = (RecyclerView) recycler;
                    titleText.setText(group.getCategory());
                    ArrayList<HomeProduct> products = group.getList();
                    UiCallbackAction onSelect = new UiCallbackAction(this, 1, group);
                    recyclerView.setAdapter(new ItemListAdapter(products, onSelect));
                    return;
                }
            case 4:
                {
                    View itemView = ((BannerViewHolder) holder).a;
                    View title = itemView.findViewById(R.id.item_title);
                    p5.g.e("findViewById(...)", title);
                    TextView titleText = (TextView) title;
                    View date = itemView.findViewById(R.id.item_date);
                    p5.g.e("findViewById(...)", date);
                    TextView dateText = (TextView) date;
                    ImageView imageView = (ImageView) itemView.findViewById(R.id.item_image);
                    O0.e_2 differ = (O0.e_2) data;
                    // The banner image loads only when the layout has item_image. Its URL is the
                    // ServerConfig base URL followed by "img/banner/" and the Info's image name,
                    // with img_banner_placeholder as the fallback.
                    if (imageView != null) {
                        com.bumptech.glide.n_2 requests = com.bumptech.glide.b_2.d(imageView.getContext());
                        Context context = itemView.getContext();
                        p5.g.e("getContext(...)", context);
                        ((com.bumptech.glide.l_2) ((com.bumptech.glide.l_2) requests.q(ServerConfig.getBaseUrl(context) + "img/banner/"
                                + ((Info) differ.f.get(position)).getImage()).k(R.drawable.img_banner_placeholder)).e(s1.m_2.c)).G(imageView);
                    }
                    titleText.setText(((Info) differ.f.get(position)).getTitle());
                    String content = ((Info) differ.f.get(position)).getContent();
                    // created_at fills the date view only when content is non-null and not
                    // accepted by w5.n_2.u; an Info without content has its date view hidden.
                    if (content != null && !w5.n_2.u(content)) {
                        dateText.setText(((Info) differ.f.get(position)).getCreated_at());
                    } else {
                        dateText.setVisibility(View.GONE);
                    }
                    // ItemClickListener kind 3 reads the Info from the same f list and passes it
                    // to source as a Function1.
                    itemView.setOnClickListener(new ItemClickListener(this, position, 3));
                    return;
                }
            case 5:
                {
                    View itemView = ((BannerViewHolder) holder).a;
                    View amount = itemView.findViewById(R.id.nominal_chip);
                    p5.g.e("findViewById(...)", amount);
                    TextView amountText = (com.google.android.material.textview.MaterialTextView) amount;
                    CharSequence[] amounts = (CharSequence[]) this.source;
                    if (amounts != null) {
                        // Every source entry must be the decimal text of a long, or Long.parseLong
                        // throws NumberFormatException; "50000" becomes 50000 before
                        // UiUtils.formatNumber formats it with false.
                        amountText.setText(UiUtils.formatNumber(Long.valueOf(Long.parseLong(amounts[position].toString())), false));
                        // ItemClickListener kind 4 hands over the raw CharSequence, not the
                        // formatted text.
                        itemView.setOnClickListener(new ItemClickListener(this, position, 4));
                    }
                    return;
                }
            case 6:
                {
                    l0_2 productHolder = (BannerViewHolder) holder;
                    Object item = ((ArrayList) data).get(position);
                    p5.g.e("get(...)", item);
                    Product product = (Product) item;
                    View itemView = productHolder.a;
                    p5.g.e("itemView", itemView);
                    View name = itemView.findViewById(R.id.product_name);
                    p5.g.e("findViewById(...)", name);
                    TextView nameText = (TextView) name;
                    View description = itemView.findViewById(R.id.product_description);
                    p5.g.e("findViewById(...)", description);
                    TextView descriptionText = (TextView) description;
                    View price = itemView.findViewById(R.id.highlight);
                    p5.g.e("findViewById(...)", price);
                    TextView priceText = (TextView) price;
                    View info = itemView.findViewById(R.id.product_info);
                    p5.g.e("findViewById(...)", info);
                    View infoLayout = (LinearLayout) info;
                    View zone = itemView.findViewById(R.id.product_zone);
                    p5.g.e("findViewById(...)", zone);
                    View zoneCard = (CardView) zone;
                    View terms = itemView.findViewById(R.id.product_terms);
                    p5.g.e("findViewById(...)", terms);
                    View termsCard = (CardView) terms;
                    // All optional parts start hidden on each bind and are reopened below only
                    // when their data is present, so a recycled row keeps no sections from another
                    // product.
                    descriptionText.setVisibility(View.GONE);
                    infoLayout.setVisibility(View.GONE);
                    zoneCard.setVisibility(View.GONE);
                    termsCard.setVisibility(View.GONE);
                    nameText.setText(product.getProduct_name());
                    // "%,d" groups digits by the default locale, so a price of 15000 becomes "Rp
                    // 15,000" in an English locale.
                    String priceLabel = "Rp "
                            .concat(String.format("%,d",
                            Arrays.copyOf(new Object[]{Long.valueOf(product.getPrice().longValue())}, 1)));
                    Context context = itemView.getContext();
                    p5.g.e("getContext(...)", context);
                    // The failed-state colour is the default. Only an ACTIVE status switches to
                    // theme_primary, and any other status replaces the price label with
                    // "Gangguan".
                    priceText.setTextColor(UiUtils.getColor(context, R.color.state_failed));
                    if (p5.g.a(product.getStatus(), "ACTIVE")) {
                        Context activeContext = itemView.getContext();
                        p5.g.e("getContext(...)", activeContext);
                        priceText.setTextColor(UiUtils.getColor(activeContext, R.color.theme_primary));
                    } else {
                        priceLabel = "Gangguan";
                    }
                    String productDescription = product.getDescription();
                    // The description needs only a non-null, non-empty string, while zona and
                    // syarat must also get past w5.n_2.u.
                    if (productDescription != null && productDescription.length() != 0) {
                        descriptionText.setVisibility(View.VISIBLE);
                        descriptionText.setText(product.getDescription());
                    }
                    priceText.setText(priceLabel);
                    String zona = product.getZona();
                    // Either zona or syarat opens the shared info layout, each together with its
                    // own card.
                    if (zona != null && !w5.n_2.u(zona)) {
                        infoLayout.setVisibility(View.VISIBLE);
                        zoneCard.setVisibility(View.VISIBLE);
                    }
                    String syarat = product.getSyarat();
                    if (syarat != null && !w5.n_2.u(syarat)) {
                        infoLayout.setVisibility(View.VISIBLE);
                        termsCard.setVisibility(View.VISIBLE);
                    }
                    // The click goes to DispatchClickListener kind 4 with the product and this
                    // adapter.
                    itemView.setOnClickListener(new DispatchClickListener(product, 4, this));
                    return;
                }
            default:
                {
                    // Any viewType outside 0 to 6 lands here and needs the DeviceViewHolder that
                    // i()'s default branch creates.
                    DeviceViewHolder deviceHolder = (DeviceViewHolder) holder;
                    Object item = ((O0.e_2) data).f.get(position);
                    p5.g.e("get(...)", item);
                    DeviceItem deviceItem = (DeviceItem) item;
                    ItemDeviceBinding binding = deviceHolder.binding;
                    TextView nameText = binding.deviceName;
                    BluetoothDevice device = deviceItem.device;
                    String name = deviceItem.name;
                    // A null name falls back to String.valueOf(device), which yields "null" when
                    // the device is null too.
                    nameText.setText(name == null ? String.valueOf(device) : name);
                    String address = deviceItem.address;
                    binding.deviceAddress.setText(address);
                    // Type 3 is a dual-mode (classic and LE) device
                    if (device != null && device.getType() == 3) {
                        binding.deviceIcon.setImageResource(R.drawable.ic_printer_dual);
                    }
                    // The click is wired to deviceRow, not to the whole item view, through
                    // DispatchClickListener kind 6 with the holder and the item.
                    DispatchClickListener listener = new DispatchClickListener(deviceHolder, 6, deviceItem);
                    binding.deviceRow.setOnClickListener(listener);
                    return;
                }
        }
    }

    @Override
    public final l0_2 i(ViewGroup parent) {
        // The layout choice mirrors h(): each viewType inflates the row its binder reads. Only 2
        // and the device rows use dedicated holder types, and all others use BannerViewHolder.
        switch (this.viewType) {
            case 0:
                p5.g.f("parent", parent);
                return new BannerViewHolder(ApiFactory.inflate(parent, R.layout.item_account_section, parent, false, "inflate(...)"));
            case 1:
                p5.g.f("parent", parent);
                return new BannerViewHolder(ApiFactory.inflate(parent, R.layout.item_bank, parent, false, "inflate(...)"));
            case 2:
                p5.g.f("parent", parent);
                // TextViewHolder receives this adapter, which case 2 of h() reads back as owner
                // when building the click listener.
                return new TextViewHolder(this, ApiFactory.inflate(parent, R.layout.item_detail_value, parent, false, "inflate(...)"));
            case 3:
                p5.g.f("parent", parent);
                return new BannerViewHolder(ApiFactory.inflate(parent, R.layout.item_home_product_group, parent, false, "inflate(...)"));
            case 4:
                p5.g.f("parent", parent);
                return new BannerViewHolder(ApiFactory.inflate(parent, R.layout.item_information, parent, false, "inflate(...)"));
            case 5:
                p5.g.f("parent", parent);
                return new BannerViewHolder(ApiFactory.inflate(parent, R.layout.item_nominal, parent, false, "inflate(...)"));
            case 6:
                p5.g.f("parent", parent);
                return new BannerViewHolder(ApiFactory.inflate(parent, R.layout.item_product, parent, false, "inflate(...)"));
            default:
                {
                    p5.g.f("parent", parent);
                    parent.getContext();
                    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                    // Data binding lets h() reach deviceName, deviceAddress, deviceIcon and
                    // deviceRow as fields. The holder also gets source cast to
                    // DeviceClickListener, so source must be one here.
                    ItemDeviceBinding binding = (ItemDeviceBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_printer, parent, false);
                    p5.g.e("inflate(...)", binding);
                    return new DeviceViewHolder(binding, (DeviceClickListener) this.source);
                }
        }
    }

    /**
     * Information variant (viewType 4): rows live in an O0.e_2 built with HistoryDiffCallback(1).
     * infos is observed through an ObserverAdapter wrapping ActionLambda kind 1 of this adapter,
     * and source is the callback for taps.
     */
    public MultiTypeAdapter(BannerViewModel viewModel, ActionLambda source) {
        super();
        this.viewType = 4;
        p5.g.f("vm", viewModel);
        this.source = source;
        HistoryDiffCallback diffCallback = new HistoryDiffCallback(1);
        this.items = new O0.e_2(this, diffCallback);
        B_2 infos = viewModel.infos;
        ActionLambda onInfos = new ActionLambda(1, this);
        infos.f(new ObserverAdapter(onInfos, 8));
    }

    /**
     * Accounts variant (viewType 0): items starts as an empty ArrayList, which DataObserver kind 0
     * clears and refills on every accounts update.
     */
    public MultiTypeAdapter(BannerViewModel viewModel, AccountClickHandler source) {
        super();
        this.viewType = 0;
        p5.g.f("viewModel", viewModel);
        this.source = source;
        this.items = new ArrayList<>();
        DataObserver dataObserver = new DataObserver(0, this);
        viewModel.accounts.f(dataObserver);
    }

    /**
     * Product-group variant (viewType 3): DataObserver kind 1 passes each productGroups list to
     * the O0.e_2 in items and then calls c().
     */
    public MultiTypeAdapter(BannerViewModel viewModel, HomeProductClickHandler source) {
        super();
        this.viewType = 3;
        p5.g.f("viewModel", viewModel);
        this.source = source;
        HistoryDiffCallback diffCallback = new HistoryDiffCallback(0);
        this.items = new O0.e_2(this, diffCallback);
        DataObserver dataObserver = new DataObserver(1, this);
        viewModel.productGroups.f(dataObserver);
    }

    /**
     * Purchase-product variant (viewType 6): source stays null, and a null view model or a null
     * products holder attaches no observer, so the list stays empty.
     */
    public MultiTypeAdapter(PurchaseViewModel purchaseViewModel) {
        super();
        this.viewType = 6;
        this.items = new ArrayList<>();
        if (purchaseViewModel != null) {
            B_2 products = purchaseViewModel.products;
            if (products != null) {
                ActionLambda onProducts = new ActionLambda(2, this);
                products.f(new ObserverAdapter(onProducts, 9));
            }
        }
    }

    /**
     * Generic variant for any viewType. For 1 and 5 it must get the row data as source and a
     * Function1 as items, because a() and ItemClickListener kinds 0 and 4 read them that way.
     */
    public MultiTypeAdapter(Object source, kotlin.jvm.internal.Lambda items, int viewType) {
        super();
        this.viewType = viewType;
        this.source = source;
        this.items = items;
    }

    /**
     * Detail-value variant (viewType 2): the caller's list itself becomes items, so later changes
     * to that list show in the next a() count.
     */
    public MultiTypeAdapter(ArrayList items) {
        super();
        this.viewType = 2;
        this.items = items;
    }

    /** The list now holds count rows (it was refilled whole). */
    public final void c(int count) {
        // Uses notifyDataSetChanged rather than a range notification, so every refill from
        // DataObserver kinds 0 and 1 rebinds all rows.
        notifyDataSetChanged();
    }

    /** c(count), as the list setters name it. */
    public final void notifyCountChanged(int count) {
        // Delegates straight to c, so both names have the same effect.
        c(count);
    }

    /** source, as the row click handlers name it: the listener a picked row is handed to. */
    public final Object getOnItemClickListener() {
        return this.source;
    }
}
