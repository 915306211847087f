/*
 * Holds reusable objects in a fixed-size array used as a stack: release and push add at the top,
 * and acquire takes the most recent one and clears its slot.
 */
package app.pool

import androidx.core.util.Pools.Pool

open class ObjectPool : Pool<Any> {
    @JvmField
    val items: Array<Any?>

    @JvmField
    var size: Int = 0

    constructor() {
        this.items = arrayOfNulls(256)
    }

    constructor(maxSize: Int) {
        require(maxSize > 0) { "The max pool size must be > 0" }
        this.items = arrayOfNulls(maxSize)
    }

    /**
     * Unlike release, push skips the duplicate check and drops the object silently when full.
     */
    open fun push(obj: Any?) {
        if (size < items.size) {
            items[size] = obj
            size++
        }
    }

    override fun release(instance: Any): Boolean {
        for (i in 0 until size) {
            if (items[i] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }
        // With maxSize 2, after releasing a and b, a third release returns false and acquire
        // returns b.
        if (size < items.size) {
            items[size] = instance
            size++
            return true
        }
        return false
    }

    override fun acquire(): Any? {
        if (size > 0) {
            // A null slot is not a valid pooled instance
            val result = items[size - 1] as Any
            items[size - 1] = null
            size--
            return result
        }
        return null
    }
}
