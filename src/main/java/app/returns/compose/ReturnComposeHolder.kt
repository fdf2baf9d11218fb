@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.returns.compose

import I5.s_2
import androidx.navigation.NavController
import X.K_2
import argactions.ArgumentActions
import bottomsheet.BottomSheetContent
import callbackrefs.FragmentCallbackRef
import chips.FilterChip
import clickactions.ClickActions
import cncactions.CncActions
import com.midarix.blibli.mta.base.model.AlteZaDetailCreatePackageUiModel
import com.midarix.blibli.mta.deleteaccount.DeleteAccountActivity
import com.midarix.blibli.mta.device.view.DeviceActivity
import com.midarix.blibli.mta.directreturn.view.filter.model.ReturnFilterDialogContentModelV2
import com.midarix.blibli.mta.lib.blue3.model.DropDownItemUiModel
import com.midarix.blibli.mta.lib.model.config.ImageConfig
import com.midarix.blibli.mta.order.model.dto.OrderExternalItemDetailUiModel
import com.midarix.blibli.mta.returns.view.list.ReturnListActions
import com.midarix.blibli.mta.returns.view.list.ReturnListFragment
import components.DeviceScreen
import components.FormTextField
import components.PackageDetailScreen
import components.SectionTitle
import components.SelectionField
import deleteaccountstate.DeleteAccountScreens
import deleteaccountvm.DeleteAccountViewModel
import detailhandler.DetailScreenHandler
import deviceactions.DeviceListActions
import deviceback.DeviceScreenActions
import deviceitemactions.DeviceItemActions
import app.devices.DeviceUiState
import app.device3.DeviceViewModel
import app.async.DesignTokens.iconTint as iconColor
import app.async.DesignTokens.titleColor
import dls.Dls as DlsTheme
import theme.AppTypography as DlsTypography
import dropdown.DropdownItemClick
import dropdown.FilterChipModel
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import app.util4.orElse
import app.ui.util.toDp
import externalitem.ExternalItemCard
import fieldactions.FieldChangeActions
import fieldstate.FieldState
import filteractions.FilterClickActions
import filteractions.FilterSelectActions
import filterdimens.FilterDimens
import filterevents.FilterEventActions
import formactions.InputActions
import formactions.PickerActions
import formactions.StateUpdateActions
import formactions.StatelessActions
import formvm.FormScreenModel
import formvm.InputFormViewModel
import formvm.PickerFormViewModel
import i0.E_2
import imageconfig.ImageConfigSource
import listdimens.ListDimens
import androidx.compose.foundation.text.KeyboardOptions
import app.helper.setOnClick
import navactions.NavigationActions
import order.detail.CreatePackageViewModel
import app.order.cnc.ActionCallback
import orderscreen.PackageDetailViewModel
import orderviews.InfoSection
import orderviews.PackageDetailItems
import packageitems.CreatePackageItems
import packagevm.ExternalItemViewModel
import packagevm.PackageScreenViewModel
import placeholder.EmptyPlaceholder
import r0.O0_2
import androidx.compose.material.SnackbarData
import r0.V2_2
import androidx.compose.material.ModalBottomSheetState
import reportactions.ReportActions
import reportform.ReportForm
import reportinput.ReportInput
import reportstate.ReportScreenStates
import reportstate.ReportStatus
import reportstate.ReportStatusState
import reportstatus.ReportStatusContent
import reportvm.ReportViewModel
import returncolors.ReturnColors
import returnfilter.ReturnFilterViewModel
import returnfilter.ReturnListState
import returnform.ReturnFormState
import returnformviews.ReturnFormContent
import returninfo.HeaderInfo
import returninfo.ReturnListConfig
import returnviewmodel.ReturnFormViewModel
import screens.ReportProcessingContent
import screens.ReturnListScreen
import searchactions.SearchActions
import searchstate.SearchUiState
import searchviews.SearchResultContent
import searchvm.SearchViewModel
import sheetmodel.BottomSheetModel
import snackbar.SnackbarModel
import stateactions.StateSetters
import staticactions.StaticActions
import typography.TextStyles
import typography.TypographyLocals
import uikit.DlsSnackbar
import uikit.ReturnFilterDialog
import uikit.withTestTag
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.padding
/**
 * Composable content blocks; [kind] selects the block that [invoke] renders and the
 * other fields hold the values that block works with.
 */
