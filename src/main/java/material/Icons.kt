package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * Compose Material's (m2) Icon(painter) under the made-up name the compiled-form code imports, called with an explicit
 * composer, changed flags and default mask (tint packed, or as a Color in one caller). It hands on to r0.O0_2 (the
 * stand-in's Icon in stubs/r0).
 */
object Icons {

    fun icon(
        painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int,
        defaults: Int,
    ) {
        r0.O0_2.a(painter, contentDescription, modifier, tint, composer, changed, defaults)
    }

    fun icon(
        painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int,
        defaults: Int,
    ) {
        icon(painter, contentDescription, modifier, tint.value.toLong(), composer, changed, defaults)
    }
}
