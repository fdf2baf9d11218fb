// Stand-in helper: Compose Material's (m2) Icon(painter) under a plain JVM name, for r0/O0_2.java. Icon's own JVM name
// (Icon-ww6aTOc, mangled for its Color parameter) can't be named from Java; this composable takes the same parameters
// in the same order, so the composer, changed flags and default mask that O0_2's callers pass fit it as they are. It
// draws through the m2 stand-in's Icon (androidx/compose/material/Icon.kt).
@file:JvmName("O0_2Icon")

package r0

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** m2 Icon(painter, contentDescription, modifier, tint) under the JVM name `icon`. */
@Composable
@JvmName("icon")
fun icon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = androidx.compose.material3.LocalContentColor.current,
) {
    androidx.compose.material.Icon(painter, contentDescription, modifier, tint)
}
