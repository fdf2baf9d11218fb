/*
 * Renders one of three date-range views from a shared `DateRangeViewModel`, chosen by `classId`.
 * The views are a row of start and end date fields around an icon, a column of two selectable
 * range options split by a divider, or the whole sheet through `AppUtils.dateRangeSheet`. Each
 * branch first returns early when the composer is skipping. Branches 0 and 1 emit their layout
 * node by hand: `startNode`, create or reuse the node, then set the measure policy, locals, key
 * hash and modifier, then add the children, and finally call `endGroup(true)`. The option click
 * handlers are `DateOptionAction` objects remembered per view model, and each option is
 * highlighted by comparing `selectedOption` with 0 or 1.
 */
package lambdas

import clicks.ClickModifiers
import app.device.AppUtils
import dateactions.DateOptionAction
import designsystem.DesignSystemUtils
import designsystem.TextFieldConfig
import app.order.search.DateRangeViewModel
import graphics.Shapes
import inputs.TextFields
import layout.Arrangements
import layout.ColumnPolicies
import layout.RowPolicies
import layout.RowScopeImpl
import layout.Spacers
import material.Icons
import misc.StringResources
import node.NodeSetters
import numbers.NumberUtils
import androidx.compose.runtime.Composer
import runtime.ComposerConstants
import runtime.ComposerImpl
import runtime.ComposerUtils
import shared.SharedComponents
import strings.Strings
import testing.TestTags
import theme.DesignSystem
import app.async.DesignTokens
import profile.Alignments
import profile.EmptyModifier
import profile.ModifierFactory
import units.Dimens
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * `viewModel` may be null. Branch 0 requires it to be non-null because it uses `!!`. Branch 1
 * falls back to zero millis and an empty locale tag, and the `else` branch passes it on unchanged.
 */
