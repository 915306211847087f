/*
 * Builds one value on demand, with kind choosing which argument type to expect and what to produce
 * from it. The results are a client wrapper, a list passed through or supplied, a pending call's
 * value, a SavedStateViewModelFactory for a back stack entry, a graph inflater, a certificate
 * list, a wired NavigationController for a NavHostFragment, or a ping on a stream connection. Each
 * branch first casts arg, so a kind paired with the wrong argument type fails with
 * ClassCastException. Nothing is cached, so every invoke repeats the work, and kinds outside 0 to
 * 9 return arg unchanged.
 */
package app.coroutines

import android.app.Application
import androidx.lifecycle.D_2
import androidx.lifecycle.SavedStateViewModelFactory as T_2
import androidx.savedstate.SavedStateRegistryOwner as Z_2
import androidx.navigation.fragment.NavHostFragment
import app.media.StreamConnection
import http.TlsHandshake
import id.lanmerio.whitelabel.R
import id.lanmerio.whitelabel.model.ApplicationClient
import id.lanmerio.whitelabel.model.UserClient
import java.io.IOException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import androidx.navigation.fragment.DialogFragmentNavigator as DialogScreenNavigator
import androidx.navigation.fragment.FragmentNavigator as FragmentScreenNavigator
import navhost.StateProviderLambda
import navigation.BackStackEntry
import navigation.BackStackEntryState
import navigation.GraphInflater
import navigation.NavigationController
import pending.PendingCall
import supply.ValueSupplier

/**
 * kind selects the branch in invoke and arg is the single input that branch reads; the Lambda base
 * with arity 0 matches the no-argument function type.
 */
