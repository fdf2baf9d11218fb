/*
 * Packs several unrelated two-argument callbacks into one function type, with kind choosing the
 * behaviour. Each branch casts its arguments to the types it expects, so a mismatch throws
 * ClassCastException. Kinds without a branch, such as 3, 4 and 11, fall through to the Boolean
 * cast of p1.
 */
package app.util4

import app.promotion.dialog.SimpleMessageDialog
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.order.CountOrderResponse
import com.midarix.blibli.mta.order.model.OrderPickUpPointUiModel
import com.midarix.blibli.mta.cylaria.model.BroadcastMenuUiModel
import com.midarix.blibli.mta.cylaria.model.ChatMessage
import com.midarix.blibli.mta.cylaria.model.CylaRiaListUiModel
import retrofit2.Response

class MultiCaseFunction(
  val kind: Int,
) :
  (Any?, Any?) -> Any? {
  override fun invoke(p1: Any?, p2: Any?): Any? {
    return when (kind) {
      0 -> (p1 as Int) <= (p2 as Int)

      1 -> (p1 as Int) >= (p2 as Int)

      // Copies the new-order count from p1's body into p2's list metadata totalItems, then returns
      // p2 itself.
      2 -> {
        val orderItemCount = p1 as Response<*>
        (p2 as Response<*>).apply {
          (body() as PartnersRestListResponse<*>?)?.metaData?.totalItems =
            (orderItemCount.body() as GdnRestSingleResponse<CountOrderResponse?>?)?.value?.baruCount
        }

      }

      5 -> {
        (p1 as SimpleMessageDialog).dismiss()
      }

      6 -> {
        "${(p2 as BroadcastMenuUiModel).id}_index($p1)"
      }

      7 -> {
        (p2 as CylaRiaListUiModel).customerId + (p1 as Int)
      }

      // Because "as" binds tighter than "+", this computes the same thing as kind 7.
      8 -> {
        (p2 as CylaRiaListUiModel).customerId + p1 as Int
      }

      9 -> {
        p1 as Int
      }

      10 -> {
        "${(p2 as ChatMessage).chatId}_$p1"
      }

      // The casts only check the argument types; the result is always false.
      12 -> {
        p1 as Int
        p2 as String
        false


      }

      13 -> Pair(p1, p2)

      // p1 is only type-checked; the result is the pick-up point's code.
      14 -> {
        val item = p2 as OrderPickUpPointUiModel
        p1 as Int
        item.code
      }

      // Behaves the same as the fallback branch.
      15 -> p1 as Boolean

      else -> p1 as Boolean

    }
  }
}
