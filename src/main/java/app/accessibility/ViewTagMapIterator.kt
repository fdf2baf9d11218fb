/*
 * Holds cursor fields for two uses: slot-by-slot, fail-fast iteration over an f_2, and view tag
 * writes gated on SDK_INT. The iteration methods cast map to f_2 and setTag reads it as a Class,
 * so each use needs its matching constructor.
 */
package app.accessibility

import android.os.Build
import android.view.View
import java.io.Serializable
import java.util.ConcurrentModificationException
import app.iterator.f_2

// Shared base of a map iterator (map constructor) and a view tag property (class constructor)
abstract class ViewTagMapIterator {
    @JvmField var index: Int = 0
    @JvmField val map: Serializable
    @JvmField var expectedModCount: Int
    /**
     * Slot last returned, or -1 when remove is not allowed; in the tag form, the lowest SDK_INT at
     * which writeTag is used.
     */
    @JvmField var lastReturned: Int

    constructor(map: f_2<*, *>) {
        this.map = map
        lastReturned = -1
        expectedModCount = map.p
        skipEmptySlots()
    }

    constructor(index: Int, map: Class<*>, expectedModCount: Int, lastReturned: Int) {
        this.index = index
        this.map = map
        this.expectedModCount = expectedModCount
        this.lastReturned = lastReturned
    }

    open fun checkForComodification() {
        if ((map as f_2<*, *>).p != expectedModCount)
            throw ConcurrentModificationException()
    }

    open fun skipEmptySlots() {
        // Skips slots whose c entry is negative; e.g. f = 3 and c = [-1, 5, -1] stops index at 1.
        while (index < (map as f_2<*, *>).f && (map as f_2<*, *>).c[index] < 0)
            index++
    }

    open fun setTag(view: View, value: Any?) {
        if (Build.VERSION.SDK_INT >= lastReturned) {
            writeTag(view, value)
        } else {
            val current: Any? = if (Build.VERSION.SDK_INT >= lastReturned) readTag(view)
            else view.getTag(index).takeIf { (map as Class<*>).isInstance(it) }
            if (needsUpdate(current, value)) {
                val delegate = WeakMapHolder.get(view)
                // An existing DelegateAdapter gives up its compat, any other delegate is wrapped,
                // and a view without one gets a new DelegateCompat.
                val compat: DelegateCompat? = when {
                    delegate == null -> null
                    delegate is DelegateAdapter -> delegate.compat
                    else -> DelegateCompat(delegate)
                }
                WeakMapHolder.set(view, compat ?: DelegateCompat())
                view.setTag(index, value)
                WeakMapHolder.invalidate(view, expectedModCount)
            }
        }
    }

    abstract fun readTag(view: View): Any?

    abstract fun writeTag(view: View, value: Any?)

    abstract fun needsUpdate(current: Any?, value: Any?): Boolean

    open fun hasNext(): Boolean = index < (map as f_2<*, *>).f

    open fun remove() {
        checkForComodification()
        if (lastReturned == -1) throw IllegalStateException("Call next() before removing element from the iterator.")
        (map as f_2<*, *>).apply {
            c()
            n(lastReturned)
        }
        // Reset so a second remove without next throws, and re-synced with map.p after the removal
        // so later checks compare against the current count.
        lastReturned = -1
        expectedModCount = (map as f_2<*, *>).p
    }
}
