/*
 * Compose building blocks for order screens sit alongside helpers that do not draw anything. The
 * UI pieces are a tooltip card, a toolbar, a filtered, paged order list, the ready-to-ship screen,
 * a badged icon and an empty-state view. The other helpers look up the advertising ID over a Play
 * services binder, map error codes, check field flags, set a request URL and give subclasses a
 * name-based toString and hashCode. In the order list, filters become chips and the loading state
 * picks between a shimmer and the paged list. The ready-to-ship screen turns view-model flows into
 * a remembered screen state whose effects restart when that state changes.
 */
package app.order.ui3

import Bs.u_2
import K0.b_2
import P6.j_2
import adinfo.AdvertisingIdInfo
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import android.os.RemoteException
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.compose4.DefaultTypography
import app.ui.compose4.ToolBarTheme
import chipmodel.ChipItem
import chipmodel.ChipStyle
import chips.ChipGroup
import chips.filterLabel
import colors.ColorValues
import com.midarix.blibli.mta.base.root.core.base.LoadingType
import com.midarix.blibli.mta.lib.model.config.ImageConfig
import datasource.RefreshableSource
import app.dls.DlsAttributeStore
import errorcode.AuthorizationFailed
import errorcode.ErrorType
import errorcode.GeneralError
import errorcode.RequestBlocked
import errorcode.RequestLimitReached
import errorcode.TooManyRequests
import extensions.orFalse
import feedback.rememberMessageState
import java.io.IOException
import kotlin.jvm.internal.l_2
import kotlin.jvm.internal.m_2
import loading.rememberLoadingDialog
import navigation.ScreenRouter
import app.order.filter.CodeFilter
import app.order.filter.PickupCodeFilter
import app.order.filter.ProcessCancelAltCodeFilter
import app.order.filter.ProcessCancelCodeFilter
import app.compose5.PackageListContent
import paging.PaginatedListSwipeRefreshV2
import palette.AppColors
import playservices.AdvertisingServiceConnection
import r0.l1
import app.coroutines2.OrderExternalPackageBottomSheet
import readytoship.ReadyToShipContent
import readytoship.ReadyToShipNavigator
import shimmer.OrderListShimmer
import spacing.VerticalSpace
import theme.dlsTypography
import tokens.primaryTextColor
import toolbar.ToolbarTitle
import app.ui.compose.BliButtonInput
import uikit.secondaryTextColor
import app.model.status.StateKind
import uistate.StateKindInitial
import uistate.StateKindLoading
import units.toDp
import order.detail.OrderReadyToShipViewModel
import xs.d_2
import xs.f_2

/**
 * Draws a rounded popup card with an optional title and description and an end-aligned close
 * action. The spacers are drawn even when title or description is null, so with both null the card
 * still keeps two spacing gaps, 16 dp at the default 8 dp, above the close action.
 */
@Composable
fun TooltipContent(
    title: String?,
    description: String?,
    cornerRadius: Dp = 8.dp,
    contentPadding: Dp = 16.dp,
    minWidth: Dp = 240.dp,
    spacing: Dp = 8.dp,
    closeText: String = stringResource(2131952286),
    onCloseClicked: () -> Unit,
) {
    Column(modifier = Modifier.background(ColorValues.popupBackground, RoundedCornerShape(cornerRadius))) {
        Column(modifier = Modifier.widthIn(min = minWidth).padding(contentPadding)) {
            if (title != null) {
                Text(
                    text = title,
                    modifier = Modifier.wrapContentHeight(),
                    style = dlsTypography.g.copy(color = DlsAttributeStore.dlsAttribute.primaryTextColor())
                )
            }
            Spacer(Modifier.height(spacing))
            if (description != null) {
                Text(
                    text = description,
                    modifier = Modifier.wrapContentHeight(),
                    style = dlsTypography.j.copy(color = DlsAttributeStore.dlsAttribute.secondaryTextColor())
                )
            }
            Spacer(Modifier.height(spacing))
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.End
            ) {
                m_2.b(Modifier, BliButtonInput(closeText, type = 1), onCloseClicked)
            }
        }
    }
}

/**
 * Top bar with a navigation icon, the title text and any extra actions, drawn in list order after
 * the title; a null list adds none. The "t_toolbar" test tag is chained onto the caller's
 * modifier, and content padding is zeroed so the toolbar theme supplies only background and
 * elevation.
 */
