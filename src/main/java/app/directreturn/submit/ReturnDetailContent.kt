/*
 * Draws one block of the return detail screen per kind: kind 0 shows a product summary followed by
 * order number, SKU code and delivery date; kind 1 shows return information whose leading rows
 * depend on the return status; any other kind shows customer contact details. Every branch builds
 * a list of triples (a label from a string resource, an ItemDetailValue and a flag) and hands it
 * to itemDetailList with a modifier from applyFocusable driven by seoulFlag's current value. Only
 * the media row sets the flag to true.
 */
package app.directreturn.submit

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.midarix.blibli.mta.directreturn.model.ItemDetailValue
import com.midarix.blibli.mta.directreturn.model.ReturnDetailUiModelV2
import app.support2.AppHelpers
import resources.stringResource
import returnui.ChangePasswordNavigator
import app.style.ColorDefaults

// Renders one section of the return detail screen, chosen by kind.
@OptIn(InternalComposeApi::class)
class ReturnDetailContent(
    private val detail: ReturnDetailUiModelV2,
    private val seoulFlag: MutableState<Boolean>,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * p1 is the active Composer, passed to every composable helper and resource lookup here; p2 is
     * never read.
     */
    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> {
                // The summary is drawn before the detail list and uses the same focusable modifier
                // as the list.
                ChangePasswordNavigator.productSummary(
                    AppHelpers.applyFocusable(Modifier, seoulFlag.value),
                    detail.imageLocation, detail.orderNumber, detail.skuName,
                    p1, 0, 0
                )
                val s1 = stringResource(p1, 2131953974)
                val orderNumber = detail.orderNumber
                val valueColor = ColorDefaults.accent

                // Only the order number row is given a colour, the accent colour; the other rows
                // leave valueColorCode at its default.
                val defaultOrderId = ItemDetailValue(
                    valueText = orderNumber,
                    valueColorCode = valueColor,
                )
                val allValues = listOf(
                    Triple(s1, defaultOrderId, false),
                    Triple(
                        stringResource(p1, 2131952077),
                        ItemDetailValue(valueText = detail.skuCode),
                        false
                    ),
                    Triple(
                        stringResource(p1, 2131952549),
                        ItemDetailValue(valueText = detail.deliveredDateText),
                        false
                    )
                )
                ChangePasswordNavigator.itemDetailList(0, 0, AppHelpers.applyFocusable(Modifier, seoulFlag.value), allValues, p1)
            }
            1 -> {
                // The last row shows the preferred solution when it is not the empty string;
                // otherwise it shows the final solution under a different label.
                val secondPair = if (detail.preferredSolution != "") {
                    Triple(
                        stringResource(p1, 2131954218),
                        ItemDetailValue(valueText = detail.preferredSolution),
                        false
                    )
                } else {
                    Triple(
                        stringResource(p1, 2131953022),
                        ItemDetailValue(valueText = detail.finalSolution),
                        false
                    )
                }
                // Status picks the leading rows: waiting for seller approval, rejected and
                // customer cancel give none; seller request approved gives only the expected
                // return wording; any other status, including an unlisted one, gives that wording
                // plus the customer return method.
                val status2BasedReturnInfoValues: List<Triple<String, ItemDetailValue, Boolean>> =
                    when (detail.statusForSeoul) {
                        "WAITING_SELLER_APPROVAL", "REJECTED", "CUSTOMER_CANCEL" ->
                            emptyList()
                        "SELLER_REQUEST_APPROVED" ->
                            listOf(
                                Triple(
                                    stringResource(p1, 2131954379),
                                    ItemDetailValue(
                                        valueText = detail.getExpectProductReturnWording(
                                            p1.consume(LocalContext)
                                        )
                                    ),
                                    false
                                )
                            )
                        else ->
                            listOf(
                                Triple(
                                    stringResource(p1, 2131954379),
                                    ItemDetailValue(
                                        valueText = detail.getExpectProductReturnWording(
                                            p1.consume(LocalContext)
                                        )
                                    ),
                                    false
                                ),
                                Triple(
                                    stringResource(p1, 2131954673),
                                    ItemDetailValue(valueText = detail.customerReturnMethodWording),
                                    false
                                )
                            )
                    }
                // The status rows come first, then eight fixed rows, then the solution row, so a
                // rejected return shows 9 rows, an approved seller request 10, and any other
                // status 11; the return option wording, like the expected return wording, reads
                // the Context from LocalContext through the composer.
                val allValues = status2BasedReturnInfoValues +
                    listOf(
                        Triple(
                            stringResource(p1, 2131954674),
                            ItemDetailValue(
                                valueText = detail.getReturnOptionWording(
                                    p1.consume(LocalContext)
                                )
                            ),
                            false
                        ),
                        Triple(
                            stringResource(p1, 2131954680),
                            ItemDetailValue(valueText = detail.quantity.toString()),
                            false
                        ),
                        Triple(
                            stringResource(p1, 2131955017),
                            ItemDetailValue(valueText = detail.shippingWeightWithKiloFormat),
                            false
                        ),
                        Triple(
                            stringResource(p1, 2131954362),
                            ItemDetailValue(valueText = detail.productPriceWithFormat),
                            false
                        ),
                        Triple(
                            stringResource(p1, 2131955307),
                            ItemDetailValue(valueText = detail.totalPriceWithFormat),
                            false
                        ),
                        Triple(
                            stringResource(p1, 2131954681),
                            ItemDetailValue(valueText = detail.returnReasonWording),
                            false
                        ),
                        Triple(
                            stringResource(p1, 2131952557),
                            ItemDetailValue(
                                valueText = detail.detailInfo
                            ),
                            false
                        ),
                        Triple(
                            stringResource(p1, 2131953152),
                            ItemDetailValue(mediaData = detail.rmaImages),
                            true
                        ),
                        secondPair
                    )
                ChangePasswordNavigator.itemDetailList(0, 0, AppHelpers.applyFocusable(Modifier, seoulFlag.value), allValues, p1)
            }
            else -> {
                // Customer rows appear in this fixed order, and only the name row passes an
                // importanceType.
                val allValues =
                    listOf(
                        Triple(
                            stringResource(p1, 2131953662),
                            ItemDetailValue(
                                valueText = detail.customerFullOrLegalName,
                                importanceType = detail.importanceType
                            ),
                            false
                        ),
                        Triple(
                            stringResource(p1, 2131954141),
                            ItemDetailValue(valueText = detail.customerPhoneNumber),
                            false
                        ),
                        Triple(
                            stringResource(p1, 2131952695),
                            ItemDetailValue(valueText = detail.customerEmail),
                            false
                        ),
                        Triple(
                            stringResource(p1, 2131951900),
                            ItemDetailValue(valueText = detail.customerAddress),
                            false
                        )
                    )
                ChangePasswordNavigator.itemDetailList(0, 0, AppHelpers.applyFocusable(Modifier, seoulFlag.value), allValues, p1)
            }
        }
    }
}