class FactoryLambda(@JvmField val kind: Int, @JvmField val arg: Any?) : kotlin.jvm.internal.Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // The cast only checks the type; the client is built from empty strings, nulls and
                // false, and nothing is read from the view model.
                arg as SharedViewModel
                val client = UserClient("", "", "", null, "", "", null, null, null, null)
                val client1 = ApplicationClient("", "", "", "", "", null, false, client)
                D_2(client1)
            }
            1 -> {
                // arg is returned as is after the type check, so a non-List arg throws instead of
                // passing through.
                arg as List<*>
                arg
            }
            2 -> {
                // Only an unverified peer becomes an empty list; any other exception from the
                // supplier reaches the caller.
                try {
                    (arg as () -> List<*>).invoke()
                } catch (e: SSLPeerUnverifiedException) {
                    emptyList<Any?>()
                }
            }
            3 -> {
                // Returns whatever the pending call's supplier yields; a supplier that is not a
                // ValueSupplier makes the cast throw.
                arg as PendingCall
                (arg.supplier as ValueSupplier).get()
            }
            4 -> {
                arg as BackStackEntry
                val owner = arg
                // app is null when the entry has no context or its application context is not an
                // Application; the entry's arguments become the factory's default arguments.
                val app = owner.context?.applicationContext as? Application
                val initialArgs = owner.arguments()
                T_2(app, owner, initialArgs)
            }
            5 -> {
                arg as NavigationController
                GraphInflater(arg.context, arg.navigatorProvider)
            }
            6 -> {
                arg as TlsHandshake
                // Every peer certificate is cast to X509Certificate; one of another type throws
                // ClassCastException rather than being skipped.
                val set = arg.peerCertificates()
                (set as Iterable<*>).map { cert -> cert as X509Certificate }
            }
            7 -> {
                arg as NavHostFragment
                val ctx = arg.f()
                // This branch only works once the fragment is attached, because the controller
                // needs a context.
                if (ctx == null) {
                    throw IllegalStateException("NavController cannot be created before the fragment is attached".toString())
                }
                val controller = NavigationController(ctx)
                // The lifecycle observer is moved rather than added twice: it is removed from any
                // previous owner before the fragment becomes the owner, and nothing changes when
                // the fragment already is the owner.
                if (arg != controller.lifecycleOwner) {
                    val old = controller.lifecycleOwner
                    val cb = controller.lifecycleObserver
                    if (old != null) {
                        old.lifecycle?.b(cb)
                    }
                    controller.lifecycleOwner = arg
                    arg.z0.a(cb)
                }
                val oldModel = arg.viewModelStore
                // Replacing the store is only allowed while the back queue is empty; an equal
                // store skips the check entirely.
                if (controller.storeViewModel != com.bumptech.glide.d_2.i(oldModel)) {
                    if (!controller.backQueue.isEmpty()) {
                        throw IllegalStateException("ViewModelStore should be set before setGraph call".toString())
                    }
                    controller.storeViewModel = com.bumptech.glide.d_2.i(oldModel)
                }
                val prov = arg.J()
                val facts = arg.e()
                // Both navigators are added to the provider before setGraph runs further down.
                val prov2 = DialogScreenNavigator(prov, facts)
                controller.navigatorProvider.addNavigator(prov2)
                val host = arg.J()
                val facts2 = arg.e()
                val resId = arg.i0
                // A container id of 0 or -1 falls back to R.id.nav_host_fragment_container; any
                // other value, for example 42, is used directly.
                val globalResId = if (resId == 0 || resId == -1) R.id.nav_host_fragment_container else resId
                val merged = FragmentScreenNavigator(host, facts2, globalResId)
                controller.navigatorProvider.addNavigator(merged)
                // State is restored only when a bundle was saved under this key; when it is
                // absent, the controller keeps its fresh state.
                val navState = arg.C0.b.a("android-support-nav:fragment:navControllerState")
                if (navState != null) {
                    // The class loader is set before the parcelable arrays are read, so their
                    // entries are unmarshalled with the app's classes.
                    navState.classLoader = ctx.classLoader
                    controller.navigatorState = navState.getBundle("android-support-nav:controller:navigatorState")
                    controller.backStack = navState.getParcelableArray("android-support-nav:controller:backStack")
                    val storage = controller.backStackStates
                    storage.clear()
                    val ids = navState.getIntArray("android-support-nav:controller:backStackDestIds")
                    val idList = navState.getStringArrayList("android-support-nav:controller:backStackIds")
                    // The two lists are paired by index, so the id at position n maps to the
                    // string at position n; the mapping is skipped unless both lists exist.
                    if (ids != null && idList != null) {
                        var idx = 0
                        for (id in ids) {
                            controller.backStackIds[id] = idList[idx]
                            idx++
                        }
                    }
                    val stackIds = navState.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (stackIds != null) {
                        for (stateId in stackIds) {
                            val parcels = navState.getParcelableArray("android-support-nav:controller:backStackStates:$stateId")
                            if (parcels != null) {
                                // Entries keep their saved order, with the first parcel at the
                                // front of the deque.
                                val deque = ArrayDeque<BackStackEntryState>(parcels.size)
                                val iter = parcels.iterator()
                                while (iter.hasNext()) {
                                    val entry = iter.next()
                                    deque.addLast(entry as BackStackEntryState)
                                }
                                storage[stateId] = deque
                            }
                        }
                    }
                    controller.deepLinkHandled = navState.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                // The providers are registered under the same keys that were just read back.
                arg.C0.b.c("android-support-nav:fragment:navControllerState", StateProviderLambda(0, controller))
                val fragState = arg.C0.b.a("android-support-nav:fragment:graphId")
                if (fragState != null) {
                    // A saved graph id is stored on the fragment and, when nonzero, takes
                    // precedence over the id read from arg.R below.
                    arg.J0_3 = fragState.getInt("android-support-nav:fragment:graphId")
                }
                arg.C0.b.c("android-support-nav:fragment:graphId", StateProviderLambda(1, arg))
                val fragmentId = arg.J0_3
                val storeOwner = controller.navInflater
                // A restored graph is set with null start arguments. With id 0, the graph id and
                // start arguments come from the bundle in arg.R, and if that bundle is absent or
                // its id is 0, no graph is set.
                if (fragmentId != 0) {
                    val destination = (storeOwner.value as GraphInflater).inflate(fragmentId)
                    controller.setGraph(destination, null)
                } else {
                    val navState2 = arg.R
                    val graphId = navState2?.getInt("android-support-nav:fragment:graphId") ?: 0
                    val startArgs = navState2?.getBundle("android-support-nav:fragment:startDestinationArgs")
                    if (graphId != 0) {
                        val destination = (storeOwner.value as GraphInflater).inflate(graphId)
                        controller.setGraph(destination, startArgs)
                    }
                }
                controller
            }
            8 -> {
                arg as StreamConnection
                try {
                    // A failed write does not escape: the IOException goes to failConnection and
                    // the branch still returns Unit.
                    arg.writer.ping(2, 0, false)
                } catch (e: IOException) {
                    arg.failConnection(2, 2, e)
                }
                Unit
            }
            9 -> {
                androidx.lifecycle.P_2.h(arg as Z_2)
            }
            else -> arg
        }
    }
}
