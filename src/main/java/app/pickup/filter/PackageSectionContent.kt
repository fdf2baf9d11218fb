/*
 * Emits one of two package sections, chosen by kind. The private primary constructor keeps all
 * arguments in loosely typed slots, the two public constructors fix kind and decide what goes into
 * each slot, and invoke casts the slots back to the types its kind expects. Kind 0 builds a node
 * from the caller's Modifier holding an action row, a spacing call and an expand section. Any
 * other kind builds a node holding up to three buttons, each behind its own package condition.
 * Callbacks are cached in the composer and rebuilt only when the values compared for them change.
 */
package app.pickup.filter

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import callbacks.OpenDetailAction
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageDetailUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageInfoUiModel
import common.SemanticsBlock
import components.PackageActionRow
import components.PackageExpandSection
import components.PrimaryButton
import components.SecondaryButton
import fenralia.applyCompositeKeyHash
import app.dls.DlsAttributeStore
import handlers.ChainedAction
import options.OptionList
import orderstate.OrderPackageState
import orderstate.PackageCallbacks
import orderui.DetailButtonContent
import orderui.DetailSemantics
import orderui.PackageButtonLabels
import orderui.UpdateAwbAction
import packaging.CreatePackageAction
import units.toDp

/**
 * Because it is private, kind and slot types always come from one of the two constructors below: a
 * Modifier and plain callbacks for kind 0, package state, callbacks, models and a State for kind
 * 1. Any other pairing would fail at the casts in invoke.
 */
