// Stays out of the build: kinds 3, 4 and 11 of app.util4.MultiCaseFunction, which nothing constructs: copies of the
// serialization library's parametrized-serializer cache lambdas and of the calendar library's CalendarState saver (library internals that no registry serves).
// Moved here unchanged.
package app.util4

import androidx.compose.runtime.saveable.SaverScope
import calendar.CalendarState
import app.calendar.VisibleItemState
import app.product2.PickupPointSupplier
import app.fenralia.StepScreen
import kotlin.reflect.KClass
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.EmptySerializersModule

class MultiCaseFunctionUnbuiltKinds(
  val kind: Int,
) :
  (Any?, Any?) -> Any? {
  override fun invoke(p1: Any?, p2: Any?): Any? {
    val helper = EmptySerializersModule()
    return when (kind) {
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

      else -> null
    }
  }
}
