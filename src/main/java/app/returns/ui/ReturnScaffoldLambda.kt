package app.returns.ui

import Kt.q_2
import designsystem.ContentStyle
import r0.V1_2
import xt.A_2

/**
 * Renders the value of [V1_2] with the default content style.
 */
object ReturnScaffoldLambda : q_2 {

  override fun a(o: Any?, o1: Any?, o2: Any?): Any? {
    val data = o as V1_2
    val composer = o1 as x0.l_2
    val style = ContentStyle.DEFAULT
    // 384 and 1 are the composer's change and default flags passed along unchanged.
    kotlin.jvm.internal.l_2.m(null, data.a, style, composer, 384, 1)
    return A_2.a
  }
}
