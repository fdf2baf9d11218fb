/*
 * A mutable, parcelable UI state for one product attribute: its names, values, color grouping and
 * edit flags. Parcelling is hand-written, so writeToParcel and Creator.createFromParcel must
 * handle the fields in exactly the same order and with the same encodings. Booleans travel as 1/0
 * ints, and each collection is written as a count followed by its elements. imageFlow is left out
 * of both methods, so a restored copy always has it false.
 */
package com.midarix.blibli.mta.shared.product.model.productcreation

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Fields are var and the collections are mutable, so holders can change an instance in place
 * instead of copying it.
 */
data class ProductAttributeUiModel(
    // attribute code
    var attributeCode: String = "",
    var attributeType: String = "",
    var attributeName: String = "",
    var attributeNameEn: String = "",
    var attributeValues: MutableList<AttributeValueUiModel> = mutableListOf(),
    var skuValue: Boolean = false,
    var required: Boolean = false,
    var basicView: Boolean = false,
    var valid: Boolean = true,

    // these fields are for color attribute
    var colorAttributeCode: Boolean = false,
    var selected: Boolean = false,
    var familyColorMap: MutableMap<String, String> = LinkedHashMap(),
    var colorGroupList: MutableList<ColorGroupUiModel> = mutableListOf(),
    var selectedChange: Boolean = false,


    var disabled: Boolean = false,
    var productEdit: Boolean = false,
    var attributeId: String = "",
    var variantCreation: Boolean = false,
    var itemSku: String? = null,

    var isAttributeEnabled: Boolean = false,

    // Revision request
    var errorNeedRevision: Boolean = false,

    var removedByBlibli: Boolean = false
    , var imageFlow: Boolean = false // set by toAttributeUiModelWithFlags (app.product.mapper); not parcelled


): Parcelable {

    /**
     * Passing true always returns attributeName. Passing false prefers attributeNameEn and falls
     * back to attributeName when the English name is blank. For example, if attributeNameEn is "
     * ", the result is attributeName.
     */
    fun getAttributeName(getDefaultName: Boolean): String {
        return if (getDefaultName)
            attributeName
        else if (attributeNameEn.isBlank())
            attributeName
        else attributeNameEn
    }

    /**
     * Only the first value is checked. An empty list or a null value becomes "", so the result is
     * false. A blank string or a lone "-" placeholder also counts as no value.
     */
    fun isValueExist(): Boolean =
        attributeValues.firstOrNull()?.value.orEmpty()
            .run { !this.isBlank() && this != "-" }
    override fun describeContents(): Int = 0


    /**
     * Any change to the field order here must be mirrored in createFromParcel, or every later read
     * will be misaligned.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(attributeCode)
        dest.writeString(attributeType)
        dest.writeString(attributeName)
        dest.writeString(attributeNameEn)
        // The size is written first so the reader knows how many elements follow.
        dest.writeInt(attributeValues.size)
        attributeValues.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(if (skuValue) 1 else 0)
        dest.writeInt(if (required) 1 else 0)
        dest.writeInt(if (basicView) 1 else 0)
        dest.writeInt(if (valid) 1 else 0)
        dest.writeInt(if (colorAttributeCode) 1 else 0)
        dest.writeInt(if (selected) 1 else 0)
        // Entries are written in the map's iteration order. The reader rebuilds them into a
        // LinkedHashMap, which keeps that order.
        dest.writeInt(familyColorMap.size)
        familyColorMap.forEach { (key, value) ->
            dest.writeString(key)
            dest.writeString(value)
        }
        dest.writeInt(colorGroupList.size)
        colorGroupList.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(if (selectedChange) 1 else 0)
        dest.writeInt(if (disabled) 1 else 0)
        dest.writeInt(if (productEdit) 1 else 0)
        dest.writeString(attributeId)
        dest.writeInt(if (variantCreation) 1 else 0)
        // itemSku may be null, and writeString accepts null. The matching read at 128 skips the !!
        // check for that reason.
        dest.writeString(itemSku)
        dest.writeInt(if (isAttributeEnabled) 1 else 0)
        dest.writeInt(if (errorNeedRevision) 1 else 0)
        dest.writeInt(if (removedByBlibli) 1 else 0)


    }

    class Creator : Parcelable.Creator<ProductAttributeUiModel> {
        /**
         * The string fields other than itemSku are read with !!, so a null in any of them throws
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): ProductAttributeUiModel {
            val attributeCode = parcel.readString()!!
            val attributeType = parcel.readString()!!
            val attributeName = parcel.readString()!!
            val attributeNameEn = parcel.readString()!!
            val attributeValuesSize = parcel.readInt()
            val attributeValues = ArrayList<AttributeValueUiModel>(attributeValuesSize)
            for (i in 0 until attributeValuesSize) {
                // Each element is rebuilt by its own type's creator, which must consume exactly
                // what that element's writeToParcel wrote.
                attributeValues.add(AttributeValueUiModel.CREATOR.createFromParcel(parcel))
            }
            val skuValue = parcel.readInt() != 0
            val required = parcel.readInt() != 0
            val basicView = parcel.readInt() != 0
            val valid = parcel.readInt() != 0
            val colorAttributeCode = parcel.readInt() != 0
            val selected = parcel.readInt() != 0
            val familyColorMapSize = parcel.readInt()
            val familyColorMap = LinkedHashMap<String, String>(familyColorMapSize)
            for (i in 0 until familyColorMapSize) {
                familyColorMap[parcel.readString()!!] = parcel.readString()!!
            }
            val colorGroupListSize = parcel.readInt()
            val colorGroupList = ArrayList<ColorGroupUiModel>(colorGroupListSize)
            for (i in 0 until colorGroupListSize) {
                // parcelableCreator looks up ColorGroupUiModel's generated CREATOR to read each
                // group in turn.
                colorGroupList.add(parcelableCreator<ColorGroupUiModel>().createFromParcel(parcel))
            }
            val selectedChange = parcel.readInt() != 0
            val disabled = parcel.readInt() != 0
            val productEdit = parcel.readInt() != 0
            val attributeId = parcel.readString()!!
            val variantCreation = parcel.readInt() != 0
            val itemSku = parcel.readString()
            val isAttributeEnabled = parcel.readInt() != 0
            val errorNeedRevision = parcel.readInt() != 0
            val removedByBlibli = parcel.readInt() != 0
            // imageFlow is not passed here, so it takes its default value of false.
            return ProductAttributeUiModel(
                attributeCode, attributeType, attributeName, attributeNameEn, attributeValues,
                skuValue, required, basicView, valid, colorAttributeCode, selected, familyColorMap,
                colorGroupList, selectedChange, disabled, productEdit, attributeId, variantCreation,
                itemSku, isAttributeEnabled, errorNeedRevision, removedByBlibli
            )
        }

        override fun newArray(size: Int): Array<ProductAttributeUiModel?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ProductAttributeUiModel> = Creator()
    }


}
