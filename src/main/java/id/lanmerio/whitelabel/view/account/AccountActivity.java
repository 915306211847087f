/*
 * Activity hosting the account navigation graph. onCreate copies the caller's user info into the
 * account state and sets up the nav host. It then opens the page named by the "page" extra, unless
 * the PhotoViewModel has already recorded that page in menuResId. menuResId is the shared state
 * that stops the same page from being handled twice. Back presses are passed to d_2.a together
 * with the nav host fragment.
 */
package id.lanmerio.whitelabel.view.account;

import account.MenuSetupJob;
import app.account.jobs.PhotoViewModel;

import android.os.Bundle;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.P_2;
import androidx.navigation.fragment.NavHostFragment;

import C4.ActionLambda;
import C4.BaseAccountActivity;

import com.bumptech.glide.d_2;

import coroutines.Launcher;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.modelnetwork.Application;

import json.JsonMapper;

import app.coroutines.ViewModelSourceLambda;

import androidx.navigation.NavController;

import runtime.Checks;
import runtime.ClassRefs;

import shared.LazyViewModel;

public final class AccountActivity extends BaseAccountActivity {
    private final LazyViewModel viewModel;

    public AccountActivity() {
        ViewModelSourceLambda factoryProducer = new ViewModelSourceLambda(this, 12);
        this.viewModel = new LazyViewModel(ClassRefs.getKotlinClass(PhotoViewModel.class), new ViewModelSourceLambda(this, 13), factoryProducer, new ViewModelSourceLambda(this, 14));
    }

    public final PhotoViewModel getViewModel() {
        return (PhotoViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "page" extra is a destination id. 0, the default when the extra is absent, opens no
        // page.
        int intExtra = getIntent().getIntExtra("page", 0);
        PhotoViewModel viewModel = getViewModel();
        getIntent().getStringExtra("customer");
        viewModel.getClass();
        getAccountState().userInfo = getIntent().getStringExtra("userInfoString");
        // The pages read the account from the client (the phone the OTP is sent to): fill it.
        getAccountState().refresh();
        String string = getSharedPreferences("application", 0).getString("assets", "");
        PhotoViewModel viewModel2 = getViewModel();
        Application application = (Application) new JsonMapper().fromJson(Application.class, string);
        viewModel2.getClass();
        setContentView(R.layout.new_activity_account);
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_account);
        this.messenger = navHostFragment != null ? navHostFragment.getNavController() : null;
        Integer num = getViewModel().menuResId;
        // Example: the first onCreate with page = verifyRequestFragment and menuResId null runs
        // this branch and stores the id; a later onCreate with the same view model and the same
        // extra skips it.
        if (num == null || num.intValue() != intExtra) {
            // The PIN-set and verify-method pages start from a cleared session.
            if (intExtra == R.id.accountPinSetFragment || intExtra == R.id.accountVerifyMethodFragment) {
                getAccountState().clearSession();
            }
            if (intExtra == R.id.verifyRequestFragment) {
                // verifyRequestFragment is not navigated to directly; MenuSetupJob is launched
                // through Launcher instead.
                Launcher.launch(P_2.g(this), null, new MenuSetupJob(this, null), 3);
                getViewModel().menuResId = Integer.valueOf(intExtra);
            } else if (intExtra != 0) {
                NavController navController = this.messenger;
                if (navController != null) {
                    navController.navigate(intExtra, null);
                }
                // menuResId is stored even when no NavController was found, so the page is not
                // tried again.
                getViewModel().menuResId = Integer.valueOf(intExtra);
            }
        }
        OnBackPressedDispatcher onBackPressedDispatcher2 = getOnBackPressedDispatcher();
        Checks.checkNotNullExpressionValue("<get-onBackPressedDispatcher>(...)", onBackPressedDispatcher2);
        d_2.a(onBackPressedDispatcher2, navHostFragment, new ActionLambda(13, this));
    }
}
