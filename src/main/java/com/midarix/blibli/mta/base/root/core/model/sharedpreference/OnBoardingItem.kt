/*
 * Carries one onboarding page's localized texts, images and selected menus, and writes it to an
 * Android Parcel by hand. writeToParcel and Creator.createFromParcel must handle the fields in the
 * same order, because a Parcel is read back in sequence. The maps go through the private
 * writeStringMap and readStringMap pair, which keep a null map apart from an empty one.
 */
package com.midarix.blibli.mta.base.root.core.model.sharedpreference

import android.os.Parcel
import android.os.Parcelable

data class OnBoardingItem(
    val title: Map<String, String?>? = null,
    val description: Map<String, String?>? = null,
    val image: String? = null,
    val images: Map<String, String?>? = null,
    val tabletImages: Map<String, String?>? = null,
    val selectedMenus: List<String> ?= null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringMap(title)
        dest.writeStringMap(description)
        dest.writeString(image)
        dest.writeStringMap(images)
        dest.writeStringMap(tabletImages)
        dest.writeStringList(selectedMenus)
    }

    class Creator : Parcelable.Creator<OnBoardingItem> {
        override fun createFromParcel(source: Parcel): OnBoardingItem {
            val title = source.readStringMap()
            val description = source.readStringMap()
            val image = source.readString()
            val images = source.readStringMap()
            val tabletImages = source.readStringMap()
            // createStringArrayList returns null when writeStringList was given null, so a null
            // selectedMenus comes back as null.
            val selectedMenus = source.createStringArrayList()
            return OnBoardingItem(title, description, image, images, tabletImages, selectedMenus)
        }

        override fun newArray(size: Int): Array<OnBoardingItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnBoardingItem> = Creator()
    }
}

// A presence flag (0 or 1), then the entry count and each key and value as strings.
private fun Parcel.writeStringMap(map: Map<String, String?>?) {
    if (map == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(map.size)
        for ((key, value) in map) {
            writeString(key)
            writeString(value)
        }
    }
}

@Suppress("UNCHECKED_CAST")
private fun Parcel.readStringMap(): Map<String, String?>? {
    if (readInt() == 0) {
        return null
    }
    val size = readInt()
    // LinkedHashMap keeps entries in the order they were written; its keys are nullable because
    // readString can return null.
    val map = LinkedHashMap<String?, String?>(size)
    for (i in 0 until size) {
        map.put(readString(), readString())
    }
    // The unchecked cast relies on writeStringMap having written only non-null String keys.
    return map as Map<String, String?>
}
