package id.lanmerio.whitelabel.view.aboard;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.O_2;
import androidx.activity.result.ActivityResultLauncher;

import C4.BaseFragment;

import kotlin.collections.CollectionsKt;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import compat.PermissionUtils;


import firebase.FirebaseCore;



import runtime.Checks;

import A.FragmentActionRunnable;
import A.MultiCallback;



import ui.AmountUtils;

import id.lanmerio.whitelabel.R;

/**
 * First screen shown: it displays the app version and asks for notification permission before
 * moving on.
 */
@SuppressLint({"CustomSplashScreen"})
public final class SplashScreenFragment extends BaseFragment {
    public PackageInfo packageInfo;
    // The launcher is registered when the field is initialized, because activity result launchers
    // must exist before the fragment is started.
    public final ActivityResultLauncher permissionLauncher = H(new O_2(2), new MultiCallback(16, this));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // Flag 0 asks only for basic package info; versionName is the only part used here.
            PackageInfo packageInfo = requireActivity().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0);
            Checks.checkNotNullExpressionValue("getPackageInfo(...)", packageInfo);
            this.packageInfo = packageInfo;
        } catch (Throwable th) {
            // Lets the checked NameNotFoundException out without a throws clause; the own package
            // should always be found.
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final View t(LayoutInflater inflater, ViewGroup container) {
        Checks.checkNotNullParameter("inflater", inflater);
        String label = getString(2132017182);
        PackageInfo packageInfo = this.packageInfo;
        View view = null;
        // packageInfo is set in onCreate, so reaching here without it means onCreate failed or was
        // skipped.
        if (packageInfo == null) {
            Checks.throwUninitializedPropertyAccessException("pInfo");
            throw null;
        }
        // For example, a label "Versi" and versionName "1.2.0" give "Versi 1.2.0".
        String appVersion = label + " " + packageInfo.versionName;
        View inflate = inflater.inflate(R.layout.fragment_splash_screen, container, false);
        if (inflate != null) {
            ((TextView) inflate.findViewById(R.id.app_version)).setText(appVersion);
            LottieAnimationView lottieAnimationView = (LottieAnimationView) inflate.findViewById(R.id.loading);
            if (lottieAnimationView != null) {
                AmountUtils.playAnimation(lottieAnimationView);
            }
            view = inflate;
        }
        return view;
    }

    @Override
    public final void E(View view) {
        Checks.checkNotNullParameter("view", view);
        view.getContext().getApplicationContext();
        // With no Firebase app set up, messaging is skipped, but the splash still moves on through
        // initMessaging(false).
        boolean hasFirebaseApp = !FirebaseCore.getApps().isEmpty();
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices go
        // straight on.
        if (hasFirebaseApp && Build.VERSION.SDK_INT >= 33) {
            // A nonzero result means not granted; the launcher's result callback then takes over
            // the next step.
            if (PermissionUtils.check(requireContext(), "android.permission.POST_NOTIFICATIONS") != 0) {
                this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            } else {
                initMessaging(true);
            }
        } else {
            initMessaging(hasFirebaseApp);
        }
    }

    // Turns on messaging when enabled and, in every case, schedules the next step one second later
    // on the main thread.
    public final void initMessaging(boolean enabled) {
        if (enabled) {
            requireActivity().getApplicationContext();
            FirebaseApp instance = (FirebaseApp) CollectionsKt.first(FirebaseCore.getApps());
            // Locks on the controller so that the enable flag and the stored preference change
            // together.
            // Turns messaging auto-init on and stores the flag in the messaging preferences.
            FirebaseMessaging.getInstance().setAutoInitEnabled(true);
            // Runs after the lock is released, once auto-init is on.
            // Subscribes the device to the app's broadcast topic "all" (the topic the shrunk
            // subscribe call carries: MultiCallback kind 24 holds it).
            FirebaseMessaging.getInstance().subscribeToTopic("all");
        }
        // The one-second delay keeps the splash visible even when messaging is skipped.
        new Handler(Looper.getMainLooper()).postDelayed(new FragmentActionRunnable(13, this), 1000L);
    }

    /**
     * The answer to the notification permission request (MultiCallback kind 16): messaging is
     * turned on only when it was granted, and the splash moves on either way.
     */
    public final void onNotificationPermissionResult(boolean granted) {
        initMessaging(granted);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
