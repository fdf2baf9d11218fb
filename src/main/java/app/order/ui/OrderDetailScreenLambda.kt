/*
 * Runs one of several composable bodies, chosen by the caseId given at construction, whenever the
 * order detail graph calls this three-argument callback. Cases 18 to 23 cast a1 to the Composer
 * and hand p0's view model, p1 and p2 to a screen's Content; case 21 also reads the package id
 * from the back-stack entry in a0. Every other caseId treats p0 as the history list and a2 as
 * changed flags, and builds an outer and an inner column node by hand with the title and one row
 * per shown history item. Every path returns Unit, and a captured value of the wrong type fails
 * its cast with ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.order.ui

import androidx.compose.foundation.layout.Arrangement
import layouts.ColumnPolicies.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import dls.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize as materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import com.midarix.blibli.mta.order.model.dto.OrderExternalHistoryItemUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageInfoUiModel
import composeviews.OrderExternalViews
import app.accessibility.OrderFulfillScreen
import homescreen.HomeScreen
import app.coroutines2.OrderNavigator as AppNavigator
import pagescreens.ListScreen
import pagescreens.PageScreen
import order.detail.CreatePackageViewModel as DetailRoute
import order.detail.OrderCheckRegularDropshipViewModel as HomeRoute
import order.detail.OrderReadyToShipViewModel as ListRoute
import order.detail.OrderFulfillViewModel as PackageRouteArgs
import order.detail.OrderReadyToShipFormViewModel as PageRoute
import order.detail.OrderCompleteViewModel as SectionRoute
import screens.Screens
import sectionscreen.SectionScreen
import controller.ErrorTrackerController as ScreenTracker
import profile.CreatePackageScreen as DetailScreen
import strings.StringUtils

/**
 * The order detail navigation graph's screens that OrderDetailContent builds (18 check package, 19 create package, 20 order
 * complete, 21 fulfill, 22 ready-to-ship form, 23 ready to ship; p0 the screen's view model, p1 the navigator, p2 the error
 * tracker) and its order history rows (24, as any other caseId: p0 the history, p1 the package info, p2 its label).
 * Moved unchanged out of ComposableLambdaDispatcher, whose other kinds nothing in the program constructs.
 */
