/*
 * Bundles the whole product-creation state into one Parcelable made of a few scalar fields plus
 * four nested UI models. writeToParcel flattens everything into one parcel stream, and CREATOR
 * rebuilds it by reading the values back in the same order, so the two sequences must stay
 * aligned. Nested models go through their own writeToParcel rather than writeParcelable, so no
 * class name or null marker comes before them.
 */
package com.midarix.blibli.mta.shared.product.model.productcreation

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import java.util.UUID

/**
 * productImageFolder gets a fresh random UUID suffix only when no value is passed in; copy() and
 * parcelling carry the existing value over.
 */
data class ProductCreationUiModel(
    val productImageFolder: String = "productCreation_${UUID.randomUUID()}",
    var revision: Boolean = false,
    var flow2: Boolean = false,
    var productCode: String = "",
    var productInformationUiModel: ProductInformationUiModel = ProductInformationUiModel(),
    var productSpecificationShippingUiModel: ProductSpecificationShippingUiModel = ProductSpecificationShippingUiModel(),
    var productVariantUiModel: ProductVariantUiModel = ProductVariantUiModel(),
    var originalValueCheckerUiModel: OriginalValueCheckerUiModel = OriginalValueCheckerUiModel(),
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductCreationUiModel> =
            object : Parcelable.Creator<ProductCreationUiModel> {
                // readString()!! throws if a null string is read, but the writer never writes one
                // because both string fields are non-null.
                override fun createFromParcel(source: Parcel): ProductCreationUiModel =
                    ProductCreationUiModel(
                        source.readString()!!,
                        source.readInt() != 0,
                        source.readInt() != 0,
                        source.readString()!!,
                        ProductInformationUiModel.CREATOR.createFromParcel(source),
                        parcelableCreator<ProductSpecificationShippingUiModel>().createFromParcel(source),
                        parcelableCreator<ProductVariantUiModel>().createFromParcel(source),
                        OriginalValueCheckerUiModel.CREATOR.createFromParcel(source)
                    )

                override fun newArray(size: Int): Array<ProductCreationUiModel?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents() = 0

    /**
     * Booleans are written as 1 or 0 and read back as != 0, so revision = true is written as 1.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(productImageFolder)
        writeInt((if (revision) 1 else 0))
        writeInt((if (flow2) 1 else 0))
        writeString(productCode)
        productInformationUiModel.writeToParcel(dest, flags)
        productSpecificationShippingUiModel.writeToParcel(dest, flags)
        productVariantUiModel.writeToParcel(dest, flags)
        originalValueCheckerUiModel.writeToParcel(dest, flags)
    }
}
