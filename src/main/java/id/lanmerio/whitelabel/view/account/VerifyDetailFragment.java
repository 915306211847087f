/*
 * Shows the account's verification status. t parses the session's account JSON into an Account and
 * inflates the layout. It wires the toolbar back button and the action button to
 * VerifyDetailClickListener kinds 0 and 1. It then picks the icon, title and description from
 * account_verified_status: "APPROVED" shows success and "REJECTED" shows failure with a retry
 * button. Any other value, null included, shows the in-process state. The constructor hands
 * FragmentViewModels the PhotoViewModel class together with ActivityViewModelLookup kinds 0 to 2.
 */
package id.lanmerio.whitelabel.view.account;

import C4.BaseFragment;

import json.JsonMapper;

import runtime.ClassRefs;

import support.FragmentViewModels;

import app.account.jobs.ActivityViewModelLookup;
import app.account.jobs.PhotoViewModel;
import app.account.jobs.VerifyDetailClickListener;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.component.CpToolbar;
import id.lanmerio.whitelabel.modelnetwork.Account;

public final class VerifyDetailFragment extends BaseFragment {
    @Override
    public final void s(Bundle bundle) {
        super.s(bundle);
        BaseBundle arguments = mArguments;
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
    }

    @Override
    public final View t(LayoutInflater inflater, ViewGroup container) {
        // The account is parsed again from the session's accountJson each time the view is
        // created, so the status shown matches the JSON stored at that moment.
        Account account = (Account) new JsonMapper().fromJson(Account.class, getSessionData().accountJson);
        View view = inflater.inflate(R.layout.fragment_verify_detail, container, false);
        if (view != null) {
            CpToolbar toolbar = (CpToolbar) view.findViewById(R.id.toolbar);
            if (toolbar != null) {
                ImageButton backButton = (ImageButton) toolbar.findViewById(R.id.toolbar_back_button);
                if (backButton != null) {
                    // The back button lives inside the toolbar, so it is only wired when both
                    // views are found.
                    backButton.setOnClickListener(new VerifyDetailClickListener(this, 0));
                }
            }
            MaterialButton actionButton = (MaterialButton) view.findViewById(R.id.btn_verify_action);
            if (actionButton != null) {
                // Kind 1 is the default action; the REJECTED branch below replaces it.
                actionButton.setOnClickListener(new VerifyDetailClickListener(this, 1));
            }
            // The literal comes first in each equals call, so a null status fails both checks and
            // lands in the in-process branch.
            String status = account.getAccount_verified_status();
            if ("APPROVED".equals(status)) {
                ImageView statusIcon = (ImageView) view.findViewById(R.id.verify_status_image);
                if (statusIcon != null) {
                    statusIcon.setImageResource(R.drawable.img_verify_success);
                }
                TextView titleView = (TextView) view.findViewById(R.id.verify_title);
                if (titleView != null) {
                    titleView.setText("Berhasil Diverifikasi");
                }
                TextView descriptionView = (TextView) view.findViewById(R.id.verify_description);
                if (descriptionView != null) {
                    descriptionView.setText("Kini kamu bisa mengakses semua fitur, produk dan layanan kami.");
                }
            } else if ("REJECTED".equals(status)) {
                ImageView statusIcon = (ImageView) view.findViewById(R.id.verify_status_image);
                if (statusIcon != null) {
                    statusIcon.setImageResource(R.drawable.img_verify_failed);
                }
                TextView titleView = (TextView) view.findViewById(R.id.verify_title);
                if (titleView != null) {
                    titleView.setText("Verifikasimu Ditolak");
                }
                TextView descriptionView = (TextView) view.findViewById(R.id.verify_description);
                if (descriptionView != null) {
                    descriptionView.setText("Saat ini data yang kamu kirimkan masih belum sesuai. Yuk verifikasi ulang!");
                }
                ((MaterialButton) view.findViewById(R.id.btn_verify_action)).setText("Verifikasi Ulang");
                MaterialButton retryButton = (MaterialButton) view.findViewById(R.id.btn_verify_action);
                if (retryButton != null) {
                    // A View holds a single click listener, so setting kind 2 here replaces the
                    // kind 1 listener set above for rejected accounts.
                    retryButton.setOnClickListener(new VerifyDetailClickListener(this, 2));
                }
            } else {
                // The fallback covers every status other than the two exact, case-sensitive
                // strings above, so "approved" in lower case would also show the in-process
                // screen.
                ImageView statusIcon = (ImageView) view.findViewById(R.id.verify_status_image);
                if (statusIcon != null) {
                    statusIcon.setImageResource(R.drawable.img_verify_process);
                }
                TextView titleView = (TextView) view.findViewById(R.id.verify_title);
                if (titleView != null) {
                    titleView.setText("Proses Pengecekan");
                }
                TextView descriptionView = (TextView) view.findViewById(R.id.verify_description);
                if (descriptionView != null) {
                    descriptionView.setText("Kami sedang memeriksa data kamu. Akan kami beritahu jika sudah selesai.");
                }
            }
        }
        return view;
    }

    public VerifyDetailFragment() {
        FragmentViewModels.create(this, ClassRefs.get(PhotoViewModel.class), new ActivityViewModelLookup(0, this), new ActivityViewModelLookup(1, this), new ActivityViewModelLookup(2, this));
    }
}
