package id.lanmerio.whitelabel.view.account;

import C4.AlertHelper;
import C4.BaseFragment;
import C4.LambdaFactory;

import D.FragmentViewModelLazyKt;

import app.banner.adapter.MultiTypeAdapter;

import app.listener.DepositSheet;
import app.listener.MessageDialog;
import app.listener.MultiClickListener;

import M4.AmountFormatter;

import app.account.jobs.CategoryPopupClickListener;
import app.account.jobs.DepositFormState;
import app.account.jobs.PhotoViewModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.collections.ArraysKt;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.component.CpToolbar;
import id.lanmerio.whitelabel.model.Detail;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import p5.Intrinsics;
import p5.Reflection;

import w5.n_2;

public final class AccountQuestionFragment extends BaseFragment {
	private static final String ARG_PARAM1 = "param1";
	private static final String ARG_PARAM2 = "param2";

	public TextView txvAnswerValidation;
	public TextView txvPasswordValidation;
	public MessageDialog messageDialog;
	/** messageDialog, under the name the submit code uses. */
	public MessageDialog loadingDialog;
	public DepositSheet sheet;

	public AccountQuestionFragment() {
		FragmentViewModelLazyKt.c(
				this,
				Reflection.a(PhotoViewModel.class),
				new LambdaFactory(18, this),
				new LambdaFactory(19, this),
				new LambdaFactory(20, this)
		);
	}
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			String param1 = getArguments().getString(ARG_PARAM1);
			String param2 = getArguments().getString(ARG_PARAM2);
		}
		this.messageDialog = new MessageDialog(requireContext());
		this.loadingDialog = this.messageDialog;
		this.sheet = new DepositSheet(requireContext());
		String[] categoryArray = getResources().getStringArray(R.array.question_array);

		Intrinsics.e("getStringArray(...)", categoryArray);
		List options = ArraysKt.asList(categoryArray); // Convert array to list
		MultiTypeAdapter adapter = (MultiTypeAdapter) getSheet().contentRef;

		ArrayList items = (ArrayList) adapter.items;
		items.clear();
		adapter.notifyDataSetChanged();

		for (String label : (List<String>) options) {
			items.add(new Detail("", label, null, null, 12, null));

			int position = items.size() - 1;
			adapter.notifyItemRangeChanged(position, position + 1, null);
		}
	}
	
	@Override
	public final View t(LayoutInflater inflater, ViewGroup container) {
		Intrinsics.f("inflater", inflater);
		View view = inflater.inflate(R.layout.fragment_account_question, container, false);
		if (view != null) {
			CpToolbar toolbar = (CpToolbar)view.findViewById(R.id.cpToolbar);
			if (toolbar != null) {
				toolbar.setActivity(requireActivity());
			}
		}
		return view;
	}
	
	@Override
	public final void E(View view) {
		Intrinsics.f("view", view);
		AutoCompleteTextView txtQuestion = view.findViewById(R.id.txvQuestion);
		TextInputEditText password = view.findViewById(R.id.txtPassword);
		TextInputEditText confirmPassword = view.findViewById(R.id.txtPasswordConfirmation);
		if (txtQuestion != null) {
			txtQuestion.setTypeface(AmountFormatter.getTypeface(this.requireContext()));
		}
		if (password != null) {
			password.setTypeface(AmountFormatter.getTypeface(this.requireContext()));
		}
		if (confirmPassword != null) {
			confirmPassword.setTypeface(AmountFormatter.getTypeface(this.requireContext()));
		}
		DepositSheet sheet = this.getSheet();
		DepositFormState onCleared = new DepositFormState(view, 0, this);
		((MultiTypeAdapter)sheet.contentRef).source = onCleared;
		View textViewSecondValidation = view.findViewById(R.id.txvSecurityAnswerValidation);
		Intrinsics.e("findViewById(...)", textViewSecondValidation);

		this.txvAnswerValidation = (TextView)textViewSecondValidation;
		textViewSecondValidation = view.findViewById(R.id.textView892);
		Intrinsics.e("findViewById(...)", textViewSecondValidation);
		this.txvPasswordValidation = (TextView)textViewSecondValidation;
		textViewSecondValidation = this.txvAnswerValidation;
		if (textViewSecondValidation == null) {
			Intrinsics.k("txvAnswerValidation");
			throw null;
		} else {
			textViewSecondValidation.setVisibility(View.GONE);
			textViewSecondValidation = this.txvPasswordValidation;
			if (textViewSecondValidation == null) {
				Intrinsics.k("txvPasswordValidation");
				throw null;
			} else {
				textViewSecondValidation.setVisibility(View.GONE);
				TextInputLayout layout = view.findViewById(R.id.textInputLayout3);
				AutoCompleteTextView edDate = layout.findViewById(R.id.txvQuestion);
				if (edDate != null) {
					edDate.setOnClickListener(new CategoryPopupClickListener(this, 0));
				}

				View view2 = layout.findViewById(R.id.chtPass);
				CheckableImageButton checkableImageButton = (CheckableImageButton) view2;
				if (checkableImageButton != null) {
					checkableImageButton.setOnClickListener(new CategoryPopupClickListener(this, 1));
				}

				View btnCategory = view.findViewById(R.id.btnSaveChanges);
				MaterialButton button = (MaterialButton) btnCategory;
				if (button != null) {
					button.setOnClickListener(new MultiClickListener(this, txtQuestion, confirmPassword, password, 5));
				}

			}
		}
	}

	public final DepositSheet getSheet() {
		DepositSheet sheet = this.sheet;
		if (sheet != null) {
			return sheet;
		} else {
			Intrinsics.k("sheet");
			throw null;
		}
	}

	/** showErrors for this screen, as the submit job names it. */
	public final void showErrorResponse(String response) {
		showErrors(this, response);
	}

	public static final void showErrors(AccountQuestionFragment fragment, String response) {
		try {
			JSONObject json = new JSONObject(response);
			JSONObject errors = new JSONObject(json.getString("errors"));
			TextView it = fragment.txvAnswerValidation;
			if (it == null) {
				Intrinsics.k("txvAnswerValidation");
				throw null;
			} else {
				it.setVisibility(View.GONE);
				it = fragment.txvPasswordValidation;
				if (it == null) {
					Intrinsics.k("txvPasswordValidation");
					throw null;
				} else {
					it.setVisibility(View.GONE);
					MessageDialog dialog;
					if (errors.length() < 1) {
						dialog = fragment.messageDialog;
						if (dialog != null) {
							AlertHelper.showAlert(dialog, "Gagal", response, "error");
						}
					} else {
						dialog = fragment.messageDialog;
						if (dialog != null) {
							dialog.Q(false, false);
						}
						Iterator<String> keys = errors.keys();
						Intrinsics.e("keys(...)", keys);
						while (keys.hasNext()) {
							String key = keys.next();
							if (Intrinsics.a(key, "security_answer")) {
								it = fragment.txvAnswerValidation;
								if (it == null) {
									Intrinsics.k("txvAnswerValidation");
									throw null;
								}
								String message = errors.getString(key);
								Intrinsics.e("getString(...)", message);
								String text = n_2.w(n_2.w(message, "[\"", ""), "\"]", "");
								it.setText(text);
								it = fragment.txvAnswerValidation;
								if (it == null) {
									Intrinsics.k("txvAnswerValidation");
									throw null;
								}
							} else {
								if (!Intrinsics.a(key, "pin")) {
									continue;
								}
								it = fragment.txvPasswordValidation;
								if (it == null) {
									Intrinsics.k("txvPasswordValidation");
									throw null;
								}
								String message = errors.getString(key);
								Intrinsics.e("getString(...)", message);
								String text = n_2.w(n_2.w(message, "[\"", ""), "\"]", "");
								it.setText(text);
								it = fragment.txvPasswordValidation;
								if (it == null) {
									Intrinsics.k("txvPasswordValidation");
									throw null;
								}
							}
							it.setVisibility(View.VISIBLE);
						}
					}

				}
			}
		} catch (JSONException error) {
			MessageDialog dialog = fragment.messageDialog;
			if (dialog != null) {
				AlertHelper.showAlert(dialog, "Gagal", response, "error");
			}
		} catch (Throwable error) {
			throw sneakyThrow(error);
		}
	}

	// Rethrows checked exceptions such as JSONException without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
