/*
 * Wraps one list of items that different methods read as different element types: header
 * name/value pairs, trim path parts, components, transcoder entries and encoder entries. Each
 * instance must hold only the type its methods expect, since every lookup casts items and a
 * mismatch throws ClassCastException. Lookups scan in insertion order and return the first match.
 * The transcoder and encoder lookups are synchronized on the registry.
 */
package app.registry

import android.graphics.Path
import encode.EncoderEntry
import graphics.PathUtils
import headers.HeaderChecks
import http.HeaderList
import load.ResultEncoder
import shape.TrimPathPart
import transcode.IdentityTranscoder
import transcode.Transcoder
import transcode.TranscoderEntry

class ComponentRegistry {
    @JvmField
    val items: ArrayList<Any?>

    /**
     * Kind 2 reserves room for 20 items; any other kind starts with the default capacity.
     */
    constructor(kind: Int) {
        when (kind) {
            2 -> this.items = ArrayList(20)
            else -> this.items = ArrayList()
        }
    }

    /**
     * The list is copied, so later changes to either list do not affect the other.
     */
    constructor(list: ArrayList<*>) {
        this.items = ArrayList(list)
    }

    /**
     * The name and value are checked before the pair is appended to this registry.
     */
    fun addHeader(name: String, value: String) {
        HeaderChecks.checkName(name)
        HeaderChecks.checkValue(value, name)
        HeaderChecks.addLenient(this, name, value)
    }

    fun drawShape(path: Path) {
        // Trims apply from the last item to the first, skipping null or hidden ones. Start and end
        // are divided by 100 and offset by 360, so 25, 75 and 90 become 0.25, 0.75 and 0.25.
        for (size in this.items.size - 1 downTo 0) {
            val trim = this.items[size] as TrimPathPart?
            if (trim != null && !trim.hidden) {
                PathUtils.applyTrimPath(
                    path,
                    trim.start.floatValue() / 100.0f,
                    trim.end.floatValue() / 100.0f,
                    trim.offset.floatValue() / 360.0f
                )
            }
        }
    }

    fun buildHeaders(): HeaderList {
        @Suppress("UNCHECKED_CAST")
        val strArr = (this.items as List<String>).toTypedArray()
        return HeaderList(strArr)
    }

    /**
     * Subtypes match here, while findByType below needs the exact class.
     */
    fun containsType(cls: Class<*>): Boolean {
        for (component in this.items) {
            if (cls.isAssignableFrom((component as Component).javaClass)) {
                return true
            }
        }
        return false
    }

    fun findByType(cls: Class<*>): Component? {
        for (item in this.items) {
            val component = item as Component
            if (component.javaClass == cls) {
                return component
            }
        }
        return null
    }

    @Synchronized
    fun findTranscoder(cls: Class<*>, cls2: Class<*>): Transcoder {
        // When the source type already fits the target, the identity transcoder is returned
        // without searching. Otherwise the first entry that converts from a supertype of cls to a
        // subtype of cls2 wins, and no match throws.
        if (cls2.isAssignableFrom(cls)) {
            return IdentityTranscoder.instance
        }
        val it = this.items.iterator()
        while (it.hasNext()) {
            val entry = it.next() as TranscoderEntry
            if (entry.fromClass.isAssignableFrom(cls) && cls2.isAssignableFrom(entry.toClass)) {
                return entry.transcoder
            }
        }
        throw IllegalArgumentException("No transcoder registered to transcode from $cls to $cls2")
    }

    @Synchronized
    fun findDecoder(cls: Class<*>): ResultEncoder? {
        val size = this.items.size
        for (i in 0 until size) {
            val entry = this.items[i] as EncoderEntry
            // The first entry whose resource class is cls or a supertype wins; null means no entry
            // matches.
            if (entry.resourceClass.isAssignableFrom(cls)) {
                return entry.encoder
            }
        }
        return null
    }

    @Synchronized
    fun getTranscodeTypes(cls: Class<*>, cls2: Class<*>): ArrayList<Class<*>> {
        val arrayList = ArrayList<Class<*>>()
        // Uses the same matching as findTranscoder but collects every distinct target class; a
        // source that already fits yields just cls2.
        if (cls2.isAssignableFrom(cls)) {
            arrayList.add(cls2)
            return arrayList
        }
        val it = this.items.iterator()
        while (it.hasNext()) {
            val entry = it.next() as TranscoderEntry
            if (entry.fromClass.isAssignableFrom(cls) && cls2.isAssignableFrom(entry.toClass) && !arrayList.contains(entry.toClass)) {
                arrayList.add(entry.toClass)
            }
        }
        return arrayList
    }

    // Entries are stored as name/value pairs, so both slots of a match are removed.
    fun removeIgnoreCase(str: String) {
        // Only even slots are compared as names. For example, [a, 1, A, 2, b, 3] with "a" drops
        // two pairs, leaving [b, 3]: i steps back by 2 after each removal, so the pair shifted
        // into the same index is checked next.
        var i = 0
        while (i < this.items.size) {
            if (str.equals(this.items[i] as String?, ignoreCase = true)) {
                this.items.removeAt(i)
                this.items.removeAt(i)
                i -= 2
            }
            i += 2
        }
    }
}
