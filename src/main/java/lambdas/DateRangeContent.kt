@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package lambdas

import clicks.ClickModifiers
import app.device.AppUtils
import dateactions.DateOptionAction
import designsystem.DesignSystemUtils
import designsystem.TextFieldConfig
import app.order.search.DateRangeViewModel
import inputs.TextFields
import layout.ColumnPolicies
import layout.RowPolicies
import layout.RowScopeImpl
import layout.Spacers
import material.Icons
import misc.StringResources
import node.NodeSetters
import numbers.NumberUtils
import androidx.compose.runtime.Composer
import shared.SharedComponents
import strings.Strings
import testing.TestTags
import dls.Dls as DesignSystem
import app.async.DesignTokens
import androidx.compose.ui.Alignment
import profile.EmptyModifier
import core.DlsValues as Dimens
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background

class DateRangeContent(
    val viewModel: DateRangeViewModel?,
    val classId: Int
) : (Composer, Int) -> Unit {
    /**
     * classId 0 draws the start/end date row, 1 draws the two date range options, and anything
     * else draws the whole sheet.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        val viewModel = this.viewModel
        when (classId) {
            0 -> {
                // A value of 2 in the low two bits means no parameter changed, so the group can be
                // skipped when the composer allows it.
                if ((changed and 3) == 2) {
                    val skipping = composer as androidx.compose.runtime.Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val modifier = EmptyModifier.INSTANCE
                val rowModifier = modifier.fillMaxWidth(1.0f)
                val verticalAlignment = Alignment.CenterVertically
                val rowPolicy = RowPolicies.rowPolicy(Arrangement.Start, verticalAlignment, composer, 48)
                val impl = composer as androidx.compose.runtime.Composer
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap
                val materialized = composer.materialize(rowModifier)
                val nodeConstructor = NodeSetters.nodeConstructor
                // On first composition a new layout node is created; on recomposition the existing
                // one is reused, and the setters below only apply what differs.
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(nodeConstructor)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(composer).set(rowPolicy, NodeSetters.setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(locals, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                // The key hash is written only on insert or when it differs from the stored value,
                // which avoids needless node updates.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    DesignSystemUtils.applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, NodeSetters.setModifier)
                val rowScope = RowScopeImpl.INSTANCE
                val startModifier = rowScope.weight(TestTags.testTag(modifier, "btf_start_date"), 1.0f, true)
                // The row dereferences the view model without a null check, so classId 0 needs a
                // non-null view model.
                val startDateText = viewModel!!.startDateText.value as String
                TextFields.textField(
                    startModifier, null,
                    TextFieldConfig(
                        null, null, startDateText, null, false, false, true, 0, null, 1, 0, null, false, false,
                        false, 4181755
                    ), 0, null, null, null, 0, null, null, null, null, null, null, null, null, composer,
                    512, 0, 65530
                )
                val iconArea = rowScope.weight(modifier, 0.3f, true)
                val iconModifier = iconArea.padding(horizontal = Dimens.toDp(DesignSystem.sizes().iconPadding()))
                val painter = SharedComponents.loadPainter(2131232542, composer, 0)
                Icons.icon(
                    painter,
                    null,
                    iconModifier,
                    Dimens.toColor(DesignSystem.dlsAttribute.palette().icon().secondary().color()),
                    composer,
                    48,
                    0
                )
                val endModifier = rowScope.weight(TestTags.testTag(modifier, "btf_end_date"), 1.0f, true)
                val endDateText = viewModel.endDateText.value as String
                TextFields.textField(
                    endModifier, null,
                    TextFieldConfig(
                        null, null, endDateText, null, false, false, true, 0, null, 1, 0, null, false, false,
                        false, 4181755
                    ), 0, null, null, null, 0, null, null, null, null, null, null, null, null, composer,
                    512, 0, 65530
                )
                // Closes the node opened by startNode; the start and end must stay paired or the
                // slot table gets corrupted.
                impl.endNode()
            }

            1 -> {
                if ((changed and 3) == 2) {
                    val skipping = composer as androidx.compose.runtime.Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val modifier = EmptyModifier.INSTANCE
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val impl = composer as androidx.compose.runtime.Composer
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap
                val materialized = composer.materialize(modifier)
                val nodeConstructor = NodeSetters.nodeConstructor
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(nodeConstructor)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(composer).set(columnPolicy, NodeSetters.setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(locals, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    DesignSystemUtils.applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, NodeSetters.setModifier)
                val startPadding = DesignSystemUtils.horizontalSpacing()
                val endPadding = DesignSystemUtils.horizontalSpacing()
                val firstOptionModifier = modifier.padding(start = startPadding, top = Dimens.toDp(DesignSystem.spacing().large()), end = endPadding)
                // The fixed group key keeps this remembered click action in its own slot, separate
                // from the second option's slot.
                impl.startReplaceGroup(-557406914)
                val firstChanged = impl.changed(viewModel)
                var firstAction = impl.rememberedValue()
                val empty = Composer.Empty
                // A new action is built only when the view model instance changes or nothing is
                // remembered yet, so the click lambda stays stable between recompositions.
                if (firstChanged || firstAction === empty) {
                    firstAction = DateOptionAction(viewModel, 3)
                    impl.updateRememberedValue(firstAction)
                }
                val onFirstOptionClick = firstAction as () -> Unit
                impl.endReplaceGroup()
                val firstOptionClickable = ClickModifiers.onClick(firstOptionModifier, onFirstOptionClick)
                val firstTitle = StringResources.getString(composer, 2131954109)
                // A null view model or a missing millis value is shown as 0, the epoch.
                val minDate = NumberUtils.orZero(viewModel?.minDateMillis)
                val selectedDate = NumberUtils.orZero(viewModel?.selectedDateMillis)
                // An empty language gives Locale(""), the root locale, for the month names.
                val createdLocale = viewModel?.selectedLanguage ?: ""
                val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale(createdLocale))
                // the range starts at the earlier of the two dates and ends today
                val startDate = if (minDate > selectedDate) selectedDate else minDate
                val endDate = Calendar.getInstance()
                AppUtils.dateRangeOption(
                    firstOptionClickable,
                    firstTitle,
                    Strings.concat(dateFormat.format(startDate), " - ", dateFormat.format(endDate.time)),
                    viewModel != null && viewModel.selectedOption.intValue() == 0,
                    composer,
                    0
                )
                Spacers.spacer(
                    modifier.height(Dimens.toDp(DesignSystem.spacing().small())),
                    composer
                )
                val dividerModifier = ((modifier.height(Dimens.toDp(DesignSystem.spacing().hairline()))).fillMaxWidth(1.0f)).padding(horizontal = Dimens.toDp(DesignSystem.spacing().medium()))
                Spacers.spacer(
                    dividerModifier.background(DesignTokens.dividerColor(DesignSystem.dlsAttribute), RectangleShape),
                    composer
                )
                Spacers.spacer(
                    modifier.height(Dimens.toDp(DesignSystem.spacing().small())),
                    composer
                )
                val secondOptionModifier = modifier.padding(horizontal = Dimens.toDp(DesignSystem.spacing().large()))
                // Uses a different group key than the first option, so the two remembered actions
                // never share a slot.
                impl.startReplaceGroup(-557368824)
                val secondChanged = impl.changed(viewModel)
                var secondAction = impl.rememberedValue()
                if (secondChanged || secondAction === empty) {
                    secondAction = DateOptionAction(viewModel, 4)
                    impl.updateRememberedValue(secondAction)
                }
                val onSecondOptionClick = secondAction as () -> Unit
                impl.endReplaceGroup()
                val secondOptionClickable = ClickModifiers.onClick(secondOptionModifier, onSecondOptionClick)
                val secondTitle = StringResources.getString(composer, 2131953586)
                val rangeStart = NumberUtils.orZero(viewModel?.rangeStartMillis)
                // The second range also ends at selectedDateMillis, not at today like the first
                // option.
                val rangeEnd = NumberUtils.orZero(viewModel?.selectedDateMillis)
                val secondLocale = viewModel?.selectedLanguage ?: ""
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
                    modifier.height(Dimens.toDp(DesignSystem.spacing().small())),
                    composer
                )
                // Closes the column node opened at startNode above.
                impl.endNode()
            }

            else -> {
                if ((changed and 3) == 2) {
                    val skipping = composer as androidx.compose.runtime.Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                AppUtils.dateRangeSheet(viewModel, composer, 0)
            }
        }
    }
}
