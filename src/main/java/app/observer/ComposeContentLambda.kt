/*
 * Binds two stored values to one call so it can run later as a two-argument function. For most
 * kinds, invoke receives a Composer and an Int. It then calls one composable with target, payload,
 * the composer and flags derived from changed. kind selects the composable and fixes the types
 * target and payload must have. Kind 21 is the exception: it is a tab-reload callback on a
 * ReturnListTabViewModel that takes a load-type string and a refresh flag, and it uses changed as
 * a tab number.
 */
package app.observer

import analytics.Analytics
import android.net.Uri
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.lifecycle.F_2
import androidx.lifecycle.m_2
import app.support2.AppHelpers
import app.room.dao.ChatRoomStateHolder
import alteza.AlteZaScreens
import com.midarix.blibli.mta.base.model.OrderStatusDetailUiModel
import com.midarix.blibli.mta.directreturn.model.ReturnListUiModelV2
import com.midarix.blibli.mta.lib.blue3.compose.customview.model.FilterSortButtonInput
import com.midarix.blibli.mta.lib.blue3.compose.view.datepicker.model.CalendarHoliday
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardBottomSheetContentModel
import com.midarix.blibli.mta.shared.order.model.ui.AlteZaCancelInfoUiModel
import com.midarix.blibli.mta.shared.order.model.ui.AlteZaDetailNavigationUiModel
import com.midarix.blibli.mta.user.view.MultiFactorAuthenticationActivity
import common.ComposeUtils
import app.returns.ReturnComposeUtils
import components.ButtonSpec
import components.ComponentConfig
import components.ContentSpec
import components.WeightedContent
import app.dashboard.infosheet.DashboardNativeContentBottomSheetFragment
import datepicker.DatePickerModel
import dateselection.DateSelection
import filterpanel.FilterPanelModel
import graphics.DrawSpec
import insets.InsetsValues
import items.ItemListModel
import launcher.LauncherHandle
import layouts.LayoutComposables
import actions.ActionModel
import mfa.MfaUiState
import modifier.UiModifier
import navigation.NavigationController
import ordertype.OrderTypeSwitchModel
import picker.PickerComposables
import returndetail.ReturnDetailModel
import returnlist.ReturnFilterState
import directreturn.viewmodel.ReturnListTabViewModel
import returnlist.ReturnSearchState
import runtime.ChangedFlags
import androidx.compose.runtime.Composer
import screens.ScreenComposables
import screens.StepScreen
import shared.SharedComposables
import status.StatusComposables
import steps.StepModel
import store.StoreComposables
import storemodel.StoreModel
import storemodel.StoreState
import tabs.TabState
import tooltip.TooltipModel
import app.ui.util.UiHelpers

/**
 * changed holds change bits for the Compose kinds but a tab number for kind 21. It is stored once
 * and reused on every invoke.
 */
