/*
 * Holds one composable body per caseId, each run with a Composer and a changed-flags number,
 * reading its inputs from the four captured slots. Case 0 emits a box whose layer alpha follows a
 * transition, case 1 keys an effect on a stack entry and hosts its content, and cases 2 and 3 lay
 * out a loading skeleton and a chat list item with constraint refs. Any other caseId provides
 * style values to wrapped content. Each body first checks the flags to decide whether to skip. The
 * constraint cases reset the scope, build refs, emit children, then compare the helper hash to
 * decide on a side effect.
 */
package app.ui.compose5

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.ui.anchors.PairConstraintLambda
import app.ui.animation.TransitionAnimations
import app.ui.blocks.StateBlockLambda
import app.ui.chatdimens.ChatDimens
import app.ui.chatlist.ChatItemConstraints
import app.ui.chatlist.ContentConstraintLambda
import app.ui.chatviews.ChatItemViews
import app.ui.constraint.ConstraintChains
import app.ui.constraint.ConstraintScope
import app.ui.constraint.LayoutRef
import app.ui.content.EntryContentLambda
import app.ui.core.Alignments
import app.ui.effects.EntryEffectLambda
import app.ui.entry.EntryContent
import app.ui.entry.EntryState
import app.ui.host.EntryHost
import app.ui.layout.BoxPolicies
import app.ui.modifiers.Modifiers
import app.ui.placeholder.Placeholders
import app.ui.runtime.Lambdas
import app.ui.runtime.RuntimeSupport
import app.ui.saveable.StateHolder
import app.ui.shared.NodeSupport
import app.ui.shared.PlaceholderParams
import hk.ChainConstraintLambda
import app.ui.skeleton.RefConstraintLambda
import app.ui.skeleton.SkeletonConstraints
import app.ui.spacing.SpacingDefaults
import app.ui.stack.Entry
import app.ui.style.StyleLocals
import app.ui.style.StyleSpec
import app.ui.style.StyleValues
import app.ui.text.StyledContentLambda
import app.async.DesignTokens
import app.ui.units.Units
import com.midarix.blibli.mta.cylaria.model.CylaRiaListUiModel
import kotlin.jvm.internal.Lambda

/**
 * Composable bodies taking (composer, changed); [caseId] selects which body runs
 * and how the four captured values are read.
 */
class ComposableBlockLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val caseId: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * p1 must be the Composer and p2 a Number carrying the changed flags, and the four slots must
     * hold the types the chosen case casts them to, or a ClassCastException is thrown. Every path
     * returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId) {
            0 -> {
                // Fades one state's content in or out inside a box
                val composer = p1 as Composer
                // Skips only when the low two flag bits are exactly 2 and the composer allows
                // skipping: p2 = 6 gives 6 and 3 = 2, so it can skip, while p2 = 3 gives 3 and
                // composition runs.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // The captured spec is wrapped, and the wrapper is called below with the
                // transition's current segment to get the spec actually used.
                val animationSpec = second as FiniteAnimationSpec<Float>
                val transitionSpec = SpecLambda(animationSpec, 0)
                val converter = Float.VectorConverter
                val transition = first as Transition<Any?>
                // Alpha is 1 for a state equal to third and 0 otherwise, e.g. current A, target B,
                // third B gives 0 to 1, a fade in; third A gives 1 to 0.
                val currentState = transition.currentState
                // Each startReplaceGroup needs its matching endReplaceGroup right after the read,
                // so the two alpha reads open and close their groups independently.
                composer.startReplaceGroup(-438678252)
                val initialAlpha = if (currentState == third) 1.0f else 0.0f
                composer.endReplaceGroup()
                val targetState = transition.targetState
                composer.startReplaceGroup(-438678252)
                val targetAlpha = if (targetState != third) 0.0f else 1.0f
                composer.endReplaceGroup()
                // The animated value runs from initialAlpha to targetAlpha along the transition,
                // timed by the spec chosen for the current segment.
                val alpha = TransitionAnimations.createAnimation(
                    transition,
                    initialAlpha,
                    targetAlpha,
                    transitionSpec.invoke(transition.segment, composer, 0) as FiniteAnimationSpec<Float>,
                    converter,
                    composer,
                    0,
                )
                // The graphics-layer block is remembered and rebuilt only when alpha reports a
                // change or nothing is stored yet, so the same block instance is reused otherwise.
                val alphaChanged = composer.changed(alpha)
                var layerBlock = composer.rememberedValue()
                if (alphaChanged || layerBlock === Composer.Empty) {
                    layerBlock = StateBlockLambda(alpha, 13)
                    composer.updateRememberedValue(layerBlock)
                }
                val layerModifier = Modifier.graphicsLayer(layerBlock as GraphicsLayerScope.() -> Unit)
                // The box content is aligned with Alignments.boxAlignment, and false is passed as
                // the policy's flag.
                val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.boxAlignment, false)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materializeModifier(layerModifier)
                val constructor = ComposeUiNode.Constructor
                // A reusable node is opened. While inserting, a new UI node is created; otherwise
                // the existing node in the slot is reused.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                RuntimeSupport.setNodeValue(ComposeUiNode.SetMeasurePolicy, measurePolicy, composer)
                RuntimeSupport.setNodeValue(ComposeUiNode.SetResolvedCompositionLocals, localMap, composer)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The composite key hash is written only on insert or when the remembered value
                // differs from the current hash, which avoids a redundant set on each
                // recomposition.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    NodeSupport.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                RuntimeSupport.setNodeValue(ComposeUiNode.SetModifier, materialized, composer)
                (fourth as ComposableLambda).invoke(third, composer, 0)
                // The node is closed only after the content has run, so anything the content emits
                // becomes a child of this box.
                composer.endNode()
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                // Mask 0xb also keeps bit 3: p2 = 2 gives 2 and skip is possible, but p2 = 10
                // gives 10 and this body always composes.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val entryState = third as EntryState
                val entry = first as Entry
                // The effect is keyed on entry, so it is restarted when a different entry arrives,
                // and it captures both the entry state and the entry.
                RuntimeSupport.keyedEffect(entry, EntryEffectLambda(18, entryState, entry), composer)
                val entryContent = fourth as EntryContent
                // The entry content is wrapped as a composable lambda under a fixed key, so the
                // same wrapper slot is reused across recompositions.
                val content = Lambdas.composableLambda(composer, -497631156, EntryContentLambda(1, entryContent, entry))
                // EntryHost receives the entry, the StateHolder from second and the wrapped
                // content.
                EntryHost.provide(entry, second as StateHolder, content, composer, 456)
                return Unit
            }
            2 -> {
                // Loading skeleton laid out with constraints
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                (first as MutableState<Unit>).value = Unit
                // The helper hash is read before reset; the check at the end compares against this
                // value to learn whether building the refs altered the helpers.
                val scope = second as ConstraintScope
                val previousHelpersHashCode = scope.helpersHashCode
                // Reset clears the scope's earlier state before this pass creates its refs again.
                scope.reset()
                composer.startReplaceGroup(439850)
                // All eleven refs are created before any child is emitted, so a constraint lambda
                // can capture a ref whose child comes later, as fourth does with thirdRef.
                val refScope = scope.createRefs().scope as ConstraintScope
                val firstRef = refScope.createRef()
                val secondRef = refScope.createRef()
                val thirdRef = refScope.createRef()
                val fourthRef = refScope.createRef()
                val fifthRef = refScope.createRef()
                val sixthRef = refScope.createRef()
                val seventhRef = refScope.createRef()
                val eighthRef = refScope.createRef()
                val ninthRef = refScope.createRef()
                val tenthRef = refScope.createRef()
                val eleventhRef = refScope.createRef()

                // Constraints that capture no ref are stored once on the first composition and
                // read back unchanged after that.
                composer.startReplaceGroup(415660394)
                var firstConstraints = composer.rememberedValue()
                if (firstConstraints === Composer.Empty) {
                    firstConstraints = SkeletonConstraints.firstRefConstraints
                    composer.updateRememberedValue(firstConstraints)
                }
                composer.endReplaceGroup()
                // First bar is a fixed 150 dp wide. Its padding comes after width and height, so
                // the gap is taken out of the fixed height rather than added to it.
                val firstModifier = ConstraintScope.constrainAs(Modifier, firstRef, firstConstraints as (Any?) -> Unit).width(150.dp)
                val firstBlock = Modifiers.clipShape(
                    firstModifier
                        .height(Units.toDp(DesignTokens.dimens().barHeight))
                        .padding(bottom = Units.toDp(DesignTokens.dimens().itemGap)),
                    RoundedCornerShape(Units.toDp(DesignTokens.dimens().radius)),
                )
                // One brush paints every skeleton block, so all of them share the same fill.
                val brush = fourth as Brush
                Placeholders.block(firstBlock.background(brush), null, composer, 0, 2)

                composer.startReplaceGroup(415673454)
                // This lambda captures firstRef, so it is rebuilt whenever composer.changed
                // reports a different firstRef and reused otherwise.
                val secondChanged = composer.changed(firstRef)
                var secondConstraints = composer.rememberedValue()
                if (secondChanged || secondConstraints === Composer.Empty) {
                    secondConstraints = RefConstraintLambda(firstRef, 5)
                    composer.updateRememberedValue(secondConstraints)
                }
                composer.endReplaceGroup()
                Placeholders.block(
                    Modifiers.clipShape(
                        ConstraintScope.constrainAs(Modifier, secondRef, secondConstraints as (Any?) -> Unit)
                            .width(Units.toDp(DesignTokens.dimens().barWidth))
                            .height(Units.toDp(DesignTokens.dimens().barHeight))
                            .padding(bottom = Units.toDp(DesignTokens.dimens().sectionGap)),
                        RoundedCornerShape(Units.toDp(DesignTokens.dimens().radius)),
                    ).background(brush),
                    null, composer, 0, 2,
                )

                composer.startReplaceGroup(415687438)
                // Fourth is emitted before third yet depends on thirdRef; this works only because
                // every ref already exists from the block above.
                val fourthChanged = composer.changed(thirdRef)
                var fourthConstraints = composer.rememberedValue()
                if (fourthChanged || fourthConstraints === Composer.Empty) {
                    fourthConstraints = RefConstraintLambda(thirdRef, 6)
                    composer.updateRememberedValue(fourthConstraints)
                }
                composer.endReplaceGroup()
                Placeholders.block(
                    Modifiers.clipShape(
                        ConstraintScope.constrainAs(Modifier, fourthRef, fourthConstraints as (Any?) -> Unit)
                            .width(Units.toDp(DesignTokens.dimens().shortBarWidth))
                            .height(Units.toDp(DesignTokens.dimens().barHeight)),
                        RoundedCornerShape(Units.toDp(DesignTokens.dimens().radius)),
                    ).background(brush),
                    null, composer, 0, 2,
                )

                // Third's constraints capture no ref, so like the first they are remembered once.
                composer.startReplaceGroup(415699366)
                var thirdConstraints = composer.rememberedValue()
                if (thirdConstraints === Composer.Empty) {
                    thirdConstraints = SkeletonConstraints.thirdRefConstraints
                    composer.updateRememberedValue(thirdConstraints)
                }
                composer.endReplaceGroup()
                Placeholders.block(
                    Modifiers.clipShape(
                        ConstraintScope.constrainAs(Modifier, thirdRef, thirdConstraints as (Any?) -> Unit)
                            .width(Units.toDp(DesignTokens.dimens().shortBarWidth))
                            .height(Units.toDp(DesignTokens.dimens().rowHeight))
                            .padding(bottom = Units.toDp(DesignTokens.dimens().itemGap)),
                        RoundedCornerShape(Units.toDp(DesignTokens.dimens().radius)),
                    ).background(brush),
                    null, composer, 0, 2,
                )

                composer.startReplaceGroup(415713048)
                // Fifth is tied to secondRef and rebuilt only when that ref changes.
                val fifthChanged = composer.changed(secondRef)
                var fifthConstraints = composer.rememberedValue()
                if (fifthChanged || fifthConstraints === Composer.Empty) {
                    fifthConstraints = RefConstraintLambda(secondRef, 7)
                    composer.updateRememberedValue(fifthConstraints)
                }
                composer.endReplaceGroup()
                Placeholders.block(
                    Modifiers.clipShape(
                        ConstraintScope.constrainAs(Modifier, fifthRef, fifthConstraints as (Any?) -> Unit)
                            .width(Units.toDp(DesignTokens.dimens().barWidth))
                            .height(Units.toDp(DesignTokens.dimens().rowHeight))
                            .padding(top = Units.toDp(DesignTokens.dimens().itemGap)),
                        RoundedCornerShape(Units.toDp(DesignTokens.dimens().radius)),
                    ).background(brush),
                    PlaceholderParams(0, 0), composer, 64, 0,
                )

                // The chain lists sixthRef before fifthRef and is built before sixth's
                // constraints, so the chain exists when the seventh block keys on it.
                val chain = ConstraintChains.createChain(scope, arrayOf<LayoutRef>(sixthRef, fifthRef))
                composer.startReplaceGroup(415734516)
                // Sixth captures fifthRef; the chain above already links the two.
                val sixthChanged = composer.changed(fifthRef)
                var sixthConstraints = composer.rememberedValue()
                if (sixthChanged || sixthConstraints === Composer.Empty) {
                    sixthConstraints = RefConstraintLambda(fifthRef, 8)
                    composer.updateRememberedValue(sixthConstraints)
                }
                composer.endReplaceGroup()
                // Here the top padding precedes width and height, so it adds space above the
                // fixed-size bar instead of shrinking it.
                Placeholders.block(
                    Modifiers.clipShape(
                        ConstraintScope.constrainAs(Modifier, sixthRef, sixthConstraints as (Any?) -> Unit)
                            .padding(top = Units.toDp(DesignTokens.dimens().radius))
                            .width(Units.toDp(DesignTokens.dimens().barWidth))
                            .height(Units.toDp(DesignTokens.dimens().rowHeight)),
                        RoundedCornerShape(Units.toDp(DesignTokens.dimens().radius)),
                    ).background(brush),
                    PlaceholderParams(0, 0), composer, 64, 0,
                )

                composer.startReplaceGroup(415752821)
                // Seventh is keyed on the chain object rather than on a single ref.
                val seventhChanged = composer.changed(chain)
                var seventhConstraints = composer.rememberedValue()
                if (seventhChanged || seventhConstraints === Composer.Empty) {
                    seventhConstraints = ChainConstraintLambda(chain, 1)
                    composer.updateRememberedValue(seventhConstraints)
                }
                composer.endReplaceGroup()
                // Seventh spans the full offered width, with vertical padding placed before its
                // fixed height.
                Placeholders.block(
                    Modifiers.clipShape(
                        ConstraintScope.constrainAs(Modifier, seventhRef, seventhConstraints as (Any?) -> Unit)
                            .padding(
                                top = Units.toDp(DesignTokens.dimens().smallBarHeight),
                                bottom = Units.toDp(DesignTokens.dimens().barHeight),
                            )
                            .height(Units.toDp(DesignTokens.dimens().blockHeight))
                            .fillMaxWidth(1.0f),
                        RoundedCornerShape(Units.toDp(DesignTokens.dimens().radius)),
                    ).background(brush),
                    null, composer, 0, 2,
                )

                composer.startReplaceGroup(415768526)
                // Eighth is a square of avatarSize on each side, constrained against seventhRef.
                val eighthChanged = composer.changed(seventhRef)
                var eighthConstraints = composer.rememberedValue()
                if (eighthChanged || eighthConstraints === Composer.Empty) {
                    eighthConstraints = RefConstraintLambda(seventhRef, 9)
                    composer.updateRememberedValue(eighthConstraints)
                }
                composer.endReplaceGroup()
                Placeholders.block(
                    Modifiers.clipShape(
                        ConstraintScope.constrainAs(Modifier, eighthRef, eighthConstraints as (Any?) -> Unit)
                            .width(Units.toDp(DesignTokens.dimens().avatarSize))
                            .height(Units.toDp(DesignTokens.dimens().avatarSize))
                            .padding(end = Units.toDp(DesignTokens.dimens().rowHeight)),
                        RoundedCornerShape(Units.toDp(DesignTokens.dimens().radius)),
                    ).background(brush),
                    null, composer, 0, 2,
                )

                composer.startReplaceGroup(415782455)
                // Non-short-circuit or runs both changed calls every time; each call uses its own
                // remembered slot, so skipping one would shift the slots that follow.
                val ninthChanged = composer.changed(seventhRef) or composer.changed(eighthRef)
                var ninthConstraints = composer.rememberedValue()
                if (ninthChanged || ninthConstraints === Composer.Empty) {
                    ninthConstraints = PairConstraintLambda(seventhRef, eighthRef, 5)
                    composer.updateRememberedValue(ninthConstraints)
                }
                composer.endReplaceGroup()
                // The end padding comes from SpacingDefaults rather than from the design tokens
                // used for the other sizes.
                Placeholders.block(
                    Modifiers.clipShape(
                        ConstraintScope.constrainAs(Modifier, ninthRef, ninthConstraints as (Any?) -> Unit)
                            .width(Units.toDp(DesignTokens.dimens().barWidth))
                            .height(Units.toDp(DesignTokens.dimens().smallBarHeight))
                            .padding(
                                end = SpacingDefaults.endPadding(),
                                bottom = Units.toDp(DesignTokens.dimens().radius),
                            ),
                        RoundedCornerShape(Units.toDp(DesignTokens.dimens().radius)),
                    ).background(brush),
                    null, composer, 0, 2,
                )

                composer.startReplaceGroup(415798062)
                // Tenth captures ninthRef and eighthRef and is rebuilt when either of them
                // changes.
                val tenthChanged = composer.changed(ninthRef) or composer.changed(eighthRef)
                var tenthConstraints = composer.rememberedValue()
                if (tenthChanged || tenthConstraints === Composer.Empty) {
                    tenthConstraints = PairConstraintLambda(ninthRef, eighthRef, 3)
                    composer.updateRememberedValue(tenthConstraints)
                }
                composer.endReplaceGroup()
                Placeholders.block(
                    Modifiers.clipShape(
                        ConstraintScope.constrainAs(Modifier, tenthRef, tenthConstraints as (Any?) -> Unit)
                            .width(Units.toDp(DesignTokens.dimens().barWidth))
                            .height(Units.toDp(DesignTokens.dimens().smallBarHeight))
                            .padding(bottom = Units.toDp(DesignTokens.dimens().radius)),
                        RoundedCornerShape(Units.toDp(DesignTokens.dimens().radius)),
                    ).background(brush),
                    null, composer, 0, 2,
                )

                composer.startReplaceGroup(415815072)
                val eleventhChanged = composer.changed(tenthRef) or composer.changed(eighthRef)
                var eleventhConstraints = composer.rememberedValue()
                if (eleventhChanged || eleventhConstraints === Composer.Empty) {
                    eleventhConstraints = PairConstraintLambda(tenthRef, eighthRef, 4)
                    composer.updateRememberedValue(eleventhConstraints)
                }
                composer.endReplaceGroup()
                // The last bar uses a fixed 100 dp width, against the token width of the two bars
                // above it.
                Placeholders.block(
                    Modifiers.clipShape(
                        ConstraintScope.constrainAs(Modifier, eleventhRef, eleventhConstraints as (Any?) -> Unit)
                            .width(100.dp)
                            .height(Units.toDp(DesignTokens.dimens().smallBarHeight))
                            .padding(bottom = Units.toDp(DesignTokens.dimens().radius)),
                        RoundedCornerShape(Units.toDp(DesignTokens.dimens().radius)),
                    ).background(brush),
                    null, composer, 0, 2,
                )
                // This closes the group opened before the refs were created, balancing the start
                // with its end.
                composer.endReplaceGroup()
                // Only when building the refs altered the helper hash is third, a no-argument
                // function, handed to RuntimeSupport.sideEffect.
                if (scope.helpersHashCode != previousHelpersHashCode) {
                    RuntimeSupport.sideEffect(third as () -> Unit, composer)
                }
                return Unit
            }
            3 -> {
                // Seller chat list item laid out with constraints
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                (first as MutableState<Unit>).value = Unit
                val scope = second as ConstraintScope
                val previousHelpersHashCode = scope.helpersHashCode
                // The same scope protocol as the skeleton case: keep the old helper hash, reset,
                // build refs, then compare the hash at the end.
                scope.reset()
                composer.startReplaceGroup(-1892032354)
                val refScope = scope.createRefs().scope as ConstraintScope
                val iconRef = refScope.createRef()
                val nameRef = refScope.createRef()
                val contentRef = refScope.createRef()
                val dateRef = refScope.createRef()
                val badgeRef = refScope.createRef()
                // Padding is applied first and constrainAs is appended to it, so the icon's end
                // gap belongs to its constrained box.
                val iconModifier = Modifier.padding(end = Units.toDp(DesignTokens.dimens().radius))
                composer.startReplaceGroup(-1307954669)
                // Icon and date constraints come from fixed ChatItemConstraints values and are
                // remembered once.
                var iconConstraints = composer.rememberedValue()
                if (iconConstraints === Composer.Empty) {
                    iconConstraints = ChatItemConstraints.iconConstraints
                    composer.updateRememberedValue(iconConstraints)
                }
                composer.endReplaceGroup()
                val iconBlock = ConstraintScope.constrainAs(iconModifier, iconRef, iconConstraints as (Any?) -> Unit)
                val model = fourth as CylaRiaListUiModel
                // The icon is drawn from the model's image source with a flags value of 0.
                ChatItemViews.icon(model.iconImageSrc, 0, iconBlock, composer)

                composer.startReplaceGroup(-1307947735)
                var dateConstraints = composer.rememberedValue()
                if (dateConstraints === Composer.Empty) {
                    dateConstraints = ChatItemConstraints.dateConstraints
                    composer.updateRememberedValue(dateConstraints)
                }
                composer.endReplaceGroup()
                ChatItemViews.date(
                    0,
                    ConstraintScope.constrainAs(Modifier, dateRef, dateConstraints as (Any?) -> Unit),
                    model.messageDateText,
                    composer,
                )

                composer.startReplaceGroup(-1307940706)
                // The name sits between icon and date, so its lambda captures both refs and is
                // rebuilt if either changes.
                val nameChanged = composer.changed(iconRef) or composer.changed(dateRef)
                var nameConstraints = composer.rememberedValue()
                if (nameChanged || nameConstraints === Composer.Empty) {
                    nameConstraints = PairConstraintLambda(iconRef, dateRef, 6)
                    composer.updateRememberedValue(nameConstraints)
                }
                composer.endReplaceGroup()
                ChatItemViews.customerName(
                    0,
                    ConstraintScope.constrainAs(Modifier, nameRef, nameConstraints as (Any?) -> Unit),
                    model.customerName,
                    composer,
                )

                val contentModifier = Modifier.padding(top = Units.toDp(DesignTokens.dimens().itemGap))
                composer.startReplaceGroup(-1307928813)
                // All five changed calls always run. changedInstance compares the model by
                // identity, so a new model object rebuilds the constraints even when its content
                // is equal.
                val contentChanged = composer.changed(nameRef) or composer.changed(iconRef) or
                    composer.changedInstance(model) or composer.changed(badgeRef) or composer.changed(dateRef)
                var contentConstraints = composer.rememberedValue()
                if (contentChanged || contentConstraints === Composer.Empty) {
                    // The content constraints receive badgeRef whether or not the badge below is
                    // emitted.
                    contentConstraints = ContentConstraintLambda(nameRef, iconRef, model, badgeRef, dateRef)
                    composer.updateRememberedValue(contentConstraints)
                }
                composer.endReplaceGroup()
                // Message text, read mark flags, label and read state all come from the same model
                // instance.
                ChatItemViews.messageContent(
                    ConstraintScope.constrainAs(contentModifier, contentRef, contentConstraints as (Any?) -> Unit),
                    model.messageContent,
                    model.shouldShowReadMark,
                    model.isReadByCustomer,
                    model.label,
                    model.isRead,
                    composer,
                    0,
                )

                // The wrapping group gives the optional badge a fixed place, so showing or hiding
                // it keeps the slots that follow aligned.
                composer.startReplaceGroup(-1307908358)
                // An empty unreadCountContent emits no badge; e.g. "" skips the block while a
                // non-empty count shows it.
                if (model.unreadCountContent.length > 0) {
                    val badgePadding = ChatDimens.badgePadding
                    // Start and top padding share the same badgePadding value.
                    val badgeModifier = Modifier.padding(start = badgePadding, top = badgePadding)
                    composer.startReplaceGroup(-1307897680)
                    val badgeChanged = composer.changed(contentRef)
                    var badgeConstraints = composer.rememberedValue()
                    if (badgeChanged || badgeConstraints === Composer.Empty) {
                        // The badge is tied to contentRef and rebuilt when that ref changes.
                        badgeConstraints = RefConstraintLambda(contentRef, 11)
                        composer.updateRememberedValue(badgeConstraints)
                    }
                    composer.endReplaceGroup()
                    ChatItemViews.unreadBadge(
                        0,
                        ConstraintScope.constrainAs(badgeModifier, badgeRef, badgeConstraints as (Any?) -> Unit),
                        model.unreadCountContent,
                        composer,
                    )
                }
                // This first end closes the badge group; the next closes the group opened before
                // the refs were created.
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                // Same rule as the skeleton: third runs as a side effect only if the helper hash
                // differs from its value before reset.
                if (scope.helpersHashCode != previousHelpersHashCode) {
                    RuntimeSupport.sideEffect(third as () -> Unit, composer)
                }
                return Unit
            }
            else -> {
                // Provides the style values to the wrapped content
                val composer = p1 as Composer
                // Any caseId other than 0 to 3 lands here, with the same two-bit skip check as
                // cases 0, 2 and 3.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // first must be a StyleValues; it becomes the value of localStyleValues for
                // everything composed inside.
                val providedValue = StyleLocals.localStyleValues provides (first as StyleValues)
                val content = fourth as ComposableLambda
                val style = third as StyleSpec
                val modifier = second as Modifier
                // The content lambda is remembered under a fixed key, so the modifier, style and
                // content captured on the first composition are reused under the provided style
                // values.
                RuntimeSupport.provide(
                    providedValue,
                    Lambdas.rememberLambda(935424596, StyledContentLambda(modifier, style, content), composer),
                    composer,
                    56,
                )
                return Unit
            }
        }
    }
}