@Composable
fun OrderToolbar(
    modifier: Modifier = Modifier,
    title: ToolbarTitle,
    toolbarTheme: ToolBarTheme = DefaultTypography.toolbarTheme,
    navigationIcon: Painter = painterResource(2131232503),
    actions: List<@Composable () -> Unit>? = null,
    onNavigationIconClick: () -> Unit,
) {
    TopAppBar(
        modifier = modifier.testTag("t_toolbar"),
        backgroundColor = toolbarTheme.backgroundColor,
        elevation = toolbarTheme.elevation,
        contentPadding = PaddingValues()
    ) {
        IconButton(onClick = onNavigationIconClick) {
            Icon(painter = navigationIcon, contentDescription = null)
        }
        Text(text = title.text)
        actions?.forEach { action -> action() }
    }
}

@Composable
fun showOrderListContent(
    currentTab: CodeFilter,
    codeFilter: List<CodeFilter>,
    orders: List<*>,
    totalOrder: Long,
    loading: StateKind?,
    onLoadMore: () -> Unit,
    onPullRefresh: () -> Unit,
    isOldAccount: Boolean,
    restrictionType: Int,
    state: l1,
    shippingType: String,
    imageConfig: ImageConfig,
    onSelectedChangedChip: (CodeFilter) -> Unit,
    onClickOtherOrderItem: (Any?) -> Unit,
    trackClickOrder: (Any?) -> Unit,
    trackClickSeeOtherProducts: (Any?) -> Unit,
    onTickerDismissed: () -> Unit,
) {
    // Keyed on currentTab, so switching tabs resets the selected chip to index 0 without waiting
    // for a click.
    val filterIndex = remember(currentTab) { mutableStateOf(0) }
    // Turns the loading state into the key given to the paged list: "loadMore", "swipeRefresh", or
    // "" when idle or loading some other way. The cast assumes any state reporting isLoading() is
    // a StateKindLoading.
    val loadingKey = remember(loading) {
        val type = if (loading != null && loading.isLoading()) (loading as StateKindLoading).loadingType else null
        when (type) {
            LoadingType.LOAD_MORE -> "loadMore"
            LoadingType.SWIPE_REFRESH -> "swipeRefresh"
            else -> ""
        }
    }
    val context = LocalContext.current

    Column {
        // Since && binds tighter than ||, a filter is hidden if it is the pickup tab and
        // shippingType is not "PICKUP", or either process/cancel tab with quantity below 1. For
        // example, ProcessCancelCodeFilter with quantity 0 gets no chip.
        val visibleFilters = codeFilter.filter { filter ->
            // the pickup tab only applies to pickup orders, empty process/cancel tabs are hidden
            val hidden = filter == PickupCodeFilter && shippingType != "PICKUP" ||
                filter == ProcessCancelCodeFilter && filter.quantity < 1 ||
                filter == ProcessCancelAltCodeFilter && filter.quantity < 1
            !hidden
        }
        // Each chip label is the filter label followed by its count in brackets, such as a label
        // plus "(3)" for quantity 3.
        val chips = visibleFilters.map { filter ->
            ChipItem(text = "${filterLabel(filter)}(${filter.quantity})")
        }
        ChipGroup(
            Modifier.padding(horizontal = 16.dp),
            chips,
            { chipIndex, _ ->
                onSelectedChangedChip(visibleFilters[chipIndex])
                filterIndex.value = chipIndex
            },
            ChipStyle.Outlined,
            filterIndex.value,
            false,
            null
        )

        val loadingType = if (loading != null && loading.isLoading()) (loading as StateKindLoading).loadingType else null
        // A shimmer replaces the whole list only for SHIMMER loading; load-more and swipe-refresh
        // loading keep the list visible and pass isLoading to it.
        if (loading?.isLoading().orFalse() && loadingType == LoadingType.SHIMMER) {
            Column {
                OrderListShimmer(modifier = Modifier.fillMaxWidth().padding(PaddingValues(16.dp)))
            }
        } else {
            val isLoading = loading?.isLoading().orFalse()
            // The list content is rebuilt only when one of these inputs changes, so recompositions
            // caused by loading or chip changes reuse the same content.
            val listContent = remember(
                orders, currentTab, restrictionType, isOldAccount, onTickerDismissed, imageConfig,
                trackClickOrder, context, onClickOtherOrderItem, trackClickSeeOtherProducts, state
            ) {
                PackageListContent(
                    orders,
                    restrictionType,
                    isOldAccount,
                    onTickerDismissed,
                    currentTab,
                    imageConfig,
                    trackClickOrder,
                    context,
                    onClickOtherOrderItem,
                    trackClickSeeOtherProducts,
                    state
                )
            }
            // Bottom padding is 0 while the other sides get 16 dp, and an empty list draws nothing
            // because emptyContent is empty.
            PaginatedListSwipeRefreshV2(
                onLoadMore = onLoadMore,
                totalItems = totalOrder,
                loading = isLoading,
                contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp),
                emptyContent = {},
                onRefresh = onPullRefresh,
                loadingType = loadingKey,
                content = listContent
            )
        }
    }
}

