/*
 * Restarts any one of many composables from a recompose scope. The caller stores up to three
 * untyped arguments in owner, content and extra, plus a variant number, and invoke casts them back
 * to the types that variant's target expects. A variant paired with arguments of other types fails
 * with ClassCastException on restart. Every branch passes the stored changed value with bit 1 set
 * through updateChangedFlags, which forces the target to recompose. OrderStatusBadge.StatusBadge
 * registers itself with variant 0.
 */
package app.orderui

import android.support.v4.media.session.b_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.fragment.app.h0_2
import app.callback.SelectionCallback
import app.dashboard.infosheet.DashboardNativeContentBottomSheetFragment
import app.deleteaccount.DeleteAccountViewState
import app.deleteaccount.DeleteReasonList
import app.device.AppUtils
import app.directreturn.filter.ReturnFilterComposables
import app.order.cnc.AlteZaActions
import app.order.cnc.AlteZaComposables
import app.order.cnc.PickupDetail
import app.store.StoreFragment
import app.store.StoreInfo
import app.store.StoreSettings
import app.store.StoreUiState
import app.ui.cards.CardComposables
import app.ui.chips.ChipComposables
import app.ui.common.CommonComposables
import app.ui.common.MenuState
import app.ui.compose.CardState
import app.ui.compose.MessageState
import app.ui.compose.PanelState
import app.ui.compose.ScreenState
import app.ui.compose.SectionState
import app.ui.dialog.DialogComposables
import app.ui.dialog.DialogContent
import app.ui.dialog.DialogHeader
import app.ui.entry.EntryState
import app.ui.entry.EntryStyle
import app.ui.forms.FormComposables
import app.ui.forms.PickerConfig
import app.ui.icon.IconSpec
import app.ui.info.InfoComposables
import app.ui.layout.LayoutComposables
import app.ui.lists.HeaderComposables
import app.ui.lists.ScrollListComposables
import app.ui.lists.ScrollPosition
import app.ui.nav.NavigationHost
import app.ui.screens.FormActions
import app.ui.screens.FormState
import app.ui.screens.FormValidator
import app.ui.screens.ScreenComposables
import app.ui.selection.ItemSelectionSheet
import com.midarix.blibli.mta.base.model.AlteZaDetailUiModel
import com.midarix.blibli.mta.deleteaccount.DeleteAccountActivity
import com.midarix.blibli.mta.directreturn.view.filter.model.ReturnFilterDialogContentModelV2
import com.midarix.blibli.mta.lib.blue3.compose.onboarding.model.TooltipHolder
import com.midarix.blibli.mta.order.model.dto.OrderExternalItemUiModel
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardBottomSheetContentModel
import com.midarix.blibli.mta.shared.product.model.ProductDraftUiModel
import kotlin.jvm.internal.l_2
import kotlin.jvm.internal.m_2

/**
 * Parameter and return types in the casts to function types and generic types are not checked at
 * runtime, hence the suppression.
 */
