/*
 * Function object that forwards each start and end date unchanged to the wrapped callback.
 */
package date.range

import java.time.LocalDate

class CallbackWrapper(private val callback: (LocalDate, LocalDate) -> Unit) : (LocalDate, LocalDate) -> Unit {
    override fun invoke(start: LocalDate, end: LocalDate) {
        callback(start, end)
    }
}
