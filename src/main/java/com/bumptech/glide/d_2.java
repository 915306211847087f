// Stands for androidx.activity.OnBackPressedDispatcherKt (merged statics, not Glide): a = addCallback.
package com.bumptech.glide;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class d_2 {
    private d_2() {
    }

    /** OnBackPressedDispatcherKt.addCallback(dispatcher, owner, true, onBackPressed). */
    public static OnBackPressedCallback a(OnBackPressedDispatcher dispatcher, LifecycleOwner owner,
            Function1 onBackPressed) {
        // enabled is fixed to true, and with an owner the callback acts only while the owner is at
        // least started and is removed when it is destroyed. The raw Function1 is cast unchecked,
        // so it must accept the OnBackPressedCallback.
        return OnBackPressedDispatcherKt.addCallback(dispatcher, owner, true,
                (Function1<? super OnBackPressedCallback, Unit>) onBackPressed);
    }

    /** The navigation view model kept in a view-model store (NavControllerViewModel.getInstance). */
    public static Object i(ViewModelStore store) {
        // A new provider is made per call, but get returns the instance already held in that store
        // and uses FACTORY only the first time.
        return new ViewModelProvider(store, app.navigation.NavControllerViewModel.FACTORY)
                .get(app.navigation.NavControllerViewModel.class);
    }
}
