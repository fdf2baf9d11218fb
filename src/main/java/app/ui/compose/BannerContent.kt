/*
 * Draws a banner's content inside a constraint scope: an image, an optional title and description
 * taken from BannerUiModel, an optional action slot, and an items block chosen by the model's
 * status. Each pass takes five references from the scope. Each constraint object is built from
 * earlier references: title from the icon, description from title and icon, action from all three,
 * and items from action and description. Every constraint object is stored through h0 and reused
 * until its inputs test as changed or nothing is stored yet. The pass records scope.b at the start
 * and, if it differs at the end, hands onHelpersChanged to x0.d_2.j.
 */
package app.ui.compose

import constraints.RefConstraints
import app.async.DesignTokens
import app.dls.DlsAttributeStore
import kotlin.jvm.internal.Lambda
import r0.V2_2
import r0.W2_2
import androidx.compose.material.LocalTypography
import tokens.TokenUnits

/**
 * Composable body invoked with (composer, int). image and type go to the image call,
 * additionalData drives title, description and status, and gradientColors and statusColor go only
 * to the BannerItems calls. action, when non-null, is invoked with (composer, 0) inside its own
 * layout node.
 */
class BannerContent(
    val contentTracker: x0.W_2<Unit>,
    val scope: K1.h_2,
    val onHelpersChanged: () -> Unit,
    val image: Int,
    val type: Long,
    val additionalData: BannerUiModel,
    val action: ((Any?, Any?) -> Any?)?,
    val gradientColors: List<*>,
    val statusColor: Long
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    override fun invoke(o1: Any?, o2: Any?): Any? {
        val composer = o1 as x0.l_2
        val flags = (o2 as Number).toInt() and 3
        // Only when the low two bits of the int equal 2 can the pass stop early, and only if E()
        // also returns true. For example 6 and 3 gives 2, while 7 and 3 gives 3 and never skips.
        if (flags == 2) {
            val skippingComposer = composer as x0.o
            if (skippingComposer.E()) {
                skippingComposer.R()
                return Unit
            }
        }
        // contentTracker is written on every pass that is not skipped. It has the same type,
        // x0.W_2<Unit>, as the Unit state that BannerLayoutLambda hands to its
        // ConstraintMeasurePolicy.
        contentTracker.value = Unit
        val scope = this.scope
        // scope.b is read before scope.g() runs so that the check at the end of the pass compares
        // against the value from the start of this pass.
        val helpersHashCode = scope.b
        scope.g()
        val composerImpl = composer as x0.o
        composerImpl.X(933483143)
        // The five references are taken in a fixed order on every pass. Later constraint objects
        // capture earlier ones, so the items constraints can use actionRef and descriptionRef even
        // when those slots emit nothing.
        val refs = scope.f().b as K1.h_2
        val iconRef = refs.e()
        val titleRef = refs.e()
        val descriptionRef = refs.e()
        val actionRef = refs.e()
        val itemsRef = refs.e()
        val modifier = K0.l_2.a
        composerImpl.X(722850552)
        var iconConstraints = composerImpl.N()
        val empty = x0.k_2.a
        // IconConstraints.instance depends on no reference, so it is stored once on the first pass
        // and reused afterwards without any change check.
        if (iconConstraints == empty) {
            iconConstraints = IconConstraints.instance
            composerImpl.h0(iconConstraints)
        }
        composerImpl.q(false)
        val iconModifier = K1.h_2.d(modifier, iconRef, iconConstraints as (Any?) -> Unit)
        val iconSpacing = DesignTokens.iconSpacing()
        // Only the fourth float is non-zero: the icon-bottom layout value converted by
        // TokenUnits.toDp plus DesignTokens.iconSpacing.
        val paddedIconModifier = androidx.compose.foundation.layout.a_2.p(
            iconModifier,
            0.0f,
            0.0f,
            0.0f,
            TokenUnits.toDp(DlsAttributeStore.getLayoutConfig().iconBottom()) + iconSpacing,
            7
        )
        // type is forwarded unchanged as the fourth argument, after the modifier that carries
        // iconRef's constraints.
        r0.O0_2.a(
            mu.a_2.O(image, composerImpl, 0),
            null,
            paddedIconModifier,
            type,
            composerImpl,
            48,
            0
        )
        val model = additionalData
        val label = model.label
        composerImpl.X(722863567)
        // With a null label no title text is emitted, but titleRef still exists and is still
        // passed to the description and action constraints.
        if (label != null) {
            val title = model.label ?: ""
            val titleStyle = (composerImpl.l(LocalTypography) as W2_2).g
            val titleColor = DesignTokens.titleColor(DlsAttributeStore.dlsAttribute)
            val titleModifier = androidx.compose.foundation.layout.a_2.p(
                modifier,
                0.0f,
                0.0f,
                0.0f,
                TokenUnits.toDp(DlsAttributeStore.getLayoutConfig().titleBottom()),
                7
            )
            composerImpl.X(407316628)
            val iconChanged = composerImpl.g(iconRef)
            var titleConstraints = composerImpl.N()
            // The title constraints capture only iconRef, so they are rebuilt only when g(iconRef)
            // returns true or the stored value is still the empty marker.
            if (iconChanged || titleConstraints == empty) {
                titleConstraints = RefConstraints(iconRef, 10)
                composerImpl.h0(titleConstraints)
            }
            composerImpl.q(false)
            V2_2.b(
                title,
                K1.h_2.d(titleModifier, titleRef, titleConstraints as (Any?) -> Unit),
                titleColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                titleStyle,
                composerImpl,
                0,
                0,
                65528
            )
        }
        composerImpl.q(false)
        val description = model.description
        composerImpl.X(722883748)
        // Like the title, the description is emitted only for a non-null model.description.
        // descriptionRef is used by the action and items constraints either way.
        if (description != null) {
            val text = model.description ?: ""
            val descriptionStyle = (composerImpl.l(LocalTypography) as W2_2).j
            val descriptionColor = BannerHelpers.descriptionColor(DlsAttributeStore.dlsAttribute)
            val descriptionModifier = androidx.compose.foundation.layout.a_2.p(
                modifier,
                0.0f,
                0.0f,
                0.0f,
                TokenUnits.toDp(DlsAttributeStore.getLayoutConfig().descriptionBottom()),
                7
            )
            composerImpl.X(407336933)
            // The bitwise or makes every check run, even after an earlier one is already true.
            // This keeps the composer reads in the same order on every pass.
            val changed = composerImpl.i(model) or composerImpl.g(titleRef) or composerImpl.g(iconRef)
            var descriptionConstraints = composerImpl.N()
            if (changed || descriptionConstraints == empty) {
                descriptionConstraints = DescriptionConstraints(model, titleRef, iconRef, 0)
                composerImpl.h0(descriptionConstraints)
            }
            composerImpl.q(false)
            V2_2.b(
                text,
                K1.h_2.d(descriptionModifier, descriptionRef, descriptionConstraints as (Any?) -> Unit),
                descriptionColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                descriptionStyle,
                composerImpl,
                0,
                0,
                65528
            )
        }
        composerImpl.q(false)
        composerImpl.X(722908389)
        val alignment = K0.b_2.a
        val action = this.action
        // The action node is emitted only when action is non-null. It uses a measure policy built
        // from alignment K0.b_2.a and false, and the action lambda supplies its children.
        if (action != null) {
            composerImpl.X(407353939)
            val changed = composerImpl.i(model) or composerImpl.g(descriptionRef) or
                composerImpl.g(titleRef) or composerImpl.g(iconRef)
            var actionConstraints = composerImpl.N()
            if (changed || actionConstraints == empty) {
                actionConstraints = ActionConstraints(model, descriptionRef, titleRef, iconRef, 0)
                composerImpl.h0(actionConstraints)
            }
            composerImpl.q(false)
            val actionModifier = K1.h_2.d(modifier, actionRef, actionConstraints as (Any?) -> Unit)
            val measurePolicy = e0.q_2.e(alignment, false)
            val keyHash = composerImpl.P
            val localMap = composerImpl.n()
            val materialized = K0.a_2.e(actionModifier, composerImpl)
            val nodeFactory = j1.j_2.b
            composerImpl.b0()
            if (composerImpl.O_2) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            x0.d_2.T(j1.j_2.f, measurePolicy, composerImpl)
            x0.d_2.T(j1.j_2.e, localMap, composerImpl)
            val setKeyHash = j1.j_2.g
            // setCompositeKeyHash is called when O_2 is true or when the value read back from N()
            // is not the key hash P captured before the node was started.
            if (composerImpl.O_2 || composerImpl.N() != keyHash) {
                BannerHelpers.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            x0.d_2.T(j1.j_2.d, materialized, composerImpl)
            // The action is invoked only after measure policy, locals, key hash and modifier are
            // set on the node, and before q(true) ends it.
            action.invoke(composerImpl, 0)
            composerImpl.q(true)
        }
        composerImpl.q(false)
        // A status of 1 takes the column path: ItemsConstraints with flag 0, a policy from
        // e0.x_2.a, and BannerItems.columnItems. Any other value, for example 0 or 2, takes the
        // box path with flag 1 and BannerItems.boxItems, which also receives model.size.
        if (model.status == 1) {
            composerImpl.X(936096132)
            composerImpl.X(722934847)
            // The items constraints capture action itself, so switching action between null and
            // non-null rebuilds them along with any change to actionRef or descriptionRef.
            val changed = composerImpl.g(action) or composerImpl.g(actionRef) or composerImpl.g(descriptionRef)
            var itemsConstraints = composerImpl.N()
            if (changed || itemsConstraints == empty) {
                itemsConstraints = ItemsConstraints(action, actionRef, descriptionRef, 0)
                composerImpl.h0(itemsConstraints)
            }
            composerImpl.q(false)
            val itemsModifier = K1.h_2.d(modifier, itemsRef, itemsConstraints as (Any?) -> Unit)
            val measurePolicy = e0.x_2.a(e0.l_2.c, K0.b_2.V, composerImpl, 0)
            val keyHash = composerImpl.P
            val localMap = composerImpl.n()
            val materialized = K0.a_2.e(itemsModifier, composerImpl)
            val nodeFactory = j1.j_2.b
            composerImpl.b0()
            if (composerImpl.O_2) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            x0.d_2.T(j1.j_2.f, measurePolicy, composerImpl)
            x0.d_2.T(j1.j_2.e, localMap, composerImpl)
            val setKeyHash = j1.j_2.g
            if (composerImpl.O_2 || composerImpl.N() != keyHash) {
                BannerHelpers.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            x0.d_2.T(j1.j_2.d, materialized, composerImpl)
            val status = model.status
            BannerItems.columnItems(gradientColors, statusColor, status, composerImpl, 0)
            composerImpl.q(true)
            composerImpl.q(false)
        } else {
            // Same node setup as the column path, except for the group keys, flag 1 and the
            // alignment-based measure policy that the action node also uses.
            composerImpl.X(936619846)
            composerImpl.X(722951967)
            val changed = composerImpl.g(action) or composerImpl.g(actionRef) or composerImpl.g(descriptionRef)
            var itemsConstraints = composerImpl.N()
            if (changed || itemsConstraints == empty) {
                itemsConstraints = ItemsConstraints(action, actionRef, descriptionRef, 1)
                composerImpl.h0(itemsConstraints)
            }
            composerImpl.q(false)
            val itemsModifier = K1.h_2.d(modifier, itemsRef, itemsConstraints as (Any?) -> Unit)
            val measurePolicy = e0.q_2.e(alignment, false)
            val keyHash = composerImpl.P
            val localMap = composerImpl.n()
            val materialized = K0.a_2.e(itemsModifier, composerImpl)
            val nodeFactory = j1.j_2.b
            composerImpl.b0()
            if (composerImpl.O_2) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            x0.d_2.T(j1.j_2.f, measurePolicy, composerImpl)
            x0.d_2.T(j1.j_2.e, localMap, composerImpl)
            val setKeyHash = j1.j_2.g
            if (composerImpl.O_2 || composerImpl.N() != keyHash) {
                BannerHelpers.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            x0.d_2.T(j1.j_2.d, materialized, composerImpl)
            val status = model.status
            val size = model.size
            // status and size are read from the model just before the call, so boxItems sees the
            // values from this pass.
            BannerItems.boxItems(gradientColors, statusColor, status, size, composerImpl, 0)
            composerImpl.q(true)
            composerImpl.q(false)
        }
        composerImpl.q(false)
        // Helper references changed during this pass, so the layout has to be re-measured.
        if (scope.b != helpersHashCode) {
            x0.d_2.j(onHelpersChanged, composerImpl)
        }
        return Unit
    }
}
