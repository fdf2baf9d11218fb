@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.compose4

import fenralia.ComposerHelpers
import fenralia.InfoConstraint
import lambdas.RefConstraint
import app.style.AppTypography
import app.style.ColorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.padding

/**
 * Renders the icon, optional title, message, optional footer and the package content as a
 * constrained layout, with each element's constraint pinned to the element above it.
 */
class PackageInfoSection(
    val expandedState: MutableState<Unit>,
    val constraintSet: K1.h_2,
    val onRetry: () -> Unit,
    val iconResId: Int,
    val textColor: Long,
    val info: DialogInput,
    val footer: ((androidx.compose.ui.Modifier, Composer, Int) -> Unit)?,
    val packages: List<*>
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits equal 2, no argument is marked as changed, so the group can be
        // skipped if the composer allows it.
        if ((changed and 3) == 2) {
            val skipping = composer as Composer
            if (skipping.skipping) {
                skipping.skipToGroupEnd()
                return
            }
        }
        // The state is written before the scope is reset, and the helpers' hash is captured first
        // so a change made during this pass can be seen at the end.
        this.expandedState.value = Unit
        val scope = this.constraintSet
        val helpersHashCode = scope.b
        scope.g()
        val impl = composer as Composer
        impl.startReplaceGroup(-62448245)
        val refs = scope.f().b as K1.h_2
        val iconRef = refs.e()
        val titleRef = refs.e()
        val messageRef = refs.e()
        val contentRef = refs.e()
        val footerRef = refs.e()
        val modifier = androidx.compose.ui.Modifier
        impl.startReplaceGroup(-417653989)
        var iconConstraint = impl.rememberedValue()
        val empty = Composer.Empty
        // The icon constraint depends on no inputs, so it is created once and reused on every
        // later pass.
        if (iconConstraint == empty) {
            iconConstraint = SectionConstraints.iconConstraint
            impl.updateRememberedValue(iconConstraint)
        }
        impl.endReplaceGroup()
        val padding = (K1.h_2.d(modifier, iconRef, iconConstraint as (Any?) -> Unit)).padding(bottom = 10f)
        r0.O0_2.a(mu.a_2.O(this.iconResId, impl, 0), "", padding, this.textColor, impl, 48, 0)
        impl.startReplaceGroup(-417642681)
        val info = this.info
        val title = info.title
        // The title is emitted only when it is non-null and non-empty, so an empty string produces
        // no element.
        if (title != null && title.length != 0) {
            var titleText = info.title
            // This null fallback never triggers after the check above, but it keeps the value
            // non-null for the text call.
            if (titleText == null) {
                titleText = ""
            }
            val titleStyle = AppTypography.titleStyle(impl.consume(r0.X2_2.b) as androidx.compose.material.Typography)
            val titleColor = ColorDefaults.primary
            val titleModifier = modifier.padding(bottom = 16f)
            impl.startReplaceGroup(-417633084)
            val iconChanged = impl.changed(iconRef)
            var titleConstraint = impl.rememberedValue()
            // The title constraint is rebuilt only when the icon reference changes, so the
            // remembered lambda never anchors to a stale reference.
            if (iconChanged || titleConstraint == empty) {
                titleConstraint = RefConstraint(iconRef, 18)
                impl.updateRememberedValue(titleConstraint)
            }
            impl.endReplaceGroup()
            r0.V2_2.b(
                titleText, K1.h_2.d(titleModifier, titleRef, titleConstraint as (Any?) -> Unit), titleColor,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                impl, 384, 0, 65528
            )
        }
        impl.endReplaceGroup()
        var message = info.message
        if (message == null) {
            message = ""
        }
        val messageStyle = (impl.consume(r0.X2_2.b) as androidx.compose.material.Typography).body2
        val messageColor = ColorDefaults.secondary
        impl.startReplaceGroup(-417616239)
        // Changes are ORed, not short-circuited, so every check runs on each pass and the
        // composer's slot reads stay in step.
        val messageInvalid = impl.changedInstance(info) or impl.changed(titleRef) or impl.changed(iconRef)
        var messageConstraint = impl.rememberedValue()
        // The message constraint takes both the title and icon references because the title may be
        // absent, and it must then anchor to the icon.
        if (messageInvalid || messageConstraint == empty) {
            messageConstraint = InfoConstraint(info, titleRef, iconRef, 2)
            impl.updateRememberedValue(messageConstraint)
        }
        impl.endReplaceGroup()
        r0.V2_2.b(
            message, K1.h_2.d(modifier, messageRef, messageConstraint as (Any?) -> Unit), messageColor,
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle,
            impl, 384, 0, 65528
        )
        impl.startReplaceGroup(-417601990)
        val footer = this.footer
        // A null footer emits nothing, but its reference is still allocated, so the content
        // constraint below can depend on it.
        if (footer != null) {
            impl.startReplaceGroup(-417600204)
            val messageChanged = impl.changed(messageRef)
            var footerConstraint = impl.rememberedValue()
            if (messageChanged || footerConstraint == empty) {
                footerConstraint = RefConstraint(messageRef, 19)
                impl.updateRememberedValue(footerConstraint)
            }
            impl.endReplaceGroup()
            footer.invoke(K1.h_2.d(modifier, footerRef, footerConstraint as (Any?) -> Unit), impl, 0)
        }
        impl.endReplaceGroup()
        val dialogButtonSize = info.dialogButtonSize
        val packages = this.packages
        // A size of 2 lays the packages out in a column, any other size in a box
        if (dialogButtonSize == 2) {
            impl.startReplaceGroup(-60401564)
            impl.startReplaceGroup(-417588901)
            // The footer itself is part of the key, so the content constraint is rebuilt when the
            // footer switches between present and absent.
            val contentInvalid = impl.changed(footer) or impl.changed(footerRef) or impl.changed(messageRef)
            var contentConstraint = impl.rememberedValue()
            if (contentInvalid || contentConstraint == empty) {
                contentConstraint = ContentConstraint(footer, footerRef, messageRef, 0)
                impl.updateRememberedValue(contentConstraint)
            }
            impl.endReplaceGroup()
            val contentModifier = (K1.h_2.d(modifier, contentRef, contentConstraint as (Any?) -> Unit)).padding(top = 28f)
            val measurePolicy = e0.x_2.a(e0.l_2.c, K0.b_2.V, impl, 0)
            val keyHash = impl.compoundKeyHash
            val localMap = impl.currentCompositionLocalMap
            val materialized = K0.a_2.e(contentModifier, impl)
            val factory = ComposeUiNode.Constructor
            // On the first pass the node is created from the factory. On later passes the existing
            // node is reused.
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            Updater<ComposeUiNode>(impl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The composite key hash is set on a new node or when the stored value differs, so an
            // unchanged node is not rewritten.
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                ComposerHelpers.applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(impl).set(materialized, ComposeUiNode.SetModifier)
            androidx.camera.core.c_2.k(packages, info.dialogButtonSize, impl, 0)
            // This closes the node opened above. The following false closes the branch group, so
            // the order must match the openings.
            impl.endNode()
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(-59868922)
            impl.startReplaceGroup(-417571493)
            val contentInvalid = impl.changed(footer) or impl.changed(footerRef) or impl.changed(messageRef)
            var contentConstraint = impl.rememberedValue()
            if (contentInvalid || contentConstraint == empty) {
                contentConstraint = ContentConstraint(footer, footerRef, messageRef, 1)
                impl.updateRememberedValue(contentConstraint)
            }
            impl.endReplaceGroup()
            val contentModifier = (K1.h_2.d(modifier, contentRef, contentConstraint as (Any?) -> Unit)).padding(top = 28f)
            val measurePolicy = e0.q_2.e(K0.b_2.a, false)
            val keyHash = impl.compoundKeyHash
            val localMap = impl.currentCompositionLocalMap
            val materialized = K0.a_2.e(contentModifier, impl)
            val factory = ComposeUiNode.Constructor
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            Updater<ComposeUiNode>(impl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                ComposerHelpers.applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(impl).set(materialized, ComposeUiNode.SetModifier)
            androidx.camera.core.c_2.l(packages, info.dialogButtonSize, info.dialogButtonStyle, impl, 0)
            impl.endNode()
            impl.endReplaceGroup()
        }
        impl.endReplaceGroup()
        // The scope's helpers changed while composing, so the callback runs as a side effect
        if (scope.b != helpersHashCode) {
            x0.d_2.j(this.onRetry, impl)
        }
    }
}
