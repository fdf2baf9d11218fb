/*
 * Draws one of two return detail screens, chosen by which constructor built the instance. The
 * first constructor (mode 0) stores header, sheet and snackbar inputs for I1_2.a, with
 * ReturnStatusContent as the sheet body. The second (mode 1) stores the reject-reason flow's state
 * holders and draws RejectReasonScreen.content plus a snackbar host inside a full-size box. invoke
 * casts each field back to the type its own mode's constructor stored, so a field must only be
 * read by the branch that matches mode.
 */
package app.directreturn.submit

import action.FocusStateAction
import app.ui.action.StateUpdateAction
import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.FillElement
import app.oaid.ComposeBridge
import com.midarix.blibli.mta.directreturn.model.RejectReasonUiModel
import com.midarix.blibli.mta.directreturn.model.ReturnDetailUiModelV2
import com.midarix.blibli.mta.directreturn.model.ReturnReason
import com.midarix.blibli.mta.lib.model.response.returns.MediaResponse
import components.MediaAttachment
import delegate.HeaderContent
import dimens.Dimens
import focus.FocusPairCallback
import app.listener.option.OptionSingleton
import r0.I1_2
import r0.X1_2
import rejectreason.RejectReasonScreen
import app.accessibility.DeviceScreens
import sheet.SnackbarSheetContent
import testtag.TestTags
import directreturn.viewmodel.ReturnDetailViewModelV2

/**
 * Mode 0 lays out the bottom sheet scaffold around the return status; mode 1 lays out the
 * reject flow box with its snackbar. Fields shared by both modes hold different values per mode.
 */
class ReturnRejectContent : (x0.l_2, Int) -> Unit {
    /**
     * 0 comes from the first constructor and 1 from the second. invoke treats any value other than
     * 0 as the reject flow.
     */
    val mode: Int
    val onNavigate: () -> Unit
    val onClose: () -> Unit
    val onEvent: (OptionSingleton) -> Unit
    /**
     * Holds a Context in mode 0 and, in mode 1, the Function1 handler passed to
     * RejectReasonScreen.content.
     */
    val contextOrHandler: Any
    val helperOrUriState: Any
    val detailOrTextState: x0.W_2<*>
    /**
     * Mode 0 stores the refund callback, which is passed down through ReturnStatusContent. Mode 1
     * stores the I0.y_2 shared by both focus callbacks and RejectReasonScreen.
     */
    val refundOrFocusTarget: Any
    val dialogHostOrMediaState: Any
    val dismissHandler: Function<*>
    val rejectOrMediaState: x0.W_2<*>
    /**
     * This is a List<ReturnReason> in mode 0 but a state whose value is cast to Boolean in mode 1.
     * Reading it with the other mode's cast throws ClassCastException.
     */
    val replaceReasonsOrFlagState: Any
    /**
     * In mode 1 its value is cast to Number and truncated with toInt, so a stored 2.7 would arrive
     * as 2.
     */
    val shortageReasonsOrCountState: Any
    val flagOrRejectReasonState: x0.W_2<*>
    val onSheetEvent: Function1<*, *>
    val snackbarHostState: X1_2

