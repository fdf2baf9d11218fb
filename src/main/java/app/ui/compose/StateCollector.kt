/*
 * Implements one FlowCollector whose emit behaviour is chosen by kind, with three untyped slots
 * whose meaning depends on the constructor that filled them. Kind 0 closes a modal bottom sheet's
 * visibility state when the sheet hides, kind 1 rebuilds an icon list, kind 2 recomputes a
 * validity flag, kind 3 passes on only changed values, and kind 5 updates a node's status and
 * painter. Any kind without its own branch restarts a job for each value. Each branch casts its
 * slots to fixed types, so a kind paired with the wrong slots fails with ClassCastException on the
 * first emit.
 */
package app.ui.compose

import android.graphics.drawable.Drawable
import androidx.compose.material.AnchoredDragFinishedSignal
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.MutableState
import app.ui.action.StateUpdateAction
import app.ui.style2.IconAndClick
import app.ui.compose.ToggleContinuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

class StateCollector : FlowCollector<Any?> {
    val kind: Int
    val value1: Any?
    val value2: Any?
    val value3: Any?

    constructor(
        onDismiss: ((StateUpdateAction) -> Unit)?,
        scope: CoroutineScope,
        visibleState: MutableState<Boolean>,
        sheetState: ModalBottomSheetState,
    ) {
        kind = 0
        value1 = onDismiss
        value2 = visibleState
        value3 = sheetState
    }

    /**
     * A call whose third argument is a MutableState resolves to the more specific overload below,
     * which stores that argument in value2 instead of value3.
     */
    constructor(value1: Any?, value2: Any?, value3: Any?, kind: Int) {
        this.kind = kind
        this.value1 = value1
        this.value2 = value2
        this.value3 = value3
    }

    constructor(value1: Any?, value3: Any?, value2: MutableState<*>, kind: Int) {
        this.kind = kind
        this.value1 = value1
        this.value3 = value3
        this.value2 = value2
    }

    /**
     * The kind 6 set here has no branch in emit and falls to else; block must be a SuspendLambda
     * or the cast throws.
     */
    constructor(jobRef: Ref.ObjectRef<Job?>, scope: CoroutineScope, block: Function2<*, *, *>) {
        kind = 6
        value1 = jobRef
        value2 = scope
        value3 = block as SuspendLambda
    }

    constructor(downstream: FlowCollector<*>, emitContext: CoroutineContext) {
        kind = 4
        value1 = emitContext
        value2 = bu.a_2.g(emitContext)
        value3 = au.E_2(downstream, null)
    }

