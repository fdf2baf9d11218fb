/*
 * Draws a countdown as a single V2_2.b text, colored with LocalColorScheme's success color and
 * styled with the label typography.
 */
package app.order.detail3

import app.countdown.CountDownState
import r0.V2_2
import theme.ColorScheme
import theme.ColorSchemeKt
import theme.Typography
import theme.TypographyKt

object CountDownTimerText : Function4<e0.A_2, CountDownState, x0.l_2, Int, Unit> {
  override fun invoke(
    scope: e0.A_2,
    state: CountDownState,
    composer: x0.l_2,
    changed: Int
  ) {
    var dirty = changed
    // If bits 0x30 are clear, the state's change status is found via g, or via i when bit 0x40 is
    // set. With changed 0 and no change, dirty becomes 16, and 16 and 0x91 is not 144, so the body
    // runs.
    if ((changed and 0x30) == 0) {
      val stateChanged =
        if ((changed and 0x40) == 0) (composer as x0.o).g(state) else (composer as x0.o).i(state)
      dirty = changed or (if (stateChanged) 32 else 16)
    }
    if ((dirty and 0x91) != 144 || !(composer as x0.o).E()) {
      val hours = state.hoursOfDay()
      val millis = state.millis
      // The fields are not zero-padded: millis 3,725,000 yields minutes 2 and seconds 5, giving a
      // leading space, the hours, then ":2:5".
      val text = " " +
        "$hours:${millis / 1000 / 60 % 60}:${millis / 1000 % 60}"
      val impl = composer as x0.o
      impl.X(-1513136368)
      val colors = impl.l(ColorSchemeKt.LocalColorScheme) as ColorScheme
      impl.q(false)
      val color = colors.success
      impl.X(-495144425)
      val typography = impl.l(TypographyKt.LocalTypography) as Typography
      impl.q(false)
      V2_2.b(
        text,
        null,
        color,
        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        typography.label,
        composer, 0, 0, 65530
      )
    } else {
      (composer as x0.o).R()
    }
  }
}