    /**
     * Builds the mode 0 instance. The later cast of returnDetailState to
     * x0.W_2<ReturnDetailUiModelV2> is unchecked because of generic erasure, so a wrong value type
     * only fails where ReturnStatusContent reads its fields.
     */
    constructor(
        onNavigate: () -> Unit,
        onClose: () -> Unit,
        onEvent: (OptionSingleton) -> Unit,
        context: Context,
        helper: ReturnDetailViewModelV2,
        returnDetailState: x0.W_2<*>,
        onRefund: () -> Unit,
        dialogHost: Kt.t_2,
        onDismiss: () -> Unit,
        rejectState: x0.W_2<*>,
        replaceReasons: List<ReturnReason>,
        shortageReasons: List<ReturnReason>,
        flagState: x0.W_2<*>,
        onSheetEvent: Function1<*, *>,
        snackbarHostState: X1_2
    ) {
        mode = 0
        this.onNavigate = onNavigate
        this.onClose = onClose
        this.onEvent = onEvent
        contextOrHandler = context
        helperOrUriState = helper
        detailOrTextState = returnDetailState
        refundOrFocusTarget = onRefund
        dialogHostOrMediaState = dialogHost
        dismissHandler = onDismiss
        rejectOrMediaState = rejectState
        replaceReasonsOrFlagState = replaceReasons
        shortageReasonsOrCountState = shortageReasons
        flagOrRejectReasonState = flagState
        this.onSheetEvent = onSheetEvent
        this.snackbarHostState = snackbarHostState
    }

    /**
     * Builds the mode 1 instance. Parameter order does not follow the fields: for example,
     * uriState lands in helperOrUriState and secondMediaState in dialogHostOrMediaState.
     */
    constructor(
        onEvent: (OptionSingleton) -> Unit,
        focusTarget: I0.y_2,
        snackbarHostState: X1_2,
        onSheetEvent: Function1<*, *>,
        onNavigate: () -> Unit,
        dismissHandler: Function1<*, *>,
        onClose: () -> Unit,
        handler: Function1<*, *>,
        textState: x0.W_2<*>,
        mediaState: x0.W_2<*>,
        rejectReasonState: x0.W_2<*>,
        uriState: x0.W_2<*>,
        secondMediaState: x0.W_2<*>,
        flagState: x0.W_2<*>,
        countState: x0.W_2<*>
    ) {
        mode = 1
        this.onEvent = onEvent
        refundOrFocusTarget = focusTarget
        this.snackbarHostState = snackbarHostState
        this.onSheetEvent = onSheetEvent
        this.onNavigate = onNavigate
        this.dismissHandler = dismissHandler
        this.onClose = onClose
        contextOrHandler = handler
        detailOrTextState = textState
        rejectOrMediaState = mediaState
        flagOrRejectReasonState = rejectReasonState
        helperOrUriState = uriState
        dialogHostOrMediaState = secondMediaState
        replaceReasonsOrFlagState = flagState
        shortageReasonsOrCountState = countState
    }

