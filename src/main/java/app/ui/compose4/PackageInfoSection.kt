/*
 * Composes a constraint-based section with an icon, an optional title, a message, an optional
 * footer and a package content area, each bound to a reference taken from the constraint set.
 * Every constraint lambda is kept through the composer and rebuilt only when the references or
 * data it captures change. info.dialogButtonSize picks one of two content layouts, both padded
 * with 28f, which pass packages to androidx.camera.core.c_2.k or c_2.l. scope.b is read before and
 * after composing to decide whether onRetry is passed on.
 */
package app.ui.compose4

import fenralia.ComposerHelpers
import fenralia.InfoConstraint
import lambdas.RefConstraint
import app.style.AppTypography
import app.style.ColorDefaults

/**
 * footer may be null, in which case no footer is composed but the content constraint still
 * receives null as its footer; packages is only forwarded to the content layout.
 */
class PackageInfoSection(
    val expandedState: x0.W_2<Unit>,
    val constraintSet: K1.h_2,
    val onRetry: () -> Unit,
    val iconResId: Int,
    val textColor: Long,
    val info: DialogInput,
    val footer: ((K0.o, x0.l_2, Int) -> Unit)?,
    val packages: List<*>
) : (x0.l_2, Int) -> Unit {

    override fun invoke(composer: x0.l_2, changed: Int) {
        // If the low two bits of changed equal 2 and E() returns true, R() runs and nothing below
        // executes, including the write to expandedState.
        if ((changed and 3) == 2) {
            val skipping = composer as x0.o
            if (skipping.E()) {
                skipping.R()
                return
            }
        }
        this.expandedState.value = Unit
        val scope = this.constraintSet
        // Read before g() and compared with scope.b at the very end; the two differ only if
        // something during this composition changed b.
        val helpersHashCode = scope.b
        scope.g()
        val impl = composer as x0.o
        impl.X(-62448245)
        val refs = scope.f().b as K1.h_2
        // Five successive e() calls on refs; the names follow call order, so the elements are
        // bound to references in the order icon, title, message, content, footer.
        val iconRef = refs.e()
        val titleRef = refs.e()
        val messageRef = refs.e()
        val contentRef = refs.e()
        val footerRef = refs.e()
        val modifier = K0.l_2.a
        impl.X(-417653989)
        var iconConstraint = impl.N()
        val empty = x0.k_2.a
        // The icon constraint is the shared SectionConstraints value with no inputs, so it is
        // stored once and then reused.
        if (iconConstraint == empty) {
            iconConstraint = SectionConstraints.iconConstraint
            impl.h0(iconConstraint)
        }
        impl.q(false)
        val padding = androidx.compose.foundation.layout.a_2.p(
            K1.h_2.d(modifier, iconRef, iconConstraint as (Any?) -> Unit),
            0.0f, 0.0f, 0.0f, 10f, 7
        )
        r0.O0_2.a(mu.a_2.O(this.iconResId, impl, 0), "", padding, this.textColor, impl, 48, 0)
        impl.X(-417642681)
        val info = this.info
        val title = info.title
        // The title is composed only for a non-null, non-empty title; with a title of "" this
        // block is skipped and titleRef is never attached, yet it is still captured by the message
        // constraint.
        if (title != null && title.length != 0) {
            var titleText = info.title
            if (titleText == null) {
                titleText = ""
            }
            val titleStyle = AppTypography.titleStyle(impl.l(androidx.compose.material.LocalTypography) as r0.W2_2)
            val titleColor = ColorDefaults.primary
            val titleModifier = androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 0.0f, 0.0f, 16f, 7)
            impl.X(-417633084)
            val iconChanged = impl.g(iconRef)
            var titleConstraint = impl.N()
            // The title constraint captures only iconRef, so it is rebuilt only when iconRef
            // changes or nothing is stored.
            if (iconChanged || titleConstraint == empty) {
                titleConstraint = RefConstraint(iconRef, 18)
                impl.h0(titleConstraint)
            }
            impl.q(false)
            r0.V2_2.b(
                titleText, K1.h_2.d(titleModifier, titleRef, titleConstraint as (Any?) -> Unit), titleColor,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                impl, 384, 0, 65528
            )
        }
        impl.q(false)
        var message = info.message
        if (message == null) {
            message = ""
        }
        val messageStyle = (impl.l(androidx.compose.material.LocalTypography) as r0.W2_2).j
        val messageColor = ColorDefaults.secondary
        impl.X(-417616239)
        // Non-short-circuit or keeps all three checks running; InfoConstraint captures info,
        // titleRef and iconRef, so a change to any of them rebuilds it.
        val messageInvalid = impl.i(info) or impl.g(titleRef) or impl.g(iconRef)
        var messageConstraint = impl.N()
        if (messageInvalid || messageConstraint == empty) {
            messageConstraint = InfoConstraint(info, titleRef, iconRef, 2)
            impl.h0(messageConstraint)
        }
        impl.q(false)
        r0.V2_2.b(
            message, K1.h_2.d(modifier, messageRef, messageConstraint as (Any?) -> Unit), messageColor,
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle,
            impl, 384, 0, 65528
        )
        impl.X(-417601990)
        val footer = this.footer
        // Without a footer, footerRef is never attached to an element, but it is still passed to
        // ContentConstraint below along with the null footer.
        if (footer != null) {
            impl.X(-417600204)
            val messageChanged = impl.g(messageRef)
            var footerConstraint = impl.N()
            if (messageChanged || footerConstraint == empty) {
                footerConstraint = RefConstraint(messageRef, 19)
                impl.h0(footerConstraint)
            }
            impl.q(false)
            footer.invoke(K1.h_2.d(modifier, footerRef, footerConstraint as (Any?) -> Unit), impl, 0)
        }
        impl.q(false)
        val dialogButtonSize = info.dialogButtonSize
        val packages = this.packages
        // A size of 2 lays the packages out in a column, any other size in a box
        if (dialogButtonSize == 2) {
            impl.X(-60401564)
            impl.X(-417588901)
            // footer is compared with g, so switching between null and a lambda, or to another
            // lambda, rebuilds the constraint; the last argument (0 here, 1 in the other branch)
            // is the only difference between the two ContentConstraint instances.
            val contentInvalid = impl.g(footer) or impl.g(footerRef) or impl.g(messageRef)
            var contentConstraint = impl.N()
            if (contentInvalid || contentConstraint == empty) {
                contentConstraint = ContentConstraint(footer, footerRef, messageRef, 0)
                impl.h0(contentConstraint)
            }
            impl.q(false)
            val contentModifier = androidx.compose.foundation.layout.a_2.p(
                K1.h_2.d(modifier, contentRef, contentConstraint as (Any?) -> Unit),
                0.0f, 28f, 0.0f, 0.0f, 13
            )
            // This branch measures with e0.x_2.a over e0.l_2.c and passes packages and
            // dialogButtonSize to c_2.k; dialogButtonStyle is not used here.
            val measurePolicy = e0.x_2.a(e0.l_2.c, K0.b_2.V, impl, 0)
            val keyHash = impl.P
            val localMap = impl.n()
            val materialized = K0.a_2.e(contentModifier, impl)
            val factory = j1.j_2.b
            impl.b0()
            if (impl.O_2) {
                impl.m(factory)
            } else {
                impl.k0()
            }
            x0.d_2.T(j1.j_2.f, measurePolicy, impl)
            x0.d_2.T(j1.j_2.e, localMap, impl)
            val setKeyHash = j1.j_2.g
            if (impl.O_2 || impl.N() != keyHash) {
                ComposerHelpers.applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            x0.d_2.T(j1.j_2.d, materialized, impl)
            androidx.camera.core.c_2.k(packages, info.dialogButtonSize, impl, 0)
            impl.q(true)
            impl.q(false)
        } else {
            // Any size other than 2, including 0 or a negative value, lands here; this branch
            // measures with e0.q_2.e and also forwards dialogButtonStyle to c_2.l.
            impl.X(-59868922)
            impl.X(-417571493)
            val contentInvalid = impl.g(footer) or impl.g(footerRef) or impl.g(messageRef)
            var contentConstraint = impl.N()
            if (contentInvalid || contentConstraint == empty) {
                contentConstraint = ContentConstraint(footer, footerRef, messageRef, 1)
                impl.h0(contentConstraint)
            }
            impl.q(false)
            val contentModifier = androidx.compose.foundation.layout.a_2.p(
                K1.h_2.d(modifier, contentRef, contentConstraint as (Any?) -> Unit),
                0.0f, 28f, 0.0f, 0.0f, 13
            )
            val measurePolicy = e0.q_2.e(K0.b_2.a, false)
            val keyHash = impl.P
            val localMap = impl.n()
            val materialized = K0.a_2.e(contentModifier, impl)
            val factory = j1.j_2.b
            impl.b0()
            if (impl.O_2) {
                impl.m(factory)
            } else {
                impl.k0()
            }
            x0.d_2.T(j1.j_2.f, measurePolicy, impl)
            x0.d_2.T(j1.j_2.e, localMap, impl)
            val setKeyHash = j1.j_2.g
            if (impl.O_2 || impl.N() != keyHash) {
                ComposerHelpers.applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            x0.d_2.T(j1.j_2.d, materialized, impl)
            androidx.camera.core.c_2.l(packages, info.dialogButtonSize, info.dialogButtonStyle, impl, 0)
            impl.q(true)
            impl.q(false)
        }
        impl.q(false)
        // The scope's helpers changed while composing, so the callback runs as a side effect
        if (scope.b != helpersHashCode) {
            x0.d_2.j(this.onRetry, impl)
        }
    }
}
