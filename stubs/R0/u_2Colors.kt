// Helper for R0/u_2.java (Compose's Color under a scrambled name): the Color members it hands on to, under plain JVM
// names and with the colour as its packed long (Color's own members take the value class and mangle their names).
@file:JvmName("u_2Colors")

package R0

import androidx.compose.ui.graphics.Color

/** Color.Black, packed. */
fun black(): Long = Color.Black.value.toLong()

/** Color.Transparent, packed. */
fun transparent(): Long = Color.Transparent.value.toLong()

/** Color(color).copy(alpha = alpha), packed. */
fun copyAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