    override fun invoke(composer: x0.l_2, changed: Int) {
        when (mode) {
            0 -> {
                // When the low two bits of changed equal 2 (changed = 6 gives 6 and 3 = 2) and E()
                // returns true, only R() is called. Any other value rebuilds the sheet scaffold.
                if ((changed and 3) == 2 && (composer as x0.o).E()) {
                    (composer as x0.o).R()
                } else {
                    val onNavigate = this.onNavigate
                    val onClose = this.onClose
                    // The header lambda, the sheet body and the snackbar content are each wrapped
                    // by F0.f_2.d, each with its own fixed integer, before reaching I1_2.a.
                    val topContent = F0.f_2.d(1759078144, HeaderContent(onNavigate, onClose, 1), composer)
                    val replaceReasons = replaceReasonsOrFlagState as List<ReturnReason>
                    val returnDetailState = detailOrTextState
                    val shortageReasons = shortageReasonsOrCountState as List<ReturnReason>
                    val flagState = flagOrRejectReasonState
                    val onEvent = this.onEvent
                    val context = contextOrHandler as Context
                    val helper = helperOrUriState as ReturnDetailViewModelV2
                    val onRefund = refundOrFocusTarget as () -> Unit
                    val dialogHost = dialogHostOrMediaState as Kt.t_2
                    val onDismiss = dismissHandler as () -> Unit
                    val rejectState = rejectOrMediaState
                    // ReturnStatusContent receives the state holders themselves rather than their
                    // values, so the sheet body reads return detail, reject and flag state when it
                    // runs.
                    val sheetContent = F0.f_2.d(
                        709706143,
                        ReturnStatusContent(
                            onEvent,
                            context,
                            helper,
                            returnDetailState as x0.W_2<ReturnDetailUiModelV2>,
                            onRefund,
                            dialogHost,
                            onDismiss,
                            rejectState,
                            replaceReasons,
                            shortageReasons,
                            flagState
                        ),
                        composer
                    )
                    val snackbarHostState = this.snackbarHostState
                    // The same helper field is cast a second time. In mode 0 both casts see the
                    // ReturnDetailViewModelV2 given to the constructor.
                    val snackbarHelper = helperOrUriState as ReturnDetailViewModelV2
                    val onSheetEvent = this.onSheetEvent
                    // Apart from the header, sheet and snackbar lambdas, every argument to I1_2.a
                    // is a null, zero or false. The three trailing integers are passed unchanged
                    // on each call.
                    I1_2.a(
                        null, null, topContent, sheetContent, null, null, 0, false, null, false, null, 0.0f,
                        0L, 0L, 0L, 0L, 0L,
                        F0.f_2.d(
                            -675227481,
                            SnackbarSheetContent(snackbarHelper, onSheetEvent, onEvent, snackbarHostState, returnDetailState),
                            composer
                        ),
                        composer, 3456, 12582912, 131059
                    )
                }
            }

            else -> {
                // This is the same skip test as mode 0: low bits equal to 2 together with a true
                // E() means only R() runs.
                if ((changed and 3) == 2 && (composer as x0.o).E()) {
                    (composer as x0.o).R()
                } else {
                    val modifierCompanion = K0.l_2.a
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                    val measurePolicy = e0.q_2.e(K0.b_2.a, false)
                    val composerImpl = composer as x0.o
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materialized = K0.a_2.e(fillMaxSize, composer)
                    val nodeFactory = j1.j_2.b
                    // The box node is set up by hand. b0() is called first, then m(nodeFactory)
                    // when O_2 is true or k0() otherwise. After that, the measure policy, local
                    // map and materialized modifier are applied through x0.d_2.T.
                    composerImpl.b0()
                    if (composerImpl.O_2) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    x0.d_2.T(j1.j_2.f, measurePolicy, composer)
                    x0.d_2.T(j1.j_2.e, localMap, composer)
                    val setCompositeKeyHash = j1.j_2.g
                    // applyKeyHash runs only when O_2 is true or when N() returns something other
                    // than the compositeKeyHash read at the start.
                    if (composerImpl.O_2 || composerImpl.N() != compositeKeyHash) {
                        ComposeBridge.applyKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    x0.d_2.T(j1.j_2.d, materialized, composer)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val textState = detailOrTextState
                    // Every state holder is read here, before any callback is created, so this
                    // pass hands RejectReasonScreen one set of text, media, reason, uri, second
                    // media, flag and count values.
                    val text = textState.value as String?
                    val media = rejectOrMediaState.value as MediaAttachment?
                    val rejectReasonState: x0.O0_2<*> = flagOrRejectReasonState
                    // Both photosGuideline and video become null when the reject reason value is
                    // null, through the safe calls.
                    val photosGuideline = (rejectReasonState.value as RejectReasonUiModel?)?.photosGuideline
                    val video: MediaResponse? = (rejectReasonState.value as RejectReasonUiModel?)?.video
                    val uri = (helperOrUriState as x0.W_2<*>).value as Uri?
                    val secondMedia = (dialogHostOrMediaState as x0.W_2<*>).value as MediaAttachment?
                    val flagValue = (replaceReasonsOrFlagState as x0.W_2<*>).value as Boolean
                    val count = ((shortageReasonsOrCountState as x0.W_2<*>).value as Number).toInt()
                    composerImpl.X(594052956)
                    val onEvent = this.onEvent
                    val firstInvalid = composerImpl.g(onEvent)
                    var firstAction = composerImpl.N()
                    val empty = x0.k_2.a
                    // The first onEvent callback is replaced when g(onEvent) reports true or N()
                    // returns the x0.k_2.a object. Otherwise the callback returned by N() is
                    // reused.
                    if (firstInvalid || firstAction === empty) {
                        firstAction = EventAction(5, onEvent)
                        composerImpl.h0(firstAction)
                    }
                    val onFirstAction = firstAction as () -> Unit
                    // The text, focus pair and focus state callbacks are only created when
                    // nextGroupValue returns x0.k_2.a. They therefore keep the textState and
                    // focusTarget they were first built with, even if a later instance carries
                    // different holders.
                    var textAction = ComposeBridge.nextGroupValue(594056585, composerImpl, false)
                    if (textAction === empty) {
                        textAction = StateUpdateAction(textState, 18)
                        composerImpl.h0(textAction)
                    }
                    val onTextAction = textAction as () -> Unit
                    composerImpl.q(false)
                    composerImpl.X(594099261)
                    val secondInvalid = composerImpl.g(onEvent)
                    var secondAction = composerImpl.N()
                    if (secondInvalid || secondAction === empty) {
                        // This callback differs from the first only in the code, 6 instead of 5,
                        // passed with onEvent. Both callbacks are rebuilt whenever g(onEvent)
                        // reports true.
                        secondAction = EventAction(6, onEvent)
                        composerImpl.h0(secondAction)
                    }
                    val onSecondAction = secondAction as () -> Unit
                    var focusPair = ComposeBridge.nextGroupValue(594071820, composerImpl, false)
                    // The same I0.y_2 goes to FocusPairCallback, FocusStateAction and
                    // RejectReasonScreen, so all three act on one target.
                    val focusTarget = refundOrFocusTarget as I0.y_2
                    if (focusPair === empty) {
                        focusPair = FocusPairCallback(focusTarget, 8)
                        composerImpl.h0(focusPair)
                    }
                    val onFocusPair = focusPair as Function2<*, *, *>
                    var focusAction = ComposeBridge.nextGroupValue(594074888, composerImpl, false)
                    if (focusAction === empty) {
                        focusAction = FocusStateAction(focusTarget, 29)
                        composerImpl.h0(focusAction)
                    }
                    val onFocusAction = focusAction as Function1<*, *>
                    composerImpl.q(false)
                    val handler = contextOrHandler as Function1<*, *>
                    val snackbarHostState = this.snackbarHostState
                    val onSheetEvent = this.onSheetEvent
                    val onNavigate = this.onNavigate
                    val onDismiss = dismissHandler as Function1<*, *>
                    // count is passed first and flagValue last. The three integers after count and
                    // the 432 are passed unchanged on every call.
                    RejectReasonScreen.content(
                        count, 953876480, 907764104, 432, null, onFirstAction, onTextAction, onNavigate,
                        onSecondAction, onClose, onSheetEvent, onDismiss, onFocusAction, handler, onFocusPair,
                        media, secondMedia, uri, video, text, photosGuideline, focusTarget, snackbarHostState,
                        composer, flagValue
                    )
                    // The snackbar host is placed with boxScope.a and K0.b_2.p. It gets
                    // paddingMedium in three padding positions and 0.0f in the second, and carries
                    // the test tag view_snackbar_reject_flow.
                    val aligned = boxScope.a(modifierCompanion, K0.b_2.p)
                    val padding = Dimens.paddingMedium
                    DeviceScreens.snackbarHost(
                        snackbarHostState,
                        TestTags.tagged(
                            androidx.compose.foundation.layout.a_2.p(aligned, padding, 0.0f, padding, padding, 2),
                            "view_snackbar_reject_flow"
                        ),
                        ReturnDetailComposables.snackbar,
                        composer,
                        390,
                        0
                    )
                    // q(true) is called after both children are emitted, unlike the q(false) calls
                    // that close the callback groups.
                    composerImpl.q(true)
                }
            }
        }
    }
}
