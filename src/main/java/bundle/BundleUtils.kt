package bundle

import android.os.Bundle
import android.os.Parcel

/**
 * Checks on a saved-state bundle before the framework keeps it. A bundle whose parcelled size
 * passes the limit would make the binder transaction fail, so the screens clear it instead.
 */
object BundleUtils {

    /** Half of the 1 MB binder transaction buffer that all of the process's transactions share. */
    private const val MAX_BUNDLE_SIZE_BYTES = 500 * 1024

    @JvmStatic
    fun getBundleSize(bundle: Bundle): Int {
        val parcel = Parcel.obtain()
        try {
            parcel.writeBundle(bundle)
            return parcel.dataSize()
        } finally {
            parcel.recycle()
        }
    }

    @JvmStatic
    fun isOversized(bundle: Bundle): Boolean = getBundleSize(bundle) > MAX_BUNDLE_SIZE_BYTES

    // The same check under the names the other base screens call it by.
    @JvmStatic
    fun exceedsSizeLimit(bundle: Bundle): Boolean = isOversized(bundle)

    @JvmStatic
    fun isEmptyBundle(bundle: Bundle): Boolean = isOversized(bundle)

    @JvmStatic
    fun isStale(bundle: Bundle): Boolean = isOversized(bundle)
}
