package chat

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.async.ColorRole
import app.async.ColorRoles
import app.async.DesignTokens
import theme.AppColors

/**
 * The chat bubbles of an order's chat: the store's own messages on a light tint of the primary
 * colour, the buyer's on the surface; each bubble is rounded except the corner nearest its sender
 * (top end for the store, whose messages sit at the end; top start for the buyer).
 */
object ChatBubbleTokens {

    private val RADIUS = 12.dp

    val storeBackground: Color
        get() = DesignTokens.toColor(ColorRole(ColorRoles.PRIMARY).surface().hex())

    val buyerBackground: Color
        get() = AppColors.colorSurface

    val storeShape: Shape = RoundedCornerShape(topStart = RADIUS, topEnd = 0.dp, bottomEnd = RADIUS, bottomStart = RADIUS)

    val buyerShape: Shape = RoundedCornerShape(topStart = 0.dp, topEnd = RADIUS, bottomEnd = RADIUS, bottomStart = RADIUS)

    /** The tint of a chat attachment's icon while it can't be used. */
    val iconTint: Color
        get() = AppColors.textSecondary

}
