/*
 * Carries a product's name, description, brand, category, selling point, item models and attribute
 * maps across Android Parcel boundaries, with the serialization written by hand. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them: five strings, then each
 * nullable list behind an int presence flag, then that list's size, then the specification map as
 * a count and key/value string pairs. CREATOR routes createFromParcel to that constructor, so any
 * new field must be written and read at the same position on both sides.
 */
package com.midarix.blibli.mta.shared.product.model.productcreation

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import androidx.annotation.Keep as BaseFragment

@BaseFragment
data class OriginalValueCheckerUiModel(
    var name: String? = null,
    var description: String? = null,
    var brand: String? = null,
    var category: String? = null,
    var uniqueSellingPoint: String? = null,
    var productItemUiModels: List<ProductItemUiModel>? = null,
    var definingAttributes: List<Map<String, String>>? = null,
    var specificationAttributes: Map<String, String> = mapOf()
) : Parcelable {

  @Suppress("unchecked_cast")
  constructor(parcel: Parcel) : this(
      name = parcel.readString(),
      description = parcel.readString(),
      brand = parcel.readString(),
      category = parcel.readString(),
      uniqueSellingPoint = parcel.readString(),
      productItemUiModels = when(parcel.readInt()) {
          // A flag of 0 means the list was null when written, and no size follows; any other value
          // means a size int comes next.
          0 -> null
          else -> parcel.readInt().let { size ->
              ArrayList<ProductItemUiModel>(size).apply {
                  repeat(size) {
                      // Each item is rebuilt through the creator that parcelableCreator finds for
                      // ProductItemUiModel, so it must consume exactly what
                      // ProductItemUiModel.writeToParcel wrote.
                      add(parcelableCreator<ProductItemUiModel>().createFromParcel(parcel))
                  }
              }
          }
      },
      definingAttributes = when(parcel.readInt()){
          0 -> null
          else -> parcel.readInt().let { size ->
              ArrayList<Map<String, String>>(size).apply {
                  repeat(size) {
                      // Each inner map is preceded by its own entry count; a list of two maps with
                      // 3 and 1 entries reads 2, then 3 and six strings, then 1 and two strings.
                      add(parcel.readInt().let { mapSize ->
                          LinkedHashMap<String?, String?>(mapSize).apply {
                              repeat(mapSize) {
                                  // Maps are built with nullable key and value types and cast at
                                  // the end, which is why the constructor suppresses
                                  // unchecked_cast.
                                  this[parcel.readString()] = parcel.readString()
                              }
                          } as Map<String, String>
                      })
                  }
              }
          }
      },
      specificationAttributes = parcel.readInt().let { size ->
        LinkedHashMap<String?, String?>(size).apply {
          repeat(size) {
            this[parcel.readString()] = parcel.readString()
          }
        } as Map<String, String>
      }
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.run {
      writeString(name)
      writeString(description)
      writeString(brand)
      writeString(category)
      writeString(uniqueSellingPoint)
      when(productItemUiModels){
        null -> parcel.writeInt(0)
        else -> {
          parcel.writeInt(1)
          // The size follows the presence flag so the reader can presize the list and know how
          // many items to read.
          parcel.writeInt(productItemUiModels!!.size)
          productItemUiModels!!.forEach { it.writeToParcel(parcel, flags) }
        }
      }
      when(definingAttributes){
        null -> parcel.writeInt(0)
        else -> {
          parcel.writeInt(1)
          parcel.writeInt(definingAttributes!!.size)
          definingAttributes!!.forEach {
            parcel.writeInt(it.size)
            it.forEach {
              parcel.writeString(it.key)
              parcel.writeString(it.value)
            }
          }
        }
      }
      // specificationAttributes cannot be null, so no presence flag is written, and an empty map
      // writes only a 0.
      parcel.writeInt(specificationAttributes.size)
      specificationAttributes.forEach {
        parcel.writeString(it.key)
        parcel.writeString(it.value)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<OriginalValueCheckerUiModel> {
    override fun createFromParcel(parcel: Parcel): OriginalValueCheckerUiModel {
      return OriginalValueCheckerUiModel(parcel)
    }

    override fun newArray(size: Int): Array<OriginalValueCheckerUiModel?> {
      return arrayOfNulls(size)
    }
  }

}
