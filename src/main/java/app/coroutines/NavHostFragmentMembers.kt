// Shim: NavHostFragment (and its Lifecycle / SavedStateRegistry) under the shrunk member names of FactoryLambda kind 7.
// Each hands the call to the public API: f() = getContext, J() = requireContext, e() = getChildFragmentManager,
// i0 = getId, R = getArguments, z0 = getLifecycle (a = addObserver, b = removeObserver), C0.b = getSavedStateRegistry
// (a = consumeRestoredStateForKey, c = registerSavedStateProvider), J0_3 = the graph id (kept in the arguments under
// "android-support-nav:fragment:graphId", where NavHostFragment.create puts it).
package app.coroutines

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.navigation.fragment.NavHostFragment
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Returns null while the fragment is not attached to a host.
 */
internal fun NavHostFragment.f(): Context? = context

/**
 * Throws IllegalStateException, instead of returning null, when the fragment is not attached.
 */
internal fun NavHostFragment.J(): Context = requireContext()

/**
 * Throws IllegalStateException when read before the fragment is attached.
 */
internal fun NavHostFragment.e(): FragmentManager = childFragmentManager

/**
 * The container view id the fragment was added with, or 0 when it has none.
 */
internal val NavHostFragment.i0: Int
    get() = id

internal val NavHostFragment.R: Bundle?
    get() = arguments

internal val NavHostFragment.z0: Lifecycle
    get() = lifecycle

internal fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)

internal fun Lifecycle.b(observer: LifecycleObserver) = removeObserver(observer)

/**
 * Returns the fragment itself, since every Fragment is a SavedStateRegistryOwner.
 */
internal val NavHostFragment.C0: SavedStateRegistryOwner
    get() = this

internal val SavedStateRegistryOwner.b: SavedStateRegistry
    get() = savedStateRegistry

/**
 * A restored bundle is handed out once: a second call with the same key returns null.
 */
internal fun SavedStateRegistry.a(key: String): Bundle? = consumeRestoredStateForKey(key)

/**
 * Registering the same key twice throws IllegalArgumentException.
 */
internal fun SavedStateRegistry.c(key: String, provider: SavedStateRegistry.SavedStateProvider) =
    registerSavedStateProvider(key, provider)

/**
 * Reads 0 when there are no arguments or the key is missing, because getInt defaults to 0.
 */
internal var NavHostFragment.J0_3: Int
    get() = arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
    set(value) {
        // Creates the arguments bundle only when none exists, so any other arguments stay in
        // place.
        val args = arguments ?: Bundle().also { arguments = it }
        args.putInt("android-support-nav:fragment:graphId", value)
    }
