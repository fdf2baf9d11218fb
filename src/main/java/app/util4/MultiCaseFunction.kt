package app.util4

import androidx.compose.runtime.saveable.SaverScope
import calendar.CalendarState
import app.calendar.VisibleItemState
import app.product2.PickupPointSupplier
import app.promotion.dialog.SimpleMessageDialog
import app.fenralia.StepScreen
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.order.CountOrderResponse
import com.midarix.blibli.mta.order.model.OrderPickUpPointUiModel
import com.midarix.blibli.mta.cylaria.model.BroadcastMenuUiModel
import com.midarix.blibli.mta.cylaria.model.ChatMessage
import com.midarix.blibli.mta.cylaria.model.CylaRiaListUiModel
import kotlin.reflect.KClass
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.EmptySerializersModule
import retrofit2.Response

class MultiCaseFunction(
  val kind: Int,
) :
  (Any?, Any?) -> Any? {
  override fun invoke(p1: Any?, p2: Any?): Any? {
    val helper = EmptySerializersModule()
    // Each kind picks one fixed two-argument behaviour. Wrong argument types throw
    // ClassCastException.
    return when (kind) {
      0 -> (p1 as Int) <= (p2 as Int)

      1 -> (p1 as Int) >= (p2 as Int)

      // Copies the "baru" count from the first response into the totalItems of the second, and
      // returns the second. A missing body leaves it unchanged.
      2 -> {
        val orderItemCount = p1 as Response<*>
        (p2 as Response<*>).apply {
          (body() as PartnersRestListResponse<*>?)?.metaData?.totalItems =
            (orderItemCount.body() as GdnRestSingleResponse<CountOrderResponse?>?)?.value?.baruCount
        }

      }

      3 -> {
        StepScreen.parametrizedSerializerOrNull(
          p1 as KClass<*>,
          StepScreen.serializersForParameters(helper, p2 as List<*>, true)!!,
          PickupPointSupplier(p2, 2)
        )
      }

      // Same as kind 3 but with supplier index 3, and the serializer is made nullable.
      4 -> {
        StepScreen.parametrizedSerializerOrNull(
          p1 as KClass<*>,
          StepScreen.serializersForParameters(helper, p2 as List<*>, true)!!,
          PickupPointSupplier(p2, 3)
        )?.let { it.nullable }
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

      // Evaluated as (customerId + p1) as Int, unlike kind 7.
      8 -> {
        (p2 as CylaRiaListUiModel).customerId + p1 as Int
      }

      9 -> {
        p1 as Int
      }

      10 -> {
        "${(p2 as ChatMessage).chatId}_$p1"
      }

      11 -> {
        p1 as SaverScope
        val state = p2 as CalendarState
        // The list order is the saved layout, and restoring must read it back in the same order.
        listOf(
          state.startMonth,
          state.endMonth,
          state.firstVisibleMonth.yearMonth,
          state.firstDayOfWeek,
          state.outDateStyle,
          VisibleItemState(state.listState.firstVisibleItemIndex, state.listState.firstVisibleItemScrollOffset)
        )

      }

      // Always false. The casts only check argument types.
      12 -> {
        p1 as Int
        p2 as String
        false


      }

      13 -> Pair(p1, p2)

      14 -> {
        val item = p2 as OrderPickUpPointUiModel
        p1 as Int
        item.code
      }

      15 -> p1 as Boolean

      else -> p1 as Boolean

    }
  }
}
