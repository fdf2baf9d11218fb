/*
 * Builds the return list screen inside a constraint-aware box. The box content is an outer column
 * holding an optional divider, a header and an onboarding-highlighted pager, then an inner column
 * sized from the box's maximum height. The inner column holds a tab layout, a chip row shown only
 * when the list has items, and a second pager for the list pages. All inputs arrive as constructor
 * fields and are handed down to child lambdas, with the back and tab callbacks remembered so they
 * are rebuilt only when their inputs change. The order of the start, set and end calls on the
 * composer has to stay as written, because the inner column is opened while the outer one is still
 * open.
 */
package com.midarix.blibli.mta.returns.view.list

import app.chat.input.ActionLambda
import android.content.res.Configuration
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import callbacks.Callback0
import callbacks.Callback1
import callbacks.Callback2
import callbacks.Callback3
import com.midarix.blibli.mta.lib.blue3.compose.onboarding.model.HighlightedViewConfig
import com.midarix.blibli.mta.lib.blue3.compose.onboarding.model.TooltipFirstPosition
import com.midarix.blibli.mta.lib.blue3.compose.onboarding.model.TooltipSecondPosition
import com.midarix.blibli.mta.returns.model.ReturnAddressOnboardingKey
import com.midarix.blibli.mta.returns.view.filter.model.ReturnFilterModel
import compose.ComposeScope
import fenralia.ComposeHelpers
import designtokens.DesignTokens
import groups.ComposeGroups
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.ColumnPolicies
import layout.ConstraintsBoxScope
import layout.InsetPadding
import layout.Spacers
import lazylists.LazyLists
import node.NodeOps
import onboarding.OnboardingModifiers
import onboarding.OnboardingState
import pager.DefaultPagerPosition
import results.Done
import returncomponents.ReturnComponents
import returndimens.ReturnDimens
import returnpager.ReturnPagerContent
import returnpages.ReturnPageLambda
import returnstate.AddressState
import returnstate.FullPageAction
import returnstate.FullPageState
import returnstate.ReturnListState
import returnstate.ReturnPageAction
import returnstate.ReturnPageState
import returntheme.ReturnColors
import runtime.ComposerDefaults
import runtime.Composition
import runtime.CompositionImpl
import runtime.NodeUpdater
import scopes.TaskScope
import sizetokens.SizeTokens
import tablayout.TabLayouts
import tabnavigation.TabNavigator
import testtags.TestTags
import profile.Alignments
import profile.ModifierMaterializer
import profile.ModifierRoot
import profile.UiModifier
import units.DimenConverter

/**
 * Holds every value the box content needs as read-only constructor fields. A change of input
 * therefore always arrives as a new instance, and invoke reads the fields fresh on each call.
 */
