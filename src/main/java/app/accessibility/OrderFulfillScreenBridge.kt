/*
 * Shows the fulfil screen for one package by driving the Compose runtime's ComposerImpl directly;
 * the suppressed visibility errors let it call that class's internal members. The call collects
 * the view model's screen config and package detail, then remembers a state holder built from the
 * tracker, config, message host, progress, context, coroutine scope and package model. It launches
 * a config effect, a detail effect and a fetch effect, then lays out a scaffold with a top bar and
 * the package content. Each remembered value is rebuilt only when one of its inputs reports a
 * change, so recompositions reuse the earlier objects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.accessibility

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.platform.LocalContext
import app.coroutines2.OrderNavigator
import app.compose.util.PresenterScaffolds
import app.coroutines2.PackageActionSheet as OrderFulfillState
import app.model.status.StateKind as ScreenConfig
import appbar.TopBarContent
import async.AsyncHelpers
import com.midarix.blibli.mta.order.model.dto.OrderExternalItemDetailUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageDetailUiModel
import composable.ComposableLambdas
import config.ScreenConfigs
import content.PackageScreenContent
import controller.ErrorTrackerController as Tracker
import coroutine.ScopeHolders
import effects.FetchPackageEffect
import effects.NavigateBackAction
import effects.PackageDetailEffect
import flows.StateFlows
import fulfill.ConfigUpdateEffect
import order.detail.OrderFulfillViewModel
import resources.ResourceHelpers
import restart.RestartCallback
import runtime.ComposeUtils
import runtime.ScopeHolder
import screens.ScreenLambdas
import state.States

// OrderFulfillScreen of OrderFulfillmentKt (the order detail graph's fulfil screen, "orderFulfill/{packageId}",
// OrderDetailScreenLambda kind 21), moved here unchanged but for the names of the runtime's members, the package
// detail's getter and the scaffold's JVM form (PresenterScaffolds, l_2.e's body); the rest of that file stays out.

fun OrderFulfillScreen(
    packageId: String,
    viewModel: OrderFulfillViewModel,
    navigator: OrderNavigator,
    tracker: Tracker,
    composer: Composer,
    changed: Int
) {
    val impl = composer as ComposerImpl
    // The group key must be the same on every call, because the runtime matches remembered slots
    // and the restart scope by it.
    impl.startRestartGroup(985446082)

    // Each parameter owns three bits of changed: packageId bits 0-2, viewModel 3-5, navigator 6-8
    // and tracker 9-11. When the caller left a parameter's bits empty, the code checks that
    // parameter itself and sets the higher bit if it changed or the lower bit if not, for example
    // 4 or 2 for packageId.
    var flags = if ((changed and 6) == 0) {
        (if (impl.changed(packageId)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        flags = flags or (if (impl.changedInstance(viewModel)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        flags = flags or (if (impl.changed(navigator)) 256 else 128)
    }
    val allFlags = if ((changed and 0xC00) == 0) {
        flags or (if (impl.changedInstance(tracker)) 2048 else 1024)
    } else {
        flags
    }

    // 0x493 keeps bit 0 and each parameter's "unchanged" bit. The screen is skipped only when the
    // result is 1170 (2+16+128+1024), meaning all four parameters are unchanged and bit 0 is
    // clear, and the runtime allows skipping.
    if ((allFlags and 0x493) == 1170 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val configState = StateFlows.collectWithInitial(viewModel.screenConfig, ScreenConfigs.DEFAULT, impl, 0)
        val packageDetail = AsyncHelpers.collectWithLifecycle(viewModel.getPackageDetailState(), null, null, impl, 0, 7)
        val config = configState.value as ScreenConfig
        val packageModel = packageDetail.value as OrderExternalPackageDetailUiModel

        impl.startReplaceGroup(700712540)
        val messageHost = ResourceHelpers.rememberMessageHost(impl)
        val progress = ProgressDialogs.rememberProgress(false, impl, 0, 1)
        val context = impl.consume(LocalContext) as Context
        // The coroutine scope is created only while its slot is still empty, so later effects
        // share one scope across recompositions.
        val scopeValue = impl.rememberedValue()
        val empty = Composer.Empty
        val coroutineScope = ((if (scopeValue === empty) {
            ScopeHolders.remember(ComposeUtils.coroutineContext(impl), impl)
        } else {
            scopeValue
        }) as ScopeHolder).scope

        impl.startReplaceGroup(-124614100)
        val stateChanged = impl.changed(tracker) or impl.changed(config) or impl.changed(messageHost) or
            impl.changed(progress) or impl.changed(context) or impl.changed(coroutineScope) or
            impl.changed(packageModel)
        var stateValue = impl.rememberedValue()
        // A change to any input makes a new state holder, and everything keyed on fulfillState is
        // then rebuilt as well.
        if (stateChanged || stateValue === empty) {
            stateValue = OrderFulfillState(tracker, config, messageHost, progress, context, coroutineScope, packageModel)
            impl.updateRememberedValue(stateValue)
        }
        val fulfillState = stateValue as OrderFulfillState
        impl.endReplaceGroup()

        impl.startReplaceGroup(-124602355)
        val fulfillStateChanged = impl.changed(fulfillState)
        var configEffect = impl.rememberedValue()
        if (fulfillStateChanged || configEffect === empty) {
            configEffect = ConfigUpdateEffect(fulfillState, null)
            impl.updateRememberedValue(configEffect)
        }
        val configBlock = configEffect as (Any?, Any?) -> Any?
        impl.endReplaceGroup()
        // The config effect is keyed on config, so a new screen config starts it again.
        ComposeUtils.launchedEffect(configBlock, config, impl)
        impl.endReplaceGroup()

        val info = (packageDetail.value as OrderExternalPackageDetailUiModel).info
        val productInStock = (packageDetail.value as OrderExternalPackageDetailUiModel).productInStock

        // The product list is rebuilt only when productInStock changes. A new package list
        // therefore replaces whatever selection the user had made.
        impl.startReplaceGroup(-570643444)
        val productsChanged = impl.changed(productInStock)
        var productsValue = impl.rememberedValue()
        if (productsChanged || productsValue === empty) {
            // copy() puts the selected flag on new objects, leaving the models held in
            // packageDetail untouched.
            val products = (packageDetail.value as OrderExternalPackageDetailUiModel).productInStock
            // Every in-stock product starts out selected.
            val selectedProducts = products.map { model ->
                val selectedModel = model.copy()
                selectedModel.selected = true
                selectedModel
            }
            productsValue = States.mutableStateOf(selectedProducts, structuralEqualityPolicy())
            impl.updateRememberedValue(productsValue)
        }
        val productsState = productsValue as MutableState<List<OrderExternalItemDetailUiModel>>
        impl.endReplaceGroup()

        val products = productsState.value
        impl.startReplaceGroup(-570636401)
        val selectionChanged = impl.changed(products)
        var hasSelectionValue = impl.rememberedValue()
        // hasSelection is true when at least one product is selected. For example, a list of three
        // with none selected gives false.
        if (selectionChanged || hasSelectionValue === empty) {
            hasSelectionValue = !productsState.value.filter { it.selected }.isEmpty()
            impl.updateRememberedValue(hasSelectionValue)
        }
        val hasSelection = hasSelectionValue as Boolean
        impl.endReplaceGroup()

        impl.startReplaceGroup(-570597755)
        val detailChanged = impl.changedInstance(viewModel) or impl.changed(packageDetail) or impl.changed(fulfillState)
        // navigatorFlags keeps only the navigator's bits, and a value of 256 means the navigator
        // changed. That change also rebuilds the detail effect and the back action.
        val navigatorFlags = allFlags and 0x380
        val detailEffectChanged = detailChanged or (navigatorFlags == 256)
        var detailEffect = impl.rememberedValue()
        if (detailEffectChanged || detailEffect === empty) {
            detailEffect = PackageDetailEffect(viewModel, null, navigator, fulfillState, packageDetail)
            impl.updateRememberedValue(detailEffect)
        }
        val detailBlock = detailEffect as (Any?, Any?) -> Any?
        impl.endReplaceGroup()
        ComposeUtils.launchedEffect(detailBlock, Unit, impl)

        impl.startReplaceGroup(-570593450)
        // (allFlags and 0xE) == 4 means packageId changed, so the fetch effect is rebuilt for the
        // new package.
        val fetchChanged = impl.changedInstance(viewModel) or ((allFlags and 0xE) == 4)
        var fetchEffect = impl.rememberedValue()
        if (fetchChanged || fetchEffect === empty) {
            fetchEffect = FetchPackageEffect(viewModel, packageId, null)
            impl.updateRememberedValue(fetchEffect)
        }
        val fetchBlock = fetchEffect as (Any?, Any?) -> Any?
        impl.endReplaceGroup()
        ComposeUtils.launchedEffect(fetchBlock, Unit, impl)

        val screenName = fulfillState.screenName
        impl.startReplaceGroup(-570580301)
        val backChanged = navigatorFlags == 256
        var backValue = impl.rememberedValue()
        if (backChanged || backValue === empty) {
            backValue = NavigateBackAction(navigator, 6)
            impl.updateRememberedValue(backValue)
        }
        val onBack = backValue as () -> Unit
        impl.endReplaceGroup()

        // The top bar gets the screen name from the state holder, the back action and the shared
        // trailing content.
        impl.startReplaceGroup(-370831680)
        val trailingContent = ScreenLambdas.trailingContent
        val topBar = ComposableLambdas.remember(
            1378436931,
            TopBarContent(5, screenName, onBack, trailingContent, true),
            impl
        )
        impl.endReplaceGroup()
        // The content slot receives the package detail, the mutable product selection, the view
        // model, the package info, the state holder, the navigator and hasSelection.
        PresenterScaffolds.e(
            null, fulfillState, topBar, null, null, 0, 0L, 0L, null,
            ComposableLambdas.remember(
                211262588,
                PackageScreenContent(packageDetail, productsState, viewModel, info, fulfillState, navigator, hasSelection),
                impl
            ),
            impl, 805306368, 505
        )
    }

    // A non-null scope means the body read state that can change. The callback re-runs the screen
    // with the same four arguments and changed flags when that state changes.
    val recomposeScope = impl.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateScope(RestartCallback(packageId, viewModel, navigator, tracker, changed, 28))
    }
}
