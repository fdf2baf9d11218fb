package util

import java.util.Date

/** True when this date is now or earlier, false when it lies after the current time. */
fun Date.isNotInFuture(): Boolean = !after(Date())