class PackageSectionContent private constructor(
    val kind: Int,
    val state: Any?,
    val onAction: Function<*>,
    val onClick: Any?,
    val info: Any?,
    val options: Any?,
    val expanded: Boolean,
    val detail: Any?,
    val onSelect: Function1<*, *>
) : (Composer, Int) -> Unit {

    /**
     * Kind 0 mapping: modifier goes in state, onTap in onAction, onPrimary in onClick, onSecondary
     * in info and onDetail in detail.
     */
    constructor(
        modifier: Modifier,
        onTap: () -> Unit,
        onPrimary: () -> Unit,
        onSecondary: () -> Unit,
        options: OptionList,
        expanded: Boolean,
        onDetail: () -> Unit,
        onSelect: Function1<*, *>
    ) : this(0, modifier, onTap, onPrimary, onSecondary, options, expanded, onDetail, onSelect)

    /**
     * Kind 1 mapping: callbacks goes in onClick, the detail model in detail and the options State
     * in options, which is used only when the open-detail action is built.
     */
    constructor(
        state: OrderPackageState,
        onAction: Function2<*, *, *>,
        callbacks: PackageCallbacks,
        info: OrderExternalPackageInfoUiModel,
        detail: OrderExternalPackageDetailUiModel,
        onSelect: Function1<*, *>,
        expanded: Boolean,
        options: State<*>
    ) : this(1, state, onAction, callbacks, info, options, expanded, detail, onSelect)

	override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // With changed=2 and the composer skipping, the whole section is skipped;
                // changed=3 gives 3 and changed=0 gives 0, so both always run. Kind 1 uses the
                // same test.
                if ((changed and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // state is the caller's Modifier here, so kind 0 extends it, whereas kind 1 starts
                // from a fresh Modifier.
                val fullWidth = androidx.compose.foundation.layout.c_2.c(state as Modifier, 1.0f)
                val contentPadding = PackageSectionDimens.contentPadding
                // contentPadding fills the first three values and bottomPadding the fourth, so
                // only the last can differ.
                val padded = androidx.compose.foundation.layout.a_2.o(
                    fullWidth,
                    contentPadding,
                    contentPadding,
                    contentPadding,
                    PackageSectionDimens.bottomPadding
                )
                val impl = composer as ComposerImpl
                impl.X(-823339016)
                val tap = onAction as () -> Unit
                val tapChanged = impl.changed(tap)
                // rememberedValue is Composer.Empty on the first composition. Afterwards the
                // PackageLoadCoroutine built here is reused until changed(tap) reports a different
                // callback, so a stable tap callback keeps the same instance across
                // recompositions.
                var gesture = impl.rememberedValue()
                if (tapChanged || gesture === Composer.Empty) {
                    gesture = PackageLoadCoroutine(tap)
                    impl.updateRememberedValue(gesture)
                }
                val gestureBlock = gesture as Function2<Any?, Any?, Any?>
                impl.q(false)
                val tappable = d1.v_2.a(padded, Unit, gestureBlock)
                val columnPolicy = e0.x_2.a(e0.l_2.c, K0.b_2.V, impl, 0)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val materialized = K0.a_2.e(tappable, impl)
                val nodeFactory = j1.j_2.b
                // inserting is true only on the first composition at this position; a node is
                // created then and reused on recomposition. The kind 1 branch follows the same
                // step.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                x0.d_2.T(j1.j_2.f, columnPolicy, impl)
                x0.d_2.T(j1.j_2.e, localMap, impl)
                val setKeyHash = j1.j_2.g
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                x0.d_2.T(j1.j_2.d, materialized, impl)
                impl.X(-129699056)
                val primary = onClick as () -> Unit
                val primaryChanged = impl.changed(primary)
                val tapAction = onAction as () -> Unit
                // The non-short-circuit or keeps both changed() calls running on every
                // composition. Each call compares against and records its own remembered slot, and
                // skipping one would make the following reads line up with the wrong slots.
                val anyPrimaryChanged = primaryChanged or impl.changed(tapAction)
                var primaryCached = impl.rememberedValue()
                if (anyPrimaryChanged || primaryCached === Composer.Empty) {
                    // Example: a new onPrimary lambda with the same onTap makes primaryChanged
                    // true, so a new ChainedAction is built; if neither changed, the cached one is
                    // passed on as is.
                    primaryCached = ChainedAction(primary, tapAction, 2)
                    impl.updateRememberedValue(primaryCached)
                }
                val primaryAction = primaryCached as () -> Unit
                impl.q(false)
                impl.X(-129695182)
                // info holds onSecondary in kind 0; it is paired with the same tap callback as the
                // primary action, with 3 instead of 2 as the last argument.
                val secondary = info as () -> Unit
                val secondaryChanged = impl.changed(secondary) or impl.changed(tapAction)
                var secondaryCached = impl.rememberedValue()
                if (secondaryChanged || secondaryCached === Composer.Empty) {
                    secondaryCached = ChainedAction(secondary, tapAction, 3)
                    impl.updateRememberedValue(secondaryCached)
                }
                val secondaryAction = secondaryCached as () -> Unit
                impl.q(false)
                PackageActionRow(null, primaryAction, secondaryAction, options as OptionList, impl, 0)
                e0.e_2.b(
                    androidx.compose.foundation.layout.c_2.e(
                        Modifier,
                        DlsAttributeStore.getBannerStyle().spaceLarge.toDp()
                    ),
                    impl
                )
                // The expand section gets the raw onDetail and onSelect plus the tap callback, the
                // same instance already folded into both cached combinations.
                PackageExpandSection(
                    androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f),
                    expanded,
                    detail as () -> Unit,
                    onSelect,
                    tapAction,
                    impl,
                    6
                )
                impl.q(true)
            }

            else -> {
                if ((changed and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val fullWidth = androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f)
                // spacing is passed both with 16f to a_2.m and to e0.l_2.i for the row policy, so
                // editing it changes both places at once.
                val spacing = 8f
                val padded = androidx.compose.foundation.layout.a_2.m(fullWidth, 16f, spacing)
                val rowPolicy = e0.n0_2.b(e0.l_2.i(spacing), K0.b_2.y, composer, 6)
                val impl = composer as ComposerImpl
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val materialized = K0.a_2.e(padded, composer)
                val nodeFactory = j1.j_2.b
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                x0.d_2.T(j1.j_2.f, rowPolicy, composer)
                x0.d_2.T(j1.j_2.e, localMap, composer)
                val setKeyHash = j1.j_2.g
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                x0.d_2.T(j1.j_2.d, materialized, composer)
                val rowScope = e0.q0_2.a
                impl.X(-790819236)
                val packageState = state as OrderPackageState
                val packageInfo = packageState.packageInfo
                // A package can still be created only while it is new and not yet created
                val canCreate = !packageInfo.packageCreated && packageInfo.isNew
                val callbacks = onClick as PackageCallbacks
                val action = onAction as Function2<*, *, *>
                // Example: isNew=true with packageCreated=false shows the create button; once
                // packageCreated is true it disappears even while isNew stays true.
                if (canCreate) {
                    impl.X(-790816417)
                    val keysChanged = impl.changed(action) or impl.changed(callbacks)
                    val infoModel = info as OrderExternalPackageInfoUiModel
                    // The info model goes through changedInstance, which in Compose compares by
                    // reference, while action and callbacks go through changed(). So a new info
                    // object with equal contents still rebuilds CreatePackageAction.
                    val anyChanged = keysChanged or impl.changedInstance(infoModel)
                    var createCached = impl.rememberedValue()
                    if (anyChanged || createCached === Composer.Empty) {
                        createCached = CreatePackageAction(action, callbacks, infoModel, 5)
                        impl.updateRememberedValue(createCached)
                    }
                    val createAction = createCached as () -> Unit
                    impl.q(false)
                    val weighted = rowScope.b(Modifier, 1.0f, true)
                    impl.X(-790807866)
                    // The semantics block is remembered with no compared values: it is built on
                    // the first composition only and reused for as long as this slot remains.
                    var semanticsCached = impl.rememberedValue()
                    if (semanticsCached === Composer.Empty) {
                        semanticsCached = SemanticsBlock(29)
                        impl.updateRememberedValue(semanticsCached)
                    }
                    val semantics = semanticsCached as Function1<Any?, Any?>
                    impl.q(false)
                    SecondaryButton(
                        createAction, q1.l_2.a(weighted, false, semantics), null, null, null, null, false, false,
                        PackageButtonLabels.createPackageLabel, composer, 100663296, 252
                    )
                }
                impl.q(false)
                impl.X(-790799723)
                // The three conditions are checked independently, so any combination of zero to
                // three buttons can appear. With none of them, the node created above is still
                // emitted, just without buttons.
                if (packageState.canOpenDetail()) {
                    val weighted = rowScope.b(Modifier, 1.0f, true)
                    impl.X(-790784281)
                    var semanticsCached = impl.rememberedValue()
                    if (semanticsCached === Composer.Empty) {
                        semanticsCached = DetailSemantics(0)
                        impl.updateRememberedValue(semanticsCached)
                    }
                    val semantics = semanticsCached as Function1<Any?, Any?>
                    impl.q(false)
                    val semanticsModifier = q1.l_2.a(weighted, false, semantics)
                    impl.X(-790795381)
                    // Five values are compared: action, packageState and callbacks with changed(),
                    // the detail model by reference, and onSelect. options is captured but not
                    // compared, so a new State object alone does not rebuild the cached
                    // OpenDetailAction.
                    val keysChanged = impl.changed(action) or impl.changed(packageState) or impl.changed(callbacks)
                    val detailModel = detail as OrderExternalPackageDetailUiModel
                    val modelChanged = keysChanged or impl.changedInstance(detailModel)
                    val select = onSelect
                    val anyChanged = modelChanged or impl.changed(select)
                    var openCached = impl.rememberedValue()
                    if (anyChanged || openCached === Composer.Empty) {
                        openCached = OpenDetailAction(
                            action, packageState, callbacks, detailModel, select, options as State<*>, 5
                        )
                        impl.updateRememberedValue(openCached)
                    }
                    val openAction = openCached as () -> Unit
                    impl.q(false)
                    val buttonContent = F0.f_2.d(1901523927, DetailButtonContent(packageState, 0), composer)
                    // expanded reaches this PrimaryButton call and is used nowhere else in this
                    // kind.
                    PrimaryButton(
                        openAction, semanticsModifier, null, null, null, null, expanded, false, buttonContent,
                        composer, 100663296, 188
                    )
                }
                impl.q(false)
                impl.X(-790775779)
                // The AWB update action is compared only against packageState, so it is rebuilt
                // just when changed(packageState) reports a different state.
                if (packageState.awbInfo.shouldUpdateAwb()) {
                    impl.X(-790772741)
                    val stateChanged = impl.changed(packageState)
                    var updateCached = impl.rememberedValue()
                    if (stateChanged || updateCached === Composer.Empty) {
                        updateCached = UpdateAwbAction(packageState, 0)
                        impl.updateRememberedValue(updateCached)
                    }
                    val updateAction = updateCached as () -> Unit
                    impl.q(false)
                    SecondaryButton(
                        updateAction, rowScope.b(Modifier, 1.0f, true), null, null, null, null, false, false,
                        PackageButtonLabels.updateAwbLabel, composer, 100663296, 252
                    )
                }
                impl.q(false)
                impl.q(true)
            }
        }
	}
}
