/*
 * Maps inputs to outputs for several reactive pipelines, with the mapping chosen by kind. Kinds 0,
 * 1, 3 and 7 call ApiResponses.checkSuccess and pass the Response on unchanged. Kinds 2 and 4 take
 * the list body, or a fresh empty one when the body is null. Kind 5 unwraps a survey link, and
 * kind 6 returns an empty survey link whatever its input. Other kinds project a single field,
 * format text, or dismiss a dialog. Each kind casts its input to one expected type, so the caller
 * must pass that type or get a ClassCastException.
 */
package returns

import app.countdown.CountDownState
import app.ui.ConfirmDialog
import app.ui.dialog.ModalDialogHelper
import app.util4.ApiResponses
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.returns.ExternalReturnSurveyLinkResponse
import com.midarix.blibli.mta.shared.product.model.ProductImageUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.AttributeValueUiModel
import retrofit2.Response

internal class ResponseMapper(private val kind: Int) : Function1<Any?, Any?> {
   override operator fun invoke(input: Any?): Any? {
      when (this.kind) {
         0 -> {
            val it = input as Response<*>
            // The response passes through unchanged after checkSuccess; what counts as a failure
            // is decided inside that call.
            ApiResponses.checkSuccess(it)
            return it
         }
         1 -> {
            val it = input as Response<*>
            ApiResponses.checkSuccess(it)
            return it
         }
         2 -> {
            val it = input as Response<*>
            // A null body becomes a new empty response; a non-null body of another type throws
            // ClassCastException.
            val body = it.body() as PartnersRestListResponse<*>?
            return body ?: PartnersRestListResponse<Any>()
         }
         3 -> {
            val it = input as Response<*>
            ApiResponses.checkSuccess(it)
            return it
         }
         4 -> {
            val it = input as Response<*>
            val body = it.body() as PartnersRestListResponse<*>?
            return body ?: PartnersRestListResponse<Any>()
         }
         5 -> {
            @Suppress("UNCHECKED_CAST")
            val it = input as Response<GdnRestSingleResponse<ExternalReturnSurveyLinkResponse>>
            return ApiResponses.unwrapValue<ExternalReturnSurveyLinkResponse>(it, true) as ExternalReturnSurveyLinkResponse
         }
         // The input is ignored; a new empty survey link response is always returned.
         6 -> return ExternalReturnSurveyLinkResponse()
         7 -> {
            val it = input as Response<*>
            ApiResponses.checkSuccess(it)
            return it
         }
         8 -> return Unit
         9 -> {
            val it = input as ProductImageUiModel
            return it.isValid
         }
         10 -> {
            val it = input as String
            // Example: "  free shipping " becomes "• free shipping".
            return "• " + it.trim()
         }
         11 -> {
            // Wraps the matched text in a highlight span, keeping leading/trailing punctuation outside it.
            val it = input as MatchResult
            val matched = it.value
            var highlighted: String
            var prefix: Any
            // Expects a non-empty match; first() throws NoSuchElementException on an empty one.
            if (Character.isLetterOrDigit(matched.first())) {
               highlighted = matched
               prefix = ""
            } else {
               // Example ",a,": the prefix becomes ',' and highlighted starts as "a,".
               highlighted = matched.drop(1)
               prefix = matched.first()
            }

            var suffix: Any = ""
            // Continuing ",a,": highlighted "a," is cut to "a" and the suffix becomes ',', giving
            // ",<span …>a</span>,". A single-character match such as "." skips this step and
            // yields ".<span …></span>".
            if (matched.length > 1 && !Character.isLetterOrDigit(matched.last())) {
               // The max with 0 keeps take() from ever getting a negative count.
               highlighted = highlighted.take(Math.max(highlighted.length - 1, 0))
               suffix = matched.last()
            }

            return "" + prefix + "<span style=\"background-color: yellow;\">" + highlighted + "</span>" + suffix
         }
         12 -> {
            val it = input as AttributeValueUiModel
            return it.value
         }
         13 -> {
            val it = input as String
            return ""
         }
         14 -> {
            val it = input as ModalDialogHelper
            // Kinds 14 and 15 both close the modal dialog and return Unit.
            it.dismissDialog()
            return Unit
         }
         15 -> {
            val it = input as ModalDialogHelper
            it.dismissDialog()
            return Unit
         }
         16 -> {
            val it = input as ConfirmDialog
            // Kind 16 only dismisses the confirm dialog.
            it.dismiss()
            return Unit
         }
         17 -> {
            val it = input as CountDownState
            return Unit
         }
         18 -> {
            val args = input as Array<Any>
            return Unit
         }
         else -> {
            val args = input as Array<Any>
            return Unit
         }
      }
   }
}
