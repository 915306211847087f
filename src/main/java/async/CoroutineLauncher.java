// Stands for kotlinx.coroutines.BuildersKt.launch with Kotlin's default-argument mask (3 = default context and start).
package async;

import coroutines.Launcher;

/** The same member as coroutines.Launcher (launch), inherited from it. */
public final class CoroutineLauncher extends Launcher {
    /**
     * The private constructor means no instance is made outside this class, so only inherited
     * members reachable without an instance are usable.
     */
    private CoroutineLauncher() {
    }
}
