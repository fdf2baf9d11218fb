package app.ui.util

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A design token size, given in dp, as a Compose [Dp]. */
fun toDp(value: Number): Dp = value.toFloat().dp

/** This design token size, given in dp, as a Compose [Dp]. */
@JvmName("numberToDp")
fun Number.toDp(): Dp = toFloat().dp
