/*
 * Renders the time left in a countdown as one "days : hours : minutes" line, choosing a singular
 * or plural string resource for each unit and handing the finished text to the shared timer text
 * component.
 */
package app.directreturn.submit

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import components.ThemeWrapper
import app.countdown.CountDownState
import ui.theme2.ThemeDefaults
import util.normalizeTimeUnit

@Composable
fun CountdownLabel(remaining: CountDownState) {
    val totalSeconds = remaining.millis / 1000
    // Whole days by integer division: 90,061,000 ms gives 90061 s, then 90061 / 3600 = 25 h, and
    // 25 / 24 = 1 day.
    val daysFromNow = normalizeTimeUnit(totalSeconds / 3600 / 24)
    val hoursOfDay = normalizeTimeUnit(remaining.hoursOfDay())
    // Minutes within the current hour: 90061 / 60 = 1501, and 1501 % 60 = 1.
    val minutesOfHour = normalizeTimeUnit(totalSeconds / 60 % 60)

    // The plural resource is used only for counts above one, so zero and one both take the
    // singular form.
    val dayLabel = if (daysFromNow > 1) {
        stringResource(R.string.dr_label_day_plural, daysFromNow)
    } else {
        stringResource(R.string.dr_label_day, daysFromNow)
    }
    val hourLabel = if (hoursOfDay > 1) {
        stringResource(R.string.dr_label_hour_plural, hoursOfDay)
    } else {
        stringResource(R.string.dr_label_hour, hoursOfDay)
    }
    val minuteLabel = if (minutesOfHour > 1) {
        stringResource(R.string.dr_label_minute_plural, minutesOfHour)
    } else {
        stringResource(R.string.dr_label_minute, minutesOfHour)
    }

    ThemeWrapper.TimerText(
        Modifier.fillMaxWidth().padding(end = ThemeDefaults.paddingMedium),
        "$dayLabel : $hourLabel : $minuteLabel",
        0L,
        0L,
    )
}