@Composable
fun OrderReadyToShipScreen(
    viewModel: OrderReadyToShipViewModel,
    navigator: ReadyToShipNavigator,
    router: ScreenRouter,
) {
    // Lifecycle-aware collection starts from StateKindInitial until the view model emits.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle(StateKindInitial)
    val packageDetailState = viewModel.packageDetail.collectAsState()
    val customerInfo = packageDetailState.value.info.orderExternalPackageCustomerInfoUiModel
    val products = packageDetailState.value.product
    val packageDetail = packageDetailState.value

    val messageState = rememberMessageState()
    val loadingDialog = rememberLoadingDialog()
    val context = LocalContext.current
    // uiState is one of the keys, so every new UI state builds a new screen state object; context
    // is passed in but is not a key.
    val screenState = remember(router, uiState, messageState, loadingDialog, packageDetail) {
        OrderExternalPackageBottomSheet(router, uiState, messageState, loadingDialog, context, packageDetail)
    }
    // Runs after each uiState change, on the screen state remembered for that same uiState.
    LaunchedEffect(uiState) {
        screenState.onUiStateChanged()
    }

    // Keyed on screenState, so observation restarts for each new screen state instance and does
    // not restart on other recompositions.
    LaunchedEffect(screenState) {
        screenState.observe(viewModel)
    }
    // The top bar shows this name and a back icon whose click calls navigator.navigateBack().
    val screenName = screenState.screenName
    val onBack = { navigator.navigateBack() }
    l_2.e(
        screenState = screenState,
        topBar = {
            TopAppBar(
                title = { Text(text = screenName) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(painter = painterResource(2131232503), contentDescription = null)
                    }
                },
                actions = {}
            )
        },
        content = {
            ReadyToShipContent(screenState, customerInfo, packageDetailState, products, viewModel, navigator)
        }
    )
}

@Composable
fun BadgedIcon(modifier: Modifier, iconRes: Int, showBadge: Boolean) {
    // The icon is always drawn; the badge Surface is added in the same Box only when showBadge is
    // true.
    Box(modifier = modifier, contentAlignment = b_2.x) {
        Image(painter = painterResource(iconRes), contentDescription = null)
        if (showBadge) {
            // A 16 dp corner radius on a 12 dp square is clamped to half the side, so the badge is
            // a bordered circle.
            Surface(
                modifier = Modifier.size(12.dp),
                shape = RoundedCornerShape(16.dp),
                color = AppColors.badgeColor,
                border = BorderStroke(1.dp, AppColors.badgeBorderColor)
            ) {}
        }
    }
}

@Composable
fun EmptyStateView(
    modifier: Modifier,
    title: String,
    description: String,
    imageRes: Int = 2131233026,
) {
    // spacedBy applies to every child, including the VerticalSpace, so the gap between image and
    // title is itemSpacing + sectionSpacing + itemSpacing.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(DlsAttributeStore.dimension.itemSpacing.toDp()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painter = painterResource(imageRes), contentDescription = null)
        VerticalSpace(DlsAttributeStore.dimension.sectionSpacing.toDp())
        Text(
            text = title,
            style = dlsTypography.g.copy(color = DlsAttributeStore.dlsAttribute.primaryTextColor())
        )
        Text(
            text = description,
            style = dlsTypography.j.copy(color = DlsAttributeStore.dlsAttribute.secondaryTextColor())
        )
    }
}

@Throws(
    PackageManager.NameNotFoundException::class,
    RemoteException::class,
    IOException::class,
    InterruptedException::class
)
/**
 * Asks the Play services identifier service for the advertising ID and an int flag over two raw
 * binder transactions. Precondition: it must run off the main thread, since the binder is taken
 * from the connection's queue and may not be ready yet.
 */
