/*
 * Invokes a caller's content slot for a month, first updating the change bits in changed from the
 * composer and calling its R() in place of content when a bit test and E() allow; id 0 and every
 * other id take the same steps.
 */
package calendar2

internal class ContentSlotRenderer(val id: Int) :
    (Any, CalendarMonth, (x0.l_2, Int) -> Unit, x0.l_2, Int) -> Unit {

    override fun invoke(
        scope: Any,
        month: CalendarMonth,
        content: (x0.l_2, Int) -> Unit,
        composer: x0.l_2,
        changed: Int
    ) {
        var dirty = changed
        when (id) {
            0 -> {
                if (dirty and 0x180 == 0) {
                    // When bits 0x180 are unset, 256 or 128 is set from i(content); e.g. changed 0
                    // and i false gives 128, and 128 shr 6 and 14 is 2, which is passed to
                    // content.
                    dirty = dirty or (if ((composer as x0.o).i(content)) 256 else 128)
                }
                if (dirty and 0x481 == 1152 && (composer as x0.o).E()) {
                    (composer as x0.o).R()
                } else {
                    content(composer, dirty shr 6 and 14)
                }
            }
            else -> {
                if (dirty and 0x180 == 0) {
                    dirty = dirty or (if ((composer as x0.o).i(content)) 256 else 128)
                }
                if (dirty and 0x481 == 1152 && (composer as x0.o).E()) {
                    (composer as x0.o).R()
                } else {
                    content(composer, dirty shr 6 and 14)
                }
            }
        }
    }

    companion object {

        val CONTENT_SLOT = ContentSlotRenderer(0)

        val CONTENT_SLOT_UNUSED = ContentSlotRenderer(1)
    }
}