    suspend fun onSheetValue(value: ModalBottomSheetValue) {
        // Only a transition to Hidden matters; Expanded or HalfExpanded values return at once.
        if (value != ModalBottomSheetValue.Hidden) {
            return
        }
        val visibleState = value2 as MutableState<Boolean>
        // Once visibleState is false, further Hidden emissions do nothing, so dismissal runs once
        // per showing.
        if (!visibleState.value) {
            return
        }
        val p0: ((StateUpdateAction) -> Unit)? =
            value1 as ((StateUpdateAction) -> Unit)?
        if (p0 == null) {
            visibleState.value = false
            return
        }
        (value3 as ModalBottomSheetState).e()
        p0.invoke(StateUpdateAction(visibleState, 24))
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> onSheetValue(value as ModalBottomSheetValue)

            1 -> {
                val p0: Boolean = value as Boolean
                val p1: List<Any>? = value1 as List<Any>?

                val icons: ArrayList<Any> = ArrayList()
                if (p1 != null) {
                    icons.addAll(p1)
                }
                val p3: TextFieldInput = value3 as TextFieldInput
                // Example: a text area receiving true gets no state icon, and neither does a
                // disabled field; a plain field with state 2 gets the icon at index 0, ahead of
                // every icon from value1.
                val isDisableAll: Boolean = p3.isTextArea && p0
                if (!p3.disabled && !isDisableAll) {
                    // drawable resource of the state icon
                    val r: Int? = when (p3.state) {
                        1 -> 2131232584
                        2 -> 2131232527
                        else -> null
                    }
                    if (r != null) {
                        val prodigyStateIcon = IconAndClick(
                            iconResId = r,
                            state = p3.state,
                        )
                        icons.add(0, prodigyStateIcon)
                    }
                }

                (value2 as MutableState<List<Any>>).value =
                    icons
            }

            2 -> {
                val validity: Boolean = value as Boolean
                // A false emission short-circuits to false without calling the validator; a true
                // one asks the validator currently held in value2, passing the toggle's current
                // value and text.
                val validationList: Boolean = if (validity) {
                    val p2: MutableState<Function2<Boolean, String?, Boolean>> =
                        value2 as MutableState<Function2<Boolean, String?, Boolean>>
                    val p3: ToggleContinuation = value3 as ToggleContinuation
                    p2.value.invoke(p3.currentValue(), p3.text.value)
                } else {
                    false
                }
                val p0: MutableState<Boolean> = value1 as MutableState<Boolean>
                p0.value = validationList
            }

            3 -> {
                // forwards a value only when it differs from the previous one
                val previousKey = value2 as Ref.ObjectRef<Any?>
                val key = previousKey.element
                // The key is updated before the value is emitted downstream, and the comparison
                // uses equals, so a new but equal value is dropped; when the key is the au.b_2.b
                // object, the value always passes.
                if (key === au.b_2.b || key != value) {
                    previousKey.element = value
                    (value3 as FlowCollector<Any?>).emit(value)
                }
            }

            4 -> {
                androidx.camera.core.c_2.U(value1 as CoroutineContext, value, value2, value3 as au.E_2)
            }

            5 -> {
                val state = value as d6.e_2
                val node = value1 as c6.r_2
                val statusAndPainter: Pair<c6.v_2, c6.l_2>
                if (state is d6.h_2) {
                    val dataSource = state.d
                    val cleared = c6.a_2.b
                    // For an h_2 state, j0 and o0 are reset on both arms; the extra launch happens
                    // only when d is not 5, j0 was set and c0 is not a_2.a.
                    if (dataSource != 5 && node.j0 && node.c0 != c6.a_2.a) {
                        node.j0 = false
                        node.o0 = cleared
                        Wt.E_2.z(value2 as CoroutineScope, null, null, c6.p_2(node, null), 3)
                    } else {
                        node.j0 = false
                        node.o0 = cleared
                    }
                    statusAndPainter = Pair(c6.u_2(state.d), c6.j_2(state.b as Drawable))
                } else {
                    if (state !is d6.g_2) {
                        throw NoWhenBranchMatchedException()
                    }
                    // Ordinals 0 and 1 map to t_2.a, 3 maps to s_2.a, and 2 or any other ordinal
                    // throws.
                    val ordinal = A.w_2.f(state.a)
                    val status: c6.v_2
                    if (ordinal != 0 && ordinal != 1) {
                        if (ordinal == 2) {
                            throw IllegalStateException()
                        }
                        if (ordinal != 3) {
                            throw NoWhenBranchMatchedException()
                        }
                        status = c6.s_2.a
                    } else {
                        status = c6.t_2.a
                    }
                    val placeholder: W0.c_2? = when (status) {
                        is c6.t_2 -> node.g0
                        is c6.s_2 -> node.h0
                        is c6.u_2 -> throw IllegalStateException()
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // A placeholder from the node takes precedence; only when it is null is the
                    // painter built from state.b.
                    val painter: c6.l_2 = if (placeholder != null) {
                        c6.k_2(placeholder)
                    } else {
                        c6.j_2(state.b)
                    }
                    node.i0 = painter.b()
                    node.k0 = null
                    statusAndPainter = Pair(status, painter)
                }
                val (status, painter) = statusAndPainter
                node.O0(painter)
                if (node.m0) {
                    j1.f_2.n(node)
                } else {
                    j1.f_2.o(node)
                }
            }

            else -> {
                // cancels the running job and starts the block for the new value
                val jobRef = value1 as Ref.ObjectRef<Job?>
                val job = jobRef.element
                // join suspends emit until the cancelled job has finished, so jobRef is replaced
                // only after the old job is done.
                if (job != null) {
                    job.cancel(AnchoredDragFinishedSignal())
                    job.join()
                }
                val scope = value2 as CoroutineScope
                jobRef.element = Wt.E_2.z(
                    scope,
                    null,
                    CoroutineStart.UNDISPATCHED,
                    r0.e_2(value3 as Function2<*, *, *>, value, scope, null),
                    1,
                )
            }
        }
    }
}