fun getAdvertisingIdInfo(context: Context): AdvertisingIdInfo {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        throw IllegalStateException("Cannot be called from the main thread")
    }
    // Throws NameNotFoundException when the "com.android.vending" package is missing, so binding
    // is never attempted on such devices.
    context.packageManager.getPackageInfo("com.android.vending", 0)
    val connection = AdvertisingServiceConnection()
    val intent = Intent("com.google.android.gms.ads.identifier.service.START")
    intent.setPackage("com.google.android.gms")
    // A failed bind is still unbound, with any error swallowed, before IOException is thrown, so
    // callers only need to handle the exception.
    if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
        runCatching { context.unbindService(connection) }
        throw IOException("Google Play connection failed")
    }
    try {
        // the connection hands out its binder only once
        if (connection.used) {
            throw IllegalStateException()
        }
        // Any later call reusing this same connection object fails at the check above.
        connection.used = true
        val binder = connection.binderQueue.take() as IBinder
        val idData = Parcel.obtain()
        val idReply = Parcel.obtain()
        val advertisingId: String?
        try {
            idData.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService")
            binder.transact(1, idData, idReply, 0)
            idReply.readException()
            // readString may return null, so advertisingId may be null in the result.
            advertisingId = idReply.readString()
        } finally {
            idReply.recycle()
            idData.recycle()
        }
        val trackingData = Parcel.obtain()
        val trackingReply = Parcel.obtain()
        val limitAdTracking: Int
        try {
            trackingData.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService")
            // The second request sends an int 1 before transacting, and its reply is read as an
            // int, not a string.
            trackingData.writeInt(1)
            binder.transact(2, trackingData, trackingReply, 0)
            trackingReply.readException()
            limitAdTracking = trackingReply.readInt()
        } finally {
            trackingReply.recycle()
            trackingData.recycle()
        }
        return AdvertisingIdInfo(advertisingId, limitAdTracking)
    } finally {
        // Runs on every path after a successful bind, including failures in either transaction.
        context.unbindService(connection)
    }
}

fun u_2.configure(block: (Any?) -> Unit) {
    // Calls block once with the value of the receiver's a() and returns Unit.
    block(a())
}

/**
 * Suspends until source.load completes with false passed in, and returns its result.
 */
suspend fun loadWithoutRefresh(source: RefreshableSource) = source.load(false)

/**
 * Exact, case-sensitive match on the whole code. Four codes map to TooManyRequests, and both
 * "ERR-PE" 400 and 401 codes give AuthorizationFailed. Any other code, such as "429.004" or "",
 * falls back to GeneralError.
 */
fun mapErrorCode(code: String): ErrorType = when (code) {
    "429.001", "429.002", "429.003", "ERR-PE429005" -> TooManyRequests
    "429.005" -> RequestLimitReached
    "429.006" -> RequestBlocked
    "ERR-PE400050" -> AuthorizationFailed
    "ERR-PE401001" -> AuthorizationFailed
    else -> GeneralError
}

/**
 * True only when fieldName is present with value false. An absent key, a true value or a null
 * value all give false; for example {"name" to false} with "name" gives true.
 */
fun isFieldFlagFalse(fieldName: String, errorFields: Map<String, Boolean>): Boolean {
    if (errorFields.containsKey(fieldName)) {
        val flag = errorFields[fieldName]
        if ((flag?.not()).orFalse()) {
            return true
        }
    }
    return false
}

/**
 * The url object from the request is passed with urlString to j_2.Z first, and only then given to
 * block, so block sees it after that call.
 */
fun setUrl(request: d_2, urlString: String) {
    val block = f_2.a
    val url = request.a
    j_2.Z(url, urlString)
    block.invoke(url)
}

abstract class ClassNamedObject {
    @JvmField
    val classId: Int = 0

    /**
     * classId is always 0 here, so hashCode is the hash of the simple class name and all instances
     * of one subclass share a hash.
     */
    override fun hashCode(): Int = when (classId) {
        0 -> toString().hashCode()
        else -> super.hashCode()
    }

    override fun toString(): String = when (classId) {
        // Requires a named subclass: anonymous classes have no simple name, so the !! would throw.
        0 -> this::class.simpleName!!
        else -> super.toString()
    }
}