class DateRangeContent(
    val viewModel: DateRangeViewModel?,
    val classId: Int
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changed: Int) {
        val viewModel = this.viewModel
        when (classId) {
            0 -> {
                // Skipping is considered only when the low two bits of `changed` equal 2, e.g.
                // changed = 2 or 6. With changed = 0 or 3 the branch always composes.
                if ((changed and 3) == 2) {
                    val skipping = composer as ComposerImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val modifier = EmptyModifier.INSTANCE
                val rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                val verticalAlignment = Alignments.centerVertically
                // The row lays out its children from the start and centers them vertically.
                val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, verticalAlignment, composer, 48)
                val impl = composer as ComposerImpl
                // The key hash, locals and materialized modifier are read before `startNode` and
                // are pushed into the node after it is created or reused.
                val keyHash = impl.compositeKeyHash
                val locals = impl.currentLocals()
                val materialized = ModifierFactory.materialize(rowModifier, composer)
                val nodeConstructor = NodeSetters.nodeConstructor
                impl.startNode()
                // A new node is created only while inserting. On recomposition the existing node
                // is reused, and the setters below only update it.
                if (impl.isInserting) {
                    impl.createNode(nodeConstructor)
                } else {
                    impl.useNode()
                }
                ComposerUtils.updateNode(NodeSetters.setMeasurePolicy, rowPolicy, composer)
                ComposerUtils.updateNode(NodeSetters.setLocals, locals, composer)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                // The key hash is applied on insertion, or later only when the remembered value
                // differs from the current hash. This avoids setting it again on every
                // recomposition.
                if (impl.isInserting || impl.rememberedValue() != keyHash) {
                    DesignSystemUtils.applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposerUtils.updateNode(NodeSetters.setModifier, materialized, composer)
                val rowScope = RowScopeImpl.INSTANCE
                // The start field takes weight 1 with fill set, and it is tagged `btf_start_date`
                // so tests can find it.
                val startModifier = rowScope.weight(TestTags.testTag(modifier, "btf_start_date"), 1.0f, true)
                // A null view model throws here. The state value must also be a `String`, or the
                // cast throws.
                val startDateText = viewModel!!.startDateText.value as String
                TextFields.textField(
                    startModifier, null,
                    TextFieldConfig(
                        null, null, startDateText, null, false, false, true, 0, null, 1, 0, null, false, false,
                        false, 4181755
                    ), 0, null, null, null, 0, null, null, null, null, null, null, null, null, composer,
                    512, 0, 65530
                )
                // The weights total 2.3, so each field gets about 43.5% of the row width and the
                // icon area about 13%.
                val iconArea = rowScope.weight(modifier, 0.3f, true)
                val iconModifier = androidx.compose.foundation.layout.a_2.n(
                    iconArea,
                    Dimens.toDp(DesignSystem.sizes().iconPadding()),
                    0.0f,
                    2
                )
                val painter = SharedComponents.loadPainter(2131232542, composer, 0)
                // The icon has no content description and uses the secondary icon color from the
                // design system palette.
                Icons.icon(
                    painter,
                    null,
                    iconModifier,
                    Dimens.toColor(DesignSystem.dlsAttribute.palette().icon().secondary().color()),
                    composer,
                    48,
                    0
                )
                // Same weight as the start field, so both date fields are always equal in width.
                // It is tagged `btf_end_date`.
                val endModifier = rowScope.weight(TestTags.testTag(modifier, "btf_end_date"), 1.0f, true)
                // No `!!` is needed because the earlier `!!` smart-casts the local `viewModel` to
                // non-null.
                val endDateText = viewModel.endDateText.value as String
                TextFields.textField(
                    endModifier, null,
                    TextFieldConfig(
                        null, null, endDateText, null, false, false, true, 0, null, 1, 0, null, false, false,
                        false, 4181755
                    ), 0, null, null, null, 0, null, null, null, null, null, null, null, null, composer,
                    512, 0, 65530
                )
                // Pairs with the `startNode` above for the row, after the three children.
                impl.endGroup(true)
            }

            1 -> {
                if ((changed and 3) == 2) {
                    val skipping = composer as ComposerImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val modifier = EmptyModifier.INSTANCE
                // The column places its children from the top and aligns them to the start.
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
                val impl = composer as ComposerImpl
                val keyHash = impl.compositeKeyHash
                val locals = impl.currentLocals()
                val materialized = ModifierFactory.materialize(modifier, composer)
                val nodeConstructor = NodeSetters.nodeConstructor
                impl.startNode()
                if (impl.isInserting) {
                    impl.createNode(nodeConstructor)
                } else {
                    impl.useNode()
                }
                ComposerUtils.updateNode(NodeSetters.setMeasurePolicy, columnPolicy, composer)
                ComposerUtils.updateNode(NodeSetters.setLocals, locals, composer)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (impl.isInserting || impl.rememberedValue() != keyHash) {
                    DesignSystemUtils.applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposerUtils.updateNode(NodeSetters.setModifier, materialized, composer)
                val startPadding = DesignSystemUtils.horizontalSpacing()
                val endPadding = DesignSystemUtils.horizontalSpacing()
                // The first option is padded with the horizontal spacing on both sides and the
                // large spacing value on top.
                val firstOptionModifier = androidx.compose.foundation.layout.a_2.p(
                    modifier,
                    startPadding,
                    Dimens.toDp(DesignSystem.spacing().large()),
                    endPadding,
                    0.0f,
                    8
                )
                // The remember slot sits in its own keyed group. The action is rebuilt only when
                // `viewModel` changed or nothing has been remembered yet, so the same click lambda
                // survives recomposition.
                impl.startGroup(-557406914)
                val firstChanged = impl.changed(viewModel)
                var firstAction = impl.rememberedValue()
                val empty = ComposerConstants.EMPTY
                if (firstChanged || firstAction === empty) {
                    // Built with 3 for this option. The second option builds the same class with
                    // 4.
                    firstAction = DateOptionAction(viewModel, 3)
                    impl.updateRememberedValue(firstAction)
                }
                val onFirstOptionClick = firstAction as () -> Unit
                impl.endGroup(false)
                val firstOptionClickable = ClickModifiers.onClick(firstOptionModifier, onFirstOptionClick)
                val firstTitle = StringResources.getString(composer, 2131954109)
                // `orZero` turns a missing view model or a null value into 0 ms.
                val minDate = NumberUtils.orZero(viewModel?.minDateMillis)
                val selectedDate = NumberUtils.orZero(viewModel?.selectedDateMillis)
                val createdLocale = viewModel?.selectedLanguage ?: ""
                // The formatter is rebuilt on every composition and prints day, abbreviated month
                // and a four-digit year in the view model's language. An empty tag is used when
                // the view model is null.
                val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale(createdLocale))
                // the range starts at the earlier of the two dates and ends today
                val startDate = if (minDate > selectedDate) selectedDate else minDate
                // `Calendar.getInstance` gives the current moment in the default time zone, and
                // `endDate.time` turns it into a `Date` for formatting.
                val endDate = Calendar.getInstance()
                // `DateFormat.format` accepts a `Number` as epoch millis, so both the `Long` start
                // and the `Date` end format here. This option shows as selected only when
                // `selectedOption` is 0, and never when `viewModel` is null.
                AppUtils.dateRangeOption(
                    firstOptionClickable,
                    firstTitle,
                    Strings.concat(dateFormat.format(startDate), " - ", dateFormat.format(endDate.time)),
                    viewModel != null && viewModel.selectedOption.intValue() == 0,
                    composer,
                    0
                )
                Spacers.spacer(
                    androidx.compose.foundation.layout.c_2.e(modifier, Dimens.toDp(DesignSystem.spacing().small())),
                    composer
                )
                // The divider modifier is built from the hairline and medium spacing values.
                val dividerModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.c_2.c(
                        androidx.compose.foundation.layout.c_2.e(
                            modifier,
                            Dimens.toDp(DesignSystem.spacing().hairline())
                        ), 1.0f
                    ),
                    Dimens.toDp(DesignSystem.spacing().medium()),
                    0.0f,
                    2
                )
                // The divider is a `Spacer` drawn in the design-system divider color with a
                // rectangle shape, placed between two small-spacing spacers.
                Spacers.spacer(
                    androidx.compose.foundation.a_2.b(
                        dividerModifier,
                        DesignTokens.dividerColor(DesignSystem.dlsAttribute),
                        Shapes.rectangle
                    ),
                    composer
                )
                Spacers.spacer(
                    androidx.compose.foundation.layout.c_2.e(modifier, Dimens.toDp(DesignSystem.spacing().small())),
                    composer
                )
                val secondOptionModifier = androidx.compose.foundation.layout.a_2.n(
                    modifier,
                    Dimens.toDp(DesignSystem.spacing().large()),
                    0.0f,
                    2
                )
                // Mirrors the first remember group with its own key, so the two options keep
                // separate remembered actions.
                impl.startGroup(-557368824)
                val secondChanged = impl.changed(viewModel)
                var secondAction = impl.rememberedValue()
                if (secondChanged || secondAction === empty) {
                    secondAction = DateOptionAction(viewModel, 4)
                    impl.updateRememberedValue(secondAction)
                }
                val onSecondOptionClick = secondAction as () -> Unit
                impl.endGroup(false)
                val secondOptionClickable = ClickModifiers.onClick(secondOptionModifier, onSecondOptionClick)
                val secondTitle = StringResources.getString(composer, 2131953586)
                // This range runs from `rangeStartMillis` to `selectedDateMillis`, unlike the
                // first option, which ends at the current time. A null view model formats both
                // ends from 0 ms.
                val rangeStart = NumberUtils.orZero(viewModel?.rangeStartMillis)
                val rangeEnd = NumberUtils.orZero(viewModel?.selectedDateMillis)
                val secondLocale = viewModel?.selectedLanguage ?: ""
                // The formatter is typed as `Format` because only `format(Object)` is used, and
                // that method takes the `Long` values directly.
                val secondFormat: Format = SimpleDateFormat("dd MMM yyyy", Locale(secondLocale))
                AppUtils.dateRangeOption(
                    secondOptionClickable,
                    secondTitle,
                    Strings.concat(secondFormat.format(rangeStart), " - ", secondFormat.format(rangeEnd)),
                    viewModel != null && viewModel.selectedOption.intValue() == 1,
                    composer,
                    0
                )
                Spacers.spacer(
                    androidx.compose.foundation.layout.c_2.e(modifier, Dimens.toDp(DesignSystem.spacing().small())),
                    composer
                )
                // Pairs with the column's `startNode` after all option and spacer children have
                // been emitted.
                impl.endGroup(true)
            }

            else -> {
                if ((changed and 3) == 2) {
                    val skipping = composer as ComposerImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                // Every `classId` other than 0 and 1 lands here and renders the whole sheet,
                // passing the possibly null view model on unchanged.
                AppUtils.dateRangeSheet(viewModel, composer, 0)
            }
        }
    }
}
