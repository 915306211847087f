/*
 * Shows the account verification screen, with three photo cards (KTP, document and selfie), a
 * submit button, and helpers that other classes call to show guide sheets and API errors. The
 * constructor sets up a lazily created PhotoViewModel and registers a result launcher. onCreate
 * then builds the message dialog and the guide bottom sheet, because both need a context. t
 * inflates and styles the layout, and E binds the icons and click listeners. showGuideSheet and
 * showApiError do nothing while bottomSheet or messageDialog is still null, so they need onCreate
 * to have run first. The getLoading*, getCallbacks and showError methods are aliases for that
 * dialog, view model and error routine.
 */
package id.lanmerio.whitelabel.view.account;

import util.LazyValue;
import A.MultiCallback;

import C4.AlertHelper;
import C4.BaseFragment;

import viewmodel.FragmentViewModels;

import app.banner.adapter.DispatchClickListener;

import app.listener.DepositSheet;
import listener.GuideButtonClickListener;
import app.listener.MessageDialog;

import app.account.jobs.ActivityViewModelLookup;
import app.account.jobs.PhotoViewModel;
import app.account.jobs.VerifyRequestClickListener;

import request.DepositDetailRequest;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.text.StringsKt;

import format.AmountFormatter;

import runtime.ClassRefs;
import runtime.NullChecks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.O_2;
import androidx.activity.result.ActivityResultLauncher;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.component.CpToolbar;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class VerifyRequestFragment extends BaseFragment {
    /**
     * Created in onCreate and used by showApiError for alerts. It is exposed unchanged through
     * both getLoadingDialog and getLoadingSheet.
     */
    public MessageDialog messageDialog;
    /**
     * Created in onCreate with a DepositDetailRequest attached. showGuideSheet refills and shows
     * this same instance for every key.
     */
    public DepositSheet bottomSheet;
    /**
     * Assigned in E, so these icon fields stay null until E has run. They are fields rather than
     * locals so that they outlive E.
     */
    public ImageView ktpIcon;
    public ImageView dokumenIcon;
    public ImageView selfieIcon;

    /**
     * Holds the view model factory until getViewModel first calls getValue, so no PhotoViewModel
     * is resolved while the fragment is being constructed.
     */
    private final LazyValue viewModel;
    /**
     * Registered in the constructor. It is public so that code outside the fragment can launch it.
     */
    public final ActivityResultLauncher photoPickerLauncher;

    /**
     * Parses errorResponse as JSON and reads its "errors" member. If that member has keys, it
     * shows the first non-empty message with brackets stripped; if it has none, it shows the raw
     * response. Malformed JSON or a missing "errors" key throws JSONException to the caller.
     * Nothing is shown when messageDialog is null.
     */
    public static final void showApiError(VerifyRequestFragment fragment, String errorResponse) throws JSONException {
        fragment.getClass();
        JSONObject jsonObject = new JSONObject(errorResponse);
        // The value is read as text and parsed again, so an object value works the same as its
        // string form.
        JSONObject errorObject = new JSONObject(jsonObject.getString("errors"));

        if (errorObject.length() >= 1) {
            Iterator<String> keys = errorObject.keys();
            NullChecks.checkNotNullExpressionValue("keys(...)", keys);

            // Only the first non-empty error message is shown
            while (keys.hasNext()) {
                String message = errorObject.getString(keys.next());
                NullChecks.checkNotNullExpressionValue("getString(...)", message);
                // getString on an array value returns its JSON text, so the brackets and quotes
                // are removed. For example, ["too short"] becomes too short.
                String clean = StringsKt.replace(StringsKt.replace(message, "[\"", "", false), "\"]", "", false);
                // A value of [""] strips to an empty string and is skipped. If every value is
                // empty, the loop ends without any alert.
                if (clean.length() > 0) {
                    MessageDialog dialog = fragment.messageDialog;
                    if (dialog != null) {
                        AlertHelper.showAlert(dialog, "Gagal", clean, "error");
                    }
                    // Returns even when the dialog is null, so later keys are never tried once one
                    // non-empty message is found.
                    return;
                }
            }
        } else {
            // This branch runs when "errors" has zero keys. The whole response text is then shown
            // as the message.
            MessageDialog dialog = fragment.messageDialog;
            if (dialog != null) {
                AlertHelper.showAlert(dialog, "Gagal", errorResponse, "error");
            }
        }
    }

    /**
     * Binds the three icon fields and attaches click handlers. All three cards share one listener
     * class and differ only by the int they pass (0, 1 and 2).
     */
    @Override
    public final void E(View view) {
        NullChecks.checkNotNullParameter("view", view);
        ktpIcon = view.findViewById(R.id.image_ktp);
        dokumenIcon = view.findViewById(R.id.image_document);
        selfieIcon = view.findViewById(R.id.image_selfie);
        CardView card = view.findViewById(R.id.card_ktp);
        card.setOnClickListener(new VerifyRequestClickListener(this, 0));

        CardView card2 = view.findViewById(R.id.card_dokumen);
        card2.setOnClickListener(new VerifyRequestClickListener(this, 1));

        CardView card3 = view.findViewById(R.id.card_selfie);
        card3.setOnClickListener(new VerifyRequestClickListener(this, 2));

        MaterialButton submitBtn = view.findViewById(R.id.verify_button);
        // The submit button uses DispatchClickListener, which receives the root view and this
        // fragment.
        submitBtn.setOnClickListener(new DispatchClickListener(view, 10, this));
    }

    /**
     * Fills the shared bottom sheet with the guide for key and shows it. It returns early if
     * bottomSheet is null or m() returns true.
     */
    public final void showGuideSheet(String key) {
        DepositSheet sheetDialog;
        DialogFragment sheetFragment;
        DepositSheet sheet = bottomSheet;

        if (sheet == null) {
            return;
        }

        if (sheet.m()) {
            return;
        }

        sheetDialog = bottomSheet;
        if (sheetDialog != null) {
            BottomSheetDialog sheetBottomDialog = sheetDialog.sheetDialog;
            // The content view is replaced on every call, so the icon, text and button are looked
            // up afresh. Any of them may be null if the layout lacks it.
            sheetBottomDialog.setContentView(R.layout.modal_guide_verify_request);
            ImageView iconView = sheetBottomDialog.findViewById(R.id.guide_icon);
            TextView guideText = sheetBottomDialog.findViewById(R.id.guide_text);

            // The switch matches on the string's hash and then confirms with equals, because
            // different strings can share a hash. Any other key, including "ktp" in lower case,
            // keeps the layout's default icon and text, but the sheet is still shown.
            switch (key.hashCode()) {
                case -1822153336:
                    if (key.equals("Selfie")) {
                        if (iconView != null) {
                            iconView.setImageResource(R.drawable.selfie_content);
                        }

                        if (guideText != null) {
                            guideText.setText("Saat foto selfie, seluruh wajah terlihat utuh dan tidak tertutup.");
                        }
                    } else {
                        break;
                    }

                    break;
                case -794013087:
                    if (key.equals("Dokumen")) {
                        if (iconView != null) {
                            iconView.setImageResource(R.drawable.document_content);
                        }

                        if (guideText != null) {
                            guideText.setText("Pastikan lembar konfirmasi dan KTP tidak menutupi wajah.");
                        }
                    } else {
                        break;
                    }

                    break;
                case 74759:
                    if (key.equals("KTP")) {
                        if (iconView != null) {
                            iconView.setImageResource(R.drawable.ktp_content);
                        }

                        if (guideText != null) {
                            guideText.setText("Saat foto KTP, seluruh tulisan dapat dibaca dengan jelas.");
                        }
                    }
            }

            MaterialButton sheetButton = sheetBottomDialog.findViewById(R.id.button_continue);
            if (sheetButton != null) {
                // The continue button's listener receives the button, the sheet and the same key.
                sheetButton.setOnClickListener(new GuideButtonClickListener(sheetButton, sheetDialog, key, 0));
            }
        }

        sheetFragment = bottomSheet;
        if (sheetFragment != null) {
            // Shown through the activity's fragment manager rather than a child manager, under the
            // tag "sheet_loading".
            sheetFragment.show(requireActivity().getSupportFragmentManager(), "sheet_loading");
        }
    }


    public VerifyRequestFragment() {
        super();
        // Passes the PhotoViewModel class and three ActivityViewModelLookup providers, numbered 3,
        // 4 and 5. Nothing is created until getViewModel runs.
        viewModel = FragmentViewModels.createViewModelLazy(
            this,
            ClassRefs.getOrCreateKotlinClass(PhotoViewModel.class),
            new ActivityViewModelLookup(3, this),
            new ActivityViewModelLookup(4, this),
            new ActivityViewModelLookup(5, this)
        );
        // registerForActivityResult must be called while the fragment is being initialised, before
        // it is created. That is why this call is in the constructor and not in a later callback.
        photoPickerLauncher = registerForActivityResult(
            new O_2(3),
            new MultiCallback(18, this)
        );
    }

    public final PhotoViewModel getViewModel() {
        return (PhotoViewModel) viewModel.getValue();
    }

    /** The loading/message sheet (messageDialog), as the submit job names it. */
    public final MessageDialog getLoadingDialog() {
        return messageDialog;
    }

    /**
     * Returns the same object as getLoadingDialog.
     */
    public final MessageDialog getLoadingSheet() {
        return messageDialog;
    }

    /** The activity's PhotoViewModel, as the submit job names it (callbacks.onSubmitted). */
    public final PhotoViewModel getCallbacks() {
        // Returns the same lazily created view model as getViewModel.
        return getViewModel();
    }

    /** showApiError, as the submit job names it. */
    public static final void showError(VerifyRequestFragment fragment, String errorResponse) throws JSONException {
        showApiError(fragment, errorResponse);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }

        // These are built here and not in the constructor, because requireContext throws until the
        // fragment is attached.
        messageDialog = new MessageDialog(requireContext());
        bottomSheet = new DepositSheet(requireContext(), 0);
        bottomSheet.contentRef = new DepositDetailRequest(this);
    }

    @Override
    public final View t(LayoutInflater inflater, ViewGroup container) {
        NullChecks.checkNotNullParameter("inflater", inflater);
        // attachToRoot is false because the fragment system adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.new_fragment_verify_request, container, false);
        if (view != null) {
            CpToolbar cpToolbar = view.findViewById(R.id.cpToolbar);
            if (cpToolbar != null) {
                cpToolbar.setActivity(requireActivity());
            }


            TextView titleNamaData = view.findViewById(R.id.title_data_name);
            if (titleNamaData != null) {
                // The name title and subtitle are hidden, but the input fields below them stay
                // visible.
                titleNamaData.setVisibility(View.GONE);
            }

            TextView subtitleNamaData = view.findViewById(R.id.subtitle_data_name);
            if (subtitleNamaData != null) {
                subtitleNamaData.setVisibility(View.GONE);
            }

            TextInputEditText inputAtasNama = view.findViewById(R.id.data_name);
            if (inputAtasNama != null) {
                // Both inputs use the typeface from AmountFormatter.getTypeface.
                inputAtasNama.setTypeface(AmountFormatter.getTypeface(requireContext()));
            }

            TextInputEditText inputNomorKTP = view.findViewById(R.id.data_number);
            if (inputNomorKTP != null) {
                inputNomorKTP.setTypeface(AmountFormatter.getTypeface(requireContext()));
            }
        } else {
            view = null;
        }

        return view;
    }
}
