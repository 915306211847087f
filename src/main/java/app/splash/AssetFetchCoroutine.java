package app.splash;

import app.coroutines.SuspendCallLambda;

import id.lanmerio.whitelabel.view.aboard.SplashScreenFragment;

import kotlin.coroutines.Continuation;

/**
 * The coroutine the splash screen launches one second after it shows (FragmentActionRunnable kind
 * 13): runs assetFetchCoroutine(fragment) (AssetFetchCoroutine.kt), which stores the app assets and
 * the care centre and then starts the customer fetch.
 */
public final class AssetFetchCoroutine extends SuspendCallLambda {
    public AssetFetchCoroutine(SplashScreenFragment fragment, Continuation continuation) {
        super(continuation, body -> AssetFetchCoroutineKt.assetFetchCoroutine(fragment, body));
    }
}