class ComposeContentLambda(
    val target: Any?,
    val payload: Any?,
    val changed: Int,
    val kind: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Reorders its arguments so the view model becomes target and the tab state becomes payload,
     * and fixes kind to 21.
     */
    constructor(viewModel: ReturnListTabViewModel, changed: Int, tabState: TabState) :
        this(viewModel, tabState, changed, 21)

    /**
     * Fixes kind to 26, so invoke passes the insets and then the store to StoreHeader.
     */
    constructor(insets: InsetsValues, store: StoreModel, changed: Int) :
        this(insets, store, changed, 26)

    /**
     * Returns Unit for every kind. An argument of the wrong type, or a target or payload that does
     * not match the kind, throws ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // Every branch except 21 repeats the same composer and flags steps. A new kind needs its
        // own branch plus callers that build it with the matching target and payload types.
        when (kind) {
            0 -> {
                val composer = first as Composer
                // The Int argument is cast only as a type check and is otherwise ignored; the
                // flags come from changed alone.
                second as Int
                // Bit 0 is set before normalizing. For example, changed = 6 is passed on as
                // updateChangedFlags(7), and changed = 7 stays 7. Every Compose branch below does
                // the same.
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                // Across the branches, target always comes before payload, and the composer and
                // flags always follow them.
                ScreenComposables.LifecycleObserverEffect(target as m_2, payload as F_2, composer, flags)
            }
            1 -> {
                val composer = first as Composer
                second as Int
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                (target as DashboardNativeContentBottomSheetFragment).renderButtons(payload as List<*>, composer, flags)
            }
            2 -> {
                val composer = first as Composer
                second as Int
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                (target as DashboardNativeContentBottomSheetFragment).renderPointsContent(
                    payload as DashboardBottomSheetContentModel,
                    composer,
                    flags
                )
            }
            3 -> {
                val composer = first as Composer
                second as Int
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                // payload must be a no-argument function. A lambda that takes a parameter fails
                // the Function0 cast.
                ComposeUtils.showOrderTypeSwitch(target as OrderTypeSwitchModel, payload as Function0<*>, composer, flags)
            }
            4 -> {
                val composer = first as Composer
                second as Int
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                AppHelpers.ActionCard(target as FilterSortButtonInput, payload as UiModifier, composer, flags)
            }
            5 -> {
                val composer = first as Composer
                second as Int
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                ComposeUtils.showReturnDetail(target as ReturnDetailModel, payload as Function1<*, *>, composer, flags)
            }
            6 -> {
                val composer = first as Composer
                second as Int
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                // payload is cast to a non-null String, so a null payload throws here.
                UiHelpers.NoAccessPage(target as NavigationController, payload as String, composer, flags)
            }
            7 -> {
                val composer = first as Composer
                second as Int
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                AlteZaScreens.AlteZaDetail(
                    target as NavigationController,
                    payload as AlteZaDetailNavigationUiModel,
                    composer,
                    flags
                )
            }
            8 -> {
                val composer = first as Composer
                second as Int
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                Analytics.AppUtils(target as ItemListModel, payload as Function1<*, *>, composer, flags)
            }
            9 -> {
                val composer = first as Composer
                second as Int
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                kotlin.jvm.internal.m_2.c(target as DrawSpec, payload as ComponentConfig, composer, flags)
            }
            10 -> {
                val composer = first as Composer
                second as Int
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                LayoutComposables.showLayoutWeightedText(
                    target as LayoutWeightElement,
                    payload as WeightedContent,
                    composer,
                    flags
                )
            }
            11 -> {
                val composer = first as Composer
                second as Int
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                SharedComposables.SpecContent(target as UiModifier, payload as ContentSpec, composer, flags)
            }
            12 -> {
                val composer = first as Composer
                second as Int
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                Analytics.BliButton(target as ButtonSpec, payload as Function0<*>, composer, flags)
            }
            13 -> {
                val composer = first as Composer
                second as Int
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                ReturnComposeUtils.ReturnFilterPanel(target as FilterPanelModel, payload as ReturnFilterState, composer, flags)
            }
            14 -> {
                val composer = first as Composer
                second as Int
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                AppHelpers.CancellationInfo(target as UiModifier, payload as AlteZaCancelInfoUiModel, composer, flags)
            }
            15 -> {
                val composer = first as Composer
                second as Int
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                // Both values are strings here, passed target first and payload second.
                ChatRoomStateHolder.showInAppFromPush(target as String, payload as String, composer, flags)
            }
            16 -> {
                val composer = first as Composer
                second as Int
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                PickerComposables.showDatePicker(target as DatePickerModel, payload as DateSelection, composer, flags)
            }
            17 -> {
                val composer = first as Composer
                second as Int
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                UiHelpers.TooltipBox(target as TooltipModel, payload as Function0<*>, composer, flags)
            }
            18 -> {
                val composer = first as Composer
                second as Int
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                androidx.camera.core.c_2.j(target as OrderStatusDetailUiModel, payload as Function0<*>, composer, flags)
            }
            19 -> {
                val composer = first as Composer
                second as Int
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                // The List<*> cast checks only that payload is a list, not the type of its
                // elements.
                StatusComposables.showStatus(target as String, payload as List<*>, composer, flags)
            }
            20 -> {
                val composer = first as Composer
                second as Int
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                // The model comes first and the modifier second here. In kinds 11, 14 and 24 the
                // modifier is the target instead.
                SharedComposables.ReturnListContent(target as ReturnListUiModelV2, payload as UiModifier, composer, flags)
            }
            21 -> {
                // Here first is the lazy-load type and second the refresh flag, not a composer. A
                // Composer passed in would fail the String cast.
                val lazyLoadType = first as String
                val isRefresh = second as Boolean
                val viewModel = target as ReturnListTabViewModel
                val tabState = payload as TabState
                // A refresh always reselects the tab at the current index, even when its status
                // has not changed.
                if (isRefresh) {
                    viewModel.selectTab(changed, tabState.selectedIndex(), lazyLoadType)
                } else {
                    // The index is read once and used both for the status lookup and for
                    // selectTab, so both refer to the same tab.
                    val index = tabState.selectedIndex()
                    val statusCode = viewModel.resolveStatusCode(changed, index)
                    // Skip reloading a tab whose status is already the current one
                    if (viewModel.currentStatusCode == statusCode) {
                        // The message includes changed, so with changed = 2 it logs "ignore 2
                        // repetitive refresh".
                        viewModel.tracker.log("ignore $changed repetitive refresh")
                    } else {
                        viewModel.selectTab(changed, index, lazyLoadType)
                    }
                }
            }
            22 -> {
                val composer = first as Composer
                second as Int
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                (target as MultiFactorAuthenticationActivity).MfaContent(payload as MfaUiState, composer, flags)
            }
            23 -> {
                val composer = first as Composer
                second as Int
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                Analytics.ReturnSearch(target as ReturnSearchState, payload as Function0<*>, composer, flags)
            }
            24 -> {
                val composer = first as Composer
                second as Int
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                PickerComposables.UriPreview(target as UiModifier, payload as Uri, composer, flags)
            }
            25 -> {
                val composer = first as Composer
                second as Int
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                // The holiday is target and the modifier is payload, the reverse of kinds 11 and
                // 24.
                ScreenComposables.HolidayItem(target as CalendarHoliday, payload as UiModifier, composer, flags)
            }
            26 -> {
                val composer = first as Composer
                second as Int
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                // Matches the secondary constructor, which stores the insets as target and the
                // store as payload.
                val store = payload as StoreModel
                StoreComposables.StoreHeader(target as InsetsValues, store, composer, flags)
            }
            27 -> {
                val composer = first as Composer
                second as Int
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                LayoutComposables.showOrderSearch(target as StoreState, payload as LauncherHandle, composer, flags)
            }
            28 -> {
                val composer = first as Composer
                second as Int
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                StepScreen.Content(target as StoreState, payload as StepModel, composer, flags)
            }
            else -> {
                val composer = first as Composer
                second as Int
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                SharedComposables.ActionContent(target as ActionModel, payload as Function0<*>, composer, flags)
            }
        }
        // Unit is returned for kind 21 as well, so the caller gets no signal of whether selectTab
        // ran.
        return Unit
    }
}
