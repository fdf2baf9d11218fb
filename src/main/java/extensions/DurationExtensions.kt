package extensions

import kotlin.time.Duration

/** This duration as a countdown text, minutes and seconds ("04:59"), as TimeUtils.formatDuration writes it. */
fun Duration.toTimeRange(): String = toComponents { minutes, seconds, _ -> "%02d:%02d".format(minutes, seconds) }
