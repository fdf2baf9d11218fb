/*
 * Builds the return list screen's composable content, and argument order in the constructor picks
 * which of two things it draws. The (navControllerHolder, fragment) order sets kind 1, and the
 * (fragment, navControllerHolder) order sets kind 0. Kind 0 reads the fragment's view model,
 * tracker, scroll state, tutorial flag and tracker flow. It caches callbacks bound to fragment
 * methods and passes everything to ReturnListScreen.ReturnListContent. Any other kind hands only
 * the view model and tracker to ComposeBridge.ReturnListTracker.
 */
package com.midarix.blibli.mta.returns.view.list

import androidx.compose.runtime.Composer
import app.order.cnc.ActionCallback
import app.order.pickup.FunctionReferenceAdapter
import app.oaid.ComposeBridge
import app.state.NavControllerHolder
import navigation.ContentScope
import syvilia.SyviLiaCallback
import returnlist.ReturnListScreen

/**
 * kind is fixed at construction; only 0 is matched explicitly, so every other value takes the
 * tracker branch.
 */
class ReturnListContentLambda private constructor(
    private val kind: Int,
    private val navControllerHolder: NavControllerHolder,
    private val fragment: ReturnListFragment,
) : Function3<ContentScope, Composer?, Int, Unit> {

    constructor(navControllerHolder: NavControllerHolder, fragment: ReturnListFragment) : this(1, navControllerHolder, fragment)

    constructor(fragment: ReturnListFragment, navControllerHolder: NavControllerHolder) : this(0, navControllerHolder, fragment)

    override fun invoke(p1: ContentScope, p2: Composer?, p3: Int) {
        when (kind) {
            0 -> {
                // This branch requires a composer, and a null p2 throws here, while the tracker
                // branch forwards p2 unchecked.
                val composer = p2!!
                val viewModel = fragment.viewModel
                // Each callback names its fragment method and JVM descriptor as strings, so those
                // strings, not the local names, tell which method runs.
                val onBackPressed = remembered(composer, -70925969) { ActionCallback(0, fragment, ReturnListFragment::class.java, "goToReturnSearch", "goToReturnSearch()V", 0, 28) }
                val onSearchClick = remembered(composer, -70924137) { ActionCallback(0, fragment, ReturnListFragment::class.java, "goToReturnDraleLix", "goToReturnDraleLix()V", 0, 29) }
                val onTextChanged = remembered(composer, -70922317) { FunctionReferenceAdapter(1, fragment, ReturnListFragment::class.java, "getViewStateObserver", "getViewStateObserver(Lcom/midarix/blibli/mta/base/root/core/constant/ViewState;)V", 0, 21) }
                val onAddStoreAddressClick = remembered(composer, -70920625) { FunctionReferenceAdapter(1, fragment, ReturnListFragment::class.java, "goToReturnDetail", "goToReturnDetail(Ljava/lang/String;)V", 0, 22) }
                val getViewState = remembered(composer, -70918859) { BasicInfoViewHolder(0, fragment, ReturnListFragment::class.java, "goToCreateStoreAddress", "goToCreateStoreAddress()V", 0, 0) }
                val updateView = fragment.shouldShowSetReturnAddressFromArgs()
                val tracker = fragment.returnListTrackerContract
                val invoke = fragment.returnListScrollState
                // The tutorial flag is read again on every recomposition rather than cached.
                val onDismissRequest = fragment.appTutorialRepository.isShown("returnAddressTutorial")
                val onTutorialDismiss = fragment.trackerStateFlow
                val onDismiss = remembered(composer, -70927878) { AppConfig(fragment, 4) }
                val onItemClick = remembered(composer, -70917084) { AppConfig(fragment, 5) }
                val onSetReturnAddressClick = remembered(composer, -70914844) { AppConfig(fragment, 6) }
                // This callback is not rebuilt when the fragment changes, because it is created
                // without the fragment.
                val onHelpClick = remembered(composer, -70912479, checkFragment = false) { SyviLiaCallback(9) }
                val onAddReturnClick = remembered(composer, -70904334) { AppConfig(fragment, 7) }
                // Arguments are positional, so a callback's position here, not its local name,
                // decides its role in ReturnListContent.
                ReturnListScreen.ReturnListContent(navControllerHolder, viewModel, onDismiss, onBackPressed, onSearchClick, onTextChanged, onAddStoreAddressClick, getViewState, onItemClick, onSetReturnAddressClick, onHelpClick, updateView, tracker, invoke, onDismissRequest, onAddReturnClick, onTutorialDismiss, composer, 0, 6)
            }
            else -> {
                val collector = fragment.viewModel
                val tracker  = fragment.returnListTrackerContract
                ComposeBridge.ReturnListTracker(navControllerHolder, collector, tracker, p2, 0)
            }
        }
    }

    // Keeps the value in the composition; it is recreated on first use or, when checked, after the fragment instance changed.
    @Suppress("UNCHECKED_CAST")
    private inline fun <T> remembered(composer: Composer, key: Int, checkFragment: Boolean = true, create: () -> T): T {
        // Each call gets its own group key, which keeps each cached callback in a separate slot;
        // start and end must stay paired.
        composer.startReplaceGroup(key)
        // With checkFragment false, the && skips changedInstance, so only a missing value causes
        // creation.
        val changed = checkFragment && composer.changedInstance(fragment)
        var value = composer.rememberedValue()
        // On first composition the slot holds Composer.Empty, so create runs and its result is
        // stored, and later passes reuse it until the fragment instance changes.
        if (changed || value === Composer.Empty) {
            value = create()
            composer.updateRememberedValue(value)
        }
        composer.endReplaceGroup()
        // The unchecked cast holds because each key only ever stores what its own create returns.
        return value as T
    }
}
