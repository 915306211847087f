package id.lanmerio.whitelabel.view.account;

import C4.AlertHelper;
import C4.BaseFragment;
import C4.LambdaFactory;

import D.FragmentViewModelLazyKt;

import app.listener.MessageDialog;

import app.account.jobs.PhotoViewModel;
import app.account.jobs.UpgradeSettingLoader;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.p_2;
import androidx.fragment.app.y_2;
import androidx.lifecycle.P_2;

import androidx.appcompat.app.AlertDialog;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.component.CpToolbar;

import p5.Intrinsics;
import p5.Reflection;

import y5.BuildersKt;

public final class AccountUpgradeFragment extends BaseFragment {
	private static final String ARG_PARAM1 = "param1";
	private static final String ARG_PARAM2 = "param2";

	public MessageDialog loadingDialog;
	public AlertDialog upgradeCallback;

	public AccountUpgradeFragment() {
		FragmentViewModelLazyKt.c(
				this,
				Reflection.a(PhotoViewModel.class),
				new LambdaFactory(21, this),
				new LambdaFactory(22, this),
				new LambdaFactory(23, this)
		);
	}
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			String param1 = getArguments().getString(ARG_PARAM1);
			String param2 = getArguments().getString(ARG_PARAM2);
		}
		this.loadingDialog = new MessageDialog(requireContext());
	}
	
	@Override
	public final View t(LayoutInflater inflater, ViewGroup container) {
		Intrinsics.f("inflater", inflater);
		View view = inflater.inflate(R.layout.fragment_account_upgrade, container, false);
		if (view != null) {
			CpToolbar it = (CpToolbar)view.findViewById(R.id.cpToolbar);
			if (it != null) {
				it.setActivity(this.requireActivity());
			}
		}
		return view;
	}
	
	@Override
	public final void E(View view) {
		Intrinsics.f("view", view);
		AlertHelper it = this.loadingDialog;
		if (it != null && !it.m()) {
			AlertHelper ex = this.loadingDialog;
			if (ex != null) {
				ex.dismissAll();
			}
			p_2 dialog = this.loadingDialog;
			if (dialog != null) {
				dialog.T(this.requireActivity().getSupportFragmentManager(), "sheet_loading");
			}
			BuildersKt.g(P_2.g(this), null, new UpgradeSettingLoader(this, view, null), 3);
		}
	}
}
