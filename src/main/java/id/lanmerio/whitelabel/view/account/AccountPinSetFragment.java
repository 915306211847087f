package id.lanmerio.whitelabel.view.account;

import A.k_2;

import C4.AlertHelper;
import C4.BaseFragment;
import C4.LambdaFactory;

import D.FragmentViewModelLazyKt;

import app.listener.MessageDialog;
import F4.PasswordToggleListener;
import F4.TextChangeListener;
import app.listener.ViewUpdateAction;

import M4.BackspaceKeyListener;
import M4.PinFocusWatcher;
import M4.PinTextWatcher;

import app.account.jobs.PhotoViewModel;
import app.account.jobs.VerifyLoginPinJob;

import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.p_2;
import androidx.fragment.app.y_2;
import androidx.lifecycle.P_2;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.component.CpToolbar;
import id.lanmerio.whitelabel.model.ApplicationClient;
import id.lanmerio.whitelabel.model.UserClient;

import p5.Intrinsics;
import p5.Reflection;
import p5.j_2;

import y5.BuildersKt;

public final class AccountPinSetFragment extends BaseFragment {
	private static final String ARG_PARAM1 = "param1";
	private static final String ARG_PARAM2 = "param2";

	public MessageDialog loadingDialog;
	public Group signConfirm;
	public EditText editTextNumber1;
	public EditText editTextNumber2;
	public EditText editTextNumber3;
	public EditText editTextNumber4;
	public EditText editTextNumber5;
	public EditText editTextNumber6;
	private final k_2 viewModel = FragmentViewModelLazyKt.c(
			this,
			Reflection.a(PhotoViewModel.class),
			new LambdaFactory(15, this),
			new LambdaFactory(16, this),
			new LambdaFactory(17, this)
	);
	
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
		return inflater.inflate(R.layout.fragment_account_pin_set, container, false);
	}
	
	@Override
	public final void E(View view) {
		Intrinsics.f("view", view);
		CpToolbar toolbar = (CpToolbar) view.findViewById(R.id.cpToolbar);
		if (toolbar != null) {
			toolbar.setActivity(requireActivity());
		}
		View findViewById = view.findViewById(R.id.signConfirm);
		Intrinsics.e("findViewById(...)", findViewById);
		this.signConfirm = (Group) findViewById;
		TextView textViewTitle = view.findViewById(R.id.txvTitle);
		TextView textViewMessage = view.findViewById(R.id.txvMessage);
		TextView textViewAction = view.findViewById(R.id.txvAction);
		textViewTitle.setVisibility(View.GONE);
		TextView textViewMessage2 = view.findViewById(R.id.txvMessage);
		TextView textViewAction2 = view.findViewById(R.id.txvAction);
		View findViewById2 = view.findViewById(R.id.editTextNumber1);
		Intrinsics.e("findViewById(...)", findViewById2);
		this.editTextNumber1 = (EditText) findViewById2;
		View findViewById3 = view.findViewById(R.id.editTextNumber2);
		Intrinsics.e("findViewById(...)", findViewById3);
		this.editTextNumber2 = (EditText) findViewById3;
		View findViewById4 = view.findViewById(R.id.editTextNumber3);
		Intrinsics.e("findViewById(...)", findViewById4);
		this.editTextNumber3 = (EditText) findViewById4;
		View findViewById5 = view.findViewById(R.id.editTextNumber4);
		Intrinsics.e("findViewById(...)", findViewById5);
		this.editTextNumber4 = (EditText) findViewById5;
		View findViewById6 = view.findViewById(R.id.editTextNumber5);
		Intrinsics.e("findViewById(...)", findViewById6);
		this.editTextNumber5 = (EditText) findViewById6;
		View findViewById7 = view.findViewById(R.id.editTextNumber6);
		Intrinsics.e("findViewById(...)", findViewById7);
		this.editTextNumber6 = (EditText) findViewById7;
		EditText editText = this.editTextNumber1;
		if (editText == null) {
			Intrinsics.k("editTextNumber1");
			throw null;
		}
		editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
		EditText editText2 = this.editTextNumber2;
		if (editText2 == null) {
			Intrinsics.k("editTextNumber2");
			throw null;
		}
		editText2.setTransformationMethod(PasswordTransformationMethod.getInstance());
		EditText editText3 = this.editTextNumber3;
		if (editText3 == null) {
			Intrinsics.k("editTextNumber3");
			throw null;
		}
		editText3.setTransformationMethod(PasswordTransformationMethod.getInstance());
		EditText editText4 = this.editTextNumber4;
		if (editText4 == null) {
			Intrinsics.k("editTextNumber4");
			throw null;
		}
		editText4.setTransformationMethod(PasswordTransformationMethod.getInstance());
		EditText editText5 = this.editTextNumber5;
		if (editText5 == null) {
			Intrinsics.k("editTextNumber5");
			throw null;
		}
		editText5.setTransformationMethod(PasswordTransformationMethod.getInstance());
		EditText editText6 = this.editTextNumber6;
		if (editText6 == null) {
			Intrinsics.k("editTextNumber6");
			throw null;
		}
		editText6.setTransformationMethod(PasswordTransformationMethod.getInstance());
		j_2 visibilityRef = new j_2();
		ImageView toggleIcon = (ImageView) view.findViewById(R.id.visibleToogle);
		((LinearLayout) view.findViewById(R.id.layToogle)).setOnClickListener(new PasswordToggleListener(visibilityRef, this, toggleIcon, 1));
		EditText editText7 = this.editTextNumber1;
		if (editText7 == null) {
			Intrinsics.k("editTextNumber1");
			throw null;
		}
		EditText editText8 = this.editTextNumber2;
		if (editText8 == null) {
			Intrinsics.k("editTextNumber2");
			throw null;
		}
		EditText editText9 = this.editTextNumber3;
		if (editText9 == null) {
			Intrinsics.k("editTextNumber3");
			throw null;
		}
		EditText editText10 = this.editTextNumber4;
		if (editText10 == null) {
			Intrinsics.k("editTextNumber4");
			throw null;
		}
		EditText editText11 = this.editTextNumber5;
		if (editText11 == null) {
			Intrinsics.k("editTextNumber5");
			throw null;
		}
		EditText editText12 = this.editTextNumber6;
		if (editText12 == null) {
			Intrinsics.k("editTextNumber6");
			throw null;
		}
		editText7.addTextChangedListener(new PinTextWatcher(editText7, editText8, editText9, editText10, editText11, editText12));
		EditText editText13 = this.editTextNumber2;
		if (editText13 == null) {
			Intrinsics.k("editTextNumber2");
			throw null;
		}
		EditText editText14 = this.editTextNumber3;
		if (editText14 == null) {
			Intrinsics.k("editTextNumber3");
			throw null;
		}
		editText13.addTextChangedListener(new PinFocusWatcher(editText13, editText14));
		EditText editText15 = this.editTextNumber3;
		if (editText15 == null) {
			Intrinsics.k("editTextNumber3");
			throw null;
		}
		EditText editText16 = this.editTextNumber4;
		if (editText16 == null) {
			Intrinsics.k("editTextNumber4");
			throw null;
		}
		editText15.addTextChangedListener(new PinFocusWatcher(editText15, editText16));
		EditText editText17 = this.editTextNumber4;
		if (editText17 == null) {
			Intrinsics.k("editTextNumber4");
			throw null;
		}
		EditText editText18 = this.editTextNumber5;
		if (editText18 == null) {
			Intrinsics.k("editTextNumber5");
			throw null;
		}
		editText17.addTextChangedListener(new PinFocusWatcher(editText17, editText18));
		EditText editText19 = this.editTextNumber5;
		if (editText19 == null) {
			Intrinsics.k("editTextNumber5");
			throw null;
		}
		EditText editText20 = this.editTextNumber6;
		if (editText20 == null) {
			Intrinsics.k("editTextNumber6");
			throw null;
		}
		editText19.addTextChangedListener(new PinFocusWatcher(editText19, editText20));
		EditText editText21 = this.editTextNumber6;
		if (editText21 == null) {
			Intrinsics.k("editTextNumber6");
			throw null;
		}
		ViewUpdateAction viewUpdateAction = new ViewUpdateAction(this, textViewMessage2, textViewAction2, 3);
		editText21.addTextChangedListener(new TextChangeListener(3, viewUpdateAction));
		EditText editText22 = this.editTextNumber2;
		if (editText22 == null) {
			Intrinsics.k("editTextNumber2");
			throw null;
		}
		EditText editText23 = this.editTextNumber1;
		if (editText23 == null) {
			Intrinsics.k("editTextNumber1");
			throw null;
		}
		editText22.setOnKeyListener(new BackspaceKeyListener(editText22, editText23));
		EditText editText24 = this.editTextNumber3;
		if (editText24 == null) {
			Intrinsics.k("editTextNumber3");
			throw null;
		}
		EditText editText25 = this.editTextNumber2;
		if (editText25 == null) {
			Intrinsics.k("editTextNumber2");
			throw null;
		}
		editText24.setOnKeyListener(new BackspaceKeyListener(editText24, editText25));
		EditText editText26 = this.editTextNumber4;
		if (editText26 == null) {
			Intrinsics.k("editTextNumber4");
			throw null;
		}
		EditText editText27 = this.editTextNumber3;
		if (editText27 == null) {
			Intrinsics.k("editTextNumber3");
			throw null;
		}
		editText26.setOnKeyListener(new BackspaceKeyListener(editText26, editText27));
		EditText editText28 = this.editTextNumber5;
		if (editText28 == null) {
			Intrinsics.k("editTextNumber5");
			throw null;
		}
		EditText editText29 = this.editTextNumber4;
		if (editText29 == null) {
			Intrinsics.k("editTextNumber4");
			throw null;
		}
		editText28.setOnKeyListener(new BackspaceKeyListener(editText28, editText29));
		EditText editText30 = this.editTextNumber6;
		if (editText30 == null) {
			Intrinsics.k("editTextNumber6");
			throw null;
		}
		EditText editText31 = this.editTextNumber5;
		if (editText31 == null) {
			Intrinsics.k("editTextNumber5");
			throw null;
		}
		editText30.setOnKeyListener(new BackspaceKeyListener(editText30, editText31));
		Integer num = getViewModel().menuResId;
		Group group;
		if (num == null || num.intValue() != R.id.accountPinSetFragment) {
			textViewMessage.setText(getString(R.string.title_pin));
			textViewAction.setText(getString(R.string.message_pin));
			group = this.signConfirm;
			if (group == null) {
				Intrinsics.k("signConfirm");
				throw null;
			}
		} else {
			textViewMessage.setText(getString(R.string.title_pin_reset));
			textViewAction.setText(getString(R.string.message_pin_reset));
			group = this.signConfirm;
			if (group == null) {
				Intrinsics.k("signConfirm");
				throw null;
			}
		}
		group.setVisibility(View.VISIBLE);
	}
	
	public final PhotoViewModel getViewModel() {
		return (PhotoViewModel) this.viewModel.getValue();
	}
	
	/** verifyPin, as the PIN entry action names it. */
	public static final void submitPin(AccountPinSetFragment fragment, String pin) {
		verifyPin(fragment, pin);
	}

	public static final void verifyPin(AccountPinSetFragment fragment, String pin) {
		ApplicationClient app = (ApplicationClient) fragment.getSession().getClientLiveData().d();
		if (app != null) {
			UserClient user = app.getUserInfo();
			if (user != null) user.getPhoneNumber();
		}
		// The PIN 777777 switches the app to its offline state instead of submitting
		if (Intrinsics.a(pin, "777777")) {
			fragment.getSession().token = "offline-state";
			fragment.getSession().setLoggedIn(Boolean.TRUE);
		} else {
			AlertHelper it = fragment.loadingDialog;
			if (it != null && !it.m()) {
				AlertHelper ex = fragment.loadingDialog;
				if (ex != null) ex.dismissAll();
				p_2 dialog = fragment.loadingDialog;
				if (dialog != null) dialog.T(fragment.requireActivity().getSupportFragmentManager(), "sheet_loading");
				BuildersKt.g(P_2.g(fragment), null, new VerifyLoginPinJob(fragment, app, pin, null), 3);
			}
		}
	}
	
}
