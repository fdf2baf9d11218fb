/*
 * Turns a product switch response into a list of restricted keywords and keeps the repository's
 * stored copy in step. New keywords from the server are mapped and saved, while an empty server
 * value or an error falls back to the stored keywords. The repository is read from the adapter's
 * wrapped value on each call.
 */
package app.productedit

import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.product.ProductSwitchItemResponse
import com.midarix.blibli.mta.lib.model.response.product.ProductSwitchResponse
import app.delegate.SdkRegistry
import app.util4.orDefault
import app.order.WrappedValueAdapter
import app.product.edit2.ProductEditRepository
import retrofit2.Response
import io.reactivex.Observable
import app.cylaria.viewmodel.DefaultValueFactory
import java.util.stream.Collectors

// Mode 0 reads the restricted keywords from the product switch response; any other mode falls back to the stored keywords on error.
class KeywordSyncAction(private val repositoryHolder: WrappedValueAdapter, private val mode: Int) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        when (mode) {
            0 -> {
                val response = obj as Response<*>
                // Each missing level falls back to an empty default: no body gives an empty single
                // response, no value gives an empty ProductSwitchResponse, and the item comes from
                // orDefault with a DefaultValueFactory.
                val restrictedKeywords = SdkRegistry.orEmpty(((((response.body() as GdnRestSingleResponse<*>?
                        ?: GdnRestSingleResponse<Any>()).value ?: ProductSwitchResponse()) as ProductSwitchResponse).productSwitchItems.orDefault(DefaultValueFactory(27)) as ProductSwitchItemResponse).restrictedKeyword)
                // An empty keyword string emits the stored keywords and saves nothing.
                return if (restrictedKeywords.length == 0) {
                    Observable.just((repositoryHolder.wrapped as ProductEditRepository).getRestrictedKeywords())
                } else {
                    // Commas with any whitespace around them separate keywords, so "a , b,c" gives
                    // a, b and c.
                    val keywords = restrictedKeywords.split(Regex("\\s*,\\s*"))
                    // Collecting from this parallel stream keeps list order, so the mapped list
                    // lines up with keywords; the mapped list is saved, but the unmapped keywords
                    // are what gets emitted.
                    val mappedKeywords = keywords.parallelStream().map(ResponseMapper(9)::invoke).collect(Collectors.toList())
                    (repositoryHolder.wrapped as ProductEditRepository).saveRestrictedKeywords(mappedKeywords)
                    Observable.just(keywords)
                }
            }
            else -> {
                (obj as Throwable)
                // The error itself is not used, and the stored keywords are returned without an
                // Observable wrapper, unlike in mode 0.
                return (repositoryHolder.wrapped as ProductEditRepository).getRestrictedKeywords()
            }
        }
    }
}
