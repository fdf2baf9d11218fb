/*
 * Builds a value on demand from source, chosen by type. Type 0 gives a logger named by a
 * ProductImageUploader's flow, type 1 gives a comma-joined address with null parts skipped, and
 * any other type gives an iterator over an array.
 */
package app.product.creation2

import app.logging3.Logger2
import com.midarix.blibli.mta.lib.model.response.returns.ReturnDetailResponse

// Deferred value provider; the type selects what is built from the source object
class ProductFormSupplier(
  private val source: Any?,
  private val type: Int
) : () -> Any? {

  /**
   * A source of the wrong class for the type throws ClassCastException.
   */
  override fun invoke(): Any? = when (type) {
    0 -> Logger2((source as ProductImageUploader).getFlowName())
    1 -> {
      val detail = source as ReturnDetailResponse
      listOfNotNull(
          detail.customerAddressSubDistrict,
          detail.customerAddressDistrict,
          detail.customerAddressCity,
          detail.customerAddressProvince,
          detail.customerAddressZipcode
      ).joinToString()
    }
    else -> (source as Array<*>).iterator()
  }

}
