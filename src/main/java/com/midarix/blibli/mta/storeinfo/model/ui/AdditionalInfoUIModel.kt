/*
 * Passes a store's brands, categories, offline store, online stores and social-media stores
 * between Android components through hand-written Parcelable code. The parcel constructor must
 * read fields in exactly the order writeToParcel writes them. Each nested model writes itself
 * inline, and its creator reads it back. By default socialMediaStores holds one blank entry, not
 * an empty list.
 */
package com.midarix.blibli.mta.storeinfo.model.ui

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class AdditionalInfoUIModel(
    val brands: List<BrandUIModel> = emptyList(),
    val categories: List<String> = emptyList(),
    val protectedCategories: List<String> = emptyList(),
    val offlineStores: OfflineStoreUIModel = OfflineStoreUIModel(),
    val onlineStores: List<OnlineStoreUIModel> = emptyList(),
    val socialMediaStores: List<StoreSocialMediaUiModel> = listOf(StoreSocialMediaUiModel())
) : Parcelable {
    /**
     * A list that was written non-null always comes back from createStringArrayList as non-null,
     * so the !! holds for data written by writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readItems(parcelableCreator<BrandUIModel>()),
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        parcelableCreator<OfflineStoreUIModel>().createFromParcel(parcel),
        parcel.readItems(parcelableCreator<OnlineStoreUIModel>()),
        parcel.readItems(StoreSocialMediaUiModel.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count must come before the items, because readItems reads it first to know how many
        // items follow.
        parcel.writeInt(brands.size)
        brands.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeStringList(categories)
        parcel.writeStringList(protectedCategories)
        // There is a single offline store, so no count precedes it.
        offlineStores.writeToParcel(parcel, flags)
        parcel.writeInt(onlineStores.size)
        onlineStores.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(socialMediaStores.size)
        socialMediaStores.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AdditionalInfoUIModel> {
        override fun createFromParcel(parcel: Parcel): AdditionalInfoUIModel =
            AdditionalInfoUIModel(parcel)

        override fun newArray(size: Int): Array<AdditionalInfoUIModel?> = arrayOfNulls(size)
    }
}

// Lists are stored as a count followed by each item's own parcel data, without per-item markers.
private fun <T> Parcel.readItems(creator: Parcelable.Creator<T>): List<T> {
    // A zero count gives an empty list. A negative count makes the ArrayList constructor throw
    // IllegalArgumentException.
    val size = readInt()
    val items = ArrayList<T>(size)
    repeat(size) { items.add(creator.createFromParcel(this)) }
    return items
}
