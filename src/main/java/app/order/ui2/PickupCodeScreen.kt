/*
 * Lays out the pickup-code step of completing an order in a ConstraintLayout: a message, a
 * pickup-code title, an input field tied to viewModel, a divider and a scan button. Items are
 * placed relative to one another through references created in one call, so where they land
 * depends on the constraint blocks, not on their order in the code. Field edits and events reach
 * viewModel through remembered lambdas.
 */
package app.order.ui2

import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import app.dls.DlsAttributeStore
import app.ui.compose.ButtonConfig
import app.ui.compose.FieldConstraintBlock
import app.ui.compose.colorTextSecondary
import app.ui.compose5.Analytics
import design.colorDivider
import design.colorTextPrimary
import details.OrderStatusDetails
import app.directreturn.submit.ChainConstraintBlock
import fields.FieldEventLambda
import handlers.FieldValueLambda
import kotlin.jvm.internal.m_2
import tagging.testTagId
import theme.TextStyles
import units.toDp

@Composable
fun PickupCodeScreen(
    viewModel: OrderStatusDetails,
    onScanClick: () -> Unit
) {
    ConstraintLayout {
        // Each of the five refs constrains its own item and may also serve as an anchor for other
        // items, so every ref used below must come from this list.
        val (messageRef, pickupCodeRef, pickupCodeFieldRef, dividerRef, scanButtonRef) = createRefs()

        // The shared TOP_START_END instance pins the message to the parent's top, start and end,
        // and remember keeps the same instance across recompositions.
        Text(
            modifier = Modifier
                .testTagId("tv_complete_order_message")
                .constrainAs(messageRef, remember { ConstraintLambda.TOP_START_END }),
            text = stringResource(R.string.complete_order_message),
            color = colorTextSecondary(DlsAttributeStore.dlsAttribute),
            style = TextStyles.typography.bodyLarge
        )
        // ChainConstraintBlock takes an anchor ref and a numeric type: the title anchors on the
        // input field with 11, the divider on the scan button with 12, and the button on the field
        // with 13.
        Text(
            modifier = Modifier
                .testTagId("tv_pickup_code")
                .constrainAs(
                    pickupCodeRef,
                    remember(pickupCodeFieldRef) { ChainConstraintBlock(pickupCodeFieldRef, 11) }
                ),
            text = stringResource(R.string.pickup_code_bew_complete_order),
            color = colorTextPrimary(DlsAttributeStore.dlsAttribute),
            textAlign = TextAlign.Center,
            style = TextStyles.typography.titleMedium
        )
        // The field's constraint block depends on three refs and is rebuilt when any of them
        // changes; input is read from viewModel on each composition.
        Analytics.InputField(
            modifier = Modifier
                .testTagId("btf_pickup_code")
                .constrainAs(
                    pickupCodeFieldRef,
                    remember(messageRef, pickupCodeRef, dividerRef) {
                        // Keyed on all three refs it reads, so the block never holds stale
                        // anchors.
                        FieldConstraintBlock(messageRef, pickupCodeRef, dividerRef)
                    }
                ),
            input = viewModel.pickupCodeInput(),
            onEvent = remember(viewModel) { FieldEventLambda(viewModel, 2) },
            onValueChange = remember(viewModel) { FieldValueLambda(viewModel, 1) }
        )
        // The divider's width comes from the design dimension, converted with toDp.
        Divider(
            modifier = Modifier
                .width(toDp(DlsAttributeStore.dimensions().dividerWidth()))
                .constrainAs(
                    dividerRef,
                    remember(scanButtonRef) { ChainConstraintBlock(scanButtonRef, 12) }
                ),
            color = colorDivider(DlsAttributeStore.dlsAttribute)
        )
        // Carries the b_scan_barcode test tag and constraints anchored on the field; onScanClick
        // is passed on unchanged.
        m_2.b(
            Modifier
                .testTagId("b_scan_barcode")
                .constrainAs(
                    scanButtonRef,
                    remember(pickupCodeFieldRef) { ChainConstraintBlock(pickupCodeFieldRef, 13) }
                ),
            ButtonConfig(null, false, 1, 1, 0, 2131232786, false),
            onScanClick
        )
    }
}
