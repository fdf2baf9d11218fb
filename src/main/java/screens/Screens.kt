package screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

/** Layout helpers of the order screens' compiled-form content (app.order.ui.OrderDetailScreenLambda). */
object Screens {

    /** [modifier] stretched to the full width of its parent (the order history block's inner column). */
    @JvmStatic
    fun fullWidth(modifier: Modifier): Modifier = modifier.fillMaxWidth()
}
