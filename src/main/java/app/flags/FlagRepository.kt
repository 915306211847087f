/*
 * Turns flag keys into FlagEvaluation results: it reads the shared cache first and the client only
 * on a miss. The repository keeps no state beyond the FeatureFlags it wraps.
 */
package app.flags

import app.ui2.FeatureFlags

/**
 * Boolean feature flags read through the Nornelio client of [FeatureFlags]. Each answer is kept in
 * that instance's cache, so a flag is asked for once per repository; a flag the service does not
 * know, or cannot answer, counts as off and is asked for again next time.
 */
class FlagRepository(private val featureFlags: FeatureFlags = FeatureFlags()) {

    /** Blocks on the network when the flag is not cached yet: call it off the main thread. */
    @Suppress("UNCHECKED_CAST")
    fun evaluateBoolean(key: String): FlagEvaluation {
        val cached = featureFlags.cache[key]
        // The type check also lets an entry of another type through, which is then fetched and
        // overwritten.
        if (cached is FlagEvaluation) {
            return cached
        }
        return try {
            // Only a successful answer is stored, so a failure is retried on the next call.
            FlagEvaluation(key, featureFlags.client.getBooleanValue(key), null).also {
                (featureFlags.cache as java.util.HashMap<String, FlagEvaluation>)[key] = it
            }
        } catch (e: io.nornelio.api.error.Error) {
            // Only this error type is caught; any other exception from the client reaches the
            // caller.
            FlagEvaluation(key, false, e.message)
        }
    }
}

/** The value of one flag; [error] tells why it is off when the service gave no answer. */
data class FlagEvaluation(val key: String, val enabled: Boolean, val error: String?)
