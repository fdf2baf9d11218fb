/*
 * Shows an order item's status as a badge. It picks the label, badge style and dot color from the
 * item's state, then hands them with the modifier to the badge composable. The item's predicates
 * are tested in a fixed order, and only the first true one applies. Skipping, grouping and restart
 * are written out by hand against the Composer. On restart, Compose re-enters through
 * DispatchingComposeLambda variant 0 with the original flags.
 */
package app.orderui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.style2.DotColor
import app.style2.Status
import app.ui.badge.StatusBadge
import app.ui.compose.LookupUtils
import app.ui.compose6.Resources2
import com.midarix.blibli.mta.order.model.dto.OrderExternalItemUiModel

object OrderStatusBadge {

    fun StatusBadge(modifier: Modifier, orderItem: OrderExternalItemUiModel, composer: Composer, forceRefresh: Int) {
        composer.startRestartGroup(739933728)
        // Bits 0x6, 0x30 and 0x180 track whether modifier, orderItem and this changed
        var changed = if ((forceRefresh and 6) == 0) {
            (if (composer.changed(modifier)) 4 else 2) or forceRefresh
        } else {
            forceRefresh
        }
        if ((forceRefresh and 0x30) == 0) {
            changed = changed or (if (composer.changedInstance(orderItem)) 32 else 16)
        }
        if ((forceRefresh and 0x180) == 0) {
            changed = changed or (if (composer.changed(this)) 256 else 128)
        }
        // 147 keeps bit 0 and the low bit of each slot. The result equals 146, for example 2 | 16
        // | 128, only when all three slots read the same and the force bit is clear; a skipping
        // composer then reuses the previous output.
        if ((changed and 147) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // These defaults cover every state not matched below: a blue dot, the contained style
            // and the item's own status description.
            var dotColor = DotColor.BLUE
            var statusBadge = Status.Contained
            var status = orderItem.getStatusDesc()
            if (orderItem.isNewOrderAndPackageCreated()) {
                composer.startReplaceGroup(-1942671763)
                // Replaces the status text with a string resource and switches to the outlined
                // style with an orange dot.
                status = Resources2.stringResource(composer, 0x7f13098a)
                statusBadge = Status.Outlined
                dotColor = DotColor.ORANGE
                composer.endReplaceGroup()
            } else if (orderItem.isNewOrder()) {
                composer.startReplaceGroup(-1942507928)
                dotColor = DotColor.RED
                composer.endReplaceGroup()
            } else if (orderItem.isStatusBp()) {
                composer.startReplaceGroup(-1942399335)
                dotColor = DotColor.ORANGE
                composer.startReplaceGroup(1354417505)
                val customerConfirmationStatus = orderItem.getCustomerConfirmationStatus()
                // Any other confirmation status falls to the last branch and keeps the status
                // description.
                when (customerConfirmationStatus) {
                    "CONFIRMATION_STATUS_PENDING" -> {
                        composer.startReplaceGroup(-2083523700)
                        composer.startReplaceGroup(-1193404543)
                        // Only product types 2 and 3 get their own string; other types keep the
                        // status description.
                        status = when (orderItem.getProductType()) {
                            2 -> LookupUtils.stringInGroup(composer, -1710258169, 0x7f130183, composer, false)
                            3 -> LookupUtils.stringInGroup(composer, -1710255515, 0x7f130b63, composer, false)
                            else -> {
                                // Empty replace groups give otherwise group-less branches their
                                // own key, so switching between branches replaces slots instead of
                                // reusing another branch's.
                                composer.startReplaceGroup(-1710253310)
                                composer.endReplaceGroup()
                                orderItem.getStatusDesc()
                            }
                        }
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                    }
                    "RECEIVED" -> status = LookupUtils.stringInGroup(composer, -2083521042, 0x7f130300, composer, false)
                    "AUTO_CONFIRMED" -> status = LookupUtils.stringInGroup(composer, -2083515705, 0x7f130194, composer, false)
                    "NOT_RECEIVED" -> status = LookupUtils.stringInGroup(composer, -2083518207, 0x7f130ba8, composer, false)
                    else -> {
                        composer.startReplaceGroup(-2083513686)
                        composer.endReplaceGroup()
                        status = orderItem.getStatusDesc()
                    }
                }
                composer.endReplaceGroup()
                composer.endReplaceGroup()
            } else if (orderItem.isInProcessOrder()) {
                composer.startReplaceGroup(-1942240987)
                dotColor = DotColor.ORANGE
                composer.endReplaceGroup()
            } else if (orderItem.isDeliveryOrder()) {
                // Delivery orders keep the default blue contained badge and change only the text.
                status = LookupUtils.stringInGroup(composer, -1942124024, 0x7f13094d, composer, false)
            } else if (orderItem.isCancelOrder()) {
                composer.startReplaceGroup(-1941952377)
                dotColor = DotColor.GRAY
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1941873389)
                composer.endReplaceGroup()
            }
            // Shifting by 9 moves the modifier slot from bits 1-3 to bits 10-12, the fourth
            // parameter position of the badge call; a changed modifier, 4, becomes 0x800.
            StatusBadge(status, statusBadge, dotColor, modifier, composer, (changed shl 9) and 0x1c00, 0)
        }
        // null means nothing read inside can trigger recomposition, so no restart lambda is
        // registered.
        val endRestartGroup = composer.endRestartGroup()
        if (endRestartGroup != null) {
            // Passes forceRefresh rather than the computed flags, so the restart compares the
            // arguments afresh.
            endRestartGroup.updateScope(DispatchingComposeLambda(forceRefresh, 0, this, modifier, orderItem))
        }
    }

}