@Suppress("UNCHECKED_CAST")
class DispatchingComposeLambda(
    val changed: Int,
    val variant: Int,
    val owner: Any?,
    val content: Any?,
    val extra: Any?
) : Function2<Composer, Int, Unit> {

    /**
     * Puts the modifier in content and the function in extra. The caller supplies variant, so it
     * must pick one whose branch reads content as Modifier and extra as a function type, such as
     * 10 to 14, 23 or 24.
     */
    constructor(modifier: Modifier, owner: Any?, extra: Function<*>, changed: Int, variant: Int) : this(changed, variant, owner, modifier, extra)

    /**
     * Fixes variant 16, storing the label in extra and the modifier in content; branch 16 then
     * passes them in the order model, label, modifier.
     */
    constructor(model: ReturnFilterDialogContentModelV2, label: String, modifier: Modifier, changed: Int) : this(changed, 16, model, modifier, label)

    // variant selects the composable to restart with the stored arguments
    override fun invoke(composer: Composer, flags: Int) {
        // Compose's own flags argument is ignored; each branch uses the changed value captured
        // when the scope was registered.
        when (variant) {
            // For 0 to 2 and from 26 onward, owner is the receiver the member composable is called
            // on, and content and extra become its first two arguments.
            0 -> (owner as OrderStatusBadge).StatusBadge(content as Modifier, extra as OrderExternalItemUiModel, composer, updateChangedFlags(changed or 1))
            1 -> (owner as ItemSelectionSheet).ItemList(content as ArrayList<*>, extra as (Any?) -> Unit, composer, updateChangedFlags(changed or 1))
            2 -> (owner as DashboardNativeContentBottomSheetFragment).SheetContent(content as Modifier, extra as DashboardBottomSheetContentModel, composer, updateChangedFlags(changed or 1))
            // From 3 to 25 the targets are called statically rather than on owner, and here owner
            // is passed as the first argument.
            3 -> DialogComposables.ContentDialog(owner as DialogContent, content as () -> Unit, extra as () -> Unit, composer, updateChangedFlags(changed or 1))
            4 -> LayoutComposables.OptionList(owner as () -> Unit, content as List<*>, extra as String, composer, updateChangedFlags(changed or 1))
            5 -> ScrollListComposables.ScrollList(owner as ArrayList<*>, content as () -> Unit, extra as ScrollPosition, composer, updateChangedFlags(changed or 1))
            // extra is a composable content lambda that takes a Composer and changed flags, just
            // like invoke itself.
            6 -> HeaderComposables.TitledHeader(owner as () -> Unit, content as String, extra as (Composer, Int) -> Unit, composer, updateChangedFlags(changed or 1))
            7 -> ScreenComposables.MessageScreen(owner as String, content as MessageState, extra as () -> Unit, composer, updateChangedFlags(changed or 1))
            8 -> InfoComposables.InfoRow(owner as NavigationHost, content as String, extra as String, composer, updateChangedFlags(changed or 1))
            9 -> ChipComposables.ChipGroup(owner as List<*>, content as SelectionCallback, extra as (Any?) -> Unit, composer, updateChangedFlags(changed or 1))
            // content goes first and owner second here, as in 11, 14, 23 and 24, so these branches
            // read the two fields in swapped roles.
            10 -> CardComposables.ActionCard(content as Modifier, owner as CardState, extra as () -> Unit, composer, updateChangedFlags(changed or 1))
            11 -> m_2.d(content as Modifier, owner as PanelState, extra as () -> Unit, composer, updateChangedFlags(changed or 1))
            12 -> FormComposables.MessageBanner(owner as MessageState, content as Modifier, extra as () -> Unit, composer, updateChangedFlags(changed or 1))
            13 -> ScreenComposables.StateScreen(owner as ScreenState, content as Modifier, extra as () -> Unit, composer, updateChangedFlags(changed or 1))
            14 -> DialogComposables.SectionList(content as Modifier, owner as SectionState, extra as (Any?, Composer, Int) -> Unit, composer, updateChangedFlags(changed or 1))
            15 -> AlteZaComposables.OrderDetail(owner as AlteZaActions, content as AlteZaDetailUiModel, extra as () -> Unit, composer, updateChangedFlags(changed or 1))
            // Only this branch passes extra before content, matching the order in which its
            // dedicated constructor received them.
            16 -> ReturnFilterComposables.FilterDialogContent(owner as ReturnFilterDialogContentModelV2, extra as String, content as Modifier, composer, updateChangedFlags(changed or 1))
            17 -> ScreenComposables.FormScreen(owner as FormState, content as FormValidator, extra as FormActions, composer, updateChangedFlags(changed or 1))
            18 -> AppUtils.Tooltip(owner as TooltipHolder, content as Modifier, extra as IconSpec, composer, updateChangedFlags(changed or 1))
            19 -> l_2.t(owner as ProductDraftUiModel, content as (Any?) -> Unit, extra as (Any?) -> Unit, composer, updateChangedFlags(changed or 1))
            20 -> FormComposables.OptionPicker(owner as List<*>, content as PickerConfig, extra as (Any?) -> Unit, composer, updateChangedFlags(changed or 1))
            21 -> LayoutComposables.EntryCard(owner as EntryState, content as () -> Unit, extra as EntryStyle, composer, updateChangedFlags(changed or 1))
            22 -> CommonComposables.MenuDialog(owner as MenuState, content as (Composer, Int) -> Unit, extra as () -> Unit, composer, updateChangedFlags(changed or 1))
            23 -> ScreenComposables.FragmentContainer(content as Modifier, owner as h0_2, extra as (Composer, Int) -> Unit, composer, updateChangedFlags(changed or 1))
            24 -> b_2.f(content as Modifier, owner as DialogHeader, extra as () -> Unit, composer, updateChangedFlags(changed or 1))
            25 -> AlteZaComposables.PickupInfo(owner as PickupDetail, content as Modifier, extra as IconSpec, composer, updateChangedFlags(changed or 1))
            // Variants 26 to 28 and the fallback all call members on owner, cast to an activity or
            // a fragment.
            26 -> (owner as DeleteAccountActivity).DeleteAccountContent(content as DeleteReasonList, extra as DeleteAccountViewState, composer, updateChangedFlags(changed or 1))
            27 -> (owner as StoreFragment).InfoSection(content as StoreInfo, extra as StoreUiState, composer, updateChangedFlags(changed or 1))
            // Any variant above 28 or below 0 falls through to ItemSection, which receives content
            // without a cast.
            28 -> (owner as StoreFragment).SettingsSection(content as StoreInfo, extra as StoreSettings, composer, updateChangedFlags(changed or 1))
            else -> (owner as StoreFragment).ItemSection(content, extra as StoreUiState, composer, updateChangedFlags(changed or 1))
        }
    }
}
