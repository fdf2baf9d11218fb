@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.order.detail3

import app.countdown.CountDownState
import r0.V2_2
import theme.ColorScheme
import theme.ColorSchemeKt
import theme.Typography
import theme.TypographyLocals as TypographyKt
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.ColumnScope

object CountDownTimerText : Function4<ColumnScope, CountDownState, Composer, Int, Unit> {
  override fun invoke(
    scope: ColumnScope,
    state: CountDownState,
    composer: Composer,
    changed: Int
  ) {
    var dirty = changed
    // When neither bit in 0x30 is set, the caller did not say whether state changed, so the
    // composer compares it; bit 0x40 selects i over g for that comparison.
    if ((changed and 0x30) == 0) {
      val stateChanged =
        if ((changed and 0x40) == 0) (composer as Composer).changed(state) else (composer as Composer).changedInstance(state)
      dirty = changed or (if (stateChanged) 32 else 16)
    }
    // Work is skipped only when 0x91 masks to 144, meaning state is known unchanged and nothing
    // else requires a redraw.
    if ((dirty and 0x91) != 144 || !(composer as Composer).skipping) {
      val hours = state.hoursOfDay()
      val millis = state.millis
      // Minutes and seconds come from millis without zero padding; for example 125000 ms shows as
      // 2:5 after the hours.
      val text = " " +
        "$hours:${millis / 1000 / 60 % 60}:${millis / 1000 % 60}"
      val impl = composer as Composer
      impl.startReplaceGroup(-1513136368)
      val colors = impl.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme
      impl.endReplaceGroup()
      val color = colors.success
      impl.startReplaceGroup(-495144425)
      val typography = impl.consume(TypographyKt.LocalTypography) as Typography
      impl.endReplaceGroup()
      V2_2.b(
        text,
        null,
        color,
        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        typography.label,
        composer, 0, 0, 65530
      )
    } else {
      (composer as Composer).skipToGroupEnd()
    }
  }
}
