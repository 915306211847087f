/*
 * Builds the account screen's grouped settings menu and its logout confirmation. Once the view
 * exists, E hides the logout button, prepares one confirmation dialog shared through a holder,
 * starts observing the account activity's loadingState, and calls loadAccountMenu. loadAccountMenu
 * reads the current account state and the cached assets JSON, assembles three sections of Account
 * rows, and publishes them through the BannerViewModel's menuItems. accountAdapter, created in
 * onCreate, is given that same view model. A swipe refresh runs a dispatch task with the refresh
 * layout, and w detaches the observer again.
 */
package id.lanmerio.whitelabel.view.mainmenu;

import A.o_2;
import A.FragmentActionRunnable;
import common.LazyValue;
import A.DispatchTask;

import app.banner.adapter.DataObserver;
import app.banner.adapter.MultiTypeAdapter;
import app.coroutines.UiCallbackAction;
import app.listener.MessageDialog;
import app.mainmenu.actions.AccountClickHandler;
import app.mainmenu.actions.BannerViewModel;
import app.account.jobs.ActivityViewModelLookup;
import app.ui.ClickHandler;

import C4.BaseFragment;

import fragments.FragmentViewModels;

import network.ApiFactory;

import json.JsonConverter;

import utils.AmountUtils;

import lists.ListUtils;

import resources.ResourceUtils;

import runtime.ClassReferences;
import kotlin.jvm.internal.Ref;

import kotlin.text.StringsKt;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import id.lanmerio.whitelabel.LinksActivity;
import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.model.Account;
import id.lanmerio.whitelabel.model.ApplicationClient;
import id.lanmerio.whitelabel.model.ListAccount;
import id.lanmerio.whitelabel.model.UserClient;
import id.lanmerio.whitelabel.modelnetwork.Application;
import id.lanmerio.whitelabel.view.account.AccountActivity;

import java.util.ArrayList;

public final class AccountFragment extends BaseFragment {
    /**
     * Created in onCreate from the hosting activity, so it is null before that point.
     */
    public MessageDialog menuAdapter;
    public MultiTypeAdapter accountAdapter;
    /**
     * Every reader, including onCreate, loadAccountMenu and the adapter built in onCreate, goes
     * through getValue on this one LazyValue.
     */
    public final LazyValue viewModel = FragmentViewModels.viewModels(
            this,
            ClassReferences.of(BannerViewModel.class),
            new ActivityViewModelLookup(24, this),
            new ActivityViewModelLookup(25, this),
            new ActivityViewModelLookup(26, this)
    );
    /** viewModel, as the menu's click handler names it (the main screen's view model). */
    public final LazyValue mainViewModelLazy = this.viewModel;
    /**
     * E registers this exact instance with observeForever and w removes it. A different instance
     * would not match, and the registration would stay.
     */
    public final DataObserver observer = new DataObserver(3, this);
    /**
     * Assigned in E. It stays null when the layout has no buttonLogout.
     */
    public MaterialButton logoutButton;

