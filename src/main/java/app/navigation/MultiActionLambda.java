/*
 * A zero-argument action whose kind selects one of four deferred tasks. Kind 0 hands a back-stack
 * entry to the navigator state's e method. Kind 1 passes every entry in the navigator's state flow
 * to b. Kind 2 delivers received HTTP/2 settings to the connection's listener, and any higher kind
 * notifies the listener of a new stream.
 */
package app.navigation;

import android.util.Log;

import androidx.fragment.app.Fragment;

import java.io.IOException;

import c5.Unit;
import p5.Lambda;
import M5.Http2Connection;
import M5.Http2Stream;
import M5.Settings;
import N5.Platform;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.StateFlow;

public final class MultiActionLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object payload;

    /**
     * The entry argument is not stored. This form always builds kind 1, keeping the fragment only
     * for the log message.
     */
    public MultiActionLambda(NavBackStackEntry entry, NavigatorState navigator, Fragment fragment) {
        super(0);
        this.kind = 1;
        this.owner = navigator;
        this.payload = fragment;
    }

    /**
     * The boolean is not stored, and this form always builds kind 0.
     */
    public MultiActionLambda(NavigatorState navigator, NavBackStackEntry entry, boolean z) {
        super(0);
        this.kind = 0;
        this.owner = navigator;
        this.payload = entry;
    }

    /**
     * For kind 2, obj must be an ObjectRef holding Settings; its element is read only when the
     * action runs, so it sees the latest value assigned. For higher kinds, obj is the stream.
     */
    public MultiActionLambda(Http2Connection http2Connection, Object obj, int i) {
        super(0);
        this.kind = i;
        this.owner = http2Connection;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                NavBackStackEntry entry = (NavBackStackEntry) this.payload;
                NavigatorState navigator = (NavigatorState) this.owner;
                navigator.e(entry);
                return Unit.INSTANCE;
            case 1:
                NavigatorState navigator2 = (NavigatorState) this.owner;
                for (NavBackStackEntry entry2 : (Iterable<NavBackStackEntry>) ((StateFlow) navigator2.f.N).getValue()) {
                    // The message is built only when verbose logging (level 2) is enabled for the
                    // FragmentManager tag.
                    if (Log.isLoggable("FragmentManager", 2)) {
                        Log.v("FragmentNavigator", "Marking transition complete for entry " + entry2 + " due to fragment " + ((Fragment) this.payload) + " viewmodel being cleared");
                    }
                    navigator2.b(entry2);
                }
                return Unit.INSTANCE;
            case 2:
                ((Http2Connection) this.owner).listener.onSettings((Http2Connection) this.owner, (Settings) ((Ref.ObjectRef) this.payload).element);
                return Unit.INSTANCE;
            default:
                Http2Stream http2Stream = (Http2Stream) this.payload;
                // An IOException from the listener is logged with the connection name, and the
                // stream is then closed. A further IOException from closing is swallowed, so the
                // action still returns Unit.
                try {
                    ((Http2Connection) this.owner).listener.onStream(http2Stream);
                } catch (IOException e) {
                    Platform platform = Platform.a;
                    Platform platform2 = Platform.a;
                    String str = "Http2Connection.Listener failure for " + ((Http2Connection) this.owner).connectionName;
                    platform2.getClass();
                    Platform.i(str, 4, e);
                    try {
                        // Closes the stream with error code 2 after the listener failed
                        http2Stream.c(2, e);
                    } catch (IOException unused) {
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