class ReturnListContent2(
    val modifier: UiModifier,
    val layoutStyle: ComposeScope,
    val pageState: ReturnPageState,
    val pageAction: ReturnPageAction,
    val onBackClick: Callback1,
    val colorScheme: ReturnColors,
    val onboardingState: OnboardingState,
    val pagerState: DefaultPagerPosition,
    val onRetry: Callback0,
    val listState: DefaultPagerPosition,
    val items: List<Any>,
    val selectedTab: String,
    val onTabSelected: Callback2,
    val tabNavigator: TabNavigator,
    val returnListViewModel: ReturnListState,
    val nestedScrollConnection: ReturnListScrollConnection,
    val selectedItemRef: kotlin.jvm.internal.y_2,
    val onItemClick: Callback1,
    val onFilterClick: Callback1,
    val filterModel: ReturnFilterModel,
    val addressState: AddressState,
    val scope: TaskScope
) : Callback3 {
    /**
     * Casts its three arguments to the box scope, the composer and an int flag word. It emits
     * nodes through the composer as a side effect and returns Done.INSTANCE from both branches.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val boxScope = scopeArg as ConstraintsBoxScope
        val composer = composerArg as Composition
        var changed = (changedArg as Number).toInt()
        // When neither bit of mask 6 is set, the composer is asked whether boxScope differs from
        // last time, and the code ORs in 4 if it does or 2 if not. Example: changed 0 with an
        // unchanged scope becomes 2.
        if ((changed and 6) == 0) {
            changed = changed or (if ((composer as CompositionImpl).changed(boxScope)) 4 else 2)
        }
        // The body is skipped only when changed masked with 0x13 equals 18 and the composer
        // reports skipping. Example: changed 2 gives 2 after masking, which is not 18, so the body
        // runs.
        if ((changed and 0x13) == 18 && (composer as CompositionImpl).skipping()) {
            composer.skipToGroupEnd()
        } else {
            // Read before any node is opened; it sizes the inner column later, so the tabs and
            // list pager take their height from the box constraints.
            val maxHeight = boxScope.maxHeight()
            val topPadding = ComposeHelpers.defaultSpacing()
            val contentModifier = android.support.v4.media.session.b_2.W(
                androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, topPadding, 0.0f, 0.0f, 13)
                    .then(androidx.compose.foundation.layout.c_2.c),
                layoutStyle
            )
            val topArrangement = Arrangements.TOP
            val startAlignment = Alignments.START
            // Outer column node
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
            val composerImpl = composer as CompositionImpl
            val keyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentLocalMap()
            val materialized = ModifierMaterializer.materialize(contentModifier, composer)
            val nodeFactory = NodeOps.CONSTRUCTOR
            // On first insertion a new node is created from NodeOps.CONSTRUCTOR, and otherwise the
            // existing node is reused. The setters below then write the measure policy, locals,
            // key hash and modifier into that node.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = NodeOps.SET_MEASURE_POLICY
            NodeUpdater.set(setMeasurePolicy, columnPolicy, composer)
            val setLocals = NodeOps.SET_LOCALS
            NodeUpdater.set(setLocals, localMap, composer)
            val setKeyHash = NodeOps.SET_COMPOSITE_KEY_HASH
            // The key hash is written only when inserting or when the remembered value differs
            // from the current hash, so a stable hash is not rewritten on every recomposition.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                ComposeHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            val setModifier = NodeOps.SET_MODIFIER
            NodeUpdater.set(setModifier, materialized, composer)

            // Divider above the header, hidden for full-page states
            composerImpl.startReplaceGroup(-1797424232)
            val state = pageState
            val isFullPageState = state is FullPageState
            val root = ModifierRoot.INSTANCE
            val action = pageAction
            // The divider is hidden when either the state is a FullPageState or the action is a
            // FullPageAction, not only when the state is full page.
            if (!isFullPageState && action !is FullPageAction) {
                Spacers.spacer(
                    androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.c_2.c(root, 1.0f),
                        ReturnDimens.dividerHeight
                    ),
                    composer
                )
            }
            // The group is closed whether or not the spacer was emitted, so both branches leave
            // the same group structure behind.
            composerImpl.end(false)

            composerImpl.startReplaceGroup(-1797411279)
            val backClick = onBackClick
            val backChanged = composerImpl.changed(backClick)
            var backAction = composerImpl.rememberedValue()
            val empty = ComposerDefaults.EMPTY
            // ComposerDefaults.EMPTY marks a slot with nothing stored yet. The invoker wrapping
            // onBackClick is rebuilt only on the first pass or when onBackClick changed, so the
            // header otherwise keeps the same callback instance.
            if (backChanged || backAction === empty) {
                backAction = ReturnListInvoker(0, backClick)
                composerImpl.updateRememberedValue(backAction)
            }
            val onBack = backAction as Callback0
            composerImpl.end(false)
            ReturnComponents.header(
                state,
                onBack,
                androidx.compose.foundation.layout.a_2.n(root, ReturnDimens.headerHorizontalPadding, 0.0f, 2),
                colorScheme,
                composer,
                384
            )

            // Pager highlighted by the return address onboarding
            composerImpl.startReplaceGroup(-1797399171)
            val pagerPadding = androidx.compose.foundation.layout.a_2.a(ReturnDimens.pagerHorizontalPadding, 0.0f, 2)
            val pageSpacing = ReturnDimens.pageSpacing
            // The highlight uses the FIRST onboarding key, bottom positions for both tooltips, a
            // rectangle with the token corner size, and padding of default spacing on start, top
            // and end with a separate bottom token.
            val key = ReturnAddressOnboardingKey.FIRST
            val position = TooltipFirstPosition.Bottom
            val position1 = TooltipSecondPosition.Bottom
            val corner = SizeTokens.highlightCorner()
            val rect = HighlightedViewConfig.Shape.Rect(corner, null)
            val highlightTop = ComposeHelpers.defaultSpacing()
            val highlightStart = ComposeHelpers.defaultSpacing()
            val highlightEnd = ComposeHelpers.defaultSpacing()
            val highlightBottom = SizeTokens.highlightBottom()
            val highlightPadding = InsetPadding(highlightStart, highlightTop, highlightEnd, highlightBottom)
            val config = HighlightedViewConfig(rect, highlightPadding)
            val onboardingModifier = OnboardingModifiers.highlight(onboardingState, root, key, config, position, position1, 2)
            val retry = onRetry
            // The pager's page content captures pageAction and onRetry, so retries from a page go
            // to the same callback the caller supplied.
            val pageContent = ComposableLambdas.composableLambda(961545186, ReturnPagerContent(2, action, retry), composer)
            val pager = pagerState
            ReturnComponents.pager(
                pager, onboardingModifier, pagerPadding, null, 0, pageSpacing, null, null, false, false, null, null, null,
                pageContent, composer, 196992, 3072, 8152
            )

            // Inner column with tabs, filter chips and the list pager
            val fullHeight = androidx.compose.foundation.layout.c_2.e(root, maxHeight)
            val innerPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
            val innerKeyHash = composerImpl.compoundKeyHash
            val innerLocalMap = composerImpl.currentLocalMap()
            val innerMaterialized = ModifierMaterializer.materialize(fullHeight, composer)
            // Opened while the outer column node is still open, which makes the inner column a
            // child of the outer one.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(setMeasurePolicy, innerPolicy, composer)
            NodeUpdater.set(setLocals, innerLocalMap, composer)
            if (composerImpl.inserting || composerImpl.rememberedValue() != innerKeyHash) {
                ComposeHelpers.updateCompositeKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
            }
            NodeUpdater.set(setModifier, innerMaterialized, composer)
            // The "tab_layout_return_list" test tag lets UI tests find the tab layout; the top and
            // bottom spacing come from size and design tokens.
            val tabModifier = androidx.compose.foundation.layout.a_2.p(
                TestTags.withTestTag(root, "tab_layout_return_list"),
                0.0f,
                SizeTokens.tabTop(),
                0.0f,
                DimenConverter.toDp(DesignTokens.spacing().large()),
                5
            )
            val tabPager = listState
            // The current page comes from listState, the same pager the list pager at the end
            // drives, so the tab position and the shown list page follow one state.
            val currentPage = tabPager.currentPage()
            composerImpl.startReplaceGroup(1916418263)
            val tabSelected = onTabSelected
            val tabChanged = composerImpl.changed(tabSelected)
            val navigator = tabNavigator
            // The non-short-circuit or makes all three change checks run on every pass. The tab
            // callback is rebuilt when onTabSelected, the navigator instance or listState changed.
            val tabInputsChanged = tabChanged or composerImpl.changedInstance(navigator) or composerImpl.changed(tabPager)
            var tabAction = composerImpl.rememberedValue()
            if (tabInputsChanged || tabAction === empty) {
                tabAction = ActionLambda(tabSelected, navigator, tabPager, 24)
                composerImpl.updateRememberedValue(tabAction)
            }
            val onTab = tabAction as Callback1
            composerImpl.end(false)
            val tab = selectedTab
            TabLayouts.tabLayout(items, tab, currentPage, tabModifier, onTab, composer, 0)

            composerImpl.startReplaceGroup(1916426481)
            val listViewModel = returnListViewModel
            // The items value must be a non-null List or the cast throws. An empty list skips the
            // chip row entirely, while the replace group is still opened and closed.
            val noItems = (listViewModel.items.value as List<*>).isEmpty()
            val itemRef = selectedItemRef
            if (!noItems) {
                // Chip width is the screen width in dp minus medium spacing. For example, a 360 dp
                // screen with spacing of 16 gives 344.
                val chipsWidth = (composerImpl.consume(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp -
                    DimenConverter.toDp(DesignTokens.spacing().medium())
                val chipsModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.c_2.c(root, 1.0f),
                    DimenConverter.toDp(DesignTokens.padding().small()),
                    0.0f,
                    2
                )
                val outerModifier = modifier
                // The chip row content receives the view model, selected tab, outer modifier,
                // computed width, tab callback and the selected-item reference, so chip taps reuse
                // onTabSelected.
                LazyLists.lazyRow(
                    chipsModifier, null, null, false, null, null, null, false,
                    ReturnChipsContent(listViewModel, tab, outerModifier, chipsWidth, tabSelected, itemRef),
                    composer, 0, 254
                )
            }
            composerImpl.end(false)

            val scrollModifier = androidx.compose.ui.input.nestedscroll.a_2.a(root, nestedScrollConnection, null)
            val filterClick = onFilterClick
            val filter = filterModel
            val itemClick = onItemClick
            val address = addressState
            val coroutineScope = scope
            // The list pager shows listState pages through a lambda that carries the selected-item
            // reference, click and filter callbacks, view model, filter model, address state and
            // coroutine scope.
            ReturnComponents.pager(
                tabPager, scrollModifier, null, null, 0, 0.0f, null, null, false, false, null, null, null,
                ComposableLambdas.composableLambda(
                    405436120,
                    ReturnPageLambda(itemRef, itemClick, filterClick, listViewModel, filter, address, coroutineScope, 1),
                    composer
                ),
                composer, 100663296, 3072, 7932
            )
            // Called last, after both columns' children have been emitted.
            ComposeGroups.endNodes(composerImpl, true, false, true)
        }
        return Done.INSTANCE
    }
}
