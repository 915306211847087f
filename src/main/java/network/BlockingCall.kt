/*
 * Nothing runs at construction; each run() or invoke() calls request again and blocks until it
 * returns.
 */
package network

/**
 * A request that runs when asked, on the calling thread (callers run it inside
 * withContext(Dispatchers.IO)): call run(), or invoke it.
 */
class BlockingCall<T>(private val request: () -> T) {
    fun run(): T = request()

    operator fun invoke(): T = request()
}
