/*
 * Composes the body of a constraint layout for either a banner or a notice, with variant choosing
 * the branch. Each pass takes a fixed set of references from the constraint scope, then draws the
 * optional icon, close button, label or title, the message and the actions. Each child attaches to
 * its reference through a constraint object cached in the composer and rebuilt only when its keys
 * change. The two secondary constructors fill the shared fields differently, so payload, content
 * and extra hold different types in each branch. At the end of the pass, a change in
 * constraintScope.b sends onClick to x0.d_2.j.
 */
package app.ui.compose

import app.dls.DlsAttributeStore
import app.dls.tokens.DlsTokens
import app.ui.action.ClickAction
import app.ui.banner.BannerActions
import app.ui.banner.BannerMessage
import app.ui.constraint.RefConstraint
import app.ui.message.MessageActions
import app.ui.message.MessageText
import app.ui.message.tinted
import app.ui.notice.ActionsConstraint
import app.ui.notice.NoticeConstraints
import app.ui.notice.NoticeData
import app.ui.theme.Palette

// Variant 0 lays out a banner, variant 1 lays out a notice.
class ContentLambda private constructor(
    val variant: Int,
    val stateHolder: x0.W_2,
    val constraintScope: K1.h_2,
    val onClick: Function0<Unit>,
    val mode: Int,
    val textSize: Long,
    val payload: Any?,
    val content: Any?,
    val labels: List<*>?,
    val extra: Any?,
    val spanPair: Pair<*, *>?,
    val textOption: D1.j_2?,
    val onSpanClick: Function1<Any?, Unit>?,
) : Function2<Any?, Any?, Unit> {

    /**
     * Notice constructor: payload holds the NoticeData, content the title style and extra the
     * message style, and the variant 1 branch casts each of them back.
     */
    constructor(
        stateHolder: x0.W_2,
        constraintScope: K1.h_2,
        onClick: Function0<Unit>,
        mode: Int,
        textSize: Long,
        data: NoticeData,
        titleStyle: s1.I_2,
        labels: List<*>?,
        messageStyle: s1.I_2,
        spanPair: Pair<*, *>?,
        textOption: D1.j_2?,
        onSpanClick: Function1<Any?, Unit>?,
    ) : this(1, stateHolder, constraintScope, onClick, mode, textSize, data, titleStyle, labels, messageStyle, spanPair, textOption, onSpanClick)

    /**
     * Banner constructor: payload holds onClose, content the BannerInput and extra the message
     * items, each cast back in the variant 0 branch, while labels drives the actions row.
     */
    constructor(
        stateHolder: x0.W_2,
        constraintScope: K1.h_2,
        onClick: Function0<Unit>,
        data: BannerInput,
        mode: Int,
        textSize: Long,
        onClose: Function0<Unit>,
        labels: List<*>?,
        items: List<*>?,
        spanPair: Pair<*, *>?,
        textOption: D1.j_2?,
        onSpanClick: Function1<Any?, Unit>?,
    ) : this(0, stateHolder, constraintScope, onClick, mode, textSize, onClose, data, labels, items, spanPair, textOption, onSpanClick)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        // empty is the marker N() returns for an unfilled slot; every cached constraint below is
        // built and stored with h0 when this marker is seen.
        val empty = x0.k_2.a
        val base = K0.l_2.a
        when (variant) {
            0 -> {
                val composer = p1 as x0.l_2
                // When the low two bits of p2 equal 2 and E() returns true, R() is called and the
                // pass returns without drawing anything.
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as x0.o
                    if (skipping.E()) {
                        skipping.R()
                        return
                    }
                }
                stateHolder.setValue(Unit)
                // Keeps constraintScope.b from before g() so that the end of the pass can compare
                // it with the value left after g() and the children.
                val helpersHash = constraintScope.b
                constraintScope.g()
                val impl = composer as x0.o
                impl.X(2012307793)
                val refs = constraintScope.f().b as K1.h_2
                // Five references are created in this order on every pass, whether or not the
                // matching child is drawn.
                val iconRef = refs.e()
                val labelRef = refs.e()
                val messageRef = refs.e()
                val closeRef = refs.e()
                val actionsRef = refs.e()
                val data = content as BannerInput
                val iconType = data.iconType
                val size = data.size
                // The image path comes first: with iconType 1 and a positive status, status
                // supplies the painter and mode is ignored, while iconType 1 with status 0 falls
                // through to the icon branch.
                if (iconType == 1 && data.status > 0) {
                    impl.X(2012334297)
                    val imagePainter = mu.a_2.O(data.status, impl, 0)
                    impl.X(-489270204)
                    var imageConstraint = impl.N()
                    // The image constraint has no keys, so once stored it is reused on every later
                    // pass.
                    if (imageConstraint === empty) {
                        imageConstraint = IconConstraints.image
                        impl.h0(imageConstraint)
                    }
                    impl.q(false)
                    val imageModifier = K1.h_2.d(base, iconRef, imageConstraint as (K1.a_2) -> Unit)
                    val sizes = DlsAttributeStore.getSizes()
                    // Size 0 selects the small image size and any other size the medium one.
                    a.a_2.e(
                        imagePainter,
                        null,
                        tinted(
                            androidx.compose.foundation.layout.c_2.j(
                                imageModifier,
                                E8.x_2.q(if (size == 0) sizes.getImageSmall() else sizes.getImageMedium()),
                            ),
                            (impl.l(androidx.compose.material.LocalShapes) as r0.N1_2).a,
                        ),
                        null,
                        null,
                        0.0f,
                        null,
                        impl,
                        48,
                        120,
                    )
                    impl.q(false)
                } else if (mode > 0) {
                    impl.X(2012800568)
                    val iconPainter = mu.a_2.O(mode, impl, 0)
                    impl.X(-489254684)
                    var iconConstraint = impl.N()
                    if (iconConstraint === empty) {
                        iconConstraint = IconConstraints.icon
                        impl.h0(iconConstraint)
                    }
                    impl.q(false)
                    val iconModifier = K1.h_2.d(base, iconRef, iconConstraint as (K1.a_2) -> Unit)
                    val iconSize: Float
                    // Size 0 adds DlsTokens.getIconInset() to the small icon size, and other sizes
                    // use the medium size with no inset.
                    if (size == 0) {
                        val inset = DlsTokens.getIconInset()
                        iconSize = E8.x_2.q(DlsAttributeStore.getSizes().getIconSmall()) + inset
                    } else {
                        iconSize = E8.x_2.q(DlsAttributeStore.getSizes().getIconMedium())
                    }
                    r0.O0_2.a(iconPainter, null, androidx.compose.foundation.layout.c_2.j(iconModifier, iconSize), textSize, impl, 48, 0)
                    impl.q(false)
                } else {
                    // Nothing is drawn here, but the group is still opened and closed, so each
                    // branch brackets its work the same way.
                    impl.X(2013233979)
                    impl.q(false)
                }
                impl.X(-489245473)
                if (data.removable) {
                    val closePainter = mu.a_2.O(2131232603, impl, 0)
                    impl.X(-489239808)
                    var closeConstraint = impl.N()
                    if (closeConstraint === empty) {
                        closeConstraint = IconConstraints.close
                        impl.h0(closeConstraint)
                    }
                    impl.q(false)
                    val closeModifier = K1.h_2.d(base, closeRef, closeConstraint as (K1.a_2) -> Unit)
                    impl.X(-489236225)
                    val onClose = payload as Function0<Unit>
                    // The ClickAction is rebuilt only when impl.g reports a different onClose or
                    // the slot is empty, so passes with the same onClose keep the same action
                    // object.
                    val closeChanged = impl.g(onClose)
                    var closeAction = impl.N()
                    if (closeChanged || closeAction === empty) {
                        closeAction = ClickAction(3, onClose)
                        impl.h0(closeAction)
                    }
                    impl.q(false)
                    val clickableModifier = androidx.compose.foundation.a_2.f(closeModifier, false, null, closeAction as Function0<Unit>, 7)
                    val closeSize: Float
                    // Same sizing rule as the icon: small size plus inset for size 0, medium size
                    // otherwise.
                    if (size == 0) {
                        val inset = DlsTokens.getIconInset()
                        closeSize = E8.x_2.q(DlsAttributeStore.getSizes().getIconSmall()) + inset
                    } else {
                        closeSize = E8.x_2.q(DlsAttributeStore.getSizes().getIconMedium())
                    }
                    val sizedModifier = androidx.compose.foundation.layout.c_2.j(clickableModifier, closeSize)
                    r0.O0_2.a(closePainter, null, sizedModifier, DlsTokens.getIconTint(DlsAttributeStore.dlsAttribute), impl, 48, 0)
                }
                impl.q(false)
                impl.X(-489225788)
                val label = data.label
                if (!label.isNullOrEmpty()) {
                    val labelColor = DlsTokens.getTextColor(DlsAttributeStore.dlsAttribute)
                    val labelStyle: s1.I_2
                    if (size == 0) {
                        impl.X(-489219920)
                        labelStyle = (impl.l(androidx.compose.material.LocalTypography) as r0.W2_2).h
                    } else {
                        impl.X(-489218640)
                        labelStyle = (impl.l(androidx.compose.material.LocalTypography) as r0.W2_2).g
                    }
                    impl.q(false)
                    impl.X(-489216072)
                    // Using or instead of || makes every key check run on each pass, so a key that
                    // has already changed does not stop the later keys from being read.
                    val labelChanged = impl.i(data) or impl.e(mode) or impl.g(iconRef) or impl.g(closeRef)
                    var labelConstraint = impl.N()
                    if (labelChanged || labelConstraint === empty) {
                        labelConstraint = TextConstraints(data, mode, iconRef, closeRef)
                        impl.h0(labelConstraint)
                    }
                    impl.q(false)
                    r0.V2_2.b(
                        label, K1.h_2.d(base, labelRef, labelConstraint as (K1.a_2) -> Unit), labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, labelStyle, impl, 0, 0, 65528,
                    )
                }
                impl.q(false)
                impl.X(-489178819)
                impl.X(-489196811)
                // The message constraint depends on which neighbours exist, so it is keyed on
                // data, mode, labels and every reference ConstraintBlock reads.
                val messageChanged = impl.i(data) or impl.g(labelRef) or impl.e(mode) or impl.g(iconRef) or impl.g(closeRef) or impl.i(labels) or impl.g(actionsRef)
                var messageConstraint = impl.N()
                if (messageChanged || messageConstraint === empty) {
                    messageConstraint = ConstraintBlock(data, labelRef, mode, iconRef, closeRef, labels, actionsRef)
                    impl.h0(messageConstraint)
                }
                impl.q(false)
                val messageModifier = K1.h_2.d(base, messageRef, messageConstraint as (K1.a_2) -> Unit)
                // The items held in extra go to the message, while labels only decides whether the
                // actions row is drawn.
                BannerMessage(messageModifier, data.text, data.size, data.highlighted, extra as List<*>?, spanPair, textOption, onSpanClick, impl, 0)
                impl.q(false)
                impl.X(-489166496)
                // The actions row appears only for a non-empty labels list, and its RefConstraint
                // is rebuilt when messageRef changes.
                if (!labels.isNullOrEmpty()) {
                    impl.X(-489163904)
                    val actionsChanged = impl.g(messageRef)
                    var actionsConstraint = impl.N()
                    if (actionsChanged || actionsConstraint === empty) {
                        actionsConstraint = RefConstraint(messageRef, 8)
                        impl.h0(actionsConstraint)
                    }
                    impl.q(false)
                    BannerActions(size, 0, K1.h_2.d(base, actionsRef, actionsConstraint as (K1.a_2) -> Unit), labels, impl)
                }
                impl.q(false)
                impl.q(false)
                // If constraintScope.b moved during this pass, onClick is passed to x0.d_2.j
                // together with the composer.
                if (constraintScope.b != helpersHash) {
                    x0.d_2.j(onClick, impl)
                }
            }
            else -> {
                val composer = p1 as x0.l_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as x0.o
                    if (skipping.E()) {
                        skipping.R()
                        return
                    }
                }
                stateHolder.setValue(Unit)
                val helpersHash = constraintScope.b
                constraintScope.g()
                val impl = composer as x0.o
                impl.X(437580257)
                val refs = constraintScope.f().b as K1.h_2
                val iconRef = refs.e()
                val titleRef = refs.e()
                val messageRef = refs.e()
                refs.e()
                val actionsRef = refs.e()
                impl.X(2092326292)
                // The notice icon is drawn only for a positive mode; unlike the banner, it has no
                // image path and no size-based sizing.
                if (mode > 0) {
                    val iconPainter = mu.a_2.O(mode, impl, 0)
                    impl.X(2092331987)
                    var iconConstraint = impl.N()
                    if (iconConstraint === empty) {
                        iconConstraint = NoticeConstraints.icon
                        impl.h0(iconConstraint)
                    }
                    impl.q(false)
                    val iconModifier = K1.h_2.d(base, iconRef, iconConstraint as (K1.a_2) -> Unit)
                    r0.O0_2.a(iconPainter, null, iconModifier, textSize, impl, 48, 0)
                }
                impl.q(false)
                impl.X(2092335554)
                impl.q(false)
                impl.X(2092347365)
                val data = payload as NoticeData
                // The title is drawn only when it is non-empty, and its RefConstraint(iconRef, 16)
                // is rebuilt when iconRef changes.
                if (!data.title.isNullOrEmpty()) {
                    val title = data.title!!
                    val titleColor = Palette.titleText
                    impl.X(2092352983)
                    val titleChanged = impl.g(iconRef)
                    var titleConstraint = impl.N()
                    if (titleChanged || titleConstraint === empty) {
                        titleConstraint = RefConstraint(iconRef, 16)
                        impl.h0(titleConstraint)
                    }
                    impl.q(false)
                    r0.V2_2.b(
                        title, K1.h_2.d(base, titleRef, titleConstraint as (K1.a_2) -> Unit), titleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                        null, content as s1.I_2, impl, 384, 3120, 55288,
                    )
                }
                impl.q(false)
                impl.X(2092376241)
                impl.X(2092364218)
                // This TextConstraints takes titleRef before mode, an argument order different
                // from the banner label's TextConstraints(data, mode, iconRef, closeRef).
                val messageChanged = impl.i(data) or impl.g(titleRef) or impl.e(mode) or impl.g(iconRef)
                var messageConstraint = impl.N()
                if (messageChanged || messageConstraint === empty) {
                    messageConstraint = TextConstraints(data, titleRef, mode, iconRef)
                    impl.h0(messageConstraint)
                }
                impl.q(false)
                val messageModifier = K1.h_2.d(base, messageRef, messageConstraint as (K1.a_2) -> Unit)
                MessageText(messageModifier, data.message, extra as s1.I_2, data.highlighted, spanPair, textOption, onSpanClick, impl, 0)
                impl.q(false)
                impl.X(2092381460)
                if (!labels.isNullOrEmpty()) {
                    impl.X(2092384275)
                    // ActionsConstraint reads both messageRef and iconRef, so a change in either
                    // one rebuilds it.
                    val actionsChanged = impl.g(messageRef) or impl.g(iconRef)
                    var actionsConstraint = impl.N()
                    if (actionsChanged || actionsConstraint === empty) {
                        actionsConstraint = ActionsConstraint(messageRef, iconRef, 0)
                        impl.h0(actionsConstraint)
                    }
                    impl.q(false)
                    val boxModifier = K1.h_2.d(base, actionsRef, actionsConstraint as (K1.a_2) -> Unit)
                    // Builds a layout node inline around the actions. b0() begins it, and impl.O_2
                    // decides whether it is created from factory or the current one is reused. The
                    // measure policy, locals and modifier are then written, MessageActions fills
                    // the node and q(true) closes it.
                    val measurePolicy = e0.q_2.e(K0.b_2.a, false)
                    val keyHash = impl.P
                    val locals = impl.n()
                    val materialized = K0.a_2.e(boxModifier, impl)
                    val factory = j1.j_2.b
                    impl.b0()
                    if (impl.O_2) {
                        impl.m(factory)
                    } else {
                        impl.k0()
                    }
                    x0.d_2.T(j1.j_2.f, measurePolicy, impl)
                    x0.d_2.T(j1.j_2.e, locals, impl)
                    val setKeyHash = j1.j_2.g
                    // The key hash is written only for a new node or when the stored slot differs
                    // from keyHash.
                    if (impl.O_2 || impl.N() != keyHash) {
                        NodeSupport.setKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    x0.d_2.T(j1.j_2.d, materialized, impl)
                    MessageActions(labels, impl, 0)
                    impl.q(true)
                }
                impl.q(false)
                impl.q(false)
                // Same end-of-pass check as in the banner branch.
                if (constraintScope.b != helpersHash) {
                    x0.d_2.j(onClick, impl)
                }
            }
        }
    }
}
