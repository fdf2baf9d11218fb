/*
 * Draws CalendarUi.MonthTitle for ids 0 and 2, while any other id draws nothing and at most calls
 * the composer's R(); the companion holds one instance per id from 0 to 3.
 */
package calendar2

import app.filter.ui.CalendarUi

internal class MonthContentRenderer(val id: Int) : (e0.A_2, CalendarMonth, x0.l_2, Int) -> Unit {
    override fun invoke(scope: e0.A_2, month: CalendarMonth, composer: x0.l_2, changed: Int) {
        var dirty = changed
        when (id) {
            0, 2 -> {
                if (dirty and 0x30 == 0) {
                    // Bits 0x30 record whether month changed per g(month): 32 passes 4 on to
                    // MonthTitle after shr 3 and 14, while 16 passes 2.
                    dirty = dirty or (if ((composer as x0.o).g(month)) 32 else 16)
                }
                if (dirty and 0x91 == 144 && (composer as x0.o).E()) {
                    (composer as x0.o).R()
                } else {
                    CalendarUi.MonthTitle(month, composer, dirty shr 3 and 14)
                }
            }
            else -> {
                if (dirty and 0x81 == 128) {
                    if ((composer as x0.o).E()) {
                        (composer as x0.o).R()
                    }
                }
            }
        }
    }

    companion object {

        val MONTH_CONTENT = MonthContentRenderer(0)

        val MONTH_CONTENT_FOR_PAGER = MonthContentRenderer(1)

        val MONTH_CONTENT_WITH_HEADER = MonthContentRenderer(2)

        val MONTH_CONTENT_EMPTY = MonthContentRenderer(3)
    }
}
