/*
 * Does the same two edit-response steps as ProductEditMapper, but with the id meanings swapped: 0
 * validates a parsed ProductEditResponse, and any other id parses a raw Retrofit Response.
 */
package app.productedit

import com.midarix.blibli.mta.lib.model.response.product.edit.ProductEditResponse
import retrofit2.Response

class ProductEditResultLambda(val useCase: SubmitRevisionUseCase, val id: Int) :
    Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    when (id) {
      0 -> {
        val productEditResponse = p1 as ProductEditResponse
        SubmitEditProductUseCase.validateEditResponse(productEditResponse)
        return productEditResponse
      }
      else -> {
        val response = p1 as Response<*>
        return SubmitEditProductUseCase.parseEditResponse(response)
      }
    }
  }
}