@Suppress("UNCHECKED_CAST")
class ReturnComposeHolder(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Keeps the primary order of onNavigationClick, icon, title and actions for callers, but
     * stores them as first = icon, second = title, third = actions, fourth = onNavigationClick
     * with kind 1, which is the layout that the kind 1 branch of invoke reads.
     */
    constructor(onNavigationClick: Function0<*>, icon: W0.c_2, title: String, actions: Function3<*, *, *, *>) :
        this(icon, title, actions, onNavigationClick, 1)

    /**
     * The two function parameters are swapped on the way into the primary constructor, so the
     * argument passed as the fourth parameter lands in the third field and the other way round. A
     * caller that goes by parameter position alone gets the two callbacks mixed up.
     */
    constructor(first: Any?, second: Any?, fourth: Function0<*>, third: Function0<*>, kind: Int) :
        this(first, second, third as Any?, fourth as Any?, kind)

    /**
     * Stores the fields as first = resultState, second = viewModel, third = visibleState and
     * fourth = onClick, with kind 13. searchResultContent reads first and third as states, second
     * as the SearchViewModel and fourth as the click callback.
     */
    constructor(resultState: MutableState<Any?>, onClick: Function0<*>, viewModel: SearchViewModel, visibleState: MutableState<Any?>) :
        this(resultState, viewModel, visibleState, onClick, 13)

    private fun reportContent(input: Any?, composerArg: Any?, flags: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (flags as Number).toInt()
        // Skip check: if bits 0 and 4 of the changed flags equal 16, and the composer reports that
        // skipping is allowed, the group is skipped and nothing is emitted. The same (changed and
        // 0x11) == 16 test guards kinds 1, 6, 9, 12 and the default branch.
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            // The screen state is read once per composition and compared by equality against each
            // known screen in turn. A state that matches none of them only opens and closes an
            // empty group, so nothing is shown.
            val viewModel = first as ReportViewModel
            val state = viewModel.uiState.a()
            val isForm = state == ReportScreenStates.form
            val emptyValue = Composer.Empty
            val itemId = second as String
            if (isForm) {
                val impl = composer as Composer
                // Each branch opens its own group with a distinct key. Switching between screens
                // therefore replaces the whole group instead of reusing slots from the previous
                // screen.
                impl.startReplaceGroup(374561977)
                impl.startReplaceGroup(374564643)
                // The callback is rebuilt only when the view model instance changes or the slot is
                // still empty. Otherwise the remembered lambda is reused, so ReportForm gets a
                // stable callback across recompositions.
                val viewModelChanged = impl.changed(viewModel)
                var cached = impl.rememberedValue()
                if (viewModelChanged || cached === emptyValue) {
                    // The int tag passed to ReportActions picks which action the view model
                    // receives. The tags run 1 to 6 across the branches of this chain and must
                    // stay distinct.
                    cached = ReportActions(viewModel, 1)
                    impl.updateRememberedValue(cached)
                }
                val onReportAction = cached as () -> Unit
                // This closes the inner remember group only. The outer branch group is closed
                // after the child call.
                impl.endReplaceGroup()
                val onClose = fourth as () -> Unit
                ReportForm(itemId, onReportAction, third as ReportInput, first as ReportViewModel, onClose, impl, 0)
                impl.endReplaceGroup()
            } else if (state == ReportScreenStates.processing) {
                val impl = composer as Composer
                impl.startReplaceGroup(374573678)
                impl.startReplaceGroup(374576483)
                val viewModelChanged = impl.changed(viewModel)
                var cached = impl.rememberedValue()
                if (viewModelChanged || cached === emptyValue) {
                    cached = ReportActions(viewModel, 2)
                    impl.updateRememberedValue(cached)
                }
                val onReportAction = cached as () -> Unit
                impl.endReplaceGroup()
                ReportProcessingContent(itemId, onReportAction, third as ReportInput, impl, 0)
                impl.endReplaceGroup()
            } else {
                val reported = ReportStatus.REPORTED
                // Status screens are recognised by building a new ReportStatusState and comparing
                // it by equality, so the match depends on the equals of ReportStatusState and not
                // on reference identity.
                if (state == ReportStatusState(reported)) {
                    val impl = composer as Composer
                    impl.startReplaceGroup(-1272821911)
                    impl.startReplaceGroup(374587043)
                    val viewModelChanged = impl.changed(viewModel)
                    var cached = impl.rememberedValue()
                    if (viewModelChanged || cached === emptyValue) {
                        cached = ReportActions(viewModel, 3)
                        impl.updateRememberedValue(cached)
                    }
                    val onStatusAction = cached as () -> Unit
                    impl.endReplaceGroup()
                    // The final argument of 6 is passed unchanged to ReportStatusContent for every
                    // status branch.
                    ReportStatusContent(reported, onStatusAction, impl, 6)
                    impl.endReplaceGroup()
                } else {
                    val valid = ReportStatus.VALID
                    if (state == ReportStatusState(valid)) {
                        val impl = composer as Composer
                        impl.startReplaceGroup(-1272518452)
                        impl.startReplaceGroup(374596739)
                        val viewModelChanged = impl.changed(viewModel)
                        var cached = impl.rememberedValue()
                        if (viewModelChanged || cached === emptyValue) {
                            cached = ReportActions(viewModel, 4)
                            impl.updateRememberedValue(cached)
                        }
                        val onStatusAction = cached as () -> Unit
                        impl.endReplaceGroup()
                        ReportStatusContent(valid, onStatusAction, impl, 6)
                        impl.endReplaceGroup()
                    } else {
                        val answerBlocked = ReportStatus.ANSWER_BLOCKED
                        if (state == ReportStatusState(answerBlocked)) {
                            val impl = composer as Composer
                            impl.startReplaceGroup(-1272208669)
                            impl.startReplaceGroup(374607011)
                            val viewModelChanged = impl.changed(viewModel)
                            var cached = impl.rememberedValue()
                            if (viewModelChanged || cached === emptyValue) {
                                cached = ReportActions(viewModel, 5)
                                impl.updateRememberedValue(cached)
                            }
                            val onStatusAction = cached as () -> Unit
                            impl.endReplaceGroup()
                            ReportStatusContent(answerBlocked, onStatusAction, impl, 6)
                            impl.endReplaceGroup()
                        } else {
                            val questionBlocked = ReportStatus.QUESTION_BLOCKED
                            if (state == ReportStatusState(questionBlocked)) {
                                val impl = composer as Composer
                                impl.startReplaceGroup(-1271888191)
                                impl.startReplaceGroup(374617411)
                                val viewModelChanged = impl.changed(viewModel)
                                var cached = impl.rememberedValue()
                                if (viewModelChanged || cached === emptyValue) {
                                    cached = ReportActions(viewModel, 6)
                                    impl.updateRememberedValue(cached)
                                }
                                val onStatusAction = cached as () -> Unit
                                impl.endReplaceGroup()
                                ReportStatusContent(questionBlocked, onStatusAction, impl, 6)
                                impl.endReplaceGroup()
                            } else {
                                // Fallback for any other state: the group is opened and closed
                                // again with nothing inside, which keeps the slot table balanced.
                                val impl = composer as Composer
                                impl.startReplaceGroup(-1271675500)
                                impl.endReplaceGroup()
                            }
                        }
                    }
                }
            }
        }
        return Unit
    }

    /**
     * Builds the return list screen from the fragment. Every fragment callback is remembered in
     * its own keyed group, so ReturnListScreen gets the same lambda instances until the fragment
     * changes.
     */
    private fun returnListContent(input: Any?, composerArg: Any?, flags: Any?): Any? {
        val composer = composerArg as Composer
        val fragment = first as ReturnListFragment
        val viewModelV2 = fragment.viewModelV2
        val impl = composer as Composer
        impl.startReplaceGroup(-976143502)
        // The i(...) check is used here instead of g(...). A new fragment instance rebuilds every
        // reference below.
        val searchChanged = impl.changedInstance(fragment)
        var searchRef = impl.rememberedValue()
        val emptyValue = Composer.Empty
        if (searchChanged || searchRef === emptyValue) {
            // The method references name the fragment methods together with their JVM descriptors.
            // Renaming or changing the signature of goToReturnSearch and the other targets must be
            // mirrored in these strings.
            val ref = ActionCallback(0, fragment, ReturnListFragment::class.java, "goToReturnSearch", "goToReturnSearch()V", 0, 24)
            impl.updateRememberedValue(ref)
            searchRef = ref
        }
        impl.endReplaceGroup()
        impl.startReplaceGroup(-976141670)
        val draleLixChanged = impl.changedInstance(fragment)
        var draleLixRef = impl.rememberedValue()
        if (draleLixChanged || draleLixRef === emptyValue) {
            draleLixRef = ActionCallback(0, fragment, ReturnListFragment::class.java, "goToReturnDraleLix", "goToReturnDraleLix()V",
                0, 25)
            impl.updateRememberedValue(draleLixRef)
        }
        impl.endReplaceGroup()
        impl.startReplaceGroup(-976139850)
        val viewStateChanged = impl.changedInstance(fragment)
        var viewStateRef = impl.rememberedValue()
        if (viewStateChanged || viewStateRef === emptyValue) {
            // This reference and the next take one argument, the view state and the return id.
            // That is why they are cast to (Any?) -> Unit below, while the others are cast to ()
            // -> Unit.
            viewStateRef = FragmentCallbackRef(1, fragment, ReturnListFragment::class.java, "getViewStateObserver",
                "getViewStateObserver(Lcom/midarix/blibli/mta/base/root/core/constant/ViewState;)V", 0, 19)
            impl.updateRememberedValue(viewStateRef)
        }
        impl.endReplaceGroup()
        impl.startReplaceGroup(-976138158)
        val returnDetailChanged = impl.changedInstance(fragment)
        var returnDetailRef = impl.rememberedValue()
        if (returnDetailChanged || returnDetailRef === emptyValue) {
            returnDetailRef = FragmentCallbackRef(1, fragment, ReturnListFragment::class.java, "goToReturnDetail", "goToReturnDetail(Ljava/lang/String;)V",
                0, 20)
            impl.updateRememberedValue(returnDetailRef)
        }
        impl.endReplaceGroup()
        impl.startReplaceGroup(-976136392)
        val storeAddressChanged = impl.changedInstance(fragment)
        var storeAddressRef = impl.rememberedValue()
        if (storeAddressChanged || storeAddressRef === emptyValue) {
            storeAddressRef = ActionCallback(0, fragment, ReturnListFragment::class.java, "goToCreateStoreAddress", "goToCreateStoreAddress()V", 0,
                26)
            impl.updateRememberedValue(storeAddressRef)
        }
        impl.endReplaceGroup()
        impl.startReplaceGroup(-976134704)
        val cylaRiaChanged = impl.changedInstance(fragment)
        var cylaRiaRef = impl.rememberedValue()
        if (cylaRiaChanged || cylaRiaRef === emptyValue) {
            cylaRiaRef = ActionCallback(0, fragment, ReturnListFragment::class.java, "goToCylaRia", "goToCylaRia()V", 0, 27)
            impl.updateRememberedValue(cylaRiaRef)
        }
        impl.endReplaceGroup()
        // Both flags are read directly on every composition and are not remembered, so they
        // reflect the current fragment arguments and tutorial repository.
        val showSetReturnAddress = fragment.shouldShowSetReturnAddressFromArgs()
        // The tutorial key must match the key used wherever this tutorial is marked as shown.
        // Otherwise tutorialShown stays false.
        val tutorialShown = fragment.appTutorialRepository.isShown("directReturnToSellerReturnModeAndListTutorial")
        impl.startReplaceGroup(-976145411)
        val firstChanged = impl.changedInstance(fragment)
        var firstCached = impl.rememberedValue()
        if (firstChanged || firstCached === emptyValue) {
            firstCached = ReturnListActions(fragment, 0)
            impl.updateRememberedValue(firstCached)
        }
        val firstAction = firstCached as () -> Unit
        impl.endReplaceGroup()
        val onSearchClick = searchRef as () -> Unit
        val onDraleLixClick = draleLixRef as () -> Unit
        val onViewStateChange = viewStateRef as (Any?) -> Unit
        val onReturnDetailClick = returnDetailRef as (Any?) -> Unit
        val onCreateStoreAddressClick = storeAddressRef as () -> Unit
        val onCylaRiaClick = cylaRiaRef as () -> Unit
        impl.startReplaceGroup(-976133177)
        val secondChanged = impl.changedInstance(fragment)
        var secondCached = impl.rememberedValue()
        if (secondChanged || secondCached === emptyValue) {
            secondCached = ReturnListActions(fragment, 1)
            impl.updateRememberedValue(secondCached)
        }
        val secondAction = secondCached as () -> Unit
        impl.endReplaceGroup()
        impl.startReplaceGroup(-976130937)
        val thirdChanged = impl.changedInstance(fragment)
        var thirdCached = impl.rememberedValue()
        if (thirdChanged || thirdCached === emptyValue) {
            thirdCached = ReturnListActions(fragment, 2)
            impl.updateRememberedValue(thirdCached)
        }
        val thirdAction = thirdCached as () -> Unit
        // This helper opens a group with the given key and reads its slot. The StaticActions
        // lambda has no inputs, so it is created only while the slot is empty and never rebuilt
        // afterwards.
        var staticCached = s_2.i(-976128572, impl, false)
        if (staticCached === emptyValue) {
            staticCached = StaticActions(8)
            impl.updateRememberedValue(staticCached)
        }
        val staticAction = staticCached as () -> Unit
        // Closes the group that the helper call opened for the static action.
        impl.endReplaceGroup()
        impl.startReplaceGroup(-976115277)
        val fourthChanged = impl.changedInstance(fragment)
        var fourthCached = impl.rememberedValue()
        if (fourthChanged || fourthCached === emptyValue) {
            fourthCached = ReturnListActions(fragment, 3)
            impl.updateRememberedValue(fourthCached)
        }
        val fourthAction = fourthCached as () -> Unit
        impl.endReplaceGroup()
        val config = fourth as ReturnListConfig
        // The two trailing ints are change flags for the callee. They are forwarded exactly as
        // written, and changing the argument list requires recomputing them.
        ReturnListScreen(second as ReturnListState, viewModelV2, firstAction, onSearchClick, onDraleLixClick, onViewStateChange,
            onReturnDetailClick, onCreateStoreAddressClick, onCylaRiaClick, secondAction, thirdAction, staticAction,
            showSetReturnAddress, tutorialShown, fourthAction, third as E_2, config, impl, 0, 12582960)
        return Unit
    }

    private fun searchResultContent(input: Any?, composerArg: Any?, flags: Any?): Any? {
        // Content lambda of kind 13 that receives the padding values from its host.
        val contentPadding = input as PaddingValues
        val composer = composerArg as Composer
        val changed = (flags as Number).toInt()
        // If bit 6 of the changed flags is unset, the changed state is worked out by comparing the
        // padding: 4 means changed and 2 means unchanged. For example, flags = 0 with unchanged
        // padding gives 2, and (2 and 0x13) == 18 is false, so composition runs. The group is
        // skipped only when the result masks to 18 and the composer allows skipping.
        if (((if ((changed and 6) == 0) changed or (if ((composer as Composer).changed(contentPadding)) 4 else 2) else changed) and 0x13) == 18 &&
            (composer as Composer).skipping
        ) {
            (composer as Composer).skipToGroupEnd()
        } else {
            // Sets up a Box padded by the contentPadding given by the host. The inline layout
            // sequence follows: start the node, create it or reuse it, set the measure policy, set
            // the locals, set the composite hash, then set the modifier.
            val boxModifier = androidx.compose.ui.Modifier.padding(contentPadding)
            val boxPolicy = layout.BoxLayout.boxMeasurePolicy(modifiers.Alignments.TOP_START, false)
            val impl = composer as Composer
            val hash = impl.compoundKeyHash
            val locals = impl.currentCompositionLocalMap
            val materialized = modifiers.ModifierMaterializer.materialize(boxModifier, composer)
            val factory = ComposeUiNode.Constructor
            // Between b0 and the matching q(true) below, everything is emitted as children of this
            // layout node.
            impl.startReusableNode()
            // O_2 is true while inserting new nodes. In that case the node is created through the
            // factory; otherwise the existing node is reused.
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            // The hash is written on insert, or whenever the stored value differs from the current
            // one.
            if (impl.inserting || impl.rememberedValue() != hash) {
                s_2.m(hash, impl, hash, setHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            // Both states are read here, inside the Box, so changes to them recompose this block.
            val uiState = (first as MutableState<Any?>).value as SearchUiState?
            val visible = (third as MutableState<Any?>).value as Boolean
            impl.startReplaceGroup(-784665794)
            val onClick = fourth as Function0<*>
            val clickChanged = impl.changed(onClick)
            var clickCached = impl.rememberedValue()
            val emptyValue = Composer.Empty
            if (clickChanged || clickCached === emptyValue) {
                clickCached = ClickActions(8, onClick)
                impl.updateRememberedValue(clickCached)
            }
            val clickAction = clickCached as () -> Unit
            impl.endReplaceGroup()
            impl.startReplaceGroup(-784663772)
            val viewModel = second as SearchViewModel
            val viewModelChanged = impl.changedInstance(viewModel)
            var searchCached = impl.rememberedValue()
            if (viewModelChanged || searchCached === emptyValue) {
                searchCached = SearchActions(viewModel, 1)
                impl.updateRememberedValue(searchCached)
            }
            val searchAction = searchCached as (Any?) -> Unit
            impl.endReplaceGroup()
            // The first argument of null is passed explicitly.
            SearchResultContent(null, uiState, visible, clickAction, searchAction, composer, 0)
            // Closes the Box node that was opened by b0.
            impl.endNode()
        }
        return Unit
    }

    private fun packageDetailContent(input: Any?, composerArg: Any?, flags: Any?): Any? {
        // The navigation entry arguments may be null. In that case packageId is null and the
        // fallback supplies the id.
        val entry = input as W3.l_2
        val composer = composerArg as Composer
        val arguments = entry.c
        val packageId = arguments?.getString("packageId")
        val impl = composer as Composer
        impl.startReplaceGroup(947117807)
        val fallbackId = first as String
        // The fallback lambda is remembered per fallback string, so a new id in first produces a
        // new lambda.
        val fallbackChanged = impl.changed(fallbackId)
        var fallbackCached = impl.rememberedValue()
        if (fallbackChanged || fallbackCached === Composer.Empty) {
            fallbackCached = ArgumentActions(fallbackId, 1)
            impl.updateRememberedValue(fallbackCached)
        }
        val fallback = fallbackCached as Function0<*>
        impl.endReplaceGroup()
        // orElse picks the packageId from the arguments when one is present and otherwise calls
        // the fallback. The result is cast to String, so the fallback must return a non-null
        // String.
        PackageDetailScreen(orElse(packageId, fallback) as String, second as PackageScreenViewModel, third as DetailScreenHandler,
            fourth as FormScreenModel, impl, 0)
        return Unit
    }

    /**
     * Three picker form fields in a Column spaced by 26. The first and third fields also take a
     * trailing icon and a click action taken from the picker view model.
     */
    private fun pickerFormItem(input: Any?, composerArg: Any?, flags: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (flags as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val spacing = layouts.Arrangements.spacedBy(androidx.compose.ui.unit.Dp(26f))
            val companionModifier = androidx.compose.ui.Modifier
            val columnPolicy = layouts.ColumnPolicies.columnMeasurePolicy(spacing, modifiers.Alignments.START, composer, 6)
            val impl = composer as Composer
            val hash = impl.compoundKeyHash
            val locals = impl.currentCompositionLocalMap
            val materialized = modifiers.ModifierMaterializer.materialize(companionModifier, composer)
            val factory = ComposeUiNode.Constructor
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            if (impl.inserting || impl.rememberedValue() != hash) {
                s_2.m(hash, impl, hash, setHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            // The label and the hint are read from the same resource id.
            val firstLabel = n.t_2.p(composer, 2131954370)
            val firstHint = n.t_2.p(composer, 2131954370)
            val firstValue = (second as MutableState<Any?>).value as FieldState?
            impl.startReplaceGroup(1120973728)
            var firstChangeCached = impl.rememberedValue()
            val emptyValue = Composer.Empty
            if (firstChangeCached === emptyValue) {
                firstChangeCached = FieldChangeActions(15)
                impl.updateRememberedValue(firstChangeCached)
            }
            val onFirstChange = firstChangeCached as (Any?) -> Unit
            impl.endReplaceGroup()
            val firstIcon = 2131232976
            impl.startReplaceGroup(1120979058)
            val viewModel = first as PickerFormViewModel
            val viewModelChanged = impl.changed(viewModel)
            var firstClickCached = impl.rememberedValue()
            if (viewModelChanged || firstClickCached === emptyValue) {
                firstClickCached = PickerActions(viewModel, 0)
                impl.updateRememberedValue(firstClickCached)
            }
            val onFirstClick = firstClickCached as () -> Unit
            impl.endReplaceGroup()
            // The trailing ints are the change and default bitmasks that FormTextField expects.
            // The two icon fields use 384 and 520098, the plain field uses 0 and 1048546, and each
            // must stay in step with which arguments are given.
            FormTextField(onFirstChange, null, firstValue, firstLabel, firstHint, null, firstIcon, null, null, null, false, false, true, 0, null, null, null,
                null, null, onFirstClick, composer, 6, 384, 520098)
            val secondLabel = n.t_2.p(composer, 2131954527)
            val secondHint = n.t_2.p(composer, 2131954527)
            val secondState = third as MutableState<Any?>
            val secondValue = secondState.value as FieldState?
            impl.startReplaceGroup(1120989691)
            var secondChangeCached = impl.rememberedValue()
            if (secondChangeCached === emptyValue) {
                // The second field writes its value directly into the state held in third through
                // StateSetters. The first and third fields use FieldChangeActions with no state.
                secondChangeCached = StateSetters(secondState, 27)
                impl.updateRememberedValue(secondChangeCached)
            }
            val onSecondChange = secondChangeCached as (Any?) -> Unit
            impl.endReplaceGroup()
            FormTextField(onSecondChange, null, secondValue, secondLabel, secondHint, null, null, null, null, null, false, false, false, 0, null, null, null,
                null, null, null, composer, 6, 0, 1048546)
            val thirdLabel = n.t_2.p(composer, 2131954529)
            val thirdHint = n.t_2.p(composer, 2131954529)
            val thirdValue = (fourth as MutableState<Any?>).value as FieldState?
            impl.startReplaceGroup(1120997152)
            var thirdChangeCached = impl.rememberedValue()
            if (thirdChangeCached === emptyValue) {
                thirdChangeCached = FieldChangeActions(16)
                impl.updateRememberedValue(thirdChangeCached)
            }
            val onThirdChange = thirdChangeCached as (Any?) -> Unit
            impl.endReplaceGroup()
            val thirdIcon = 2131232901
            impl.startReplaceGroup(1121000791)
            // The same view model is checked again, this time under its own group key, so that the
            // second click action is remembered in its own slot.
            val thirdViewModelChanged = impl.changed(viewModel)
            var thirdClickCached = impl.rememberedValue()
            if (thirdViewModelChanged || thirdClickCached === emptyValue) {
                thirdClickCached = PickerActions(viewModel, 1)
                impl.updateRememberedValue(thirdClickCached)
            }
            val onThirdClick = thirdClickCached as () -> Unit
            impl.endReplaceGroup()
            FormTextField(onThirdChange, null, thirdValue, thirdLabel, thirdHint, null, thirdIcon, null, null, null, false, false, true, 0, null, null, null,
                null, null, onThirdClick, composer, 6, 384, 520098)
            impl.endNode()
        }
        return Unit
    }

    /**
     * Four input form fields preceded by a spacer of 26 in height. The spacer is emitted before
     * the Column, so it sits outside the Column.
     */
    private fun inputFormItem(input: Any?, composerArg: Any?, flags: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (flags as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val companionModifier = androidx.compose.ui.Modifier
            val spacing = 26f
            // Column spacing and the leading spacer both use spacing (26f), so changing that value
            // moves both together.
            layout.Spacers.spacer(companionModifier.height(androidx.compose.ui.unit.Dp(spacing)), composer)
            val columnPolicy = layouts.ColumnPolicies.columnMeasurePolicy(layouts.Arrangements.spacedBy(androidx.compose.ui.unit.Dp(spacing)), modifiers.Alignments.START, composer, 6)
            val impl = composer as Composer
            val hash = impl.compoundKeyHash
            val locals = impl.currentCompositionLocalMap
            val materialized = modifiers.ModifierMaterializer.materialize(companionModifier, composer)
            val factory = ComposeUiNode.Constructor
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            if (impl.inserting || impl.rememberedValue() != hash) {
                s_2.m(hash, impl, hash, setHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            val firstLabel = n.t_2.p(composer, 2131953220)
            val firstHint = n.t_2.p(composer, 2131953220)
            impl.startReplaceGroup(1995021079)
            var firstChangeCached = impl.rememberedValue()
            val emptyValue = Composer.Empty
            if (firstChangeCached === emptyValue) {
                // The change handlers are created once without keys and capture the state object
                // passed in at that moment. If a new state object is later passed in second, third
                // or fourth, it is not picked up.
                firstChangeCached = StateUpdateActions(second as MutableState<Any?>, 4)
                impl.updateRememberedValue(firstChangeCached)
            }
            val onFirstChange = firstChangeCached as (Any?) -> Unit
            impl.endReplaceGroup()
            // Null is passed as the field value, so these fields do not display the state they
            // write into.
            FormTextField(onFirstChange, null, null, firstLabel, firstHint, null, null, null, null, null, false, false, false, 0, null, null, null, null,
                null, null, composer, 6, 0, 1048550)
            val secondLabel = n.t_2.p(composer, 2131953226)
            val secondHint = n.t_2.p(composer, 2131953226)
            impl.startReplaceGroup(1995029214)
            var secondChangeCached = impl.rememberedValue()
            if (secondChangeCached === emptyValue) {
                secondChangeCached = StateUpdateActions(third as MutableState<Any?>, 5)
                impl.updateRememberedValue(secondChangeCached)
            }
            val onSecondChange = secondChangeCached as (Any?) -> Unit
            impl.endReplaceGroup()
            FormTextField(onSecondChange, null, null, secondLabel, secondHint, null, null, null, null, null, false, false, false, 0, null, null, null,
                null, null, null, composer, 6, 0, 1048550)
            val thirdLabel = n.t_2.p(composer, 2131953217)
            val thirdHint = n.t_2.p(composer, 2131953217)
            impl.startReplaceGroup(1995037562)
            var thirdChangeCached = impl.rememberedValue()
            if (thirdChangeCached === emptyValue) {
                thirdChangeCached = StatelessActions(21)
                impl.updateRememberedValue(thirdChangeCached)
            }
            val onThirdChange = thirdChangeCached as (Any?) -> Unit
            impl.endReplaceGroup()
            val thirdIcon = 2131232976
            impl.startReplaceGroup(1995040281)
            val viewModel = first as InputFormViewModel
            val viewModelChanged = impl.changed(viewModel)
            var thirdClickCached = impl.rememberedValue()
            if (viewModelChanged || thirdClickCached === emptyValue) {
                // Only the third field is clickable. Its click is bound to action 3 of
                // InputActions and is rebuilt when the view model changes.
                thirdClickCached = InputActions(viewModel, 3)
                impl.updateRememberedValue(thirdClickCached)
            }
            val onThirdClick = thirdClickCached as () -> Unit
            impl.endReplaceGroup()
            FormTextField(onThirdChange, null, null, thirdLabel, thirdHint, null, thirdIcon, null, null, null, false, false, true, 0, null, null, null,
                null, null, onThirdClick, composer, 6, 384, 520102)
            val fourthLabel = n.t_2.p(composer, 2131953223)
            val fourthHint = n.t_2.p(composer, 2131953223)
            impl.startReplaceGroup(1995050930)
            var fourthChangeCached = impl.rememberedValue()
            if (fourthChangeCached === emptyValue) {
                fourthChangeCached = StateUpdateActions(fourth as MutableState<Any?>, 6)
                impl.updateRememberedValue(fourthChangeCached)
            }
            val onFourthChange = fourthChangeCached as (Any?) -> Unit
            impl.endReplaceGroup()
            FormTextField(onFourthChange, null, null, fourthLabel, fourthHint, null, null, null, null, null, false, false, false, 0, null, null, null,
                null, null, null, composer, 6, 0, 1048550)
            impl.endNode()
        }
        return Unit
    }

    /**
     * Dispatches on kind. Each branch casts first to fourth to the types that its content expects,
     * so a holder built with one kind must carry the fields in that kind's layout. A wrong cast
     * throws ClassCastException at composition time. Any kind above 16 falls through to the
     * external item form.
     */
    override fun invoke(input: Any?, composerArg: Any?, flags: Any?): Any? {
        val companionModifier = androidx.compose.ui.Modifier
        val emptyValue = Composer.Empty
        // 4 is the changed bit for a single parameter; 2 means the parameter is unchanged.
        val changedFlag = 4
        when (kind) {
            0 -> {
                val columnScope = input as ColumnScope
                val composer = composerArg as Composer
                var changed = (flags as Number).toInt()
                // When the caller has not already decided whether the column scope changed, it is
                // compared here, giving 4 if changed and 2 if unchanged.
                if ((6 and changed) == 0) {
                    changed = changed or if (!(composer as Composer).changed(columnScope)) 2 else changedFlag
                }
                if ((changed and 0x13) == 18) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Keeps only the scope bits (0xe) and adds 0x40, which is passed on as the flags
                // for Render.
                val contentFlags = changed and 0xe or 0x40
                (first as BottomSheetContent).Render(columnScope, second as ModalBottomSheetState, third as BottomSheetModel, fourth as () -> Unit, composer, contentFlags)
                return Unit
            }
            1 -> {
                val composer = composerArg as Composer
                val changed = (flags as Number).toInt()
                if ((0x11 and changed) == 16) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // A Row with horizontal padding of the theme's medium spacing and vertical
                // centering. The icon, a spacer and the title are followed by the actions slot,
                // which receives the RowScope.
                val barModifier = companionModifier.padding(horizontal = toDp(DlsTheme.spacing().medium()))
                val verticalAlignment = modifiers.Alignments.CENTER_VERTICALLY
                val rowPolicy = layouts.RowPolicies.rowMeasurePolicy(layouts.Arrangements.START, verticalAlignment, composer, 48)
                val impl = composer as Composer
                val hash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap
                val materialized = modifiers.ModifierMaterializer.materialize(barModifier, composer)
                val factory = ComposeUiNode.Constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != hash) {
                    s_2.m(hash, impl, hash, setHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                val rowInstance = RowScopeInstance
                val iconModifier = companionModifier.withTestTag("ic_navigation").setOnClick(fourth as () -> Unit)
                val iconTint = iconColor(DlsTheme.dlsAttribute)
                O0_2.a(first as W0.c_2, null, iconModifier, iconTint, composer, 48, 0)
                layout.Spacers.spacer(companionModifier.width(toDp(DlsTheme.spacing().medium())), composer)
                // With weight 1 and fill set to true, the title takes all remaining width, so the
                // actions are pushed to the end of the row.
                val titleModifier = rowInstance.b(companionModifier.withTestTag("tv_top_bar_title"), 1.0f, true)
                val titleTint = titleColor(DlsTheme.dlsAttribute)
                val titleStyle = DlsTypography.styles.title
                V2_2.b(second as String, titleModifier, titleTint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    0, 0, 65528)
                (third as Function3<Any?, Any?, Any?, Any?>).invoke(rowInstance, composer, 6)
                impl.endNode()
                return Unit
            }
            2 -> {
                val paddingValues = input as PaddingValues
                val composer = composerArg as Composer
                var changed = (flags as Number).toInt()
                if ((6 and changed) == 0) {
                    changed = changed or if (!(composer as Composer).changed(paddingValues)) 2 else changedFlag
                }
                if ((changed and 0x13) == 18) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // A null model renders EmptyPlaceholder in place of the item list.
                val value = (first as MutableState<Any?>).value as AlteZaDetailCreatePackageUiModel?
                val impl = composer as Composer
                impl.startReplaceGroup(-190515771)
                // The rendered value acts as a flag set inside the remember group. The placeholder
                // is emitted after the group closes, so the group structure stays the same in both
                // cases.
                val rendered: Unit?
                if (value == null) {
                    rendered = null
                } else {
                    val orderProductList = value.orderProductList
                    val config = (fourth as ImageConfigSource).imageConfig()
                    val text = third as String
                    // Shifts the padding change bits into the slot of the fourth argument. For
                    // example, changed = 4 gives 4 shl 9 = 2048, and 2048 and 0x1c00 = 2048.
                    CreatePackageItems(second as CreatePackageViewModel, orderProductList, text, paddingValues, config, impl, changed shl 9 and 0x1c00)
                    rendered = Unit
                }
                impl.endReplaceGroup()
                if (rendered == null) {
                    EmptyPlaceholder(null, impl, 0)
                }
                return Unit
            }
            3 -> {
                val innerPadding = input as PaddingValues
                val composer = composerArg as Composer
                var changed = (flags as Number).toInt()
                if ((6 and changed) == 0) {
                    changed = changed or if (!(composer as Composer).changed(innerPadding)) 2 else changedFlag
                }
                if ((changed and 0x13) == 18) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val packageState = first as MutableState<Any?>
                val value = packageState.value as AlteZaDetailCreatePackageUiModel?
                val impl = composer as Composer
                impl.startReplaceGroup(2114820375)
                val rendered: Unit?
                if (value == null) {
                    rendered = null
                } else {
                    // The state is read a second time. A null result here yields an empty list and
                    // does not fall through to the placeholder.
                    val currentValue = packageState.value as AlteZaDetailCreatePackageUiModel?
                    val orderProductList = currentValue?.orderProductList
                    val list = orderProductList ?: emptyList()
                    val config = (third as ImageConfigSource).imageConfig()
                    impl.startReplaceGroup(-1003908756)
                    val launcher = fourth as f.i_2
                    val launcherChanged = impl.changedInstance(launcher)
                    var cached = impl.rememberedValue()
                    if (launcherChanged || cached === emptyValue) {
                        cached = CncActions(launcher, 11)
                        impl.updateRememberedValue(cached)
                    }
                    val onItemAction = cached as () -> Unit
                    impl.endReplaceGroup()
                    // Shifts the padding bits one slot to the left. For example, 4 shl 3 = 32, and
                    // 32 and 0x70 = 32, which matches innerPadding being the second argument.
                    PackageDetailItems(second as PackageDetailViewModel, innerPadding, list, config, onItemAction, impl, changed shl 3 and 0x70)
                    rendered = Unit
                }
                impl.endReplaceGroup()
                if (rendered == null) {
                    EmptyPlaceholder(null, impl, 0)
                }
                return Unit
            }
            4 -> {
                val snackBarData = input as SnackbarData
                val composer = composerArg as Composer
                val snackbar = second as SnackbarModel
                // Writes the message into the shared snackbar model on every call, so the model
                // shows whichever snackbar data arrived last.
                snackbar.message = snackBarData.message
                val onSecondaryAction = third as () -> Unit
                DlsSnackbar(first as androidx.compose.ui.Modifier, snackbar, fourth as () -> Unit, onSecondaryAction, composer, 0)
                return Unit
            }
            5 -> {
                val contentPadding = input as PaddingValues
                val composer = composerArg as Composer
                val changed = (flags as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if (!(composer as Composer).changed(contentPadding)) 2 else changedFlag) else changed) and 0x13) == 18) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // A Box padded by contentPadding that wraps a Column spaced by
                // FilterDimens.itemSpacing. The node setters are read once and reused for both
                // nodes.
                val boxModifier = companionModifier.padding(contentPadding)
                val boxPolicy = layout.BoxLayout.boxMeasurePolicy(modifiers.Alignments.TOP_START, false)
                val impl = composer as Composer
                val boxHash = impl.compoundKeyHash
                val boxLocals = impl.currentCompositionLocalMap
                val boxMaterialized = modifiers.ModifierMaterializer.materialize(boxModifier, composer)
                val factory = ComposeUiNode.Constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setPolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(boxPolicy, setPolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != boxHash) {
                    s_2.m(boxHash, impl, boxHash, setHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composer).set(boxMaterialized, setModifier)
                val columnPolicy = layouts.ColumnPolicies.columnMeasurePolicy(layouts.Arrangements.spacedBy(androidx.compose.ui.unit.Dp(FilterDimens.itemSpacing)), modifiers.Alignments.START, composer, 6)
                val columnHash = impl.compoundKeyHash
                val columnLocals = impl.currentCompositionLocalMap
                val columnMaterialized = modifiers.ModifierMaterializer.materialize(companionModifier, composer)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(composer).set(columnPolicy, setPolicy)
                Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != columnHash) {
                    s_2.m(columnHash, impl, columnHash, setHash)
                }
                Updater<ComposeUiNode>(composer).set(columnMaterialized, setModifier)
                impl.startReplaceGroup(-676664675)
                val viewModel = third as ReturnFilterViewModel
                val chipCallback = first as Function1<*, *>?
                val onEvent = second as Function1<*, *>
                val filterModel = viewModel.filterModel
                // The status chip appears only when a chip callback is supplied.
                if (chipCallback != null) {
                    val chipModifier = (companionModifier.fillMaxWidth(1.0f)).padding(horizontal = FilterDimens.horizontalPadding)
                    impl.startReplaceGroup(-676657099)
                    val openChanged = impl.changed(onEvent)
                    var openCached = impl.rememberedValue()
                    if (openChanged || openCached === emptyValue) {
                        openCached = FilterEventActions(12, onEvent)
                        impl.updateRememberedValue(openCached)
                    }
                    val onOpenFilter = openCached as () -> Unit
                    impl.endReplaceGroup()
                    val clickableModifier = androidx.compose.foundation.a_2.f(chipModifier, false, null, onOpenFilter, 7)
                    impl.startReplaceGroup(-676651717)
                    // The label and the title are null while no status is selected, and take the
                    // same string resource once a status is selected.
                    val chipLabel = if (viewModel.selectedStatusCode() == null) null else n.t_2.p(composer, 2131952276)
                    impl.endReplaceGroup()
                    impl.startReplaceGroup(-676647397)
                    val chipTitle = if (viewModel.selectedStatusCode() == null) null else n.t_2.p(composer, 2131952276)
                    impl.endReplaceGroup()
                    // Looks up the status whose code matches the selection. When there is no
                    // match, chipValue falls back to the same resource string.
                    val status = filterModel.statusList.firstOrNull { it.code == viewModel.selectedStatusCode() }
                    val wording = status?.getWording(filterModel.selectedLanguage)
                    impl.startReplaceGroup(-676641644)
                    val chipValue = wording ?: n.t_2.p(composer, 2131952276)
                    impl.endReplaceGroup()
                    val chipModel = FilterChipModel(chipTitle, chipLabel, chipValue, false, false, 0, false, 0, 0, 0, 0, null, 31736)
                    val chipColor = ReturnColors.chipBackground
                    val trailingIcons: List<Pair<Int, () -> Unit>>
                    // With no selection, only the dropdown arrow is shown. Once a status is
                    // selected, a clear icon is added in front of it. Each variant uses its own
                    // group key, so switching between them does not mix slots.
                    if (viewModel.selectedStatusCode() == null) {
                        impl.startReplaceGroup(499205670)
                        val arrowIcon = 2131233294
                        impl.startReplaceGroup(-676630407)
                        val arrowChanged = impl.changed(onEvent)
                        var arrowCached = impl.rememberedValue()
                        if (arrowChanged || arrowCached === emptyValue) {
                            arrowCached = FilterEventActions(13, onEvent)
                            impl.updateRememberedValue(arrowCached)
                        }
                        val onArrowClick = arrowCached as () -> Unit
                        impl.endReplaceGroup()
                        trailingIcons = listOf(Pair(arrowIcon, onArrowClick))
                        impl.endReplaceGroup()
                    } else {
                        impl.startReplaceGroup(499447253)
                        val clearIcon = 2131232951
                        impl.startReplaceGroup(-676623248)
                        val clearChanged = impl.changedInstance(viewModel)
                        var clearCached = impl.rememberedValue()
                        if (clearChanged || clearCached === emptyValue) {
                            clearCached = FilterClickActions(viewModel, 0)
                            impl.updateRememberedValue(clearCached)
                        }
                        val onClearClick = clearCached as () -> Unit
                        impl.endReplaceGroup()
                        val clearPair = Pair(clearIcon, onClearClick)
                        val arrowIcon = 2131233294
                        impl.startReplaceGroup(-676618119)
                        val arrowChanged = impl.changed(onEvent)
                        var arrowCached = impl.rememberedValue()
                        if (arrowChanged || arrowCached === emptyValue) {
                            arrowCached = FilterEventActions(14, onEvent)
                            impl.updateRememberedValue(arrowCached)
                        }
                        val onArrowClick = arrowCached as () -> Unit
                        impl.endReplaceGroup()
                        trailingIcons = listOf(clearPair, Pair(arrowIcon, onArrowClick))
                        impl.endReplaceGroup()
                    }
                    FilterChip(clickableModifier, chipModel, 0L, chipColor, null, null, trailingIcons, composer, 64)
                }
                impl.endReplaceGroup()
                impl.startReplaceGroup(-676610846)
                // The filter dialog content is shown only once a status is selected.
                if (viewModel.selectedStatusCode() != null) {
                    val startState = viewModel.startDate
                    val start = startState.value as String?
                    var dropdownWording = ""
                    val endState = viewModel.endDate
                    // The range reads "start - end" when both dates are set, for example "01 -
                    // 05", and is an empty string when either one is missing.
                    val dateRange = if (start != null && endState.value as String? != null) {
                        (startState.value as String?) + " - " + (endState.value as String?)
                    } else {
                        ""
                    }
                    // The three listed status codes use the full resolution list, and every other
                    // status uses the preferred list. The string codes must match the status codes
                    // held in the filter model.
                    val resolutionList = if (viewModel.selectedStatusCode() != "SELLER_SOLUTION_GIVEN" &&
                        viewModel.selectedStatusCode() != "FINISHED" && viewModel.selectedStatusCode() != "SPECIAL_REQUEST"
                    ) {
                        filterModel.preferredResolutionList
                    } else {
                        filterModel.resolutionList
                    }
                    val item = resolutionList.firstOrNull { it.code == viewModel.selectedResolutionCode() }
                    // A missing resolution or a missing wording for the selected language yields
                    // an empty string.
                    val resolutionWording = item?.wording?.get(filterModel.selectedLanguage) ?: ""
                    // The first dropdown item whose code matches is used. With no match, the
                    // wording stays empty.
                    for (model in viewModel.dropdownItems) {
                        if (model.code == viewModel.selectedDropdownCode()) {
                            dropdownWording = model.wording
                            break
                        }
                    }
                    impl.startReplaceGroup(-676596606)
                    val dateChanged = impl.changedInstance(viewModel)
                    var dateCached = impl.rememberedValue()
                    if (dateChanged || dateCached === emptyValue) {
                        dateCached = FilterClickActions(viewModel, 1)
                        impl.updateRememberedValue(dateCached)
                    }
                    val onDateClick = dateCached as () -> Unit
                    impl.endReplaceGroup()
                    impl.startReplaceGroup(-676590692)
                    val firstSelectChanged = impl.changedInstance(viewModel)
                    var firstSelectCached = impl.rememberedValue()
                    if (firstSelectChanged || firstSelectCached === emptyValue) {
                        firstSelectCached = FilterSelectActions(viewModel, 1)
                        impl.updateRememberedValue(firstSelectCached)
                    }
                    val onFirstSelect = firstSelectCached as (Any?) -> Unit
                    impl.endReplaceGroup()
                    impl.startReplaceGroup(-676586026)
                    val secondSelectChanged = impl.changedInstance(viewModel)
                    var secondSelectCached = impl.rememberedValue()
                    if (secondSelectChanged || secondSelectCached === emptyValue) {
                        secondSelectCached = FilterSelectActions(viewModel, 2)
                        impl.updateRememberedValue(secondSelectCached)
                    }
                    val onSecondSelect = secondSelectCached as (Any?) -> Unit
                    impl.endReplaceGroup()
                    impl.startReplaceGroup(-676581671)
                    val firstEventChanged = impl.changed(onEvent)
                    var firstEventCached = impl.rememberedValue()
                    if (firstEventChanged || firstEventCached === emptyValue) {
                        firstEventCached = FilterEventActions(15, onEvent)
                        impl.updateRememberedValue(firstEventCached)
                    }
                    val onFirstEvent = firstEventCached as () -> Unit
                    impl.endReplaceGroup()
                    impl.startReplaceGroup(-676577160)
                    val secondEventChanged = impl.changed(onEvent)
                    var secondEventCached = impl.rememberedValue()
                    if (secondEventChanged || secondEventCached === emptyValue) {
                        secondEventCached = FilterEventActions(16, onEvent)
                        impl.updateRememberedValue(secondEventCached)
                    }
                    val onSecondEvent = secondEventCached as () -> Unit
                    impl.endReplaceGroup()
                    impl.startReplaceGroup(-676572615)
                    val thirdEventChanged = impl.changed(onEvent)
                    var thirdEventCached = impl.rememberedValue()
                    if (thirdEventChanged || thirdEventCached === emptyValue) {
                        thirdEventCached = FilterEventActions(17, onEvent)
                        impl.updateRememberedValue(thirdEventCached)
                    }
                    val onThirdEvent = thirdEventCached as () -> Unit
                    impl.endReplaceGroup()
                    val dialogContent = ReturnFilterDialogContentModelV2(dateRange, resolutionWording, dropdownWording, onDateClick, onFirstSelect,
                        onSecondSelect, onFirstEvent, onSecondEvent, onThirdEvent)
                    val fillModifier = companionModifier.fillMaxWidth(1.0f)
                    ReturnFilterDialog(dialogContent, fourth as String, fillModifier, composer, 384)
                }
                // Closes the chip group, then the Column node, then the Box node, in that order.
                K_2.p(impl, false, true, true)
                return Unit
            }
            6 -> {
                val composer = composerArg as Composer
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val horizontalPadding = ListDimens.horizontalPadding
                val paddedModifier = (first as androidx.compose.ui.Modifier).padding(horizontal = horizontalPadding)
                val header = second as HeaderInfo
                InfoSection(paddedModifier, header.title, header.subtitle, third as String, fourth as String, composer, 0)
                return Unit
            }
            7 -> {
                val baseModifier = input as androidx.compose.ui.Modifier
                val composer = composerArg as Composer
                val impl = composer as Composer
                // Opens the groups and reads a remembered interaction source, creating one on
                // first use. That same source must be passed to the clickable so that its
                // interaction state is kept.
                val cached = hr.b_2.k(impl, 353101193, -1056424835)
                val interactionSource = (if (cached === emptyValue) K_2.e(impl) else cached) as d0.k_2
                impl.endReplaceGroup()
                val onSelect = fourth as Function0<*>
                val onDismiss = third as Function0<*>
                val onItemSelected = first as Function1<*, *>
                val model = second as DropDownItemUiModel
                val clickableModifier = androidx.compose.foundation.a_2.e(baseModifier, interactionSource, null, false, null,
                    DropdownItemClick(onItemSelected, model, onSelect, onDismiss), 28)
                impl.endReplaceGroup()
                // This kind returns the clickable modifier instead of Unit, so it serves as a
                // modifier factory.
                return clickableModifier
            }
            8 -> {
                val contentPadding = input as PaddingValues
                val composer = composerArg as Composer
                val changed = (flags as Number).toInt()
                if (((if ((6 and changed) == 0) changed or (if (!(composer as Composer).changed(contentPadding)) 2 else changedFlag) else changed) and 0x13) == 18) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The form state can be null, and it is passed on to ReturnFormContent as it is.
                val value = (fourth as MutableState<Any?>).value as ReturnFormState?
                val paddedModifier = companionModifier.padding(contentPadding)
                ReturnFormContent(first as ReturnFormViewModel, second as (Any?) -> Unit, value, paddedModifier, third as (Any?) -> Unit, composer, 0)
                return Unit
            }
            9 -> {
                val composer = composerArg as Composer
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val viewModel = first as DeleteAccountViewModel
                val state = viewModel.uiState.a()
                val isLoading = state == DeleteAccountScreens.loading
                val scope = third as kotlinx.coroutines.CoroutineScope
                val activity = second as DeleteAccountActivity
                if (isLoading) {
                    val impl = composer as Composer
                    impl.startReplaceGroup(1761192878)
                    activity.LoadingContent(scope, viewModel, impl, 0)
                    impl.endReplaceGroup()
                } else if (state == DeleteAccountScreens.main) {
                    val impl = composer as Composer
                    impl.startReplaceGroup(1761197002)
                    impl.startReplaceGroup(1761198490)
                    val navController = fourth as NavController
                    // The lambda is rebuilt when either the nav controller or the activity
                    // changes.
                    val navChanged = impl.changedInstance(navController) or impl.changedInstance(activity)
                    var cached = impl.rememberedValue()
                    if (navChanged || cached === emptyValue) {
                        cached = NavigationActions(18, navController, activity)
                        impl.updateRememberedValue(cached)
                    }
                    val onNavigate = cached as (Any?) -> Unit
                    impl.endReplaceGroup()
                    (second as DeleteAccountActivity).MainContent(scope, viewModel, null, onNavigate, impl, 0)
                    impl.endReplaceGroup()
                } else {
                    val impl = composer as Composer
                    // Any state other than loading or main produces an empty group.
                    impl.startReplaceGroup(-1237161752)
                    impl.endReplaceGroup()
                }
                return Unit
            }
            10 -> return reportContent(input, composerArg, flags)
            11 -> return returnListContent(input, composerArg, flags)
            12 -> {
                val composer = composerArg as Composer
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val activity = first as DeviceActivity
                val value = activity.uiState.value as DeviceUiState?
                val ref = third as kotlin.jvm.internal.w_2
                val onEvent = fourth as Function2<*, *, *>
                // These two actions are created on every composition and are not remembered. Only
                // the screen action is remembered, and it is keyed on the activity.
                val listAction = DeviceListActions(ref, onEvent, 1)
                val viewModel = second as DeviceViewModel
                val itemAction = DeviceItemActions(viewModel, ref, onEvent, 2)
                val impl = composer as Composer
                impl.startReplaceGroup(231525463)
                val activityChanged = impl.changedInstance(activity)
                var cached = impl.rememberedValue()
                if (activityChanged || cached === emptyValue) {
                    cached = DeviceScreenActions(activity, 7)
                    impl.updateRememberedValue(cached)
                }
                val screenAction = cached as () -> Unit
                impl.endReplaceGroup()
                DeviceScreen(value, viewModel, listAction, itemAction, screenAction, impl, 0)
                return Unit
            }
            13 -> return searchResultContent(input, composerArg, flags)
            14 -> return packageDetailContent(input, composerArg, flags)
            15 -> return pickerFormItem(input, composerArg, flags)
            16 -> return inputFormItem(input, composerArg, flags)
            else -> {
                val composer = composerArg as Composer
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // A padding of 16 is used both for the outer column and for the form column
                // further down.
                val outerPadding = 16f
                val paddedModifier = companionModifier.padding(androidx.compose.ui.unit.Dp(outerPadding))
                val smallSpacing = 4f
                val columnSpacing = layouts.Arrangements.spacedBy(androidx.compose.ui.unit.Dp(smallSpacing))
                val startAlignment = modifiers.Alignments.START
                val columnPolicy = layouts.ColumnPolicies.columnMeasurePolicy(columnSpacing, startAlignment, composer, 6)
                val impl = composer as Composer
                val hash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap
                val materialized = modifiers.ModifierMaterializer.materialize(paddedModifier, composer)
                val factory = ComposeUiNode.Constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setPolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(columnPolicy, setPolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(locals, setLocals)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != hash) {
                    s_2.m(hash, impl, hash, setHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composer).set(materialized, setModifier)
                impl.startReplaceGroup(1707388682)
                var titleSemanticsCached = impl.rememberedValue()
                if (titleSemanticsCached === emptyValue) {
                    titleSemanticsCached = StatelessActions(22)
                    impl.updateRememberedValue(titleSemanticsCached)
                }
                val titleProperties = titleSemanticsCached as (Any?) -> Unit
                impl.endReplaceGroup()
                // A semantics modifier that sets the title properties through the remembered
                // StatelessActions(22).
                val titleModifier = q1.l_2.a(companionModifier, false, titleProperties)
                SectionTitle(n.t_2.p(composer, 2131954087), null, null, null, false, false, null, null, titleModifier, composer, 0, 254)
                val centerVertically = modifiers.Alignments.CENTER_VERTICALLY
                val rowPolicy = layouts.RowPolicies.rowMeasurePolicy(layouts.Arrangements.START, centerVertically, composer, 48)
                val rowHash = impl.compoundKeyHash
                val rowLocals = impl.currentCompositionLocalMap
                val rowMaterialized = modifiers.ModifierMaterializer.materialize(companionModifier, composer)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(composer).set(rowPolicy, setPolicy)
                Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != rowHash) {
                    s_2.m(rowHash, impl, rowHash, setHash)
                }
                Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)
                O0_2.a(mu.a_2.O(2131233170, composer, 0), n.t_2.p(composer, 2131954256), null, 0L, composer, 0, 12)
                val smallGap = 8f
                layout.Spacers.spacer(companionModifier.width(androidx.compose.ui.unit.Dp(smallGap)), composer)
                val headerText = n.t_2.p(composer, 2131954391)
                val themeComposer = composer as Composer
                themeComposer.startReplaceGroup(-495144425)
                val stylesLocal = TypographyLocals.localStyles
                val headerStyles = themeComposer.consume(stylesLocal) as TextStyles
                themeComposer.endReplaceGroup()
                val headerStyle = headerStyles.label
                val black = R0.u_2.b
                V2_2.b(headerText, null, black, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 384, 0,
                    65530)
                // Closes the icon and text row.
                impl.endNode()
                val cardModifier = (I.j_2.z(companionModifier.fillMaxWidth(1.0f))).padding(smallGap)
                val cardPolicy = layouts.ColumnPolicies.columnMeasurePolicy(layouts.Arrangements.TOP, startAlignment, composer, 0)
                val cardHash = impl.compoundKeyHash
                val cardLocals = impl.currentCompositionLocalMap
                val cardMaterialized = modifiers.ModifierMaterializer.materialize(cardModifier, composer)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(composer).set(cardPolicy, setPolicy)
                Updater<ComposeUiNode>(composer).set(cardLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != cardHash) {
                    s_2.m(cardHash, impl, cardHash, setHash)
                }
                Updater<ComposeUiNode>(composer).set(cardMaterialized, setModifier)
                val orderExternalItemUiModel = (first as OrderExternalItemDetailUiModel).orderExternalItemUiModel
                val viewModel = second as ExternalItemViewModel
                val featureFlags = viewModel.featureFlags
                // The image header flag defaults to true when the flag is not found.
                val imageHeaderEnabled = featureFlags.isEnabled("featureFlagImageHeader", true)
                val imageBaseUrl = viewModel.imageSettings.baseUrl()
                ExternalItemCard(orderExternalItemUiModel, null, true, ImageConfig(imageHeaderEnabled, imageBaseUrl), composer, 384, 2)
                // Closes the card column and then the outer column. The divider and the form that
                // follow are siblings of the outer column.
                impl.endNode()
                impl.endNode()
                // A divider 4 thick, drawn in the color from the resource.
                n.E_2.c(null, wr.a_2.l(composer, 2131100816), smallSpacing, 0.0f, composer, 384, 9)
                val formSpacing = layouts.Arrangements.spacedBy(androidx.compose.ui.unit.Dp(12f))
                val formModifier = companionModifier.padding(androidx.compose.ui.unit.Dp(outerPadding))
                val formPolicy = layouts.ColumnPolicies.columnMeasurePolicy(formSpacing, startAlignment, composer, 6)
                val formHash = impl.compoundKeyHash
                val formLocals = impl.currentCompositionLocalMap
                val formMaterialized = modifiers.ModifierMaterializer.materialize(formModifier, composer)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(composer).set(formPolicy, setPolicy)
                Updater<ComposeUiNode>(composer).set(formLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != formHash) {
                    s_2.m(formHash, impl, formHash, setHash)
                }
                Updater<ComposeUiNode>(composer).set(formMaterialized, setModifier)
                val fieldPolicy = layouts.ColumnPolicies.columnMeasurePolicy(layouts.Arrangements.spacedBy(androidx.compose.ui.unit.Dp(smallGap)), startAlignment, composer, 6)
                val fieldHash = impl.compoundKeyHash
                val fieldLocals = impl.currentCompositionLocalMap
                val fieldMaterialized = modifiers.ModifierMaterializer.materialize(companionModifier, composer)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(composer).set(fieldPolicy, setPolicy)
                Updater<ComposeUiNode>(composer).set(fieldLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != fieldHash) {
                    s_2.m(fieldHash, impl, fieldHash, setHash)
                }
                Updater<ComposeUiNode>(composer).set(fieldMaterialized, setModifier)
                val sectionText = n.t_2.p(composer, 2131954369)
                themeComposer.startReplaceGroup(-495144425)
                val sectionStyles = themeComposer.consume(stylesLocal) as TextStyles
                themeComposer.endReplaceGroup()
                V2_2.b(sectionText, null, black, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sectionStyles.label, composer, 384,
                    0, 65530)
                impl.startReplaceGroup(1145234118)
                var firstSemanticsCached = impl.rememberedValue()
                if (firstSemanticsCached === emptyValue) {
                    firstSemanticsCached = StatelessActions(23)
                    impl.updateRememberedValue(firstSemanticsCached)
                }
                val firstProperties = firstSemanticsCached as (Any?) -> Unit
                impl.endReplaceGroup()
                val firstFieldModifier = q1.l_2.a(companionModifier, false, firstProperties)
                val firstFieldLabel = n.t_2.p(composer, 2131954094)
                // Keyboard options are created on every composition and are passed to the first
                // field only.
                val keyboardOptions = KeyboardOptions(keyboardType = androidx.compose.ui.text.input.KeyboardType.Number)
                val firstState = third as MutableState<Any?>
                val firstValue = firstState.value as FieldState?
                impl.startReplaceGroup(1145242892)
                var firstChangeCached = impl.rememberedValue()
                if (firstChangeCached === emptyValue) {
                    firstChangeCached = StateUpdateActions(firstState, 7)
                    impl.updateRememberedValue(firstChangeCached)
                }
                val onFirstChange = firstChangeCached as (Any?) -> Unit
                impl.endReplaceGroup()
                FormTextField(onFirstChange, firstFieldModifier, firstValue, firstFieldLabel, null, null, null, null, null, null, false, false, false, 0,
                    null, null, null, keyboardOptions, null, null, composer, 6, 12582912, 917488)
                impl.startReplaceGroup(1145247786)
                var secondSemanticsCached = impl.rememberedValue()
                if (secondSemanticsCached === emptyValue) {
                    secondSemanticsCached = StatelessActions(24)
                    impl.updateRememberedValue(secondSemanticsCached)
                }
                val secondProperties = secondSemanticsCached as (Any?) -> Unit
                impl.endReplaceGroup()
                val secondFieldModifier = q1.l_2.a(companionModifier, false, secondProperties)
                val secondFieldLabel = n.t_2.p(composer, 2131954524)
                val secondFieldHint = n.t_2.p(composer, 2131954526)
                val secondState = fourth as MutableState<Any?>
                val secondValue = secondState.value as FieldState?
                impl.startReplaceGroup(1145255843)
                var secondChangeCached = impl.rememberedValue()
                if (secondChangeCached === emptyValue) {
                    secondChangeCached = StateUpdateActions(secondState, 8)
                    impl.updateRememberedValue(secondChangeCached)
                }
                val onSecondChange = secondChangeCached as (Any?) -> Unit
                impl.endReplaceGroup()
                SelectionField(onSecondChange, secondFieldModifier, secondValue, secondFieldLabel, secondFieldHint, false, 0, null, null, null, null, null,
                    composer, 6, 0, 4064)
                // Closes the field column and then the form column.
                impl.endNode()
                impl.endNode()
                return Unit
            }
        }
    }
}
