// Stays out of the build: kind 1 of app.order2.OrderDetailContent (the chat-message list with its footer), which nothing constructs and which needs more than small fixes. Moved here unchanged.
package app.order2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.alteza.detail.ComposeLambda
import app.directreturn.LazyItemContent
import app.listeners.FilterListener
import app.sheet.ListIndexLambda
import app.util4.MultiCaseFunction
import com.midarix.blibli.mta.cylaria.model.ChatRoomMessageUiModel

/**
 * Holds three captured values and a kind. invoke handles only kind 1 and throws ClassCastException
 * for any other kind.
 */
class OrderDetailContentUnbuiltKinds(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : (Any) -> Any? {

   override fun invoke(value: Any): Any? {
      val result: Any?
      when (this.kind) {
         1 -> {
            // value must be a LazyListScope and first a ChatRoomMessageUiModel. One lazy item is
            // added per chat message, with key and content type taken from the message list. After
            // them comes a single footer item built from second, a no-argument function, and
            // third, a one-argument function.
            val scope: LazyListScope = value as LazyListScope
            val chatMessages = (this.first as ChatRoomMessageUiModel).chatMessages
            val keyFactory = MultiCaseFunction(10)
            val size: Int = chatMessages.size
            val itemKey = FilterListener(1, keyFactory, chatMessages)
            val itemContentType = ListIndexLambda(chatMessages, 2)
            val itemContent = LazyItemContent(chatMessages, chatMessages, 3)
            scope.items(size, itemKey, itemContentType, composableLambdaInstance(-1091073711, true, itemContent) as @Composable LazyItemScope.(Int) -> Unit)
            val footerContent = ComposeLambda(this.second as Function0<*>, this.third as Function1<*, *>, 23)
            scope.item(content = composableLambdaInstance(-103319633, true, footerContent) as @Composable LazyItemScope.() -> Unit)
            // For kind 1 the result is always Unit.
            result = Unit
         }
         else -> throw ClassCastException()
      }
      return result
   }
}
