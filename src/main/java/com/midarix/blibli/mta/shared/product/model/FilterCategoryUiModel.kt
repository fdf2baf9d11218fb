/*
 * Holds one filter category node with its two names, check state and optional nested children, and
 * carries the whole tree through an Android Parcel. writeToParcel writes the fields in a fixed
 * order, and the Parcel constructor reads them back in that same order. The nullable checked and
 * children fields are each preceded by a presence int, 0 for null and 1 for present. Children are
 * written by calling writeToParcel on each one and read back through CREATOR, so the subtree is
 * serialized depth-first in one stream.
 */
package com.midarix.blibli.mta.shared.product.model

import strings.StringUtils
import android.os.Parcel
import android.os.Parcelable

data class FilterCategoryUiModel(
        var id: String = "",
        var nameInId: String = "",
        var categoryCode: String = "",
        var childCount: Long = 0,
        var parentCategoryId: String = "",
        var nameInEn: String = "",
        var checked: Boolean? = null,
        var parentRootId: String? = null,
        var children: List<FilterCategoryUiModel>? = null
) : Parcelable {
    // A category without a parent is its own root.
    val rootId: String
        get() = if(StringUtils.isBlank(parentCategoryId)) id else parentRootId.orEmpty()

    fun getCategoryName(inId: Boolean): String = if(inId) nameInId else nameInEn

    /**
     * A children list that has been set wins over childCount even when it is empty; for example,
     * children = emptyList() with childCount = 3 gives false.
     */
    fun hasChild(): Boolean =
            if(children!=null) children?.isNotEmpty() == true else childCount>0

    /**
     * Every read must mirror writeToParcel's order; the !! calls throw if a string slot comes back
     * null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            if(parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            if(parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<FilterCategoryUiModel>(size)
                var i = 0
                // Each child consumes its own fields and nested children from the same parcel, so
                // the loop must run exactly size times for the data after it to line up.
                while(i != size) {
                    list.add(CREATOR.createFromParcel(parcel))
                    i++
                }
                list
            })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(nameInId)
        parcel.writeString(categoryCode)
        parcel.writeLong(childCount)
        parcel.writeString(parentCategoryId)
        parcel.writeString(nameInEn)
        val checked = checked
        if(checked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if(checked) 1 else 0)
        }
        parcel.writeString(parentRootId)
        val children = children
        if(children == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(children.size)
            for(model in children) {
                model.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterCategoryUiModel> {
        override fun createFromParcel(parcel: Parcel): FilterCategoryUiModel {
            return FilterCategoryUiModel(parcel)
        }

        override fun newArray(size: Int): Array<FilterCategoryUiModel?> {
            return arrayOfNulls(size)
        }
    }

}
