/*
 * Describes a cache entry's key as a string plus string extras that can travel through a Parcel.
 * As a data class, two keys are equal when both the key and the extras match. writeToParcel and
 * CREATOR must keep the same field order, so any change to one needs the same change to the other.
 */
package app.cache2

import android.os.Parcel
import android.os.Parcelable

data class CacheKey(
    val key: String,
    val extras: Map<String, String>
) : Parcelable {

    override fun toString(): String {
        return "Key(key=$key, extras=$extras)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(key)
            // extras follow as their count and then key/value pairs
            writeInt(extras.size)
            for (e in extras) {
                writeString(e.key)
                writeString(e.value)
            }
        }
    }

    override fun describeContents() = 0

    companion object {
        // Reads the layout that writeToParcel writes: key, extras count, then the pairs.
        @JvmField
        val CREATOR: Parcelable.Creator<CacheKey> = object : Parcelable.Creator<CacheKey> {
            override fun createFromParcel(parcel: Parcel): CacheKey {
                val key = parcel.readString()!!
                val count = parcel.readInt()
                val extras = LinkedHashMap<String, String>(count)
                // Each pair is read key then value, and a null string in the parcel throws here;
                // the LinkedHashMap keeps the pairs in the order they were written.
                repeat(count) { extras[parcel.readString()!!] = parcel.readString()!! }
                return CacheKey(key, extras)
            }

            override fun newArray(size: Int): Array<CacheKey?> = arrayOfNulls(size)
        }
    }
}
