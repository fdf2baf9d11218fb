package app.returns.ui

import kotlin.jvm.functions.Function3
import designsystem.ContentStyle
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composer

/**
 * Renders the value of [SnackbarData] with the default content style.
 */
object ReturnScaffoldLambda : Function3 {

  override fun a(o: Any?, o1: Any?, o2: Any?): Any? {
    val data = o as SnackbarData
    val composer = o1 as Composer
    val style = ContentStyle.DEFAULT
    // 384 and 1 are the composer's change and default flags passed along unchanged.
    kotlin.jvm.internal.l_2.m(null, data.message, style, composer, 384, 1)
    return Unit
  }
}
