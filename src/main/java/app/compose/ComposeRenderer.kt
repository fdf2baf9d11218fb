/*
 * Implements one three-argument function object whose integer kind picks one of fifteen bodies:
 * cases 0 to 13 plus a fallback for any other value. Each body casts the receiver, composer and
 * change-flag arguments to the types it expects, and casts the captured target to one specific
 * activity, view or model type. An instance built with a kind that does not match its target
 * therefore throws ClassCastException when invoked. Kinds 1, 3, 4 and 5 return a modifier chain,
 * and every other kind emits content and returns Unit. The emitting bodies reuse two patterns: an
 * early skip test on the change flags, and callbacks cached through N and h0 that are rebuilt only
 * when a change check on the captured object returns true or the cache still holds the shared
 * empty value.
 */
package app.compose

import A.v_2
import I5.C_2
import I5.Z_2
import I5.s_2
import K0.l_2
import R0.L_2
import R0.T_2
import R0.u_2
import Wd.W_2
import X.K_2
import android.os.Build
import app.productlist.L0_2
import com.midarix.blibli.mta.deleteaccount.DeleteAccountActivity
import com.midarix.blibli.mta.order.model.dto.OrderExternalListItemUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageInfoUiModel
import com.midarix.blibli.mta.product.list.model.ProductSuspiciousUiModel
import com.midarix.blibli.mta.product.list.view.SubmittedEvidenceDetailActivity
import com.midarix.blibli.mta.returns.view.detail.ReturnDetailActivity
import e0.i0_2
import e0.n0_2
import e0.p0_2
import e0.x_2
import j1.j_2
import app.ui.compose6.t_2
import app.accessibility.q0_2
import r0.N1_2
import androidx.compose.material.LocalShapes
import r0.V2_2
import s1.I_2
import u0.B_2
import x0.k_2
import x0.o

/**
 * Several composable lambdas sharing one class; [kind] selects which body runs
 * and [target] is the object that body captured.
 */
