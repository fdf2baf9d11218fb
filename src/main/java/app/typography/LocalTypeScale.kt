package app.typography

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle

/** The text styles of the calendar screen: week-day header, day cell, month title and month tab. */
data class CalendarTypeScale(
    val weekdayStyle: TextStyle = TextStyle.Default,
    val dayStyle: TextStyle = TextStyle.Default,
    val monthStyle: TextStyle = TextStyle.Default,
    val tabStyle: TextStyle = TextStyle.Default,
)

/** The calendar type scale of the composition: the plain styles unless a screen provides its own. */
val LocalTypeScale = staticCompositionLocalOf { CalendarTypeScale() }
