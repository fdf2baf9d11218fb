/*
 * Maps an integer case to one of many Compose content bodies, so one three-argument function
 * object can serve many different screen pieces. Each instance fixes three captured values and a
 * case when it is built. invoke then casts its own arguments, usually a scope or padding, the
 * Composer and a change-flag integer, and runs the matching branch. Most branches first test the
 * change flags and the composer's skipping state, then remember callbacks keyed on the objects
 * they capture, and finally call a screen or view function. Several branches build a column node
 * by hand, so each startReusableNode must be paired with endNode in nesting order.
 */
package app.order.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import basescreen.BaseScreenState
import callbacks.NavigationCallback
import cncactions.AcceptOrderAction
import cncactions.ItemAction
import cncactions.ItemSelectAction
import cncdetail.CncDetailScreenModel
import app.order.cnc.CancelOrderViewModel
import app.order.detail2.AlteZaDetailViewModel
import order.detail.CreatePackageViewModel
import alteza.ItemSelectionViewModel
import cncsheets.CncSheets
import cncviews.AlteZaViews
import com.midarix.blibli.mta.base.model.AlteZaDetailCreatePackageUiModel
import com.midarix.blibli.mta.base.model.AlteZaDetailUiModel
import com.midarix.blibli.mta.base.model.OrderItemUiModel
import com.midarix.blibli.mta.base.root.core.base.LoadingType
import com.midarix.blibli.mta.deleteaccount.DeleteAccountActivity
import com.midarix.blibli.mta.lib.blue3.model.DropDownItemUiModel
import com.midarix.blibli.mta.lib.model.config.ImageConfig
import com.midarix.blibli.mta.order.model.dto.OrderExternalHistoryItemUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageInfoUiModel
import com.midarix.blibli.mta.returns.view.list.ReturnListFragment
import common.CommonViews
import composeviews.DeviceViews
import composeviews.OrderExternalViews
import composeviews.PackageViews
import core.DlsValues
import defaults.DefaultValueLambda
import deleteaccountactions.CloseAction
import deleteaccountactions.LinkAction
import deleteaccountflow.DeleteAccountNavigator
import app.device3.DeviceViewModel
import deviceactions.DeviceAction
import deviceactions.DeviceInputAction
import deviceactions.DeviceItemAction
import app.devices.DeviceUiState
import dividers.Dividers
import dls.BannerContent
import dls.ButtonContent
import dls.DlsColors
import dls.ToastStyle
import dlsprovider.Dls
import dlsstyles.DlsStyles
import dropdown.SelectDropDownItem
import errors.ErrorViews
import export.ExportSheets
import filterstate.FilterState
import homescreen.HomeScreen
import imagepreview.LayerCallback
import imagepreview.TransformCallback
import imaging.Images
import keywordsheet.KeywordSheets
import kotlin.reflect.KFunction0
import launch.LaunchCallback
import listing.ListUiState
import loading.LoadingViews
import navigation.AppNavigator
import numbers.Numbers
import orderfilter.OrderFilterHandler
import orderlist.OrderListContent
import orderlist.OrderListFragment
import orderlist.SortAction
import ordersheet.OrderSheetState
import ordersheettype.OrderSheetTypes
import ordersheetviews.FilterSheets
import ordersheetviews.SortSheets
import pager.Pagers
import pagescreens.ListScreen
import pagescreens.PageScreen
import paging.PageController
import results.ResultLauncher
import retry.RetryCallback
import app.returns.filter.ReturnFilterState
import app.returns.filter.ReturnNavigator
import routes.DetailRoute
import routes.HomeRoute
import routes.ListRoute
import routes.PackageRouteArgs
import routes.PageRoute
import routes.SectionRoute
import screens.Screens
import sectionscreen.SectionScreen
import sheets.Sheets
import spacers.Spacers
import statehelpers.States
import surfaces.AlignedBox
import tasks.TaskScope
import textstyles.TextStyles
import toast.ToastConfig
import toast.ToastHostState
import toastcontent.ToastContentLambda
import tracking.ScreenTracker
import app.style.AppTypography
import profile.DetailScreen
import profile.Strings
import uikit.Toasts
import uikit.UiKit
import widgets.CheckboxRows
import widgets.Texts

/**
 * Composable content lambdas selected by [caseId]; each case renders one screen section
 * from the values captured in [p0], [p1] and [p2].
 */