class ComposeRenderer(
    val target: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Fixes kind to 3, the only body that casts target to R5.a_2. Passing the same style with any
     * other kind reaches a body that casts target to a different type and fails.
     */
    constructor(style: R5.a_2) : this(style, 3)

    /**
     * Reads the companion modifier, rectangle shape and empty sentinel once before dispatching, so
     * every branch can use them. Any kind outside 0 to 13, negative values included, falls to the
     * else body, which expects an OrderExternalListItemUiModel target.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composerValue: Any?, changedValue: Any?): Any? {
        val modifier = l_2.a
        val rectangleShape = L_2.a
        val empty = k_2.a
        val captured = target
        return when (kind) {
            0 -> {
                val padding = receiver as i0_2
                val composer = composerValue as x0.l_2
                val changed = (changedValue as Number).toInt()
                // The low bits of changed are filled in from g(padding) only when bits 1 and 2 are
                // both clear. Example: changed 16 with g false becomes 18, and 18 and 0x13 is 18,
                // so E decides whether R runs and the body returns early. With changed 0 the value
                // becomes 2, the test fails, and the body always runs.
                if (((if ((changed and 6) == 0) changed or (if ((composer as o).g(padding)) 4 else 2) else changed) and 0x13) == 18) {
                    val skipping = composer as o
                    if (skipping.E()) {
                        skipping.R()
                        return Unit
                    }
                }
                // The receiver's padding is applied to the bare companion modifier, not to any
                // caller chain, and c_2.b is chained after it. The result is materialized against
                // the composer before the node is emitted.
                val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, padding)
                    .f(androidx.compose.foundation.layout.c_2.b)
                // Kind 9 builds its measure policy from the same arguments, e0.l_2.c and K0.b_2.V,
                // so both bodies lay out their child with the same policy.
                val measurePolicy = x_2.a(e0.l_2.c, K0.b_2.V, composer, 0)
                val composerImpl = composer as o
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = K0.a_2.e(paddedModifier, composer)
                val constructor = j_2.b
                // Emits the layout node that hosts the content below.
                composerImpl.b0()
                // The branch selects m with the node constructor when O_2 is true and k0
                // otherwise. The setter calls below run in both paths, so policy, locals and
                // modifier are applied whichever branch is taken.
                if (composerImpl.O_2) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.k0()
                }
                x0.d_2.T(j_2.f, measurePolicy, composer)
                x0.d_2.T(j_2.e, localMap, composer)
                val setCompositeKeyHash = j_2.g
                // The hash setter runs when O_2 is true or when the value from N differs from the
                // current hash. For example, a stored 5 against a current 7 rewrites it, while
                // equal values with O_2 false skip the write.
                if (composerImpl.O_2 || composerImpl.N() != compositeKeyHash) {
                    s_2.m(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                x0.d_2.T(j_2.d, materialized, composer)
                // The target is cast only after node setup has begun. A target of the wrong type
                // throws after b0 and before the matching q(true).
                val activity = captured as ReturnDetailActivity
                val state = activity.d0()
                composerImpl.X(22671382)
                val activityChanged = composerImpl.i(activity)
                var tracker = composerImpl.N()
                // The cached callback is replaced when i(activity) returns true or the slot still
                // holds the empty sentinel. Otherwise the same object is reused across calls, so
                // the content receives an identical lambda.
                if (activityChanged || tracker === empty) {
                    // Builds a one-argument reference bound to this activity's
                    // stopPerformanceTracker. The descriptor string must match that method's
                    // signature, so renaming the method or changing its parameter type means
                    // updating this string as well.
                    tracker = El.c_2(
                        1, activity, ReturnDetailActivity::class.java, "stopPerformanceTracker",
                        "stopPerformanceTracker(Lcom/midarix/blibli/mta/lib/performance/constant/PerformanceTrackerType;)V",
                        0, 1,
                    )
                    composerImpl.h0(tracker)
                }
                // q(false) closes the group opened by X(22671382) before the content call. q(true)
                // after the content closes the node opened by b0, so the content is emitted inside
                // that node.
                composerImpl.q(false)
                Xn.a_2.l(state, tracker as Function1<Any?, Unit>, composer, 0)
                composerImpl.q(true)
                Unit
            }
            1 -> {
                val base = receiver as K0.o
                val composer = composerValue as x0.l_2
                (changedValue as Number).toInt()
                val composerImpl = composer as o
                composerImpl.X(-1714230908)
                val style = captured as Z_2
                // The three style flags drive the modifier: variant 1 takes the first branch, and
                // dark and c pick the background colour, checked in that order.
                val variant = style.g
                val dark = style.b
                val bordered = style.y
                val result: K0.o
                if (variant == 1) {
                    composerImpl.X(1582113932)
                    val localShapes = LocalShapes
                    val clipped = Xn.a_2.w(base, (composerImpl.l(localShapes) as N1_2).b)
                    // Background precedence is dark, then c, then the default palette. With dark
                    // true, palette b is used even when c is also true. A null palette passes null
                    // into E8.x_2.p.
                    val background: Long = if (dark) {
                        val palette = v_2.e(E5.d_2.dlsAttribute)
                        E8.x_2.p(palette?.b())
                    } else if (style.c) {
                        E8.x_2.p(E5.d_2.dlsAttribute.a().e().a().a())
                    } else {
                        val palette = v_2.e(E5.d_2.dlsAttribute)
                        E8.x_2.p(palette?.a())
                    }
                    val withBackground = androidx.compose.foundation.a_2.b(clipped, background, rectangleShape)
                    // In variant 1, bordered adds a drawn outline from T5.e_2 with shape, stroke
                    // width, spacing, radius and colour. A non-bordered style in this variant
                    // still gets a plain border from Vp.c_2.F.
                    if (bordered) {
                        composerImpl.X(1785350912)
                        // The border colour comes from a token chain when c is set, and from v_2.q
                        // otherwise. The same choice repeats in all three border paths of this
                        // body.
                        val borderColor: Long = if (style.c) {
                            E8.x_2.p(E5.d_2.dlsAttribute.a().e().b().a())
                        } else {
                            v_2.q(E5.d_2.dlsAttribute)
                        }
                        val shape = (composerImpl.l(localShapes) as N1_2).b
                        val strokeWidth = v_2.r()
                        val spacing = s_2.t()
                        val radius = E8.x_2.q(E5.d_2.d().o())
                        result = withBackground.f(
                            androidx.compose.ui.draw.a_2.c(
                                base,
                                T5.e_2(shape, strokeWidth, spacing, radius, borderColor),
                            ),
                        )
                        composerImpl.q(false)
                    } else {
                        composerImpl.X(1785864861)
                        val strokeWidth = v_2.r()
                        val borderColor: Long = if (style.c) {
                            E8.x_2.p(E5.d_2.dlsAttribute.a().e().b().a())
                        } else {
                            v_2.q(E5.d_2.dlsAttribute)
                        }
                        result = withBackground.f(
                            Vp.c_2.F(base, strokeWidth, T_2(borderColor), (composerImpl.l(localShapes) as N1_2).b),
                        )
                        composerImpl.q(false)
                    }
                    composerImpl.q(false)
                } else {
                    // Variants other than 1 differ in two ways: the default background uses
                    // palette e instead of a, and nothing is added when bordered is false.
                    composerImpl.X(1583434904)
                    val localShapes = LocalShapes
                    val clipped = Xn.a_2.w(base, (composerImpl.l(localShapes) as N1_2).b)
                    val background: Long = if (dark) {
                        val palette = v_2.e(E5.d_2.dlsAttribute)
                        E8.x_2.p(palette?.b())
                    } else if (style.c) {
                        // With c set, the background token depends on bordered. For example, c
                        // true and bordered false selects the e() token, while bordered true
                        // selects the same a() token variant 1 uses.
                        val token: F5.j_2 = if (bordered) {
                            E5.d_2.dlsAttribute.a().e().a().a()
                        } else {
                            E5.d_2.dlsAttribute.a().e().a().e()
                        }
                        E8.x_2.p(token)
                    } else {
                        val palette = v_2.e(E5.d_2.dlsAttribute)
                        E8.x_2.p(palette?.e())
                    }
                    var decorated = androidx.compose.foundation.a_2.b(clipped, background, rectangleShape)
                    // The X(882376596) group is opened whether or not bordered is true, and is
                    // closed at 200 in both cases, so the group count does not depend on the flag.
                    composerImpl.X(882376596)
                    if (bordered) {
                        val borderColor: Long = if (style.c) {
                            E8.x_2.p(E5.d_2.dlsAttribute.a().e().b().a())
                        } else {
                            v_2.q(E5.d_2.dlsAttribute)
                        }
                        val shape = (composerImpl.l(localShapes) as N1_2).b
                        val strokeWidth = v_2.r()
                        val spacing = s_2.t()
                        val radius = E8.x_2.q(E5.d_2.d().o())
                        decorated = decorated.f(
                            androidx.compose.ui.draw.a_2.c(
                                base,
                                T5.e_2(shape, strokeWidth, spacing, radius, borderColor),
                            ),
                        )
                    }
                    composerImpl.q(false)
                    composerImpl.q(false)
                    result = decorated
                }
                // Closes the outer X(-1714230908) group after either variant has assigned result.
                composerImpl.q(false)
                result
            }
            2 -> {
                receiver as Function0<*>
                val composer = composerValue as x0.l_2
                val changed = (changedValue as Number).toInt()
                // Only bits 1 and 5 are tested. For example, changed 16 gives 16, so E decides the
                // early return, while 17 gives 17 and the body always runs.
                if ((changed and 0x11) == 16) {
                    val skipping = composer as o
                    if (skipping.E()) {
                        skipping.R()
                        return Unit
                    }
                }
                val view = captured as Od.c_2
                val state = view.c.a()
                // The dialog state from view.c.a() is compared with two known values. Any third
                // value opens and closes an empty group and emits nothing.
                val isFirstState = state == Kd.a_2.a
                val context = view.d
                if (isFirstState) {
                    val composerImpl = composer as o
                    composerImpl.X(-1161684780)
                    val message = context.getString(2131952690)
                    composerImpl.X(655265612)
                    // The confirm callback is keyed on g(view). The dismiss callback in the next
                    // branch is keyed on i(dialog) instead, so each is rebuilt on a different
                    // trigger.
                    val viewChanged = composerImpl.g(view)
                    var onConfirm = composerImpl.N()
                    if (viewChanged || onConfirm === empty) {
                        onConfirm = Hd.a_2(view, 2)
                        composerImpl.h0(onConfirm)
                    }
                    composerImpl.q(false)
                    Mn.b_2.a(null, message, false, false, onConfirm as Function0<Unit>, composerImpl, 0, 13)
                    composerImpl.q(false)
                } else if (state == Kd.a_2.b) {
                    val composerImpl = composer as o
                    composerImpl.X(-1161419916)
                    // The message is formatted with the order product name from view.e, so it
                    // changes when that model changes. The other branch's message takes no
                    // arguments.
                    val message = context.getString(2131954318, view.e.orderProductName)
                    composerImpl.X(655277397)
                    val dialog = view.c
                    val dialogChanged = composerImpl.i(dialog)
                    var onDismiss = composerImpl.N()
                    if (dialogChanged || onDismiss === empty) {
                        // Bound reference to dialog.dismiss() on the Gb.b_2 type. The descriptor
                        // must keep matching that method.
                        onDismiss = Hd.l_2(0, dialog, Gb.b_2::class.java, "dismiss", "dismiss()V", 0, 5)
                        composerImpl.h0(onDismiss)
                    }
                    composerImpl.q(false)
                    Mn.b_2.a(null, message, false, false, onDismiss as Function0<Unit>, composerImpl, 0, 13)
                    composerImpl.q(false)
                } else {
                    val composerImpl = composer as o
                    composerImpl.X(-1161177434)
                    composerImpl.q(false)
                }
                Unit
            }
            3 -> {
                receiver as K0.o
                val composer = composerValue as x0.l_2
                (changedValue as Number).toInt()
                val composerImpl = composer as o
                composerImpl.X(1920000324)
                // Only d equal to 1 selects the token colour. Any other value, 0 included, falls
                // back to u_2.g.
                val color: Long = if ((captured as R5.a_2).d == 1) {
                    E8.x_2.p(E5.d_2.dlsAttribute.a().d().b().a())
                } else {
                    u_2.g
                }
                // The border uses shape a from the shapes local, while kinds 1 and 4 use shape b.
                val result = Vp.c_2.F(modifier, v_2.r(), T_2(color), (composerImpl.l(LocalShapes) as N1_2).a)
                composerImpl.q(false)
                result
            }
            4 -> {
                val base = receiver as K0.o
                val composer = composerValue as x0.l_2
                (changedValue as Number).toInt()
                val composerImpl = composer as o
                composerImpl.X(1303353659)
                val model = captured as Qb.A_2
                val variant = model.d
                val enabled = model.b
                val result: K0.o
                // Variant 1 adds a fixed-width border over the filled background, and any other
                // variant returns only the clipped fill.
                if (variant == 1) {
                    composerImpl.X(-1114026281)
                    val localShapes = LocalShapes
                    // The disabled colour Y is checked first, so enabled false with c true still
                    // yields Y, and enabled true with c true yields A.
                    val filled = androidx.compose.foundation.a_2.b(
                        Xn.a_2.w(base, (composerImpl.l(localShapes) as N1_2).b),
                        if (!enabled) Nb.a_2.Y else if (model.c) Nb.a_2.A else Nb.a_2.U,
                        rectangleShape,
                    )
                    // The border width here is a literal 1f, unlike kinds 1 and 3, which take
                    // their width from v_2.r().
                    val width = 1f
                    val borderColor = if (model.c) Nb.a_2.G else Nb.a_2.g0
                    result = Vp.c_2.F(filled, width, T_2(borderColor), (composerImpl.l(localShapes) as N1_2).b)
                    composerImpl.q(false)
                } else {
                    composerImpl.X(-1113343878)
                    // Same precedence as variant 1 with different colours: disabled gives Y, c
                    // gives C, otherwise W.
                    result = androidx.compose.foundation.a_2.b(
                        Xn.a_2.w(base, (composerImpl.l(LocalShapes) as N1_2).b),
                        if (!enabled) Nb.a_2.Y else if (model.c) Nb.a_2.C else Nb.a_2.W,
                        rectangleShape,
                    )
                    composerImpl.q(false)
                }
                composerImpl.q(false)
                result
            }
            5 -> {
                val base = receiver as K0.o
                val composer = composerValue as x0.l_2
                (changedValue as Number).toInt()
                val composerImpl = composer as o
                // hr.b_2.k takes two group keys and returns the stored slot value. When that value
                // is the empty sentinel, K_2.e supplies a new one for this call.
                val remembered = hr.b_2.k(composerImpl, -670583703, 1885391367)
                val interactionSource = (if (remembered === empty) K_2.e(composerImpl) else remembered) as d0.k_2
                composerImpl.q(false)
                val item = captured as W5.a_2
                // The captured item is wrapped in C_2 with tag 2 and passed as the action of
                // a_2.e, along with the interaction source and true.
                val result = androidx.compose.foundation.a_2.e(
                    base, interactionSource, null, true, null, C_2(item, 2), 24,
                )
                composerImpl.q(false)
                result
            }
            6 -> {
                receiver as W3.l_2
                val composer = composerValue as x0.l_2
                (changedValue as Number).toInt()
                val activity = captured as DeleteAccountActivity
                // A missing DELETION-REQUEST-DATE extra shows as "-" rather than null, so the
                // content always receives a non-null string.
                val deletionRequestDate = activity.intent.getStringExtra("DELETION-REQUEST-DATE") ?: "-"
                val requestOtpState = activity.B().q()
                val composerImpl = composer as o
                composerImpl.X(-963386968)
                // The back callback from V9.d_2 is cached and rebuilt only when i(activity)
                // returns true or the slot is empty.
                val activityChanged = composerImpl.i(activity)
                var onBackPressed = composerImpl.N()
                if (activityChanged || onBackPressed === empty) {
                    onBackPressed = V9.d_2(activity, 2)
                    composerImpl.h0(onBackPressed)
                }
                composerImpl.q(false)
                kotlin.jvm.internal.l_2.n(
                    deletionRequestDate, requestOtpState, onBackPressed as Function0<Unit>, composerImpl, 48,
                )
                Unit
            }
            7 -> {
                val scope = receiver as e0.A_2
                val composer = composerValue as x0.l_2
                var changed = (changedValue as Number).toInt()
                // Fills bits 1 and 2 from g(scope) when both are clear, then applies the same 0x13
                // == 18 skip test as kind 0.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as o).g(scope)) 4 else 2)
                }
                if ((changed and 0x13) == 18) {
                    val skipping = composer as o
                    if (skipping.E()) {
                        skipping.R()
                        return Unit
                    }
                }
                val composerImpl = composer as o
                composerImpl.X(1353779474)
                // The factory is rebuilt only when the slot is empty. It has no dependency check,
                // so once stored, the same factory is reused for this position.
                var factory = composerImpl.N()
                if (factory === empty) {
                    factory = Vg.A_2(7)
                    composerImpl.h0(factory)
                }
                // After the group closes, E8.x_2.m combines the captured function with the
                // factory, and the result is invoked with changed and 0xe. For example, changed 18
                // passes 2, so only bits 1 to 3 are forwarded.
                composerImpl.q(false)
                (E8.x_2.m(captured as Function3<Any?, Any?, Any?, Any?>, factory as Function0<Any?>)
                    as Function3<Any?, Any?, Any?, Any?>).invoke(scope, composerImpl, changed and 0xe)
                Unit
            }
            8 -> {
                receiver as Function0<*>
                val composer = composerValue as x0.l_2
                val changed = (changedValue as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skipping = composer as o
                    if (skipping.E()) {
                        skipping.R()
                        return Unit
                    }
                }
                // The option list comes from model.e, and selection calls back into the same model
                // through a bound onSearchBySelected(String) reference.
                val model = captured as ce.i_2
                val options = model.e
                val composerImpl = composer as o
                composerImpl.X(-216710716)
                val modelChanged = composerImpl.i(model)
                var onSearchBySelected = composerImpl.N()
                // The reference is rebuilt when i(model) returns true or the slot is empty. Its
                // descriptor string has to match the method's String parameter.
                if (modelChanged || onSearchBySelected === empty) {
                    onSearchBySelected = W_2(
                        1, model, ce.i_2::class.java, "onSearchBySelected",
                        "onSearchBySelected(Ljava/lang/String;)V", 0, 7,
                    )
                    composerImpl.h0(onSearchBySelected)
                }
                composerImpl.q(false)
                Mr.a_2.b(null, null, options, false, 0, onSearchBySelected as Function1<Any?, Unit>, composerImpl, 0)
                Unit
            }
            9 -> {
                receiver as i0_2
                val composer = composerValue as x0.l_2
                val changed = (changedValue as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skipping = composer as o
                    if (skipping.E()) {
                        skipping.R()
                        return Unit
                    }
                }
                // Uses the fill modifier c_2.c directly, ignoring the padding receiver, and then
                // emits a node in the same sequence as kind 0.
                val fillModifier = androidx.compose.foundation.layout.c_2.c
                val measurePolicy = x_2.a(e0.l_2.c, K0.b_2.V, composer, 0)
                val composerImpl = composer as o
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = K0.a_2.e(fillModifier, composer)
                val constructor = j_2.b
                // Same order as kind 0: b0, then m or k0, then the policy, locals, hash and
                // modifier setters. The content runs inside the node, which is closed by q(true)
                // at 429.
                composerImpl.b0()
                if (composerImpl.O_2) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.k0()
                }
                x0.d_2.T(j_2.f, measurePolicy, composer)
                x0.d_2.T(j_2.e, localMap, composer)
                val setCompositeKeyHash = j_2.g
                if (composerImpl.O_2 || composerImpl.N() != compositeKeyHash) {
                    s_2.m(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                x0.d_2.T(j_2.d, materialized, composer)
                (captured as L0_2).f0(composer, 0)
                composerImpl.q(true)
                Unit
            }
            10 -> {
                receiver as i0_2
                val composer = composerValue as x0.l_2
                val changed = (changedValue as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skipping = composer as o
                    if (skipping.E()) {
                        skipping.R()
                        return Unit
                    }
                }
                // On API 33 and above the model is read through I9.a_2.p. Older releases use the
                // deprecated getParcelableExtra with the "ProductSuspiciousUiModel" key.
                val sdkInt = Build.VERSION.SDK_INT
                val activity = captured as SubmittedEvidenceDetailActivity
                val model: ProductSuspiciousUiModel? = if (sdkInt >= 33) {
                    I9.a_2.p(activity.intent) as ProductSuspiciousUiModel?
                } else {
                    activity.intent.getParcelableExtra<ProductSuspiciousUiModel>("ProductSuspiciousUiModel")
                }
                // A missing or unreadable extra leaves model null, and then nothing is emitted and
                // no group is opened.
                if (model != null) {
                    val composerImpl = composer as o
                    composerImpl.X(678409788)
                    val activityChanged = composerImpl.i(activity)
                    var onAction = composerImpl.N()
                    if (activityChanged || onAction === empty) {
                        onAction = Te.c_2(activity, 13)
                        composerImpl.h0(onAction)
                    }
                    composerImpl.q(false)
                    P6.j_2.v(model, onAction as Function1<Any?, Unit>, composerImpl, 0)
                }
                Unit
            }
            11 -> {
                receiver as p0_2
                val composer = composerValue as x0.l_2
                val changed = (changedValue as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skipping = composer as o
                    if (skipping.E()) {
                        skipping.R()
                        return Unit
                    }
                }
                val label: String
                // bookNowEligible picks between two string resources, each read inside its own
                // group key, and the chosen label is passed as the first argument to V2_2.b.
                if ((captured as OrderExternalPackageInfoUiModel).bookNowEligible) {
                    val composerImpl = composer as o
                    label = s_2.k(composerImpl, -1284843005, 2131952083, composerImpl, false)
                } else {
                    val composerImpl = composer as o
                    label = s_2.k(composerImpl, -1284841147, 2131952082, composerImpl, false)
                }
                V2_2.b(
                    label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070,
                )
                Unit
            }
            12 -> {
                receiver as X.k_2
                val composer = composerValue as x0.l_2
                (changedValue as Number).toInt()
                val modifierCompanion = l_2.a
                // c_2.c is applied with fraction 1.0f to the companion modifier, and n0_2.b
                // supplies the measure policy for the node emitted below.
                val rowModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
                val measurePolicy = n0_2.b(e0.l_2.g, K0.b_2.y, composer, 6)
                val composerImpl = composer as o
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = K0.a_2.e(rowModifier, composer)
                val constructor = j_2.b
                composerImpl.b0()
                if (composerImpl.O_2) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.k0()
                }
                x0.d_2.T(j_2.f, measurePolicy, composer)
                x0.d_2.T(j_2.e, localMap, composer)
                val setCompositeKeyHash = j_2.g
                if (composerImpl.O_2 || composerImpl.N() != compositeKeyHash) {
                    s_2.m(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                x0.d_2.T(j_2.d, materialized, composer)
                // The text shown comes from counter.d.value, and both texts use typography k with
                // the colour from counter.a().b(composer).
                val counter = captured as wc.o
                val message = counter.d.value as String
                composerImpl.X(-495144425)
                // The typography local is read twice, each time inside its own X(-495144425) group
                // that is closed right after the read.
                val localTypography = Cc.g_2.b
                val typography = composerImpl.l(localTypography) as Cc.f_2
                composerImpl.q(false)
                V2_2.b(
                    message, modifierCompanion, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    I_2.a(typography.k, counter.a().b(composer), 0L, null, null, 0L, 0, 0L, null, null, 16777214),
                    composer, 48, 0, 65532,
                )
                // Shows "current/max" only when a maximum is set.
                val maxLength: Int? = counter.a
                // Example: maxLength 200 with f.value 37 gives "37/200". With maxLength null, an
                // empty string is still passed to V2_2.b, so the second text is always emitted.
                val countText = if (maxLength == null) {
                    ""
                } else {
                    "${(counter.f.value as Number).toInt()}/$maxLength"
                }
                composerImpl.X(-495144425)
                val countTypography = composerImpl.l(localTypography) as Cc.f_2
                composerImpl.q(false)
                V2_2.b(
                    countText, modifierCompanion, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    I_2.a(countTypography.k, counter.a().b(composer), 0L, null, null, 0L, 0, 0L, null, null, 16777214),
                    composer, 48, 0, 65532,
                )
                // Closes the node opened by b0 after both texts, so the message and the count are
                // its two children.
                composerImpl.q(true)
                Unit
            }
            13 -> {
                val itemScope = receiver as androidx.compose.foundation.lazy.a_2
                val composer = composerValue as x0.l_2
                val changed = (changedValue as Number).toInt()
                // Same flag fill and 0x13 == 18 skip test as kind 7, with g applied to the lazy
                // item scope.
                if (((if ((changed and 6) == 0) changed or (if ((composer as o).g(itemScope)) 4 else 2) else changed) and 0x13) == 18) {
                    val skipping = composer as o
                    if (skipping.E()) {
                        skipping.R()
                        return Unit
                    }
                }
                // The item modifier comes from the lazy item scope through a_2.c and is handed
                // with the captured ke.s_2 to q0_2.h.
                val itemModifier = androidx.compose.foundation.lazy.a_2.c(itemScope)
                q0_2.h(captured as ke.s_2, itemModifier, composer, 0)
                Unit
            }
            else -> {
                receiver as B_2
                val composer = composerValue as x0.l_2
                (changedValue as Number).toInt()
                // Reached for every kind not listed above. The target must be an
                // OrderExternalListItemUiModel, or the cast throws.
                val item = captured as OrderExternalListItemUiModel
                val paidEstimationDays = item.orderExternalItemUiModel.settlementInfo.paidEstimationDays
                // paidEstimationDays is passed to t_2.n twice, once as the second argument and
                // once as the only entry of formatArgs.
                val formatArgs = arrayOf<Any?>(item.orderExternalItemUiModel.settlementInfo.paidEstimationDays)
                V2_2.b(
                    t_2.n(2131820563, paidEstimationDays, formatArgs, composer), null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
                )
                Unit
            }
        }
    }
}
