/*
 * Renders one row of a lazy list by position, picking a history status, order status,
 * closed-return or chat message layout from the type number fixed at construction. The row's model
 * is read from items at the index passed to invoke. allItems supplies the size, last index and
 * next neighbour, which decide the end-row flags, trailing dividers and day labels. Each branch
 * wraps its output in its own keyed replaceable group, so the runtime can tell the branches apart
 * across recompositions.
 */
package app.directreturn

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.chat.ChatDayLabel
import app.chat.ChatMessageItem
import app.common.withTestTag
import app.dimens.Dimens
import app.divider.ListDivider
import app.history.HistoryStatusItem
import app.orderstatus.OrderStatusRow
import com.midarix.blibli.mta.base.model.OrderStatusDetailUiModel
import com.midarix.blibli.mta.directreturn.model.HistoryStatus
import com.midarix.blibli.mta.returns.model.ClosedReturnLoadMoreUiModel
import com.midarix.blibli.mta.cylaria.model.ChatMessage

class LazyItemContent(
    private val items: List<Any>,
    private val allItems: List<Any>,
    private val type: Int
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        p1: LazyItemScope,
        p2: Int,
        p3: Composer,
        p4: Int
    ) {
        var dirty = p4
        // When the caller left a field of p4 at 0, it is filled in from Composer.changed: the
        // scope field becomes 4 if the scope changed and 2 if not, and the index field becomes 32
        // or 16.
        if (p4 and 6 == 0) {
            dirty = (if (p3.changed(p1)) 4 else 2) or p4
        }
        if (p4 and 0x30 == 0) {
            dirty = dirty or (if (p3.changed(p2)) 32 else 16)
        }
        // Skipping needs dirty and 0x93 to equal 0x92: scope and index both unchanged (2 and 16),
        // bit 0x80 set from p4, and bit 0x01 clear. For example, p4 = 0x80 with nothing changed
        // gives 0x92, so the previous output is reused when the composer allows it.
        if ((dirty and 0x93) == 146 && p3.skipping) {
            p3.skipToGroupEnd()
            return
        }
        when (type) {
            0 -> {
                // A type 0 item must be a Triple with Strings in first and third and a
                // HistoryStatus in second; any other shape throws ClassCastException.
                val item = items[p2] as Triple<*, *, *>
                p3.startReplaceableGroup(-962385919)
                // The last argument moves the index's change bits (0x70) up by 9 into 0xe000, the
                // field of the fifth argument p2. For example, dirty 0x20 becomes 0x4000.
                HistoryStatusItem(
                    null,
                    item.first as String,
                    item.third as String,
                    item.second as HistoryStatus,
                    p2,
                    allItems.size,
                    p3,
                    ((dirty and 0x7e) shl 9) and 0xe000
                )
                p3.endReplaceableGroup()
            }

            1 -> {
                val model = items[p2] as OrderStatusDetailUiModel
                p3.startReplaceableGroup(-1513925437)
                // The first and last positions of allItems are flagged; with a single item both
                // flags are true.
                OrderStatusRow(
                    Modifier.withTestTag("row_order_status"),
                    p2 == 0,
                    p2 == allItems.lastIndex,
                    model,
                    p3,
                    OrderStatusDetailUiModel.`$stable` shl 9
                )
                p3.endReplaceableGroup()
            }

            2 -> {
                val o = items[p2] as ClosedReturnLoadMoreUiModel
                p3.startReplaceableGroup(1980721138)
                androidx.camera.core.c_2.o(o.date, o.productName, "x${o.quantity}", false, p3, 0, 8)
                p3.startReplaceableGroup(-1183026520)
                // A divider is drawn under every row but the last. indexOf matches by equals and
                // returns the first hit, so a last row that equals an earlier one still gets a
                // divider.
                if (allItems.indexOf(o) != allItems.lastIndex) {
                    ListDivider(Dimens.divider, p3, 6)
                }
                p3.endReplaceableGroup()
                p3.endReplaceableGroup()
            }

            else -> {
                val msg = items[p2] as ChatMessage
                p3.startReplaceableGroup(474820802)
                ChatMessageItem(msg, null, p3, 0)

                // A day label follows a message when it is the last one, or when the next message
                // in allItems has a different day. For days A, A, B, labels follow indexes 1 and
                // 2. The empty group in the else branch keeps the group structure the same for all
                // three cases.
                if (p2 == allItems.size - 1) {
                    p3.startReplaceableGroup(474909306)
                    ChatDayLabel(msg.day, p3, 0)
                    p3.endReplaceableGroup()
                } else if (!(allItems[p2 + 1] as ChatMessage).day.equals(msg.day)) {
                    p3.startReplaceableGroup(475021402)
                    ChatDayLabel(msg.day, p3, 0)
                    p3.endReplaceableGroup()
                } else {
                    p3.startReplaceableGroup(475081232)
                    p3.endReplaceableGroup()
                }
                p3.endReplaceableGroup()
            }
        }
    }
}
