/*
 * Adapts two edit-product response steps to a one-argument function: the id picks whether a raw
 * Retrofit response is parsed or an already parsed edit response is validated and passed on.
 */
package app.productedit

import com.midarix.blibli.mta.lib.model.response.product.edit.ProductEditResponse
import retrofit2.Response

class ProductEditMapper(val mapper: SubmitEditProductUseCase, val id: Int) :
    Function1<Any?, Any?> {

  override fun invoke(p0: Any?): Any? {
    when (id) {
      0 -> {
        val response = p0 as Response<*>
        return SubmitEditProductUseCase.parseEditResponse(response)
      }
      else -> {
        // Validation is the only work here; the same instance is returned for the next step.
        val response = p0 as ProductEditResponse
        SubmitEditProductUseCase.validateEditResponse(response)
        return response
      }
    }
  }
}