    @Override
    public final View t(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_account, container, false);
        if (view != null) {
            ((MaterialButton) view.findViewById(R.id.buttonLogout)).setVisibility(View.GONE);
        } else {
            view = null;
        }
        return view;
    }

    @Override
    public final void E(View view) {
        this.logoutButton = (MaterialButton) view.findViewById(R.id.buttonLogout);
        if (this.logoutButton != null) {
            this.logoutButton.setVisibility(View.GONE);
        }
        // Runs o_2 on the main thread 100 ms later, after E has returned and the rest of this
        // setup has run.
        new Handler(Looper.getMainLooper()).postDelayed(new o_2(view, 22, this), 100L);
        // The dialog goes into a holder that exists before the dialog does. The UiCallbackAction
        // passed to showConfirmDialog needs a reference that is filled only after that call
        // returns. The logout click handler reads the same holder, so both work on one dialog.
        Ref.ObjectRef dialogHolder = new Ref.ObjectRef();
        Drawable drawable = ResourceUtils.getDrawable(view.getContext(), R.drawable.ic_exit_to_app_white_24dp);
        Context context = view.getContext();
        dialogHolder.element = AmountUtils.showConfirmDialog(
                context,
                "Konfirmasi",
                "Anda yakin ingin keluar?",
                drawable,
                "Ya",
                "Tidak",
                new UiCallbackAction(dialogHolder, 11, this)
        );
        ((MaterialButton) view.findViewById(R.id.buttonLogout))
                .setOnClickListener(new ClickHandler(18, dialogHolder));
        // observeForever is not tied to this fragment's lifecycle. Without the removeObserver in
        // w, loadingState would keep holding the observer and, through it, this fragment.
        getAccountActivity().loadingState.observeForever(this.observer);
        loadAccountMenu();
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swiperefresh);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(new DispatchTask(this, 6, swipeRefreshLayout));
        }
    }

    /**
     * Rebuilds every section from scratch and replaces the menuItems value. A repeat call after
     * the account state changes therefore refreshes all rows instead of appending to them.
     */
    public final void loadAccountMenu() {
        ApplicationClient client = (ApplicationClient) getAccountActivity().getAccountState().getValue();
        UserClient userInfo;
        String username;
        // Each field comes from a fresh getValue on the account state. A missing client, user info
        // or field becomes an empty string, so nothing below sees null.
        if (client == null || (userInfo = client.getUserInfo()) == null || (username = userInfo.getUsername()) == null) {
            username = "";
        }
        ApplicationClient client2 = (ApplicationClient) getAccountActivity().getAccountState().getValue();
        UserClient userInfo2;
        String phoneNumber;
        if (client2 == null || (userInfo2 = client2.getUserInfo()) == null
                || (phoneNumber = userInfo2.getPhoneNumber()) == null) {
            phoneNumber = "";
        }
        ApplicationClient client3 = (ApplicationClient) getAccountActivity().getAccountState().getValue();
        UserClient userInfo3;
        String premium;
        if (client3 == null || (userInfo3 = client3.getUserInfo()) == null || (premium = userInfo3.getPremium()) == null) {
            premium = "";
        }
        // Show only the first five and last three digits of the phone number
        String substring = phoneNumber.substring(0, Math.min(5, phoneNumber.length()));
        // For a number shorter than three characters, say "08", the start index clamps to 0 and
        // both parts are "08", so neither substring call throws. An empty number gives two empty
        // parts.
        int length = Math.max(phoneNumber.length() - 3, 0);
        // This takes the last three characters, for example indexes 9 to 12 of a twelve-digit
        // number.
        String substring2 = phoneNumber.substring(length);
        // The head, the literal xxxxx and the tail are handed to ApiFactory.mask. For 081234567890
        // the head is 08123 and the tail is 890.
        String mask = ApiFactory.mask(substring, "xxxxx", substring2);
        ApplicationClient client4 = (ApplicationClient) getAccountActivity().getAccountState().getValue();
        UserClient userInfo4;
        String verify;
        if (client4 == null || (userInfo4 = client4.getUserInfo()) == null || (verify = userInfo4.getVerify()) == null) {
            verify = "";
        }
        // Label, color and clickability of the identity verification entry
        String verifyLabel;
        int verifyColor;
        boolean verifyClickable;
        // verify cannot be null here because of the fallback above, so the String switch cannot
        // throw. An empty or unknown status takes the default branch: red and clickable. Only
        // APPROVED makes the entry non-clickable.
        switch (verify) {
            case "APPROVED":
                verifyLabel = "Terverifikasi";
                verifyColor = R.color.green_500;
                verifyClickable = false;
                break;
            case "PROCESS":
                verifyLabel = "Sedang diperiksa";
                verifyColor = R.color.state_hold;
                verifyClickable = true;
                break;
            case "REJECTED":
                verifyLabel = "Verifikasi ditolak";
                verifyColor = R.color.red_500;
                verifyClickable = true;
                break;
            default:
                verifyLabel = "Belum Terverifikasi";
                verifyColor = R.color.red_500;
                verifyClickable = true;
                break;
        }

        // Mode 0 is Context.MODE_PRIVATE. The assets entry is parsed as JSON into an Application
        // object.
        SharedPreferences sharedPreferences = requireContext().getSharedPreferences("application", 0);
        Application appResponse = (Application) new JsonConverter().fromJson(Application.class, sharedPreferences.getString("assets", ""));

        ArrayList<ListAccount> sections = new ArrayList<>();
        ArrayList<Account> accountItems = new ArrayList<>();
        // The Tipe Akun and Data Diri rows appear only when the premium addon flag is set and the
        // phone number differs from that literal. Upgrade Premium is added before them, and only
        // when premium is exactly Member, so a Premium user gets just the two rows.
        if (appResponse.getDataAddon().getMIX_ADDON_MEMBER_PREMIUM() && !phoneNumber.equals("08900913")) {
            if (premium.equals("Member")) {
                accountItems.add(new Account("Upgrade Premium", "", R.color.colorPrimary, true, AccountActivity.class, R.id.accountUpgradeFragment));
            }
            StringsKt.contains(premium, "remium", false);
            String accountType = premium.concat("");
            accountItems.addAll(ListUtils.toArrayList(new Account[]{new Account("Tipe Akun", accountType, R.color.green_500, false, null, null), new Account("Data Diri", verifyLabel, verifyColor, verifyClickable, AccountActivity.class, R.id.verifyRequestFragment)}));
        }
        // Data Outlet is added in every case, so the Pengaturan Akun section is never empty. It
        // shows the username, or an empty value when that is missing.
        accountItems.add(new Account("Data Outlet", username, R.color.green_500, true, AccountActivity.class, R.id.accountOutletFragment));
        sections.add(new ListAccount("Pengaturan Akun", accountItems));
        // The Nomor HP row shows the masked number and gets false with no target class or id, as
        // the approved verify entry does. The other security rows carry AccountActivity and their
        // own destination id.
        sections.add(new ListAccount("Keamanan", ListUtils.toArrayList(new Account[]{new Account("Nomor HP", mask, R.color.green_500, false, null, null), new Account("Ubah PIN", "", R.color.colorPrimary, true, AccountActivity.class, R.id.accountVerifyMethodFragment), new Account("PIN Transaksi", "", R.color.colorPrimary, true, AccountActivity.class, R.id.accountPinSetFragment), new Account("Pertanyaan Keamanan", "", R.color.colorPrimary, true, AccountActivity.class, R.id.accountQuestionFragment), new Account("Hapus Akun", "", R.color.colorPrimary, true, AccountActivity.class, R.id.accountDeleteFragment)})));
        // The Informasi Umum rows carry LinksActivity instead of AccountActivity, each with its
        // own fragment id.
        sections.add(new ListAccount("Informasi Umum", ListUtils.toArrayList(new Account[]{new Account("Kendala & Masukan", "", R.color.colorPrimary, true, LinksActivity.class, R.id.reportFragment), new Account("Tentang Aplikasi", "", R.color.colorPrimary, true, LinksActivity.class, R.id.aboutAppFragment), new Account("FAQ", "", R.color.colorPrimary, true, LinksActivity.class, R.id.faqFragment), new Account("Syarat & Ketentuan", "", R.color.colorPrimary, true, LinksActivity.class, R.id.tosFragment), new Account("Kebijakan Privasi", "", R.color.colorPrimary, true, LinksActivity.class, R.id.privacyFragment), new Account("Review Playstore", "", R.color.colorPrimary, true, LinksActivity.class, R.id.webViewFragment)})));

        ((BannerViewModel) this.viewModel.getValue()).menuItems.setValue(sections);

        Looper mainLooper = Looper.getMainLooper();
        // Posted one second after each call, so calling loadAccountMenu several times schedules
        // FragmentActionRunnable that many times.
        new Handler(mainLooper).postDelayed(new FragmentActionRunnable(19, this), 1000L);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle arguments = this.fragmentArguments;
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
        // onCreate runs only after the fragment is attached, so requireActivity has an activity to
        // return here.
        this.menuAdapter = new MessageDialog(requireActivity());
        // The adapter receives the same BannerViewModel that loadAccountMenu writes menuItems
        // into, along with a click handler bound to this fragment.
        this.accountAdapter = new MultiTypeAdapter((BannerViewModel) this.viewModel.getValue(), new AccountClickHandler(this));
    }

    @Override
    public final void w() {
        // Removes the same observer instance that E registered. Removing an observer that is not
        // registered leaves the LiveData unchanged.
        getAccountActivity().loadingState.removeObserver(this.observer);
        this.p0_3 = true;
    }
}