class ComposableLambdaDispatcher(
    val p0: Any?,
    val p1: Any?,
    val p2: Any?,
    val caseId: Int,
) : (Any?, Any?, Any?) -> Any {

    /**
     * Shows the bottom sheet chosen by the host's current sheet type: filter, keyword, sort,
     * export, or nothing. Each type gets its own replace-group key, so switching types discards
     * the previous sheet's slots instead of reusing them for a different composable.
     */
    private fun RenderOrderState(a0: Any?, a1: Any?, a2: Any?): Any {
        val composer = a1 as Composer
        val changed = (a2 as Number).toInt()
        // Skips only when the masked flags equal 16 and the composer reports skipping. For
        // example, changed 17 gives 17 and 0x11 = 17, which is not 16, so the sheet recomposes.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val sheetState = p0 as OrderSheetState
            // The sheet type is read on every composition, so the branch taken always follows the
            // host's current value.
            val sheet = sheetState.sheetHost.current()
            if (sheet == OrderSheetTypes.FILTER) {
                composer.startReplaceGroup(-1999901161)
                FilterSheets.FilterSheet(sheetState, p1 as FilterState, composer, 0)
                composer.endReplaceGroup()
            } else if (sheet == OrderSheetTypes.KEYWORD) {
                composer.startReplaceGroup(-1999695476)
                // The stored keyword is passed only while showKeyword is set; otherwise the sheet
                // receives an empty string even if a keyword is stored.
                KeywordSheets.KeywordSheet(0, null, if (sheetState.showKeyword) sheetState.keyword else "", composer)
                composer.endReplaceGroup()
            } else if (sheet == OrderSheetTypes.SORT) {
                composer.startReplaceGroup(-1999386561)
                // The sort direction is read from a state value, so changing it recomposes this
                // sheet with the new flag.
                val sortDescending = sheetState.sortDescending.value as Boolean
                val sortMethod = sheetState.filter().sortMethod
                composer.startReplaceGroup(-341586362)
                // The callback is rebuilt when sheetState compares unequal to the stored value, or
                // on first use. Otherwise the same lambda instance is passed on, which lets the
                // sheet skip.
                val stateChanged = composer.changed(sheetState)
                var applySort = composer.rememberedValue()
                // Composer.Empty marks a slot that holds nothing yet, which is how the first
                // composition knows to create and store the value.
                if (stateChanged || applySort === Composer.Empty) {
                    applySort = SortAction(sheetState, 1)
                    composer.updateRememberedValue(applySort)
                }
                val onApplySort = applySort as () -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(-341589081)
                // A second group holds the variant-2 action in its own slot, so the two remembered
                // values never overwrite each other.
                val stateChangedAgain = composer.changed(sheetState)
                var dismissSort = composer.rememberedValue()
                if (stateChangedAgain || dismissSort === Composer.Empty) {
                    dismissSort = SortAction(sheetState, 2)
                    composer.updateRememberedValue(dismissSort)
                }
                val onDismissSort = dismissSort as () -> Unit
                composer.endReplaceGroup()
                SortSheets.SortSheet(onApplySort, onDismissSort, sortDescending, sortMethod, composer, 0)
                composer.endReplaceGroup()
            } else if (sheet == OrderSheetTypes.EXPORT) {
                composer.startReplaceGroup(-1998972370)
                // The export sheet is the only sheet that receives the result launcher captured in
                // p2.
                ExportSheets.ExportSheet(sheetState, p2 as ResultLauncher, composer, 64)
                composer.endReplaceGroup()
            } else {
                // Any other sheet type still opens and closes an empty group, so this position
                // holds a group whichever branch runs.
                composer.startReplaceGroup(-1998782805)
                composer.endReplaceGroup()
            }
        }
        // Returns Unit because the dispatcher's function type returns Any.
        return Unit
    }

    /**
     * Renders the device screen inside a box. It builds a padded column holding a banner, the
     * current device, the trusted devices and a height-capped device list. After the column node
     * is closed it adds a centered spinner and a pull-refresh indicator to the box.
     */
    private fun InvokeDeviceContent(a0: Any?, a1: Any?, a2: Any?): Any {
        val scope = a0 as BoxWithConstraintsScope
        val composer = a1 as Composer
        val changed = (a2 as Number).toInt()
        // Fills in the scope's change bits only when the caller left them unset: 4 if the composer
        // sees a different scope, 2 if the same. For example, changed 16 with an unchanged scope
        // gives 18, which passes the skip test below.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The height is read from the constraints before the column is built; it later caps
            // the device list at the box's maximum height.
            val maxHeight = scope.maxHeight
            val surface = DlsStyles.surface(Dls.dlsAttribute)
            // The surface may be null, so the background color comes from DlsValues.toColor given
            // the possibly null color value.
            val backgroundModifier = Modifier.background(DlsValues.toColor(surface?.color()), RectangleShape)
            val contentModifier = android.support.v4.media.session.b_2.W(
                backgroundModifier.padding(DlsValues.toDp(Dls.paddings().screenPadding())).fillMaxWidth(1.0f),
                android.support.v4.media.session.b_2.P(composer),
            )
            // Column measure policy with top arrangement and start alignment; it is set on the
            // node before any child is emitted.
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(contentModifier)
            val factory = ComposeUiNode.Constructor
            // Starts the column node. A new node is created only while inserting, otherwise the
            // existing one is reused, and each setter below then applies its value to that node.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The composite key hash is written only on insert or when it differs from the stored
            // copy, so an unchanged hash costs no node update on recomposition.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                composer.updateRememberedValue(keyHash)
                composer.apply(keyHash, setKeyHash)
            }
            // The modifier is applied after the measure policy, locals and key hash, the same
            // order every hand-built column in this class uses.
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            val banner = BannerContent(null, Strings.get(composer, 2131952584), 0, 0, 125)
            val message = Pair(Texts.annotated(Strings.get(composer, 2131952219)), emptyMap<Any, Any>())
            val bannerModifier = UiKit.tagged(Modifier, "bb_device_message")
            composer.startReplaceGroup(-186888357)
            // Every callback below is keyed with changedInstance, so any different view model
            // instance rebuilds it, even one that compares equal.
            val viewModel = p1 as DeviceViewModel
            val linkChanged = composer.changedInstance(viewModel)
            var linkClick = composer.rememberedValue()
            if (linkChanged || linkClick === Composer.Empty) {
                // Variant 0 of DeviceInputAction serves the banner's link; variant 1 below serves
                // the current-device row. Each sits in its own group.
                linkClick = DeviceInputAction(viewModel, 0)
                composer.updateRememberedValue(linkClick)
            }
            val onLinkClick = linkClick as Function1<*, *>
            composer.endReplaceGroup()
            CommonViews.InfoBanner(bannerModifier, banner, null, null, message, null, null, onLinkClick, composer, 64, 108)
            val uiState = p2 as MutableState<*>
            // The state value is read again at each use. Because this is a MutableState, these
            // reads make a new DeviceUiState recompose this content.
            val device = (uiState.value as DeviceUiState).device
            composer.startReplaceGroup(-186882602)
            val inputChanged = composer.changedInstance(viewModel)
            var deviceInput = composer.rememberedValue()
            if (inputChanged || deviceInput === Composer.Empty) {
                deviceInput = DeviceInputAction(viewModel, 1)
                composer.updateRememberedValue(deviceInput)
            }
            val onDeviceInput = deviceInput as Function1<*, *>
            composer.endReplaceGroup()
            composer.startReplaceGroup(-186877435)
            val deviceActionChanged = composer.changedInstance(viewModel)
            var deviceAction = composer.rememberedValue()
            if (deviceActionChanged || deviceAction === Composer.Empty) {
                deviceAction = DeviceAction(viewModel, 2)
                composer.updateRememberedValue(deviceAction)
            }
            val onDeviceAction = deviceAction as () -> Unit
            composer.endReplaceGroup()
            DeviceViews.CurrentDevice(device, onDeviceInput, onDeviceAction, composer, 0)
            val devices = (uiState.value as DeviceUiState).devices
            // The trusted flag comes from the current device, not from the list, and is passed
            // together with the whole device list.
            val trusted = (uiState.value as DeviceUiState).device.trusted
            composer.startReplaceGroup(-186872817)
            val trustChanged = composer.changedInstance(viewModel)
            var trustAction = composer.rememberedValue()
            if (trustChanged || trustAction === Composer.Empty) {
                trustAction = DeviceAction(viewModel, 3)
                composer.updateRememberedValue(trustAction)
            }
            val onTrustAction = trustAction as () -> Unit
            composer.endReplaceGroup()
            DeviceViews.TrustedDevices(null, trusted, devices, onTrustAction, composer, 0)
            // The list section reads devices and total from the current state value again rather
            // than reusing the earlier reads.
            val listedDevices = (uiState.value as DeviceUiState).devices
            val total = (uiState.value as DeviceUiState).total
            // Limits the list's height to the box's maxHeight, so the list cannot grow taller than
            // the space given to the box.
            val listModifier = Modifier.heightIn(max = maxHeight)
            val listTrusted = (uiState.value as DeviceUiState).device.trusted
            composer.startReplaceGroup(-186864757)
            val itemChanged = composer.changedInstance(viewModel)
            var itemAction = composer.rememberedValue()
            if (itemChanged || itemAction === Composer.Empty) {
                itemAction = DeviceItemAction(viewModel, 0)
                composer.updateRememberedValue(itemAction)
            }
            // Two DeviceItemAction variants, 0 and 1, are remembered in separate groups and typed
            // as two-argument functions for the list rows.
            val onItemAction = itemAction as Function2<*, *, *>
            composer.endReplaceGroup()
            composer.startReplaceGroup(-186859797)
            val otherItemChanged = composer.changedInstance(viewModel)
            var otherItemAction = composer.rememberedValue()
            if (otherItemChanged || otherItemAction === Composer.Empty) {
                otherItemAction = DeviceItemAction(viewModel, 1)
                composer.updateRememberedValue(otherItemAction)
            }
            val onOtherItemAction = otherItemAction as Function2<*, *, *>
            composer.endReplaceGroup()
            composer.startReplaceGroup(-186855068)
            val listActionChanged = composer.changedInstance(viewModel)
            var listAction = composer.rememberedValue()
            if (listActionChanged || listAction === Composer.Empty) {
                listAction = DeviceAction(viewModel, 4)
                composer.updateRememberedValue(listAction)
            }
            val onListAction = listAction as () -> Unit
            composer.endReplaceGroup()
            DeviceViews.DeviceList(listModifier, listedDevices, total, onItemAction, onOtherItemAction, onListAction, listTrusted, composer, 0)
            // Closes the column node. The spinner and indicator below are emitted into the
            // surrounding box, so they overlay the column instead of stacking inside it.
            composer.endNode()
            composer.startReplaceGroup(-1970502490)
            // The spinner's group is always opened and closed, even when loading is false, so the
            // group layout doesn't depend on the flag.
            val loading = (uiState.value as DeviceUiState).loading
            if (loading) {
                CircularProgressIndicator(with(scope) { Modifier.align(Alignment.Center) }, 0L, 0.0f, 0L, 0, composer, 0, 30)
            }
            composer.endReplaceGroup()
            val refreshing = (uiState.value as DeviceUiState).refreshing
            val indicatorModifier = with(scope) { Modifier.align(Alignment.TopCenter) }
            // The indicator takes refreshing from the state and its pull position from the
            // PullRefreshState captured in p0, and sits at the top center of the box.
            PullRefreshIndicator(refreshing, p0 as PullRefreshState, indicatorModifier, 0L, 0L, false, composer, 64)
        }
        return Unit
    }

    /**
     * Composes the section screen for the captured route with the captured navigator and tracker.
     * a0 is not read and there is no skip test, so every call runs the screen.
     */
    private fun RenderSection(a0: Any?, a1: Any?, a2: Any?): Any {
        val composer = a1 as Composer
        val navigator = p1 as AppNavigator
        val tracker = p2 as ScreenTracker
        SectionScreen.Content(p0 as SectionRoute, navigator, tracker, composer, 0)
        return Unit
    }

    /**
     * Reads packageId from the back-stack entry's arguments. A missing bundle or key gives an
     * empty id instead of null, and that id is passed along with the captured route arguments.
     */
    private fun RenderPackageById(a0: Any?, a1: Any?, a2: Any?): Any {
        val entry = a0 as NavBackStackEntry
        val composer = a1 as Composer
        val packageId = entry.arguments?.getString("packageId").orEmpty()
        val navigator = p1 as AppNavigator
        val tracker = p2 as ScreenTracker
        PackageViews.PackageRoute(packageId, p0 as PackageRouteArgs, navigator, tracker, composer, 0)
        return Unit
    }

    /**
     * Same shape as the section case, for a page route; a0 is not read.
     */
    private fun RenderPageItem(a0: Any?, a1: Any?, a2: Any?): Any {
        val composer = a1 as Composer
        val navigator = p1 as AppNavigator
        val tracker = p2 as ScreenTracker
        PageScreen.Content(p0 as PageRoute, navigator, tracker, composer, 0)
        return Unit
    }

    /**
     * Same shape again, for a list route, with no skip test.
     */
    private fun RenderListItem(a0: Any?, a1: Any?, a2: Any?): Any {
        val composer = a1 as Composer
        val navigator = p1 as AppNavigator
        val tracker = p2 as ScreenTracker
        ListScreen.Content(p0 as ListRoute, navigator, tracker, composer, 0)
        return Unit
    }

    /**
     * Dispatches on caseId. Values 0 through 23 each have a branch, and any other value, negatives
     * included, falls to the history list in the else branch.
     */
    override fun invoke(a0: Any?, a1: Any?, a2: Any?): Any {
        when (caseId) {
            0 -> {
                val composer = a1 as Composer
                val changed = (a2 as Number).toInt()
                // Skips only when the masked flags equal 16 while the composer is skipping; most
                // of the argument-free cases below open with this same test.
                if ((changed and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // Chooses between two toasts: the default one, whose content lambda is aligned at
                // the bottom center, and a custom one using the host's current style and action.
                val useDefault = (p0 as ToastConfig).isDefault()
                val toastHost = p1 as ToastHostState
                val data = p2 as SnackbarData
                if (useDefault) {
                    composer.startReplaceGroup(-580900423)
                    // The toast content is wrapped in a tracked composable lambda under a fixed
                    // key, so its identity survives recompositions of this branch.
                    AlignedBox.Show(
                        Alignment.BottomCenter, 0L, null, null,
                        composableLambda(composer, -70361277, true, ToastContentLambda(3, toastHost, data)),
                        composer, 24582,
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-580450799)
                    // Style and action are read from the host's state values during composition,
                    // so changing either recomposes the custom toast.
                    val style = toastHost.style.value as ToastStyle
                    val onAction = toastHost.onAction.value as () -> Unit
                    composer.startReplaceGroup(396924292)
                    val hostChanged = composer.changedInstance(toastHost)
                    var dismiss = composer.rememberedValue()
                    // The dismiss callback is keyed only on the toastHost instance; the snackbar
                    // data captured when it was built stays in it until the host changes.
                    if (hostChanged || dismiss === Composer.Empty) {
                        dismiss = DismissAction(toastHost, data, 0)
                        composer.updateRememberedValue(dismiss)
                    }
                    val onDismiss = dismiss as () -> Unit
                    composer.endReplaceGroup()
                    // p2 is cast again here; it is the same SnackbarData already held in data.
                    Toasts.CustomToast(null, p2 as SnackbarData, style, onDismiss, onAction, composer, 560)
                    composer.endReplaceGroup()
                }
                return Unit
            }
            1 -> {
                val composer = a1 as Composer
                val changed = (a2 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // Builds a full-width accept button tagged for lookup and wires it to the
                // remembered accept action.
                val buttonModifier = UiKit.tagged(Modifier, "b_accept_order").fillMaxWidth(1.0f)
                val button = ButtonContent(Strings.get(composer, 2131951813), false, 0, 0, 0, null, false, 126)
                composer.startReplaceGroup(-1881633660)
                val viewModel = p0 as CreatePackageViewModel
                // The callback is rebuilt if the view model or order id compares unequal, or if
                // the screen model is a different instance. Joining the checks with or rather than
                // || runs all three, keeping each comparison slot advanced in step.
                val viewModelChanged = composer.changed(viewModel)
                val screenModel = p1 as CncDetailScreenModel
                val modelChanged = viewModelChanged or composer.changedInstance(screenModel)
                val orderId = p2 as String
                val anyChanged = modelChanged or composer.changed(orderId)
                var accept = composer.rememberedValue()
                if (anyChanged || accept === Composer.Empty) {
                    accept = AcceptOrderAction(viewModel, screenModel, orderId, 1)
                    composer.updateRememberedValue(accept)
                }
                val onAccept = accept as () -> Unit
                composer.endReplaceGroup()
                kotlin.jvm.internal.m_2.b(buttonModifier, button, onAccept, composer, 64, 0)
                return Unit
            }
            2 -> {
                val padding = a0 as PaddingValues
                val composer = a1 as Composer
                var changed = (a2 as Number).toInt()
                // When the padding's change bits are unset, records 4 if the composer sees new
                // padding and 2 otherwise. For example, changed 16 with unchanged padding becomes
                // 18 and may skip.
                if ((changed and 6) == 0) {
                    changed = changed or (if (!composer.changed(padding)) 2 else 4)
                }
                if ((0x13 and changed) == 18) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                val packageState = p2 as MutableState<*>
                // A null package model shows a full-screen loader. Once the state holds a model,
                // the create-package content takes its place, each in its own group.
                if (packageState.value as AlteZaDetailCreatePackageUiModel? != null) {
                    composer.startReplaceGroup(-338501354)
                    val value = packageState.value as AlteZaDetailCreatePackageUiModel
                    val config = (p1 as CncDetailScreenModel).imageConfig()
                    // Moves the padding's three change bits up by three into the slot of padding,
                    // CreatePackageContent's second parameter, so a flag of 4 becomes 32. The
                    // model's stability bits are added shifted by six.
                    val contentChanged = ((changed shl 3) and 0x70) or (AlteZaDetailCreatePackageUiModel.`$stable` shl 6)
                    AlteZaViews.CreatePackageContent(p0 as CreatePackageViewModel, padding, value, config, composer, contentChanged)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-338382407)
                    LoadingViews.FullScreenLoading(null, composer, 0)
                    composer.endReplaceGroup()
                }
                return Unit
            }
            3 -> {
                val composer = a1 as Composer
                val changed = (a2 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // Renders the accept-order message, a product count line and one row per product,
                // separated by design-system spacings.
                val messageModifier = UiKit.tagged(Modifier, "tv_accept_order_message")
                val message = Strings.get(composer, 2131953444)
                val typography = AppTypography.typography
                val bodyStyle = typography.bodyLarge
                Text(
                    message, messageModifier, DlsColors.textColor(Dls.dlsAttribute), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65528,
                )
                Spacers.VerticalSpace(DlsValues.toDp(Dls.spacings().sectionGap()), composer, 0)
                val countModifier = UiKit.tagged(Modifier, "tv_showing_x_product")
                val model = p0 as AlteZaDetailCreatePackageUiModel?
                val productCount = model?.orderProductList?.size
                val countText = Strings.format(2131955023, arrayOf<Any>(Numbers.orZero(productCount)), composer)
                val captionStyle = TextStyles.secondary(typography)
                Text(
                    countText, countModifier, DlsColors.textColor(Dls.dlsAttribute), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65528,
                )
                Spacers.VerticalSpace(DlsValues.toDp(Dls.spacings().listGap()), composer, 0)
                val products = model?.orderProductList
                // Rows are emitted only for a non-null product list; with a null model the message
                // and count still render.
                if (products != null) {
                    for (item in products) {
                        // Every row reuses one group key, so rows are matched by position rather
                        // than by item.
                        composer.startReplaceGroup(-440126345)
                        // Both callbacks are keyed on the view model's equality, so every row's
                        // callbacks close over the same view model.
                        val viewModel = p2 as CreatePackageViewModel
                        val clickChanged = composer.changed(viewModel)
                        var itemClick = composer.rememberedValue()
                        if (clickChanged || itemClick === Composer.Empty) {
                            itemClick = ItemAction(viewModel, 0)
                            composer.updateRememberedValue(itemClick)
                        }
                        val onItemClick = itemClick as Function1<*, *>
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-440119798)
                        val updateChanged = composer.changed(viewModel)
                        var itemUpdate = composer.rememberedValue()
                        if (updateChanged || itemUpdate === Composer.Empty) {
                            itemUpdate = ItemAction(viewModel, 1)
                            composer.updateRememberedValue(itemUpdate)
                        }
                        val onItemUpdate = itemUpdate as Function1<*, *>
                        composer.endReplaceGroup()
                        val itemStability = OrderItemUiModel.`$stable`
                        // These rows get both a click and an update callback and pass false, where
                        // case 5 passes true and no click handler.
                        AlteZaViews.OrderItemRow(item, p1 as ImageConfig, onItemClick, onItemUpdate, false, composer, itemStability, 16)
                    }
                }
                return Unit
            }
            4 -> {
                val composer = a1 as Composer
                val changed = (a2 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // Shows a title, a tappable penalty link, a product count for the list in p1 and a
                // select-all row, with item gaps between them.
                val title = Strings.get(composer, 2131955716)
                val typography = AppTypography.typography
                val bodyStyle = typography.bodyLarge
                Text(
                    title, null, DlsColors.textColor(Dls.dlsAttribute), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530,
                )
                val penaltyTag = UiKit.tagged(Modifier, "tv_about_penalty")
                composer.startReplaceGroup(-1659458770)
                val viewModel = p0 as CancelOrderViewModel
                val penaltyChanged = composer.changedInstance(viewModel)
                var learnAboutPenalty = composer.rememberedValue()
                if (penaltyChanged || learnAboutPenalty === Composer.Empty) {
                    // Stores a bound method reference, rebuilt only when a different view model
                    // instance arrives.
                    learnAboutPenalty = viewModel::goToLearnAboutPenalty
                    composer.updateRememberedValue(learnAboutPenalty)
                }
                val goToPenalty = learnAboutPenalty as KFunction0<Unit>
                composer.endReplaceGroup()
                // The tagged modifier is made tappable with the penalty reference, so the link
                // text itself is the click target.
                val penaltyModifier = Modifiers.tappable(penaltyTag, goToPenalty)
                val penaltyText = Strings.get(composer, 2131955551)
                Text(
                    penaltyText, penaltyModifier, DlsStyles.linkColor(Dls.dlsAttribute), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, typography.bodyLarge, composer, 0, 0, 65528,
                )
                Spacers.VerticalSpace(DlsValues.toDp(Dls.paddings().itemGap()), composer, 0)
                val countModifier = UiKit.tagged(Modifier, "tv_showing_x_product")
                // Counts the list in p1 directly, so an empty list formats with zero.
                val countText = Strings.format(2131955023, arrayOf<Any>((p1 as List<*>).size), composer)
                val captionStyle = TextStyles.secondary(typography)
                Text(
                    countText, countModifier, DlsColors.textColor(Dls.dlsAttribute), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65528,
                )
                Spacers.VerticalSpace(DlsValues.toDp(Dls.paddings().itemGap()), composer, 0)
                // The parent checkbox state is read from the view model at each composition and
                // passed to the select-all row with the label captured in p2.
                val checkboxState = viewModel.parentCheckboxState()
                composer.startReplaceGroup(-1659433105)
                val selectChanged = composer.changedInstance(viewModel)
                var selectParent = composer.rememberedValue()
                if (selectChanged || selectParent === Composer.Empty) {
                    selectParent = viewModel::onSelectParentCheckBox
                    composer.updateRememberedValue(selectParent)
                }
                val onSelectParent = selectParent as KFunction0<Unit>
                composer.endReplaceGroup()
                CheckboxRows.SelectAllRow(p2 as String, checkboxState, onSelectParent, composer, 64)
                Spacers.VerticalSpace(DlsValues.toDp(Dls.paddings().itemGap()), composer, 0)
                return Unit
            }
            5 -> {
                val composer = a1 as Composer
                val changed = (a2 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // Draws a divider, a count of the captured items and one selectable row per item.
                Dividers.Divider(0.0f, DlsStyles.dividerStyle(), 0L, composer, 0, 5)
                val countModifier = UiKit.tagged(Modifier, "tv_showing_x_product")
                // A one-slot nullable array carries the count into the format call; with three
                // items it holds 3.
                val formatArgs = arrayOfNulls<Any>(1)
                val items = p0 as List<*>
                formatArgs[0] = items.size
                val countText = Strings.format(2131955023, formatArgs, composer)
                val captionStyle = TextStyles.secondary(AppTypography.typography)
                Text(
                    countText, countModifier, DlsColors.textColor(Dls.dlsAttribute), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65528,
                )
                Spacers.VerticalSpace(DlsValues.toDp(Dls.spacings().listGap()), composer, 0)
                // Every item gets a row with no click handler and a remembered select callback.
                // The group key is the same for each row, so rows match by position.
                for (item in items as List<OrderItemUiModel>) {
                    composer.startReplaceGroup(-981439900)
                    val viewModel = p2 as ItemSelectionViewModel
                    val selectChanged = composer.changedInstance(viewModel)
                    var itemSelect = composer.rememberedValue()
                    if (selectChanged || itemSelect === Composer.Empty) {
                        itemSelect = ItemSelectAction(viewModel, 1)
                        composer.updateRememberedValue(itemSelect)
                    }
                    val onItemSelect = itemSelect as Function1<*, *>
                    composer.endReplaceGroup()
                    val itemChanged = OrderItemUiModel.`$stable` or 0x6000
                    AlteZaViews.OrderItemRow(item, p1 as ImageConfig, null, onItemSelect, true, composer, itemChanged, 4)
                }
                return Unit
            }
            6 -> {
                val composer = a1 as Composer
                val changed = (a2 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // Shifts the detail model's stability bits by three, into the slot of the sheet's
                // second parameter, detail.
                val detailChanged = AlteZaDetailUiModel.`$stable` shl 3
                val detail = p1 as AlteZaDetailUiModel
                val onClose = p2 as () -> Unit
                CncSheets.OrderActionSheet(p0 as AlteZaDetailViewModel, detail, onClose, composer, detailChanged)
                return Unit
            }
            7 -> {
                // The page content lambda arrives as the argument; when its change bits are unset,
                // they are filled from the composer's instance check.
                val pageContent = a0 as Function2<*, *, *>
                val composer = a1 as Composer
                var changed = (a2 as Number).toInt()
                if ((6 and changed) == 0) {
                    changed = changed or (if (!composer.changedInstance(pageContent)) 2 else 4)
                }
                if ((0x13 and changed) == 18) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                composer.startReplaceGroup(2054113307)
                // The default-value provider is remembered with no keys, so it is created on first
                // composition and kept for the life of this slot.
                var defaultValue = composer.rememberedValue()
                if (defaultValue === Composer.Empty) {
                    defaultValue = DefaultValueLambda(21)
                    composer.updateRememberedValue(defaultValue)
                }
                val defaultProvider = defaultValue as Function0<*>
                composer.endReplaceGroup()
                val filterState = p1 as ReturnFilterState
                val onPageChange = p2 as Function1<*, *>
                // The flag combines 0x188 with the content's change bits shifted twelve places
                // into the fifth parameter's slot, where pageContent sits; a flag of 4 becomes
                // 0x4000.
                Pagers.PagedScreen(
                    p0 as PageController, filterState, defaultProvider, onPageChange, pageContent, composer,
                    0x188 or ((changed shl 12) and 0xe000),
                )
                return Unit
            }
            8 -> {
                // Renders a zoomable, pannable preview image whose scale and offset are the two
                // states captured in p0 and p1.
                val scope = a0 as BoxWithConstraintsScope
                val composer = a1 as Composer
                var changed = (a2 as Number).toInt()
                if ((6 and changed) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if ((0x13 and changed) == 18) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                composer.startReplaceGroup(15901436)
                // True when the scope's change bits read 4, meaning the composer saw a different
                // scope; the transform callback is then rebuilt around it.
                val scopeChanged = (changed and 0xe) == 4
                var transform = composer.rememberedValue()
                val offsetState = p1 as MutableState<*>
                val scaleState = p0 as MutableState<*>
                if (scopeChanged || transform === Composer.Empty) {
                    transform = TransformCallback(scope, scaleState, offsetState)
                    composer.updateRememberedValue(transform)
                }
                val onTransform = transform as Function3<Float, Offset, Float, Unit>
                composer.endReplaceGroup()
                // The transformable state below is created only once, so it reaches the newest
                // callback through this holder instead of keeping the one from first composition.
                val latestTransform = States.rememberLatest(onTransform, composer)
                var transformState = composer.rememberedValue()
                if (transformState === Composer.Empty) {
                    // Each gesture reads the holder's value at call time and forwards the zoom,
                    // pan and rotation changes to that callback.
                    val state = TransformableState { zoomChange, panChange, rotationChange ->
                        (latestTransform.value as Function3<Float, Offset, Float, Unit>)(zoomChange, panChange, rotationChange)
                    }
                    composer.updateRememberedValue(state)
                    transformState = state
                }
                val imageTransformState = transformState as TransformableState
                val previewModifier = UiKit.tagged(Modifier, "iv_preview_image")
                composer.startReplaceGroup(15922880)
                var layer = composer.rememberedValue()
                if (layer === Composer.Empty) {
                    // The graphics-layer block is remembered without keys, so the same block and
                    // captured states are kept for the slot's life.
                    layer = LayerCallback(scaleState, offsetState, 0)
                    composer.updateRememberedValue(layer)
                }
                val layerBlock = layer as GraphicsLayerScope.() -> Unit
                composer.endReplaceGroup()
                val imageModifier = previewModifier.graphicsLayer(layerBlock).transformable(imageTransformState)
                // The bitmap is read from the state in p2, so a new bitmap recomposes the preview.
                Images.BitmapImage((p2 as MutableState<*>).value as ImageBitmap, imageModifier, ContentScale.Fit, composer)
                return Unit
            }
            9 -> {
                // Unlike the other cases, this returns a Modifier: the given modifier made
                // clickable with no indication, selecting the dropdown item through the captured
                // callbacks.
                val modifier = a0 as Modifier
                val composer = a1 as Composer
                composer.startReplaceGroup(353101193)
                composer.startReplaceGroup(-1056424835)
                // The interaction source is remembered without keys, so the same source serves
                // every recomposition of this modifier.
                var source = composer.rememberedValue()
                if (source === Composer.Empty) {
                    source = MutableInteractionSource()
                    composer.updateRememberedValue(source)
                }
                val interactionSource = source as MutableInteractionSource
                composer.endReplaceGroup()
                val clickableModifier = modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = SelectDropDownItem(p0 as Function1<*, *>, p1 as DropDownItemUiModel, p2 as () -> Unit, 0),
                )
                composer.endReplaceGroup()
                return clickableModifier
            }
            10 -> {
                val contentPadding = a0 as PaddingValues
                val composer = a1 as Composer
                val changed = (a2 as Number).toInt()
                // Fills the padding's change bits inline, then skips when the result masks to 18
                // while the composer is skipping. For example, changed 16 plus unchanged padding
                // gives 18.
                if ((((if ((6 and changed) == 0) changed or (if (composer.changed(contentPadding)) 4 else 2) else changed) and 0x13) == 18)) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // The caller's content padding is applied to the list, so it is laid out inside
                // that padding.
                val listModifier = Modifier.padding(contentPadding)
                CommonViews.ListScreen(p0 as ListUiState, p1 as Function1<*, *>, listModifier, p2 as Function1<*, *>, composer, 0)
                return Unit
            }
            11 -> {
                // Wires four remembered callbacks for the delete-account host; each is rebuilt
                // only when one of the objects it captures changes.
                val composer = a1 as Composer
                composer.startReplaceGroup(-963484292)
                val activity = p0 as DeleteAccountActivity
                val closeChanged = composer.changedInstance(activity)
                var close = composer.rememberedValue()
                if (closeChanged || close === Composer.Empty) {
                    close = CloseAction(activity, 1)
                    composer.updateRememberedValue(close)
                }
                val onClose = close as () -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(-963474233)
                val navigator = p1 as DeleteAccountNavigator
                // Uses or rather than || so both checks always run and the comparison slots stay
                // aligned; the launch callback's three checks below work the same way.
                val navigateChanged = composer.changed(navigator) or composer.changedInstance(activity)
                var navigate = composer.rememberedValue()
                if (navigateChanged || navigate === Composer.Empty) {
                    navigate = NavigationCallback(19, navigator, activity)
                    composer.updateRememberedValue(navigate)
                }
                val onNavigate = navigate as Function1<*, *>
                composer.endReplaceGroup()
                composer.startReplaceGroup(-963450393)
                val taskScope = p2 as TaskScope
                val launchChanged = composer.changedInstance(taskScope) or composer.changed(navigator) or composer.changedInstance(activity)
                var launch = composer.rememberedValue()
                if (launchChanged || launch === Composer.Empty) {
                    launch = LaunchCallback(taskScope, navigator, activity, 16)
                    composer.updateRememberedValue(launch)
                }
                val onLaunch = launch as Function1<*, *>
                composer.endReplaceGroup()
                composer.startReplaceGroup(-963407049)
                val linkChanged = composer.changedInstance(activity)
                var link = composer.rememberedValue()
                if (linkChanged || link === Composer.Empty) {
                    link = LinkAction(activity, 2)
                    composer.updateRememberedValue(link)
                }
                val onLink = link as Function1<*, *>
                composer.endReplaceGroup()
                // The UI state is fetched from the activity's view model at each composition, not
                // remembered.
                Screens.DeleteAccountHost(onClose, onNavigate, onLaunch, onLink, activity.viewModel().uiState(), null, composer, 0)
                return Unit
            }
            12 -> {
                val padding = a0 as PaddingValues
                val composer = a1 as Composer
                val changed = (a2 as Number).toInt()
                if ((((if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed) and 0x13) == 18)) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // Shows a loading overlay, then a padded column with the captured content, an
                // error state and an optional loading dialog.
                val screenState = p0 as BaseScreenState
                val showingProgress = screenState.progress.loading.isShowing()
                composer.startReplaceGroup(-633103255)
                val taskScope = p1 as TaskScope
                // The retry callback captures both the task scope and the screen state, so a new
                // instance of either rebuilds it.
                val retryChanged = composer.changedInstance(taskScope) or composer.changedInstance(screenState)
                var retry = composer.rememberedValue()
                if (retryChanged || retry === Composer.Empty) {
                    retry = RetryCallback(7, taskScope, screenState)
                    composer.updateRememberedValue(retry)
                }
                val onRetry = retry as () -> Unit
                composer.endReplaceGroup()
                // The overlay is emitted before the column node, as its sibling, not inside it.
                Spacers.LoadingOverlay(showingProgress, onRetry, composer, 0, 0)
                val columnModifier = Modifier.padding(padding)
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materializeModifier(columnModifier)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    composer.updateRememberedValue(keyHash)
                    composer.apply(keyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                (p2 as ComposableLambda).invoke(ColumnScopeInstance, composer, 6)
                // The error state follows the caller's content inside the same column.
                ErrorViews.ErrorState(screenState.error, null, composer, 0)
                composer.startReplaceGroup(323454707)
                val dialogVisible = screenState.dialogVisible
                // The dialog appears only when visibility is true and the loading type is DIALOG;
                // if either condition fails, the group stays empty.
                if (dialogVisible.value as Boolean) {
                    val dialogType = LoadingType.DIALOG
                    if (screenState.loadingType == dialogType) {
                        CommonViews.LoadingDialog(0, null, null, composer, dialogVisible.value as Boolean)
                    }
                }
                composer.endReplaceGroup()
                // Closes the column opened above; its start and this end must stay paired.
                composer.endNode()
                return Unit
            }
            13 -> {
                val composer = a1 as Composer
                val changed = (a2 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // Opens an unpadded column, then decides between online and offline order content.
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materializeModifier(Modifier)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    composer.updateRememberedValue(keyHash)
                    composer.apply(keyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                val fragment = p0 as OrderListFragment
                val onlineEnabled = fragment.isOnlineOrderEnabled()
                val sheetState = p1 as OrderSheetState
                val filterHandler = p2 as OrderFilterHandler
                // Online content needs both the enabled flag and the ACCESS_MENU_ORDER_ONLINE
                // access; failing either check falls back to offline content.
                if (onlineEnabled) {
                    val repository = fragment.accessRepository
                    if (repository.hasAccess("ACCESS_MENU_ORDER_ONLINE")) {
                        composer.startReplaceGroup(-1530535902)
                        // The online list is wrapped in a tracked composable lambda and hosted in
                        // a bottom sheet layout driven by the sheet state's own sheetState.
                        val content = composableLambda(composer, -1031170780, true, OrderListContent(fragment, sheetState, filterHandler, 0))
                        Sheets.BottomSheetLayout(
                            sheetState.sheetState, null, null, null, 0, 0.0f, null, null, false, false, null, null, null, content,
                            composer, 100663296, 3072, 7934,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1530216881)
                        fragment.OfflineOrderContent(filterHandler, sheetState, composer, 0)
                        composer.endReplaceGroup()
                    }
                } else {
                    // Both fallback paths use the same group key, so the offline content sits in
                    // the same group whichever check failed.
                    composer.startReplaceGroup(-1530216881)
                    fragment.OfflineOrderContent(filterHandler, sheetState, composer, 0)
                    composer.endReplaceGroup()
                }
                // Ends the column; every branch above has closed its own group first.
                composer.endNode()
                return Unit
            }
            14 -> return RenderOrderState(a0, a1, a2)
            15 -> {
                val composer = a1 as Composer
                // Reads viewModelV2 from the fragment at each composition and passes it with the
                // navigator and the argument string; there is no skip test.
                val viewModelV2 = (p0 as ReturnListFragment).viewModelV2
                val argument = p2 as String
                UiKit.ReturnListScreen(p1 as ReturnNavigator, viewModelV2, argument, null, composer, 3072)
                return Unit
            }
            16 -> return InvokeDeviceContent(a0, a1, a2)
            17 -> {
                // The lambda's own argument is the callback that the product list receives as its
                // fifth parameter.
                val alterBottomSheetState = a0 as () -> Unit
                val composer = a1 as Composer
                var changed = (a2 as Number).toInt()
                if ((6 and changed) == 0) {
                    changed = changed or (if (composer.changedInstance(alterBottomSheetState)) 4 else 2)
                }
                if ((0x13 and changed) == 18) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // Shifts that callback's change bits twelve places into the fifth parameter's
                // slot, so a flag of 4 becomes 0x4000.
                val sheetChanged = (changed shl 12) and 0xe000
                val config = p1 as ImageConfig
                OrderExternalViews.ProductList(null, p0 as ArrayList<*>, config, p2 as Function1<*, *>, alterBottomSheetState, composer, sheetChanged)
                return Unit
            }
            18 -> {
                val composer = a1 as Composer
                // The home and detail routes follow the pattern of cases 20 through 23: cast the
                // route, navigator and tracker, then compose the screen with no skip test.
                val navigator = p1 as AppNavigator
                val tracker = p2 as ScreenTracker
                HomeScreen.Content(p0 as HomeRoute, navigator, tracker, composer, 0)
                return Unit
            }
            19 -> {
                val composer = a1 as Composer
                val navigator = p1 as AppNavigator
                val tracker = p2 as ScreenTracker
                DetailScreen.Content(p0 as DetailRoute, navigator, tracker, composer, 0)
                return Unit
            }
            20 -> return RenderSection(a0, a1, a2)
            21 -> return RenderPackageById(a0, a1, a2)
            22 -> return RenderPageItem(a0, a1, a2)
            23 -> return RenderListItem(a0, a1, a2)
            else -> {
                val composer = a1 as Composer
                val changed = (a2 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // Renders a history list: a heading, then an inner padded column with one row per
                // visible item. Both columns space their children 8 dp apart.
                val gap = 8.dp
                val spacing = Arrangement.spacedBy(gap)
                val horizontal = Alignment.Start
                // Both columns use the same 8 dp spacing and start alignment.
                val outerPolicy = columnMeasurePolicy(spacing, horizontal, composer, 6)
                val outerKeyHash = composer.compoundKeyHash
                val outerLocalMap = composer.currentCompositionLocalMap
                val outerMaterialized = composer.materializeModifier(Modifier)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(outerPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(outerLocalMap, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
                    composer.updateRememberedValue(outerKeyHash)
                    composer.apply(outerKeyHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composer).set(outerMaterialized, setModifier)
                Text(
                    Strings.get(composer, 2131953950), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131070,
                )
                // The inner column's modifier comes from Screens.fullWidth, then adds 8 dp padding
                // on every side.
                val innerModifier = Screens.fullWidth(Modifier).padding(gap)
                val innerPolicy = columnMeasurePolicy(Arrangement.spacedBy(gap), horizontal, composer, 6)
                val innerKeyHash = composer.compoundKeyHash
                val innerLocalMap = composer.currentCompositionLocalMap
                val innerMaterialized = composer.materializeModifier(innerModifier)
                // The inner node reuses the outer node's factory and setters; the first of the two
                // endNode calls at the end closes it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(innerPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(innerLocalMap, setLocals)
                if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                    composer.updateRememberedValue(innerKeyHash)
                    composer.apply(innerKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(innerMaterialized, setModifier)
                composer.startReplaceGroup(1291005811)
                val history = p0 as List<*>
                val size = history.size
                val results = ArrayList<Any>(size)
                for (index in 0 until size) {
                    // Each index gets a movable group keyed by that index, so slot state follows
                    // the position, not the item.
                    composer.startMovableGroup(307259376, index)
                    val item = history[index] as OrderExternalHistoryItemUiModel
                    // Hidden items still open and close their group, leaving an empty group so
                    // later indices keep the same structure.
                    if (item.show) {
                        val orderStatus = item.orderStatus
                        val actionTimestamp = item.actionTimestamp
                        // Every row also receives the package's product type code and the string
                        // in p2, which are the same for all rows.
                        OrderExternalViews.HistoryRow(
                            orderStatus, item.highlight, item.notes, actionTimestamp, null,
                            (p1 as OrderExternalPackageInfoUiModel).productTypeCode, p2 as String, null, composer,
                            0, 144,
                        )
                    }
                    composer.endMovableGroup()
                    results.add(Unit)
                }
                composer.endReplaceGroup()
                // Closes the inner column, then the outer one; the order matters because the nodes
                // nest.
                composer.endNode()
                composer.endNode()
                return Unit
            }
        }
    }
}
