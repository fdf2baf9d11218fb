/*
 * Composes one row of the order list for the item at a given index: a column holding the order
 * item composable, followed by a divider. invoke first works out from the changed flags whether
 * the whole row can be skipped. Otherwise it builds the column's layout node and makes an image
 * config from the list view model's feature flag and image header. It also remembers an
 * ItemClickAction and an ItemPermissionAction, so these are rebuilt only when their inputs change.
 * The list, the two callbacks, the view model and the launcher all come from OrderListLazyContent.
 */
package order.list.ui

import analytics.cloudbridge.ComposeAndPushHelper
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import app.order.search.OrderSearchViewModel
import app.ui.action.ItemPermissionAction
import app.ui.event.ItemClickAction
import com.midarix.blibli.mta.base.model.OrderItemUiModel
import com.midarix.blibli.mta.lib.model.config.ImageConfig
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.m_2
import order.list.viewmodel.InstantPickupListViewModel

class OrderItemListItem(
    val orders: List<*>,
    val listViewModel: InstantPickupListViewModel,
    val onItemAction: Function2<*, *, *>,
    val onItemLongPress: Function1<*, *>,
    val viewModel: OrderSearchViewModel,
    val permissionLauncher: ActivityResultLauncher<String>
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // If the caller left the scope bits (mask 6) empty, the composer is asked: 4 means the
        // scope changed, 2 means it did not.
        val dirty = if ((changed and 6) == 0) {
            (if (composer.changed(scope)) 4 else 2) or changed
        } else {
            changed
        }
        // The index bits (mask 0x30) are filled the same way: 32 means changed, 16 means
        // unchanged.
        val flags = if ((changed and 0x30) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty
        // Skip when neither the item scope nor the index changed
        if ((flags and 0x93) == 146 && composer.skipping) {
            // Reached, for example, when the flags hold 2 for the scope, 16 for the index and 128
            // from the caller: 2 + 16 + 128 = 146, with bit 0 clear.
            composer.skipToGroupEnd()
        } else {
            // index must be below orders.size and the element must be an OrderItemUiModel,
            // otherwise this line throws.
            val model = orders[index] as OrderItemUiModel
            // Opens a replaceable group that is closed at the end of this branch; the start and
            // end calls must stay paired.
            composer.startReplaceableGroup(2014283277)
            val modifier = Modifier
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(modifier)
            val factory = ComposeUiNode.Constructor
            composer.startReusableNode()
            // The first composition creates the layout node, and later compositions reuse the
            // existing node.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is stored and applied only on insert, or when it differs from the
            // remembered value.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            // The image header flag defaults to false when the feature flag is absent.
            val config = ImageConfig(
                listViewModel.featureFlags.getBoolean("featureFlagImageHeader", false),
                listViewModel.imageHeaderProvider.getImageHeader()
            )
            composer.startReplaceableGroup(777475489)
            val clickChanged = composer.changed(viewModel) or composer.changedInstance(model)
            var clickAction = composer.rememberedValue()
            // A new ItemClickAction is stored only when viewModel or model changed, or when
            // nothing is remembered yet; otherwise the same instance is passed on.
            if (clickChanged || clickAction == Composer.Empty) {
                clickAction = ItemClickAction(6, viewModel, model)
                composer.updateRememberedValue(clickAction)
            }
            val onClick = clickAction as Function0<*>
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(777478622)
            val callChanged = (composer.changed(viewModel) or composer.changedInstance(model)) or
                composer.changedInstance(permissionLauncher)
            var callAction = composer.rememberedValue()
            // Rebuilt on the same conditions as the click action, and also when the launcher
            // instance changes.
            if (callChanged || callAction == Composer.Empty) {
                callAction = ItemPermissionAction(viewModel, model, permissionLauncher, 2)
                composer.updateRememberedValue(callAction)
            }
            val onCall = callAction as Function0<*>
            composer.endReplaceableGroup()
            // Shifts the model's stability value into bit 12 and above of the flags passed with
            // the item.
            val itemFlags = OrderItemUiModel.`$stable` shl 12
            m_2.B(null, config, onItemAction, onItemLongPress, model, onClick, onCall, composer, itemFlags)
            ComposeAndPushHelper.showDivider(0.0f, 0.0f, composer, 0, 3)
            // Closes the node opened by startReusableNode, before the outer group is ended.
            composer.endNode()
            composer.endReplaceableGroup()
        }
    }
}