class OrderDetailScreenLambda(
    val p0: Any?,
    val p1: Any?,
    val p2: Any?,
    val caseId: Int,
) : (Any?, Any?, Any?) -> Any {

    /**
     * Case 20 ignores a0 and a2, like the other screen cases except 21, and passes 0 as the
     * callee's changed flags.
     */
    private fun RenderSection(a0: Any?, a1: Any?, a2: Any?): Any {
        val composer = a1 as Composer
        val navigator = p1 as AppNavigator
        val tracker = p2 as ScreenTracker
        SectionScreen.Content(p0 as SectionRoute, navigator, tracker, composer, 0)
        return Unit
    }

    /**
     * Reads the packageId navigation argument; a missing arguments bundle or key yields an empty
     * string rather than null.
     */
    private fun RenderPackageById(a0: Any?, a1: Any?, a2: Any?): Any {
        // Only this screen case reads a0, so the graph must pass a NavBackStackEntry here; the
        // other screen cases accept any value.
        val entry = a0 as NavBackStackEntry
        val composer = a1 as Composer
        val packageId = entry.arguments?.getString("packageId").orEmpty()
        val navigator = p1 as AppNavigator
        val tracker = p2 as ScreenTracker
        OrderFulfillScreen(packageId, p0 as PackageRouteArgs, navigator, tracker, composer, 0)
        return Unit
    }

    private fun RenderPageItem(a0: Any?, a1: Any?, a2: Any?): Any {
        val composer = a1 as Composer
        val navigator = p1 as AppNavigator
        val tracker = p2 as ScreenTracker
        PageScreen.Content(p0 as PageRoute, navigator, tracker, composer, 0)
        return Unit
    }

    private fun RenderListItem(a0: Any?, a1: Any?, a2: Any?): Any {
        val composer = a1 as Composer
        val navigator = p1 as AppNavigator
        val tracker = p2 as ScreenTracker
        ListScreen.Content(p0 as ListRoute, navigator, tracker, composer, 0)
        return Unit
    }

    /**
     * Only the casts in each branch check types, so a caseId paired with mismatched p0, p1 or p2
     * throws at its first failing cast, not at construction.
     */
    override fun invoke(a0: Any?, a1: Any?, a2: Any?): Any {
        when (caseId) {
            18 -> {
                val composer = a1 as Composer
                val navigator = p1 as AppNavigator
                val tracker = p2 as ScreenTracker
                HomeScreen.Content(p0 as HomeRoute, navigator, tracker, composer, 0)
                return Unit
            }
            19 -> {
                val composer = a1 as Composer
                val navigator = p1 as AppNavigator
                val tracker = p2 as ScreenTracker
                DetailScreen.Content(p0 as DetailRoute, navigator, tracker, composer, 0)
                return Unit
            }
            // Cases 20 to 23 use the private helpers, and cases 18 and 19 run inline, but all six
            // pass the same arguments in the same order.
            20 -> return RenderSection(a0, a1, a2)
            21 -> return RenderPackageById(a0, a1, a2)
            22 -> return RenderPageItem(a0, a1, a2)
            23 -> return RenderListItem(a0, a1, a2)
            else -> {
                // Reached for every caseId outside 18 to 23, so an unknown id also renders the
                // history layout and must supply a Number in a2 and a List in p0.
                val composer = a1 as Composer
                val changed = (a2 as Number).toInt()
                // The check needs bit 0 clear and bit 4 set: changed 16 with a skipping composer
                // ends the group early and emits nothing new, while 0 or 17 always re-emit.
                if ((changed and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // This one 8 dp value is both the spacing of each column and the inner column's
                // padding.
                val gap = 8.dp
                val spacing = Arrangement.spacedBy(gap)
                val horizontal = Alignment.Start
                // The outer column holds a title text and an inner padded column, both spaced 8 dp
                // apart; each node opened below needs its own endNode at the end.
                val outerPolicy = columnMeasurePolicy(spacing, horizontal, composer, 6)
                // These three values are read before startReusableNode and applied to the node by
                // the updaters below.
                val outerKeyHash = composer.compoundKeyHash
                val outerLocalMap = composer.currentCompositionLocalMap
                val outerMaterialized = composer.materializeModifier(Modifier)
                val factory = ComposeUiNode.Constructor
                // When inserting, a new ComposeUiNode is created from the factory; otherwise the
                // node already in this slot is reused, and the same setters run in both cases.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                // Updater.set writes a value only when inserting or when it differs from the one
                // remembered in the slot, so unchanged policies cost no node update.
                Updater<ComposeUiNode>(composer).set(outerPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(outerLocalMap, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash uses the same inserting-or-changed test that Updater.set applies,
                // written out by hand.
                if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
                    composer.updateRememberedValue(outerKeyHash)
                    composer.apply(outerKeyHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composer).set(outerMaterialized, setModifier)
                // The title is the only value given, from a resource id with no format arguments;
                // every other argument is null, zero or false.
                Text(
                    StringUtils.textFor(2131953950, emptyArray(), composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131070,
                )
                // The inner column takes Screens.fullWidth's modifier plus 8 dp padding on every
                // side, so rows sit inset within the outer column.
                val innerModifier = Screens.fullWidth(Modifier).padding(gap)
                val innerPolicy = columnMeasurePolicy(Arrangement.spacedBy(gap), horizontal, composer, 6)
                val innerKeyHash = composer.compoundKeyHash
                val innerLocalMap = composer.currentCompositionLocalMap
                val innerMaterialized = composer.materializeModifier(innerModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(innerPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(innerLocalMap, setLocals)
                if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                    composer.updateRememberedValue(innerKeyHash)
                    composer.apply(innerKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(innerMaterialized, setModifier)
                // The replace group wraps the loop so the number of movable groups can change
                // between recompositions.
                composer.startReplaceGroup(1291005811)
                // p0 must be a List whose elements are all OrderExternalHistoryItemUiModel. An
                // empty list still draws the title and an empty inner column.
                val history = p0 as List<*>
                val size = history.size
                val results = ArrayList<Any>(size)
                for (index in 0 until size) {
                    // A movable group keyed by index keeps each history row's state tied to its
                    // position; hidden items still open the group so indices stay aligned.
                    composer.startMovableGroup(307259376, index)
                    val item = history[index] as OrderExternalHistoryItemUiModel
                    // With three entries and the second hidden, two rows are drawn inside three
                    // movable groups.
                    if (item.show) {
                        val orderStatus = item.orderStatus
                        val actionTimestamp = item.actionTimestamp
                        // p1 and p2 are cast only here, once per shown row, so a list with no
                        // shown item never checks their types.
                        OrderExternalViews.HistoryRow(
                            orderStatus, item.highlight, item.notes, actionTimestamp, null,
                            (p1 as OrderExternalPackageInfoUiModel).productTypeCode, p2 as String, null, composer,
                            0, 144,
                        )
                    }
                    composer.endMovableGroup()
                    // One Unit is added per entry whether shown or not, so results always has the
                    // list's size and is not read afterwards.
                    results.add(Unit)
                }
                composer.endReplaceGroup()
                // The two endNode calls close the inner column first, then the outer column.
                composer.endNode()
                composer.endNode()
                return Unit
            }
        }
    }
}
