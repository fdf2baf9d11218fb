/*
 * Adds the rows of an order detail lazy list in one of two modes, chosen by which constructor ran.
 * The first constructor stores plain values and emits one package detail item. The second stores
 * Compose MutableState holders and emits a summary sheet item, plus an installation section item
 * when installation is required. Both constructors fill the same untyped fields, and invoke casts
 * them back according to mode, so each field's real type depends on the constructor used. Each
 * content is wrapped as a composable lambda and handed to LazyListScope.item with no key or
 * content type.
 */
package app.order.detail3

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.coroutines2.ExternalPackageSheet
import app.coroutines2.OrderDetailSheet
import app.coroutines2.PrintOrderBottomSheet
import com.midarix.blibli.mta.order.model.dto.OrderExternalHistoryItemUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalItemDetailUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageDetailUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageInfoUiModel
import sections.SectionContent
import sheets.SheetContent

class ExternalOrderLazyContent : Function1<LazyListScope, Unit> {

    // 0: package detail content, 1: print sheet content; the untyped captures hold states in mode 1
    private val mode: Int
    /**
     * Declared as the common OrderDetailSheet type because mode 0 stores an ExternalPackageSheet
     * here and mode 1 stores a PrintOrderBottomSheet; invoke casts it back to the one its mode
     * expects.
     */
    private val orderDetailState: OrderDetailSheet
    private val canAct: Boolean
    private val actionContext: MutableState<*>
    /**
     * Typed Any? because mode 0 holds models and lambdas under these names while mode 1 holds
     * state holders. The names follow the first constructor, so in mode 1 a name says little about
     * the state it holds.
     */
    private val packageInfo: Any?
    private val onEvent: Any?
    private val historyItem: Any?
    private val itemDetail: Any?
    private val packageDetail: Any?
    private val onAction: Any?
    private val context: Any?

    constructor(
        orderDetailState: ExternalPackageSheet,
        packageInfo: OrderExternalPackageInfoUiModel,
        onEvent: (String, String) -> Unit,
        historyItem: OrderExternalHistoryItemUiModel,
        itemDetail: OrderExternalItemDetailUiModel,
        actionContext: MutableState<*>,
        packageDetail: OrderExternalPackageDetailUiModel,
        onAction: Function1<*, *>,
        canAct: Boolean,
        context: Context
    ) {
        this.mode = 0
        this.orderDetailState = orderDetailState
        this.packageInfo = packageInfo
        this.onEvent = onEvent
        this.historyItem = historyItem
        this.itemDetail = itemDetail
        this.actionContext = actionContext
        this.packageDetail = packageDetail
        this.onAction = onAction
        this.canAct = canAct
        this.context = context
    }

    constructor(
        orderDetailState: PrintOrderBottomSheet,
        canAct: Boolean,
        actionContext: MutableState<*>,
        packageInfo: MutableState<*>,
        onEvent: MutableState<*>,
        historyItem: MutableState<*>,
        itemDetail: MutableState<*>,
        packageDetail: MutableState<*>,
        onAction: MutableState<*>,
        context: MutableState<*>
    ) {
        this.mode = 1
        this.orderDetailState = orderDetailState
        this.canAct = canAct
        this.actionContext = actionContext
        this.packageInfo = packageInfo
        this.onEvent = onEvent
        this.historyItem = historyItem
        this.itemDetail = itemDetail
        this.packageDetail = packageDetail
        this.onAction = onAction
        this.context = context
    }

    /**
     * The casts hold because mode is fixed by the constructor that filled the fields and never
     * changes afterwards. The lambda casts are unchecked, so a mismatched signature would only
     * fail when the lambda is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(lazyListScope: LazyListScope) {
        when (mode) {
            0 -> {
                val itemContent = PackageDetailItemContent(
                    orderDetailState as ExternalPackageSheet,
                    packageInfo as OrderExternalPackageInfoUiModel,
                    onEvent as (String, String) -> Unit,
                    historyItem as OrderExternalHistoryItemUiModel,
                    itemDetail as OrderExternalItemDetailUiModel,
                    actionContext,
                    packageDetail as OrderExternalPackageDetailUiModel,
                    onAction as Function1<*, *>,
                    canAct,
                    context as Context
                )
                // With a null key and a null content type, this row is told apart only by its
                // position in the list.
                lazyListScope.item(null, null, composableLambdaInstance(-1409513320, true, itemContent))
            }
            else -> {
                // The summary content gets the sheet, the flag, the shared action state and only
                // the first three stored states.
                val sheet = orderDetailState as PrintOrderBottomSheet
                val summaryContent = SheetContent(
                    sheet,
                    canAct,
                    actionContext,
                    packageInfo as MutableState<*>,
                    onEvent as MutableState<*>,
                    historyItem as MutableState<*>,
                    3
                )
                lazyListScope.item(null, null, composableLambdaInstance(1942991777, true, summaryContent))
                // In this mode the package detail state is held in itemDetail
                if (((itemDetail as MutableState<*>).value as OrderExternalPackageDetailUiModel).isInstallationRequired()) {
                    // The installation section gets the sheet and the last three stored states.
                    val installationContent = SectionContent(
                        sheet,
                        packageDetail as MutableState<*>,
                        onAction as MutableState<*>,
                        context as MutableState<*>,
                        16
                    )
                    lazyListScope.item(null, null, composableLambdaInstance(1596965116, true, installationContent))
                }
            }
        }
    }
}
