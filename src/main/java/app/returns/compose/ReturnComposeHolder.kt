/*
 * Renders one of eighteen Compose content blocks, chosen by the integer kind: kinds 0 through 16
 * each have their own case, and any other value falls through to the external-item form block. The
 * four untyped fields carry whatever that block needs, such as view models, state holders, strings
 * and callbacks, and are cast inside invoke. A wrong combination of fields and kind therefore
 * fails with a ClassCastException only when invoke runs. Every block returns Unit except kind 7,
 * which returns a clickable K0.o. The larger blocks are moved into private helpers that invoke
 * delegates to.
 */
package app.returns.compose

import I5.s_2
import W3.F_2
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
import devicestate.DeviceUiState
import devicevm.DeviceViewModel
import dlscolor.iconColor
import dlscolor.titleColor
import dlstheme.DlsTheme
import dlstype.DlsTypography
import dropdown.DropdownItemClick
import dropdown.FilterChipModel
import e0.i0_2
import e0.n0_2
import e0.q0_2
import extensions.orElse
import extensions.toDpValue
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
import j1.j_2
import listdimens.ListDimens
import m0.e0_2
import modifiers.withClick
import navactions.NavigationActions
import orderscreen.CreatePackageViewModel
import orderscreen.FragmentActionRef
import orderscreen.PackageDetailViewModel
import orderviews.InfoSection
import orderviews.PackageDetailItems
import packageitems.CreatePackageItems
import packagevm.ExternalItemViewModel
import packagevm.PackageScreenViewModel
import placeholder.EmptyPlaceholder
import r0.O0_2
import r0.V1_2
import r0.V2_2
import r0.l1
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
import x0.k_2
import x0.l_2
import x0.o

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
     * Top-bar constructor for kind 1. It reorders its arguments so that first is the icon, second
     * the title, third the trailing actions lambda and fourth the navigation click. For example,
     * the arguments (nav, icon, "Title", actions) are stored as (icon, "Title", actions, nav, 1).
     */
    constructor(onNavigationClick: Function0<*>, icon: W0.c_2, title: String, actions: Function3<*, *, *, *>) :
        this(icon, title, actions, onNavigationClick, 1)

    /**
     * Swaps the last two callbacks: the argument named fourth, given third, is stored in field
     * third, and the argument named third is stored in field fourth. A call that passes two
     * Function0 values in these positions resolves here rather than to the primary constructor.
     * Their field order is therefore the reverse of the argument order.
     */
    constructor(first: Any?, second: Any?, fourth: Function0<*>, third: Function0<*>, kind: Int) :
        this(first, second, third, fourth, kind)

    /**
     * Search-result constructor for kind 13. It stores the result state in first, the view model
     * in second, the visibility state in third and the click callback in fourth, which is the
     * layout searchResultContent reads.
     */
    constructor(resultState: x0.W_2, onClick: Function0<*>, viewModel: SearchViewModel, visibleState: x0.W_2) :
        this(resultState, viewModel, visibleState, onClick, 13)

    /**
     * Kind 10. It reads the report view model's state once and tests it in a fixed order: form,
     * processing, then ReportStatusState for REPORTED, VALID, ANSWER_BLOCKED and QUESTION_BLOCKED.
     * The first match wins. Each branch builds its own ReportActions with a distinct index from 1
     * to 6. Any other state falls through to a branch that opens and closes a group without
     * emitting content.
     */
    private fun reportContent(input: Any?, composerArg: Any?, flags: Any?): Any? {
        val composer = composerArg as l_2
        val changed = (flags as Number).toInt()
        // This is the skip test. With flags 16, the expression 16 and 0x11 gives 16, so when E()
        // also returns true, only R() runs and nothing is rendered. With flags 17, the result is
        // 17, so the content always renders.
        if ((changed and 0x11) == 16 && (composer as o).E()) {
            (composer as o).R()
        } else {
            val viewModel = first as ReportViewModel
            // The state is read into one local, so every comparison below checks the same value
            // rather than rereading the view model.
            val state = viewModel.uiState.a()
            val isForm = state == ReportScreenStates.form
            val emptyValue = k_2.a
            // The second field must hold a String for every report branch. Any other type fails
            // here, before any branch runs.
            val itemId = second as String
            if (isForm) {
                val impl = composer as o
                impl.X(374561977)
                impl.X(374564643)
                // The cached action is rebuilt only when g reports that the view model changed, or
                // when N returns the empty marker k_2.a. Otherwise the previously stored
                // ReportActions object is reused across runs.
                val viewModelChanged = impl.g(viewModel)
                var cached = impl.N()
                if (viewModelChanged || cached === emptyValue) {
                    cached = ReportActions(viewModel, 1)
                    impl.h0(cached)
                }
                val onReportAction = cached as () -> Unit
                impl.q(false)
                val onClose = fourth as () -> Unit
                // The form is the only branch that receives the view model directly (first is cast
                // again here) and the close callback stored in fourth.
                ReportForm(itemId, onReportAction, third as ReportInput, first as ReportViewModel, onClose, impl, 0)
                impl.q(false)
            } else if (state == ReportScreenStates.processing) {
                val impl = composer as o
                impl.X(374573678)
                impl.X(374576483)
                val viewModelChanged = impl.g(viewModel)
                var cached = impl.N()
                if (viewModelChanged || cached === emptyValue) {
                    cached = ReportActions(viewModel, 2)
                    impl.h0(cached)
                }
                val onReportAction = cached as () -> Unit
                impl.q(false)
                // The processing view receives the same id and input as the form, but neither the
                // view model nor the close callback.
                ReportProcessingContent(itemId, onReportAction, third as ReportInput, impl, 0)
                impl.q(false)
            } else {
                val reported = ReportStatus.REPORTED
                // A new ReportStatusState is built for each comparison, so == falls back on that
                // type's equals. A match depends on equality, not on identity with the object the
                // view model holds.
                if (state == ReportStatusState(reported)) {
                    val impl = composer as o
                    impl.X(-1272821911)
                    impl.X(374587043)
                    val viewModelChanged = impl.g(viewModel)
                    var cached = impl.N()
                    if (viewModelChanged || cached === emptyValue) {
                        cached = ReportActions(viewModel, 3)
                        impl.h0(cached)
                    }
                    val onStatusAction = cached as () -> Unit
                    impl.q(false)
                    // The constant flag value 6 is passed to the status content in all four status
                    // branches.
                    ReportStatusContent(reported, onStatusAction, impl, 6)
                    impl.q(false)
                } else {
                    val valid = ReportStatus.VALID
                    if (state == ReportStatusState(valid)) {
                        val impl = composer as o
                        impl.X(-1272518452)
                        impl.X(374596739)
                        val viewModelChanged = impl.g(viewModel)
                        var cached = impl.N()
                        if (viewModelChanged || cached === emptyValue) {
                            cached = ReportActions(viewModel, 4)
                            impl.h0(cached)
                        }
                        val onStatusAction = cached as () -> Unit
                        impl.q(false)
                        ReportStatusContent(valid, onStatusAction, impl, 6)
                        impl.q(false)
                    } else {
                        val answerBlocked = ReportStatus.ANSWER_BLOCKED
                        if (state == ReportStatusState(answerBlocked)) {
                            val impl = composer as o
                            impl.X(-1272208669)
                            impl.X(374607011)
                            val viewModelChanged = impl.g(viewModel)
                            var cached = impl.N()
                            if (viewModelChanged || cached === emptyValue) {
                                cached = ReportActions(viewModel, 5)
                                impl.h0(cached)
                            }
                            val onStatusAction = cached as () -> Unit
                            impl.q(false)
                            ReportStatusContent(answerBlocked, onStatusAction, impl, 6)
                            impl.q(false)
                        } else {
                            val questionBlocked = ReportStatus.QUESTION_BLOCKED
                            if (state == ReportStatusState(questionBlocked)) {
                                val impl = composer as o
                                impl.X(-1271888191)
                                impl.X(374617411)
                                val viewModelChanged = impl.g(viewModel)
                                var cached = impl.N()
                                if (viewModelChanged || cached === emptyValue) {
                                    cached = ReportActions(viewModel, 6)
                                    impl.h0(cached)
                                }
                                val onStatusAction = cached as () -> Unit
                                impl.q(false)
                                ReportStatusContent(questionBlocked, onStatusAction, impl, 6)
                                impl.q(false)
                            } else {
                                // This branch handles any state that matched none of the six cases
                                // above. It still makes the paired X and q calls but renders
                                // nothing.
                                val impl = composer as o
                                impl.X(-1271675500)
                                impl.q(false)
                            }
                        }
                    }
                }
            }
        }
        // The result is always Unit, whichever branch ran, including the skip path.
        return Unit
    }

    /**
     * Kind 11. It has no skip test, so the block runs in full every time. It builds six bound
     * references to ReturnListFragment methods and four ReturnListActions with indices 0 to 3,
     * plus one StaticActions. It reads two flags from the fragment and passes all of it to
     * ReturnListScreen. Each fragment-bound value is rebuilt only when i reports the fragment
     * changed or the stored value is the empty marker.
     */
    private fun returnListContent(input: Any?, composerArg: Any?, flags: Any?): Any? {
        val composer = composerArg as l_2
        val fragment = first as ReturnListFragment
        val viewModelV2 = fragment.viewModelV2
        val impl = composer as o
        impl.X(-976143502)
        // Every reference below uses the same keying: i(fragment), then N(), then a rebuild when
        // the value changed or is empty. Replacing the fragment therefore rebuilds all of them on
        // the next run.
        val searchChanged = impl.i(fragment)
        var searchRef = impl.N()
        val emptyValue = k_2.a
        if (searchChanged || searchRef === emptyValue) {
            // The name string and JVM descriptor describe goToReturnSearch as taking no arguments
            // and returning void. The reference is built with arity 0.
            val ref = FragmentActionRef(0, fragment, ReturnListFragment::class.java, "goToReturnSearch", "goToReturnSearch()V", 0, 24)
            impl.h0(ref)
            searchRef = ref
        }
        impl.q(false)
        impl.X(-976141670)
        val draleLixChanged = impl.i(fragment)
        var draleLixRef = impl.N()
        if (draleLixChanged || draleLixRef === emptyValue) {
            // This is the same pattern for goToReturnDraleLix, also a no-argument void method.
            draleLixRef = FragmentActionRef(0, fragment, ReturnListFragment::class.java, "goToReturnDraleLix", "goToReturnDraleLix()V",
                0, 25)
            impl.h0(draleLixRef)
        }
        impl.q(false)
        impl.X(-976139850)
        val viewStateChanged = impl.i(fragment)
        var viewStateRef = impl.N()
        if (viewStateChanged || viewStateRef === emptyValue) {
            // This reference has arity 1. Its descriptor shows getViewStateObserver taking a
            // ViewState, which matches the one-argument cast to (Any?) -> Unit further down.
            viewStateRef = FragmentCallbackRef(1, fragment, ReturnListFragment::class.java, "getViewStateObserver",
                "getViewStateObserver(Lcom/midarix/blibli/mta/base/root/core/constant/ViewState;)V", 0, 19)
            impl.h0(viewStateRef)
        }
        impl.q(false)
        impl.X(-976138158)
        val returnDetailChanged = impl.i(fragment)
        var returnDetailRef = impl.N()
        // This one-argument reference targets goToReturnDetail, whose descriptor takes a String.
        // It is later cast to (Any?) -> Unit and passed as the return-detail click.
        if (returnDetailChanged || returnDetailRef === emptyValue) {
            returnDetailRef = FragmentCallbackRef(1, fragment, ReturnListFragment::class.java, "goToReturnDetail", "goToReturnDetail(Ljava/lang/String;)V",
                0, 20)
            impl.h0(returnDetailRef)
        }
        impl.q(false)
        impl.X(-976136392)
        val storeAddressChanged = impl.i(fragment)
        var storeAddressRef = impl.N()
        if (storeAddressChanged || storeAddressRef === emptyValue) {
            // This no-argument reference targets goToCreateStoreAddress. It becomes the
            // create-store-address callback.
            storeAddressRef = FragmentActionRef(0, fragment, ReturnListFragment::class.java, "goToCreateStoreAddress", "goToCreateStoreAddress()V", 0,
                26)
            impl.h0(storeAddressRef)
        }
        impl.q(false)
        impl.X(-976134704)
        val cylaRiaChanged = impl.i(fragment)
        var cylaRiaRef = impl.N()
        if (cylaRiaChanged || cylaRiaRef === emptyValue) {
            // This no-argument reference targets goToCylaRia. It becomes the CylaRia click
            // callback.
            cylaRiaRef = FragmentActionRef(0, fragment, ReturnListFragment::class.java, "goToCylaRia", "goToCylaRia()V", 0, 27)
            impl.h0(cylaRiaRef)
        }
        impl.q(false)
        // Both flags are computed on every run and are not cached, so their current values always
        // reach the screen.
        val showSetReturnAddress = fragment.shouldShowSetReturnAddressFromArgs()
        // The tutorial flag is looked up by this fixed key in the fragment's tutorial repository.
        val tutorialShown = fragment.appTutorialRepository.isShown("directReturnToSellerReturnModeAndListTutorial")
        impl.X(-976145411)
        val firstChanged = impl.i(fragment)
        var firstCached = impl.N()
        if (firstChanged || firstCached === emptyValue) {
            // ReturnListActions index 0 becomes the first callback argument of ReturnListScreen,
            // ahead of the six method references.
            firstCached = ReturnListActions(fragment, 0)
            impl.h0(firstCached)
        }
        val firstAction = firstCached as () -> Unit
        impl.q(false)
        val onSearchClick = searchRef as () -> Unit
        val onDraleLixClick = draleLixRef as () -> Unit
        val onViewStateChange = viewStateRef as (Any?) -> Unit
        val onReturnDetailClick = returnDetailRef as (Any?) -> Unit
        val onCreateStoreAddressClick = storeAddressRef as () -> Unit
        val onCylaRiaClick = cylaRiaRef as () -> Unit
        impl.X(-976133177)
        val secondChanged = impl.i(fragment)
        var secondCached = impl.N()
        if (secondChanged || secondCached === emptyValue) {
            secondCached = ReturnListActions(fragment, 1)
            impl.h0(secondCached)
        }
        val secondAction = secondCached as () -> Unit
        impl.q(false)
        impl.X(-976130937)
        val thirdChanged = impl.i(fragment)
        var thirdCached = impl.N()
        if (thirdChanged || thirdCached === emptyValue) {
            thirdCached = ReturnListActions(fragment, 2)
            impl.h0(thirdCached)
        }
        val thirdAction = thirdCached as () -> Unit
        // Unlike the fragment-bound values, this action has no key. It is built once, when the
        // stored value is the empty marker, and reused afterwards.
        var staticCached = s_2.i(-976128572, impl, false)
        if (staticCached === emptyValue) {
            staticCached = StaticActions(8)
            impl.h0(staticCached)
        }
        val staticAction = staticCached as () -> Unit
        impl.q(false)
        impl.X(-976115277)
        val fourthChanged = impl.i(fragment)
        var fourthCached = impl.N()
        if (fourthChanged || fourthCached === emptyValue) {
            fourthCached = ReturnListActions(fragment, 3)
            impl.h0(fourthCached)
        }
        val fourthAction = fourthCached as () -> Unit
        impl.q(false)
        // The fourth field must be a ReturnListConfig, and third is cast to E_2 in the call below.
        // The ReturnListState comes from second.
        val config = fourth as ReturnListConfig
        // The arguments are passed in a fixed order that the screen expects. The callbacks come
        // first, then the two booleans computed above, then the last ReturnListActions, the E_2
        // value and the config. The trailing ints 0 and 12582960 are passed unchanged.
        ReturnListScreen(second as ReturnListState, viewModelV2, firstAction, onSearchClick, onDraleLixClick, onViewStateChange,
            onReturnDetailClick, onCreateStoreAddressClick, onCylaRiaClick, secondAction, thirdAction, staticAction,
            showSetReturnAddress, tutorialShown, fourthAction, third as E_2, config, impl, 0, 12582960)
        return Unit
    }

    /**
     * Kind 13. It lays out a box padded by the incoming content padding and renders
     * SearchResultContent inside it. It reads the result and visibility states from first and
     * third. The click callback from fourth and the view model from second are each wrapped in a
     * cached action.
     */
    private fun searchResultContent(input: Any?, composerArg: Any?, flags: Any?): Any? {
        val contentPadding = input as i0_2
        val composer = composerArg as l_2
        val changed = (flags as Number).toInt()
        // If the low bits 6 are clear, the flags are widened: 4 is ORed in when g reports the
        // padding changed, and 2 otherwise. For flags 16 with no change, 16 or 2 gives 18, and 18
        // and 0x13 is 18, so the block skips if E() is true. With a change, 20 and 0x13 gives 16,
        // so it renders.
        if (((if ((changed and 6) == 0) changed or (if ((composer as o).g(contentPadding)) 4 else 2) else changed) and 0x13) == 18 &&
            (composer as o).E()
        ) {
            (composer as o).R()
        } else {
            // The box modifier applies contentPadding to the base modifier K0.l_2.a, so the search
            // content sits inside the padding the caller supplies.
            val boxModifier = androidx.compose.foundation.layout.a_2.k(K0.l_2.a, contentPadding)
            val boxPolicy = e0.q_2.e(K0.b_2.a, false)
            val impl = composer as o
            val hash = impl.P
            val locals = impl.n()
            val materialized = K0.a_2.e(boxModifier, composer)
            val factory = j_2.b
            impl.b0()
            // When O_2 is true a node is created through m(factory); otherwise k0 runs. The same
            // choice appears before every layout container in this class.
            if (impl.O_2) {
                impl.m(factory)
            } else {
                impl.k0()
            }
            // The policy, locals and materialized modifier are written through T in this order.
            // The hash is written only when O_2 is true or the stored value differs from the
            // current hash.
            x0.d_2.T(j_2.f, boxPolicy, composer)
            x0.d_2.T(j_2.e, locals, composer)
            val setHash = j_2.g
            if (impl.O_2 || impl.N() != hash) {
                s_2.m(hash, impl, hash, setHash)
            }
            x0.d_2.T(j_2.d, materialized, composer)
            // Both state values are read at render time. uiState may be null and is passed on as
            // is, while the visibility value must be a non-null Boolean or the cast fails.
            val uiState = (first as x0.W_2).value as SearchUiState?
            val visible = (third as x0.W_2).value as Boolean
            impl.X(-784665794)
            val onClick = fourth as Function0<*>
            val clickChanged = impl.g(onClick)
            var clickCached = impl.N()
            val emptyValue = k_2.a
            if (clickChanged || clickCached === emptyValue) {
                // The click wrapper is rebuilt only when g reports a different onClick, so a
                // caller that passes a new lambda each time causes a rebuild on each run.
                clickCached = ClickActions(8, onClick)
                impl.h0(clickCached)
            }
            val clickAction = clickCached as () -> Unit
            impl.q(false)
            impl.X(-784663772)
            val viewModel = second as SearchViewModel
            val viewModelChanged = impl.i(viewModel)
            var searchCached = impl.N()
            if (viewModelChanged || searchCached === emptyValue) {
                // SearchActions index 1 is keyed on the view model through i, not g. Its result is
                // used as the one-argument search callback.
                searchCached = SearchActions(viewModel, 1)
                impl.h0(searchCached)
            }
            val searchAction = searchCached as (Any?) -> Unit
            impl.q(false)
            // The first argument is passed as null, with flags 0.
            SearchResultContent(null, uiState, visible, clickAction, searchAction, composer, 0)
            // q(true) closes the box opened above and pairs with the b0 call.
            impl.q(true)
        }
        return Unit
    }

    /**
     * Kind 14. It takes a W3.l_2 entry as input and reads packageId from its c value. When the
     * entry has no c value, or no such key, packageId is null. The id, together with a fallback
     * built from first, goes through orElse, and the result is cast to String before
     * PackageDetailScreen is rendered.
     */
    private fun packageDetailContent(input: Any?, composerArg: Any?, flags: Any?): Any? {
        val entry = input as W3.l_2
        val composer = composerArg as l_2
        val arguments = entry.c
        val packageId = arguments?.getString("packageId")
        val impl = composer as o
        impl.X(947117807)
        val fallbackId = first as String
        val fallbackChanged = impl.g(fallbackId)
        var fallbackCached = impl.N()
        // The fallback action is keyed on the first field through g. A different fallback id
        // therefore replaces the stored ArgumentActions on the next run.
        if (fallbackChanged || fallbackCached === k_2.a) {
            fallbackCached = ArgumentActions(fallbackId, 1)
            impl.h0(fallbackCached)
        }
        val fallback = fallbackCached as Function0<*>
        impl.q(false)
        // The other three dependencies come straight from the fields: second is the package view
        // model, third the handler and fourth the form model. All are cast without checks.
        PackageDetailScreen(orElse(packageId, fallback) as String, second as PackageScreenViewModel, third as DetailScreenHandler,
            fourth as FormScreenModel, impl, 0)
        return Unit
    }

    /**
     * Kind 15. It renders a column of three FormTextField rows with 26f spacing. The first and
     * third rows show an icon, and their clicks go to PickerActions index 0 and 1 on the
     * PickerFormViewModel. The middle row is edited through a StateSetters bound to the third
     * field's state. Each label and hint pair uses the same string resource.
     */
    private fun pickerFormItem(input: Any?, composerArg: Any?, flags: Any?): Any? {
        val composer = composerArg as l_2
        val changed = (flags as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as o).E()) {
            (composer as o).R()
        } else {
            // The 26f value sets the vertical spacing between the three fields, and K0.b_2.V is
            // passed as the column alignment.
            val spacing = e0.l_2.i(26f)
            val companionModifier = K0.l_2.a
            val columnPolicy = e0.x_2.a(spacing, K0.b_2.V, composer, 6)
            val impl = composer as o
            val hash = impl.P
            val locals = impl.n()
            val materialized = K0.a_2.e(companionModifier, composer)
            val factory = j_2.b
            impl.b0()
            if (impl.O_2) {
                impl.m(factory)
            } else {
                impl.k0()
            }
            x0.d_2.T(j_2.f, columnPolicy, composer)
            x0.d_2.T(j_2.e, locals, composer)
            val setHash = j_2.g
            if (impl.O_2 || impl.N() != hash) {
                s_2.m(hash, impl, hash, setHash)
            }
            x0.d_2.T(j_2.d, materialized, composer)
            val firstLabel = n.t_2.p(composer, 2131954370)
            val firstHint = n.t_2.p(composer, 2131954370)
            // The field value is read from the state held in second and may be null. The change
            // handler for this field is not bound to that state.
            val firstValue = (second as x0.W_2).value as FieldState?
            impl.X(1120973728)
            var firstChangeCached = impl.N()
            val emptyValue = k_2.a
            // This handler has no key, so FieldChangeActions(15) is built on the first run and
            // reused afterwards.
            if (firstChangeCached === emptyValue) {
                firstChangeCached = FieldChangeActions(15)
                impl.h0(firstChangeCached)
            }
            val onFirstChange = firstChangeCached as (Any?) -> Unit
            impl.q(false)
            val firstIcon = 2131232976
            impl.X(1120979058)
            val viewModel = first as PickerFormViewModel
            val viewModelChanged = impl.g(viewModel)
            var firstClickCached = impl.N()
            if (viewModelChanged || firstClickCached === emptyValue) {
                firstClickCached = PickerActions(viewModel, 0)
                impl.h0(firstClickCached)
            }
            val onFirstClick = firstClickCached as () -> Unit
            impl.q(false)
            // The first and third fields receive an icon id, true in the thirteenth position and a
            // click callback near the end. The middle field receives none of these, and its
            // trailing masks differ: 520098 here against 1048546 for the middle field.
            FormTextField(onFirstChange, null, firstValue, firstLabel, firstHint, null, firstIcon, null, null, null, false, false, true, 0, null, null, null,
                null, null, onFirstClick, composer, 6, 384, 520098)
            val secondLabel = n.t_2.p(composer, 2131954527)
            val secondHint = n.t_2.p(composer, 2131954527)
            val secondState = third as x0.W_2
            val secondValue = secondState.value as FieldState?
            impl.X(1120989691)
            var secondChangeCached = impl.N()
            if (secondChangeCached === emptyValue) {
                // The setter captures secondState when it is first built and is never rebuilt,
                // because the only rebuild condition is the empty marker. If a later run passes a
                // different state object in third, edits still go to the first one.
                secondChangeCached = StateSetters(secondState, 27)
                impl.h0(secondChangeCached)
            }
            val onSecondChange = secondChangeCached as (Any?) -> Unit
            impl.q(false)
            FormTextField(onSecondChange, null, secondValue, secondLabel, secondHint, null, null, null, null, null, false, false, false, 0, null, null, null,
                null, null, null, composer, 6, 0, 1048546)
            val thirdLabel = n.t_2.p(composer, 2131954529)
            val thirdHint = n.t_2.p(composer, 2131954529)
            val thirdValue = (fourth as x0.W_2).value as FieldState?
            impl.X(1120997152)
            var thirdChangeCached = impl.N()
            if (thirdChangeCached === emptyValue) {
                thirdChangeCached = FieldChangeActions(16)
                impl.h0(thirdChangeCached)
            }
            val onThirdChange = thirdChangeCached as (Any?) -> Unit
            impl.q(false)
            val thirdIcon = 2131232901
            impl.X(1121000791)
            val thirdViewModelChanged = impl.g(viewModel)
            var thirdClickCached = impl.N()
            if (thirdViewModelChanged || thirdClickCached === emptyValue) {
                // PickerActions index 1 shares the view-model key with index 0, and both are
                // rebuilt together when g reports a new view model.
                thirdClickCached = PickerActions(viewModel, 1)
                impl.h0(thirdClickCached)
            }
            val onThirdClick = thirdClickCached as () -> Unit
            impl.q(false)
            FormTextField(onThirdChange, null, thirdValue, thirdLabel, thirdHint, null, thirdIcon, null, null, null, false, false, true, 0, null, null, null,
                null, null, onThirdClick, composer, 6, 384, 520098)
            // q(true) closes the column opened for the three fields.
            impl.q(true)
        }
        return Unit
    }

    /**
     * Kind 16. It emits an element sized from 26f, then a column spaced by 26f with four
     * FormTextField rows. Rows one, two and four send edits through StateUpdateActions indices 4,
     * 5 and 6, bound to the states in second, third and fourth. Row three has an icon, a
     * no-op-keyed StatelessActions(21) for changes, and InputActions index 3 for clicks. All four
     * rows pass null as their value.
     */
    private fun inputFormItem(input: Any?, composerArg: Any?, flags: Any?): Any? {
        val composer = composerArg as l_2
        val changed = (flags as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as o).E()) {
            (composer as o).R()
        } else {
            val companionModifier = K0.l_2.a
            val spacing = 26f
            // This element is emitted before the column starts, so it sits above the fields rather
            // than between them.
            e0.e_2.b(androidx.compose.foundation.layout.c_2.e(companionModifier, spacing), composer)
            val columnPolicy = e0.x_2.a(e0.l_2.i(spacing), K0.b_2.V, composer, 6)
            val impl = composer as o
            val hash = impl.P
            val locals = impl.n()
            val materialized = K0.a_2.e(companionModifier, composer)
            val factory = j_2.b
            impl.b0()
            if (impl.O_2) {
                impl.m(factory)
            } else {
                impl.k0()
            }
            x0.d_2.T(j_2.f, columnPolicy, composer)
            x0.d_2.T(j_2.e, locals, composer)
            val setHash = j_2.g
            if (impl.O_2 || impl.N() != hash) {
                s_2.m(hash, impl, hash, setHash)
            }
            x0.d_2.T(j_2.d, materialized, composer)
            val firstLabel = n.t_2.p(composer, 2131953220)
            val firstHint = n.t_2.p(composer, 2131953220)
            impl.X(1995021079)
            var firstChangeCached = impl.N()
            val emptyValue = k_2.a
            if (firstChangeCached === emptyValue) {
                // The state in second is captured once when the handler is first built. Later runs
                // reuse the handler even if second holds a new state object.
                firstChangeCached = StateUpdateActions(second as x0.W_2, 4)
                impl.h0(firstChangeCached)
            }
            val onFirstChange = firstChangeCached as (Any?) -> Unit
            impl.q(false)
            FormTextField(onFirstChange, null, null, firstLabel, firstHint, null, null, null, null, null, false, false, false, 0, null, null, null, null,
                null, null, composer, 6, 0, 1048550)
            val secondLabel = n.t_2.p(composer, 2131953226)
            val secondHint = n.t_2.p(composer, 2131953226)
            impl.X(1995029214)
            var secondChangeCached = impl.N()
            if (secondChangeCached === emptyValue) {
                secondChangeCached = StateUpdateActions(third as x0.W_2, 5)
                impl.h0(secondChangeCached)
            }
            val onSecondChange = secondChangeCached as (Any?) -> Unit
            impl.q(false)
            FormTextField(onSecondChange, null, null, secondLabel, secondHint, null, null, null, null, null, false, false, false, 0, null, null, null,
                null, null, null, composer, 6, 0, 1048550)
            val thirdLabel = n.t_2.p(composer, 2131953217)
            val thirdHint = n.t_2.p(composer, 2131953217)
            impl.X(1995037562)
            var thirdChangeCached = impl.N()
            if (thirdChangeCached === emptyValue) {
                // The change handler for the third field is StatelessActions(21), which is bound
                // to no state. Its value argument is null as well.
                thirdChangeCached = StatelessActions(21)
                impl.h0(thirdChangeCached)
            }
            val onThirdChange = thirdChangeCached as (Any?) -> Unit
            impl.q(false)
            val thirdIcon = 2131232976
            impl.X(1995040281)
            val viewModel = first as InputFormViewModel
            val viewModelChanged = impl.g(viewModel)
            var thirdClickCached = impl.N()
            if (viewModelChanged || thirdClickCached === emptyValue) {
                // Only this row is keyed on the view model. It is rebuilt when g reports that a
                // different InputFormViewModel sits in first.
                thirdClickCached = InputActions(viewModel, 3)
                impl.h0(thirdClickCached)
            }
            val onThirdClick = thirdClickCached as () -> Unit
            impl.q(false)
            FormTextField(onThirdChange, null, null, thirdLabel, thirdHint, null, thirdIcon, null, null, null, false, false, true, 0, null, null, null,
                null, null, onThirdClick, composer, 6, 384, 520102)
            val fourthLabel = n.t_2.p(composer, 2131953223)
            val fourthHint = n.t_2.p(composer, 2131953223)
            impl.X(1995050930)
            var fourthChangeCached = impl.N()
            if (fourthChangeCached === emptyValue) {
                fourthChangeCached = StateUpdateActions(fourth as x0.W_2, 6)
                impl.h0(fourthChangeCached)
            }
            val onFourthChange = fourthChangeCached as (Any?) -> Unit
            impl.q(false)
            FormTextField(onFourthChange, null, null, fourthLabel, fourthHint, null, null, null, null, null, false, false, false, 0, null, null, null,
                null, null, null, composer, 6, 0, 1048550)
            // q(true) closes the column holding the four fields.
            impl.q(true)
        }
        return Unit
    }

    /**
     * This is the entry point for every kind. Most cases cast composerArg to l_2 and to o, check
     * the flags for a skip, render, and return Unit. Kinds 10, 11 and 13 to 16 delegate to the
     * helpers above. Any kind outside 0 to 16, including negative values, reaches the else branch.
     */
    override fun invoke(input: Any?, composerArg: Any?, flags: Any?): Any? {
        val companionModifier = K0.l_2.a
        val emptyValue = k_2.a
        // Value 4 is ORed into the flags when g reports a changed input; 2 is used otherwise. See
        // the worked example in kind 0.
        val changedFlag = 4
        when (kind) {
            // Kind 0 renders the BottomSheetContent held in first, inside the column scope passed
            // as input, with the l1 value, BottomSheetModel and dismiss callback from the other
            // fields.
            0 -> {
                val columnScope = input as e0.A_2
                val composer = composerArg as l_2
                var changed = (flags as Number).toInt()
                // The change bits are filled in only when both of the bits in 6 are zero. Flags
                // that already carry them are kept as they are.
                if ((6 and changed) == 0) {
                    changed = changed or if (!(composer as o).g(columnScope)) 2 else changedFlag
                }
                if ((changed and 0x13) == 18) {
                    val impl = composer as o
                    if (impl.E()) {
                        impl.R()
                        return Unit
                    }
                }
                // The expression groups left to right. For changed 18, 18 and 0xe gives 2, and 2
                // or 0x40 gives 66, so the sheet receives 66.
                val contentFlags = changed and 0xe or 0x40
                (first as BottomSheetContent).Render(columnScope, second as l1, third as BottomSheetModel, fourth as () -> Unit, composer, contentFlags)
                return Unit
            }
            // Kind 1 is the top bar. It builds a row padded horizontally by the theme's medium
            // spacing and places three things in order: the icon clickable through fourth, a
            // spacer of the same medium width, and the title. It then calls the actions lambda in
            // the same row.
            1 -> {
                val composer = composerArg as l_2
                val changed = (flags as Number).toInt()
                if ((0x11 and changed) == 16) {
                    val impl = composer as o
                    if (impl.E()) {
                        impl.R()
                        return Unit
                    }
                }
                // Both horizontal padding and the later spacer read DlsTheme.spacing().medium()
                // through toDpValue, so changing the theme value moves both at once.
                val barModifier = androidx.compose.foundation.layout.a_2.n(companionModifier, toDpValue(DlsTheme.spacing().medium()), 0.0f, 2)
                val verticalAlignment = K0.b_2.T
                val rowPolicy = n0_2.b(e0.l_2.a, verticalAlignment, composer, 48)
                val impl = composer as o
                val hash = impl.P
                val locals = impl.n()
                val materialized = K0.a_2.e(barModifier, composer)
                val factory = j_2.b
                impl.b0()
                if (impl.O_2) {
                    impl.m(factory)
                } else {
                    impl.k0()
                }
                x0.d_2.T(j_2.f, rowPolicy, composer)
                x0.d_2.T(j_2.e, locals, composer)
                val setHash = j_2.g
                if (impl.O_2 || impl.N() != hash) {
                    s_2.m(hash, impl, hash, setHash)
                }
                x0.d_2.T(j_2.d, materialized, composer)
                val rowInstance = q0_2.a
                // The tags ic_navigation and tv_top_bar_title are fixed strings on the icon and
                // title modifiers. Tests that look these up depend on the exact text.
                val iconModifier = withClick(withTestTag(companionModifier, "ic_navigation"), fourth as () -> Unit)
                val iconTint = iconColor(DlsTheme.dlsAttribute)
                O0_2.a(first as W0.c_2, null, iconModifier, iconTint, composer, 48, 0)
                e0.e_2.b(androidx.compose.foundation.layout.c_2.m(companionModifier, toDpValue(DlsTheme.spacing().medium())), composer)
                // The title modifier is derived from the row instance with 1.0f and true, after
                // the test tag is applied.
                val titleModifier = rowInstance.b(withTestTag(companionModifier, "tv_top_bar_title"), 1.0f, true)
                val titleTint = titleColor(DlsTheme.dlsAttribute)
                val titleStyle = DlsTypography.styles.title
                V2_2.b(second as String, titleModifier, titleTint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    0, 0, 65528)
                (third as Function3<Any?, Any?, Any?, Any?>).invoke(rowInstance, composer, 6)
                impl.q(true)
                return Unit
            }
            // Kind 2 renders the create-package list when the state in first holds a model, and
            // EmptyPlaceholder when it is null. The rendered local records which path ran, so the
            // placeholder is emitted after the group is closed.
            2 -> {
                val paddingValues = input as i0_2
                val composer = composerArg as l_2
                var changed = (flags as Number).toInt()
                if ((6 and changed) == 0) {
                    changed = changed or if (!(composer as o).g(paddingValues)) 2 else changedFlag
                }
                if ((changed and 0x13) == 18) {
                    val impl = composer as o
                    if (impl.E()) {
                        impl.R()
                        return Unit
                    }
                }
                val value = (first as x0.W_2).value as AlteZaDetailCreatePackageUiModel?
                val impl = composer as o
                impl.X(-190515771)
                val rendered: Unit?
                if (value == null) {
                    rendered = null
                } else {
                    val orderProductList = value.orderProductList
                    val config = (fourth as ImageConfigSource).imageConfig()
                    val text = third as String
                    // The flag mask moves the padding's change bits up. For changed 4, 4 shl 9
                    // gives 2048, and 2048 and 0x1c00 is 2048. For changed 2 the result is 1024.
                    CreatePackageItems(second as CreatePackageViewModel, orderProductList, text, paddingValues, config, impl, changed shl 9 and 0x1c00)
                    rendered = Unit
                }
                impl.q(false)
                if (rendered == null) {
                    // The placeholder runs outside the X and q group, after q(false) has closed
                    // it.
                    EmptyPlaceholder(null, impl, 0)
                }
                return Unit
            }
            // Kind 3 renders package detail items when the state holds a model, otherwise
            // EmptyPlaceholder. The product list falls back to an empty list, and the item action
            // wraps the launcher in fourth through CncActions index 11.
            3 -> {
                val innerPadding = input as i0_2
                val composer = composerArg as l_2
                var changed = (flags as Number).toInt()
                if ((6 and changed) == 0) {
                    changed = changed or if (!(composer as o).g(innerPadding)) 2 else changedFlag
                }
                if ((changed and 0x13) == 18) {
                    val impl = composer as o
                    if (impl.E()) {
                        impl.R()
                        return Unit
                    }
                }
                val packageState = first as x0.W_2
                val value = packageState.value as AlteZaDetailCreatePackageUiModel?
                val impl = composer as o
                impl.X(2114820375)
                val rendered: Unit?
                if (value == null) {
                    rendered = null
                } else {
                    // The state is read a second time here. If it became null between the two
                    // reads, currentValue is null and the list below falls back to emptyList.
                    val currentValue = packageState.value as AlteZaDetailCreatePackageUiModel?
                    val orderProductList = currentValue?.orderProductList
                    val list = orderProductList ?: emptyList()
                    val config = (third as ImageConfigSource).imageConfig()
                    impl.X(-1003908756)
                    val launcher = fourth as f.i_2
                    // The action is rebuilt when i reports a new launcher object in fourth, or
                    // when the stored value is empty.
                    val launcherChanged = impl.i(launcher)
                    var cached = impl.N()
                    if (launcherChanged || cached === emptyValue) {
                        cached = CncActions(launcher, 11)
                        impl.h0(cached)
                    }
                    val onItemAction = cached as () -> Unit
                    impl.q(false)
                    // For changed 4, 4 shl 3 gives 32, and 32 and 0x70 is 32. This is the value
                    // passed as flags here.
                    PackageDetailItems(second as PackageDetailViewModel, innerPadding, list, config, onItemAction, impl, changed shl 3 and 0x70)
                    rendered = Unit
                }
                impl.q(false)
                if (rendered == null) {
                    EmptyPlaceholder(null, impl, 0)
                }
                return Unit
            }
            // Kind 4 renders the snackbar and has no skip test. It writes the message from the
            // input's a value into the SnackbarModel held in second on every run, so the shared
            // model object changes in place before DlsSnackbar reads it.
            4 -> {
                val snackBarData = input as V1_2
                val composer = composerArg as l_2
                val snackbar = second as SnackbarModel
                snackbar.message = snackBarData.a
                val onSecondaryAction = third as () -> Unit
                // first is the modifier, fourth the primary callback and third the secondary
                // callback. The order of the two callbacks in the call is fourth, then third.
                DlsSnackbar(first as K0.o, snackbar, fourth as () -> Unit, onSecondaryAction, composer, 0)
                return Unit
            }
            // Kind 5 is the return filter panel. A padded box contains a column spaced by
            // FilterDimens.itemSpacing. The status chip is emitted only when first holds a chip
            // callback. The filter dialog is emitted only when the view model reports a selected
            // status code. The onEvent function in second backs every FilterEventActions built
            // here.
            5 -> {
                val contentPadding = input as i0_2
                val composer = composerArg as l_2
                val changed = (flags as Number).toInt()
                // This uses the same flag widening as kind 0, written inline. For flags 0 with an
                // unchanged padding, the result 2 and 0x13 is 2, so the block renders.
                if (((if ((changed and 6) == 0) changed or (if (!(composer as o).g(contentPadding)) 2 else changedFlag) else changed) and 0x13) == 18) {
                    val impl = composer as o
                    if (impl.E()) {
                        impl.R()
                        return Unit
                    }
                }
                val boxModifier = androidx.compose.foundation.layout.a_2.k(companionModifier, contentPadding)
                val boxPolicy = e0.q_2.e(K0.b_2.a, false)
                val impl = composer as o
                val boxHash = impl.P
                val boxLocals = impl.n()
                val boxMaterialized = K0.a_2.e(boxModifier, composer)
                val factory = j_2.b
                impl.b0()
                if (impl.O_2) {
                    impl.m(factory)
                } else {
                    impl.k0()
                }
                val setPolicy = j_2.f
                x0.d_2.T(setPolicy, boxPolicy, composer)
                val setLocals = j_2.e
                x0.d_2.T(setLocals, boxLocals, composer)
                val setHash = j_2.g
                if (impl.O_2 || impl.N() != boxHash) {
                    s_2.m(boxHash, impl, boxHash, setHash)
                }
                val setModifier = j_2.d
                x0.d_2.T(setModifier, boxMaterialized, composer)
                val columnPolicy = e0.x_2.a(e0.l_2.i(FilterDimens.itemSpacing), K0.b_2.V, composer, 6)
                val columnHash = impl.P
                val columnLocals = impl.n()
                val columnMaterialized = K0.a_2.e(companionModifier, composer)
                impl.b0()
                if (impl.O_2) {
                    impl.m(factory)
                } else {
                    impl.k0()
                }
                x0.d_2.T(setPolicy, columnPolicy, composer)
                x0.d_2.T(setLocals, columnLocals, composer)
                if (impl.O_2 || impl.N() != columnHash) {
                    s_2.m(columnHash, impl, columnHash, setHash)
                }
                x0.d_2.T(setModifier, columnMaterialized, composer)
                impl.X(-676664675)
                val viewModel = third as ReturnFilterViewModel
                val chipCallback = first as Function1<*, *>?
                val onEvent = second as Function1<*, *>
                val filterModel = viewModel.filterModel
                // A null first field hides the chip entirely. The X and q group around this block
                // is still opened and closed.
                if (chipCallback != null) {
                    // The chip modifier is built from 1.0f and FilterDimens.horizontalPadding, and
                    // becomes clickable through the open-filter action below.
                    val chipModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.c(companionModifier,
                        1.0f), FilterDimens.horizontalPadding, 0.0f, 2)
                    impl.X(-676657099)
                    val openChanged = impl.g(onEvent)
                    var openCached = impl.N()
                    if (openChanged || openCached === emptyValue) {
                        openCached = FilterEventActions(12, onEvent)
                        impl.h0(openCached)
                    }
                    val onOpenFilter = openCached as () -> Unit
                    impl.q(false)
                    val clickableModifier = androidx.compose.foundation.a_2.f(chipModifier, false, null, onOpenFilter, 7)
                    impl.X(-676651717)
                    // The label and title use the same string resource and are both null when no
                    // status code is selected, so the chip shows them only after a status is
                    // chosen.
                    val chipLabel = if (viewModel.selectedStatusCode() == null) null else n.t_2.p(composer, 2131952276)
                    impl.q(false)
                    impl.X(-676647397)
                    val chipTitle = if (viewModel.selectedStatusCode() == null) null else n.t_2.p(composer, 2131952276)
                    impl.q(false)
                    // The chip value is the wording of the first status whose code equals the
                    // selected code, in the selected language. With no selection or no match, the
                    // value falls back to the string resource.
                    val status = filterModel.statusList.firstOrNull { it.code == viewModel.selectedStatusCode() }
                    val wording = status?.getWording(filterModel.selectedLanguage)
                    impl.X(-676641644)
                    val chipValue = wording ?: n.t_2.p(composer, 2131952276)
                    impl.q(false)
                    // Only the title, label and value come from this block; the remaining
                    // arguments are constants. The last number is passed as is.
                    val chipModel = FilterChipModel(chipTitle, chipLabel, chipValue, false, false, 0, false, 0, 0, 0, 0, null, 31736)
                    val chipColor = ReturnColors.chipBackground
                    val trailingIcons: List<Pair<Int, () -> Unit>>
                    // With no status selected, the chip carries one trailing arrow bound to event
                    // 13. With a status selected, it carries a clear icon bound to
                    // FilterClickActions index 0, followed by an arrow bound to event 14.
                    if (viewModel.selectedStatusCode() == null) {
                        impl.X(499205670)
                        val arrowIcon = 2131233294
                        impl.X(-676630407)
                        val arrowChanged = impl.g(onEvent)
                        var arrowCached = impl.N()
                        if (arrowChanged || arrowCached === emptyValue) {
                            arrowCached = FilterEventActions(13, onEvent)
                            impl.h0(arrowCached)
                        }
                        val onArrowClick = arrowCached as () -> Unit
                        impl.q(false)
                        trailingIcons = listOf(Pair(arrowIcon, onArrowClick))
                        impl.q(false)
                    } else {
                        impl.X(499447253)
                        val clearIcon = 2131232951
                        impl.X(-676623248)
                        val clearChanged = impl.i(viewModel)
                        var clearCached = impl.N()
                        if (clearChanged || clearCached === emptyValue) {
                            clearCached = FilterClickActions(viewModel, 0)
                            impl.h0(clearCached)
                        }
                        val onClearClick = clearCached as () -> Unit
                        impl.q(false)
                        val clearPair = Pair(clearIcon, onClearClick)
                        val arrowIcon = 2131233294
                        impl.X(-676618119)
                        val arrowChanged = impl.g(onEvent)
                        var arrowCached = impl.N()
                        if (arrowChanged || arrowCached === emptyValue) {
                            arrowCached = FilterEventActions(14, onEvent)
                            impl.h0(arrowCached)
                        }
                        val onArrowClick = arrowCached as () -> Unit
                        impl.q(false)
                        trailingIcons = listOf(clearPair, Pair(arrowIcon, onArrowClick))
                        impl.q(false)
                    }
                    FilterChip(clickableModifier, chipModel, 0L, chipColor, null, null, trailingIcons, composer, 64)
                }
                impl.q(false)
                impl.X(-676610846)
                // The dialog content is built only while a status code is selected, and every
                // dialog value below is recomputed on each run.
                if (viewModel.selectedStatusCode() != null) {
                    val startState = viewModel.startDate
                    val start = startState.value as String?
                    var dropdownWording = ""
                    val endState = viewModel.endDate
                    // The range is shown only when both dates are non-null. For start "A" and end
                    // "B" the text is "A - B"; if either is null, the text is empty.
                    val dateRange = if (start != null && endState.value as String? != null) {
                        (startState.value as String?) + " - " + (endState.value as String?)
                    } else {
                        ""
                    }
                    // For the codes SELLER_SOLUTION_GIVEN, FINISHED and SPECIAL_REQUEST the full
                    // resolutionList is used. Every other code uses preferredResolutionList.
                    val resolutionList = if (viewModel.selectedStatusCode() != "SELLER_SOLUTION_GIVEN" &&
                        viewModel.selectedStatusCode() != "FINISHED" && viewModel.selectedStatusCode() != "SPECIAL_REQUEST"
                    ) {
                        filterModel.preferredResolutionList
                    } else {
                        filterModel.resolutionList
                    }
                    val item = resolutionList.firstOrNull { it.code == viewModel.selectedResolutionCode() }
                    // The wording is empty when no item matches the selected resolution code, or
                    // when the item has no entry for the selected language.
                    val resolutionWording = item?.wording?.get(filterModel.selectedLanguage) ?: ""
                    // The loop stops at the first item whose code matches. If none matches, the
                    // dropdown wording stays empty.
                    for (model in viewModel.dropdownItems) {
                        if (model.code == viewModel.selectedDropdownCode()) {
                            dropdownWording = model.wording
                            break
                        }
                    }
                    impl.X(-676596606)
                    val dateChanged = impl.i(viewModel)
                    var dateCached = impl.N()
                    if (dateChanged || dateCached === emptyValue) {
                        // The date click and the two select handlers are keyed on the view model
                        // through i. The three event handlers use indices 15, 16 and 17 and are
                        // keyed on onEvent through g.
                        dateCached = FilterClickActions(viewModel, 1)
                        impl.h0(dateCached)
                    }
                    val onDateClick = dateCached as () -> Unit
                    impl.q(false)
                    impl.X(-676590692)
                    val firstSelectChanged = impl.i(viewModel)
                    var firstSelectCached = impl.N()
                    if (firstSelectChanged || firstSelectCached === emptyValue) {
                        firstSelectCached = FilterSelectActions(viewModel, 1)
                        impl.h0(firstSelectCached)
                    }
                    val onFirstSelect = firstSelectCached as (Any?) -> Unit
                    impl.q(false)
                    impl.X(-676586026)
                    val secondSelectChanged = impl.i(viewModel)
                    var secondSelectCached = impl.N()
                    if (secondSelectChanged || secondSelectCached === emptyValue) {
                        secondSelectCached = FilterSelectActions(viewModel, 2)
                        impl.h0(secondSelectCached)
                    }
                    val onSecondSelect = secondSelectCached as (Any?) -> Unit
                    impl.q(false)
                    impl.X(-676581671)
                    val firstEventChanged = impl.g(onEvent)
                    var firstEventCached = impl.N()
                    if (firstEventChanged || firstEventCached === emptyValue) {
                        firstEventCached = FilterEventActions(15, onEvent)
                        impl.h0(firstEventCached)
                    }
                    val onFirstEvent = firstEventCached as () -> Unit
                    impl.q(false)
                    impl.X(-676577160)
                    val secondEventChanged = impl.g(onEvent)
                    var secondEventCached = impl.N()
                    if (secondEventChanged || secondEventCached === emptyValue) {
                        secondEventCached = FilterEventActions(16, onEvent)
                        impl.h0(secondEventCached)
                    }
                    val onSecondEvent = secondEventCached as () -> Unit
                    impl.q(false)
                    impl.X(-676572615)
                    val thirdEventChanged = impl.g(onEvent)
                    var thirdEventCached = impl.N()
                    if (thirdEventChanged || thirdEventCached === emptyValue) {
                        thirdEventCached = FilterEventActions(17, onEvent)
                        impl.h0(thirdEventCached)
                    }
                    val onThirdEvent = thirdEventCached as () -> Unit
                    impl.q(false)
                    // The dialog model gathers the three texts and six callbacks in a fixed order.
                    // The dialog then receives it along with the String from fourth and a
                    // full-width modifier built from 1.0f.
                    val dialogContent = ReturnFilterDialogContentModelV2(dateRange, resolutionWording, dropdownWording, onDateClick, onFirstSelect,
                        onSecondSelect, onFirstEvent, onSecondEvent, onThirdEvent)
                    val fillModifier = androidx.compose.foundation.layout.c_2.c(companionModifier, 1.0f)
                    ReturnFilterDialog(dialogContent, fourth as String, fillModifier, composer, 384)
                }
                // This runs whether or not the chip or the dialog was emitted, so every path
                // through kind 5 ends the same way.
                K_2.p(impl, false, true, true)
                return Unit
            }
            // Kind 6 renders InfoSection with the modifier from first, padded horizontally by
            // ListDimens.horizontalPadding. Its title and subtitle come from the HeaderInfo in
            // second, and the two further strings come from third and fourth.
            6 -> {
                val composer = composerArg as l_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as o
                    if (impl.E()) {
                        impl.R()
                        return Unit
                    }
                }
                val horizontalPadding = ListDimens.horizontalPadding
                val paddedModifier = androidx.compose.foundation.layout.a_2.n(first as K0.o, horizontalPadding, 0.0f, 2)
                val header = second as HeaderInfo
                InfoSection(paddedModifier, header.title, header.subtitle, third as String, fourth as String, composer, 0)
                return Unit
            }
            // Kind 7 does not render. It takes a modifier as input and returns a new clickable
            // modifier whose click is a DropdownItemClick. That click carries the item callback
            // from first, the DropDownItemUiModel from second, the select callback from fourth and
            // the dismiss callback from third.
            7 -> {
                val baseModifier = input as K0.o
                val composer = composerArg as l_2
                val impl = composer as o
                val cached = hr.b_2.k(impl, 353101193, -1056424835)
                // The interaction source read through hr.b_2.k is reused unless it is the empty
                // marker, in which case K_2.e(impl) supplies one.
                val interactionSource = (if (cached === emptyValue) K_2.e(impl) else cached) as d0.k_2
                impl.q(false)
                val onSelect = fourth as Function0<*>
                val onDismiss = third as Function0<*>
                val onItemSelected = first as Function1<*, *>
                val model = second as DropDownItemUiModel
                // The clickable call receives the interaction source and the DropdownItemClick,
                // with null, false and null in between and 28 as the trailing mask.
                val clickableModifier = androidx.compose.foundation.a_2.e(baseModifier, interactionSource, null, false, null,
                    DropdownItemClick(onItemSelected, model, onSelect, onDismiss), 28)
                impl.q(false)
                // This is the only case whose result is not Unit. Callers must use the returned
                // modifier rather than the input one.
                return clickableModifier
            }
            // Kind 8 renders ReturnFormContent inside the content padding. It receives the view
            // model from first, two one-argument callbacks from second and third, and the possibly
            // null ReturnFormState read from the state in fourth.
            8 -> {
                val contentPadding = input as i0_2
                val composer = composerArg as l_2
                val changed = (flags as Number).toInt()
                if (((if ((6 and changed) == 0) changed or (if (!(composer as o).g(contentPadding)) 2 else changedFlag) else changed) and 0x13) == 18) {
                    val impl = composer as o
                    if (impl.E()) {
                        impl.R()
                        return Unit
                    }
                }
                val value = (fourth as x0.W_2).value as ReturnFormState?
                val paddedModifier = androidx.compose.foundation.layout.a_2.k(companionModifier, contentPadding)
                ReturnFormContent(first as ReturnFormViewModel, second as (Any?) -> Unit, value, paddedModifier, third as (Any?) -> Unit, composer, 0)
                return Unit
            }
            // Kind 9 is the delete-account flow. A loading state renders the activity's
            // LoadingContent. The main state renders MainContent with a navigation action. Any
            // other state renders nothing inside an empty group.
            9 -> {
                val composer = composerArg as l_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as o
                    if (impl.E()) {
                        impl.R()
                        return Unit
                    }
                }
                val viewModel = first as DeleteAccountViewModel
                val state = viewModel.uiState.a()
                val isLoading = state == DeleteAccountScreens.loading
                val scope = third as bu.c_2
                val activity = second as DeleteAccountActivity
                if (isLoading) {
                    val impl = composer as o
                    impl.X(1761192878)
                    activity.LoadingContent(scope, viewModel, impl, 0)
                    impl.q(false)
                } else if (state == DeleteAccountScreens.main) {
                    val impl = composer as o
                    impl.X(1761197002)
                    impl.X(1761198490)
                    val navController = fourth as F_2
                    // Kotlin's or on Booleans does not short-circuit, so both i calls run on every
                    // pass. The navigation action is rebuilt when either the controller in fourth
                    // or the activity in second changes.
                    val navChanged = impl.i(navController) or impl.i(activity)
                    var cached = impl.N()
                    if (navChanged || cached === emptyValue) {
                        cached = NavigationActions(18, navController, activity)
                        impl.h0(cached)
                    }
                    val onNavigate = cached as (Any?) -> Unit
                    impl.q(false)
                    (second as DeleteAccountActivity).MainContent(scope, viewModel, null, onNavigate, impl, 0)
                    impl.q(false)
                } else {
                    val impl = composer as o
                    impl.X(-1237161752)
                    impl.q(false)
                }
                return Unit
            }
            10 -> return reportContent(input, composerArg, flags)
            11 -> return returnListContent(input, composerArg, flags)
            // Kind 12 renders the device screen from the activity's current uiState value.
            // DeviceListActions and DeviceItemActions are built fresh on every run. Only the
            // activity-bound DeviceScreenActions index 7 is stored and reused until i reports a
            // new activity.
            12 -> {
                val composer = composerArg as l_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as o
                    if (impl.E()) {
                        impl.R()
                        return Unit
                    }
                }
                val activity = first as DeviceActivity
                val value = activity.uiState.value as DeviceUiState?
                val ref = third as kotlin.jvm.internal.w_2
                val onEvent = fourth as Function2<*, *, *>
                // Both the list and item actions share the reference in third and the two-argument
                // onEvent in fourth. The item action also holds the view model.
                val listAction = DeviceListActions(ref, onEvent, 1)
                val viewModel = second as DeviceViewModel
                val itemAction = DeviceItemActions(viewModel, ref, onEvent, 2)
                val impl = composer as o
                impl.X(231525463)
                val activityChanged = impl.i(activity)
                var cached = impl.N()
                if (activityChanged || cached === emptyValue) {
                    cached = DeviceScreenActions(activity, 7)
                    impl.h0(cached)
                }
                val screenAction = cached as () -> Unit
                impl.q(false)
                DeviceScreen(value, viewModel, listAction, itemAction, screenAction, impl, 0)
                return Unit
            }
            13 -> return searchResultContent(input, composerArg, flags)
            14 -> return packageDetailContent(input, composerArg, flags)
            15 -> return pickerFormItem(input, composerArg, flags)
            16 -> return inputFormItem(input, composerArg, flags)
            else -> {
                val composer = composerArg as l_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as o
                    if (impl.E()) {
                        impl.R()
                        return Unit
                    }
                }
                // The 16f value pads both the outer column and, later, the form column. The 4f
                // value sets the outer column spacing and is reused as the separator's size
                // argument.
                val outerPadding = 16f
                val paddedModifier = androidx.compose.foundation.layout.a_2.l(companionModifier, outerPadding)
                val smallSpacing = 4f
                val columnSpacing = e0.l_2.i(smallSpacing)
                val startAlignment = K0.b_2.V
                val columnPolicy = e0.x_2.a(columnSpacing, startAlignment, composer, 6)
                val impl = composer as o
                val hash = impl.P
                val locals = impl.n()
                val materialized = K0.a_2.e(paddedModifier, composer)
                val factory = j_2.b
                impl.b0()
                if (impl.O_2) {
                    impl.m(factory)
                } else {
                    impl.k0()
                }
                val setPolicy = j_2.f
                x0.d_2.T(setPolicy, columnPolicy, composer)
                val setLocals = j_2.e
                x0.d_2.T(setLocals, locals, composer)
                val setHash = j_2.g
                if (impl.O_2 || impl.N() != hash) {
                    s_2.m(hash, impl, hash, setHash)
                }
                val setModifier = j_2.d
                x0.d_2.T(setModifier, materialized, composer)
                impl.X(1707388682)
                var titleSemanticsCached = impl.N()
                if (titleSemanticsCached === emptyValue) {
                    // The semantics handler, like the two field handlers further down, is a
                    // StatelessActions with no key. It is built once and reused.
                    titleSemanticsCached = StatelessActions(22)
                    impl.h0(titleSemanticsCached)
                }
                val titleProperties = titleSemanticsCached as (Any?) -> Unit
                impl.q(false)
                val titleModifier = q1.l_2.a(companionModifier, false, titleProperties)
                SectionTitle(n.t_2.p(composer, 2131954087), null, null, null, false, false, null, null, titleModifier, composer, 0, 254)
                val centerVertically = K0.b_2.T
                val rowPolicy = n0_2.b(e0.l_2.a, centerVertically, composer, 48)
                val rowHash = impl.P
                val rowLocals = impl.n()
                val rowMaterialized = K0.a_2.e(companionModifier, composer)
                impl.b0()
                if (impl.O_2) {
                    impl.m(factory)
                } else {
                    impl.k0()
                }
                x0.d_2.T(setPolicy, rowPolicy, composer)
                x0.d_2.T(setLocals, rowLocals, composer)
                if (impl.O_2 || impl.N() != rowHash) {
                    s_2.m(rowHash, impl, rowHash, setHash)
                }
                x0.d_2.T(setModifier, rowMaterialized, composer)
                // The row shows an image loaded by resource id with a localized content
                // description, then an 8f spacer, then the header text.
                O0_2.a(mu.a_2.O(2131233170, composer, 0), n.t_2.p(composer, 2131954256), null, 0L, composer, 0, 12)
                val smallGap = 8f
                e0.e_2.b(androidx.compose.foundation.layout.c_2.m(companionModifier, smallGap), composer)
                val headerText = n.t_2.p(composer, 2131954391)
                val themeComposer = composer as o
                themeComposer.X(-495144425)
                // Text styles are read from TypographyLocals.localStyles through the composer
                // inside their own X and q pair. The section label further down repeats the same
                // read.
                val stylesLocal = TypographyLocals.localStyles
                val headerStyles = themeComposer.l(stylesLocal) as TextStyles
                themeComposer.q(false)
                val headerStyle = headerStyles.label
                val black = R0.u_2.b
                V2_2.b(headerText, null, black, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 384, 0,
                    65530)
                // q(true) closes the icon-and-label row, so the card that follows sits in the
                // outer column below it.
                impl.q(true)
                // The card modifier starts from full width (1.0f), passes through I.j_2.z, then
                // gets 8f padding. Its column uses the e0.l_2.c arrangement with flags 0.
                val cardModifier = androidx.compose.foundation.layout.a_2.l(I.j_2.z(androidx.compose.foundation.layout.c_2.c(companionModifier,
                    1.0f)), smallGap)
                val cardPolicy = e0.x_2.a(e0.l_2.c, startAlignment, composer, 0)
                val cardHash = impl.P
                val cardLocals = impl.n()
                val cardMaterialized = K0.a_2.e(cardModifier, composer)
                impl.b0()
                if (impl.O_2) {
                    impl.m(factory)
                } else {
                    impl.k0()
                }
                x0.d_2.T(setPolicy, cardPolicy, composer)
                x0.d_2.T(setLocals, cardLocals, composer)
                if (impl.O_2 || impl.N() != cardHash) {
                    s_2.m(cardHash, impl, cardHash, setHash)
                }
                x0.d_2.T(setModifier, cardMaterialized, composer)
                val orderExternalItemUiModel = (first as OrderExternalItemDetailUiModel).orderExternalItemUiModel
                val viewModel = second as ExternalItemViewModel
                val featureFlags = viewModel.featureFlags
                // The image header flag is read with a default of true, so it counts as enabled
                // when the flag store gives no other value.
                val imageHeaderEnabled = featureFlags.isEnabled("featureFlagImageHeader", true)
                val imageBaseUrl = viewModel.imageSettings.baseUrl()
                // A new ImageConfig is built on every run from the flag and the base URL from the
                // view model's image settings.
                ExternalItemCard(orderExternalItemUiModel, null, true, ImageConfig(imageHeaderEnabled, imageBaseUrl), composer, 384, 2)
                // These two q(true) calls close the card and then the outer column, so the
                // separator after them sits outside both.
                impl.q(true)
                impl.q(true)
                n.E_2.c(null, wr.a_2.l(composer, 2131100816), smallSpacing, 0.0f, composer, 384, 9)
                val formSpacing = e0.l_2.i(12f)
                val formModifier = androidx.compose.foundation.layout.a_2.l(companionModifier, outerPadding)
                val formPolicy = e0.x_2.a(formSpacing, startAlignment, composer, 6)
                val formHash = impl.P
                val formLocals = impl.n()
                val formMaterialized = K0.a_2.e(formModifier, composer)
                impl.b0()
                if (impl.O_2) {
                    impl.m(factory)
                } else {
                    impl.k0()
                }
                x0.d_2.T(setPolicy, formPolicy, composer)
                x0.d_2.T(setLocals, formLocals, composer)
                if (impl.O_2 || impl.N() != formHash) {
                    s_2.m(formHash, impl, formHash, setHash)
                }
                x0.d_2.T(setModifier, formMaterialized, composer)
                val fieldPolicy = e0.x_2.a(e0.l_2.i(smallGap), startAlignment, composer, 6)
                val fieldHash = impl.P
                val fieldLocals = impl.n()
                val fieldMaterialized = K0.a_2.e(companionModifier, composer)
                impl.b0()
                if (impl.O_2) {
                    impl.m(factory)
                } else {
                    impl.k0()
                }
                x0.d_2.T(setPolicy, fieldPolicy, composer)
                x0.d_2.T(setLocals, fieldLocals, composer)
                if (impl.O_2 || impl.N() != fieldHash) {
                    s_2.m(fieldHash, impl, fieldHash, setHash)
                }
                x0.d_2.T(setModifier, fieldMaterialized, composer)
                val sectionText = n.t_2.p(composer, 2131954369)
                themeComposer.X(-495144425)
                val sectionStyles = themeComposer.l(stylesLocal) as TextStyles
                themeComposer.q(false)
                V2_2.b(sectionText, null, black, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sectionStyles.label, composer, 384,
                    0, 65530)
                impl.X(1145234118)
                var firstSemanticsCached = impl.N()
                if (firstSemanticsCached === emptyValue) {
                    firstSemanticsCached = StatelessActions(23)
                    impl.h0(firstSemanticsCached)
                }
                val firstProperties = firstSemanticsCached as (Any?) -> Unit
                impl.q(false)
                val firstFieldModifier = q1.l_2.a(companionModifier, false, firstProperties)
                val firstFieldLabel = n.t_2.p(composer, 2131954094)
                // The keyboard options are built fresh on every run and passed only to the first
                // field.
                val keyboardOptions = e0_2(3, 0, 123)
                val firstState = third as x0.W_2
                val firstValue = firstState.value as FieldState?
                impl.X(1145242892)
                var firstChangeCached = impl.N()
                if (firstChangeCached === emptyValue) {
                    // StateUpdateActions index 7 captures the state in third on first build and is
                    // not rebuilt later, so a new state object in third does not reach it.
                    firstChangeCached = StateUpdateActions(firstState, 7)
                    impl.h0(firstChangeCached)
                }
                val onFirstChange = firstChangeCached as (Any?) -> Unit
                impl.q(false)
                FormTextField(onFirstChange, firstFieldModifier, firstValue, firstFieldLabel, null, null, null, null, null, null, false, false, false, 0,
                    null, null, null, keyboardOptions, null, null, composer, 6, 12582912, 917488)
                impl.X(1145247786)
                var secondSemanticsCached = impl.N()
                if (secondSemanticsCached === emptyValue) {
                    secondSemanticsCached = StatelessActions(24)
                    impl.h0(secondSemanticsCached)
                }
                val secondProperties = secondSemanticsCached as (Any?) -> Unit
                impl.q(false)
                val secondFieldModifier = q1.l_2.a(companionModifier, false, secondProperties)
                val secondFieldLabel = n.t_2.p(composer, 2131954524)
                val secondFieldHint = n.t_2.p(composer, 2131954526)
                val secondState = fourth as x0.W_2
                val secondValue = secondState.value as FieldState?
                impl.X(1145255843)
                var secondChangeCached = impl.N()
                if (secondChangeCached === emptyValue) {
                    // Index 8 captures the state in fourth once, in the same way, and handles the
                    // selection field's changes.
                    secondChangeCached = StateUpdateActions(secondState, 8)
                    impl.h0(secondChangeCached)
                }
                val onSecondChange = secondChangeCached as (Any?) -> Unit
                impl.q(false)
                SelectionField(onSecondChange, secondFieldModifier, secondValue, secondFieldLabel, secondFieldHint, false, 0, null, null, null, null, null,
                    composer, 6, 0, 4064)
                // These two q(true) calls close the field column and then the form column. They
                // must stay in step with the two b0 openings above.
                impl.q(true)
                impl.q(true)
                return Unit
            }
        }
    }
}
