/*
 * Provides Compose UI pieces for order, chat and product screens, plus mappers that turn product
 * edit models into price and stock request objects. On the tooltip path, renderStatusSection
 * shares one TooltipState and one coroutine scope between renderPickupPointRow and
 * renderTooltipAnchor. renderPickupPointRow shows a Popup while the state is visible, and
 * renderTooltipAnchor shows or dismisses it from gestures. Chat messages flow from
 * renderChatMessage to renderChatBubble to renderChatText, with the style chosen by sender.
 * buildEditPriceStockRequest assembles the edit request and calls toPickupPointRequests and
 * toDeletePickupPointRequests, which both skip pickup points whose item SKU is empty.
 */
package app.order.ui3

import android.app.Activity
import android.content.Context
import android.graphics.Matrix
import android.view.View
import android.view.Window
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text as MaterialText
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onLongClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import auth.SaveClientOptions
import auth.SignInClientOptions
import badge.BadgeColor
import badge.BadgeVariant
import chat.ChatBubbleTokens
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.RenderMode
import com.airbnb.lottie.utils.Utils
import com.midarix.blibli.mta.lib.model.config.ImageConfig
import com.midarix.blibli.mta.lib.model.request.product.AddPickupPointRequest
import com.midarix.blibli.mta.lib.model.request.product.DeletePickupPointRequest
import com.midarix.blibli.mta.lib.model.request.product.EditPriceStockVariantInfoRequest
import com.midarix.blibli.mta.lib.model.response.product.Price
import com.midarix.blibli.mta.lib.model.response.product.ProductItemWholesalePriceResponses
import com.midarix.blibli.mta.lib.model.response.product.ProductVariantResponse
import com.midarix.blibli.mta.lib.model.response.product.ViewConfig
import com.midarix.blibli.mta.lib.model.response.product.edit.ProductEditPriceStockInfoRequestV2
import com.midarix.blibli.mta.order.model.dto.OrderExternalItemUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalListItemUiModel
import com.midarix.blibli.mta.cylaria.model.ChatMessage
import com.midarix.blibli.mta.cylaria.model.ChatMessageItemStyle
import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemPickupPoint
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.WholesalePriceUiModel
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.auth_api.zbaf
import com.google.android.gms.internal.auth_api.zbap
import com.google.android.gms.internal.gtm.zzfc
import components.StatusBadge
import components.buildVariantPickupPoints
import descriptors.TargetDescriptor
import designsystem.AppTheme
import app.startup2.ImageLoader
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import mapper.ProductRequestMapper
import mapper.buildImageModels
import modifiers.insetsPadding
import nodes.WrappedNode
import orders.LocalOrderColors
import sheet.SheetTitle
import app.style.AppTypography
import theme.Palette
import utils.orZero
import java.util.ArrayList

/**
 * Hosts a tooltip whose anchor is always composed, so its gestures can reopen the popup, while the
 * popup branch is recomposed in or out as repository.isVisible changes. The scope created here is
 * handed to the popup, so its dismiss request runs in this composition's scope.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun renderStatusSection(
    listener: PopupPositionProvider,
    content: @Composable () -> Unit,
    repository: TooltipState,
    modifier: Modifier,
    focusable: Boolean,
    enableUserInput: Boolean,
    extra: @Composable () -> Unit
) {
    val scope = rememberCoroutineScope()
    Box {
        // Both parts sit in one Box with the popup composed first. While the state is hidden, only
        // the anchor exists.
        if (repository.isVisible) {
            renderPickupPointRow(listener, repository, scope, focusable, content)
        }
        renderTooltipAnchor(enableUserInput, repository, modifier, extra)
    }
    // Keyed on repository, so onDispose is called on the old state when this leaves composition or
    // when a different TooltipState is passed in.
    DisposableEffect(repository) {
        onDispose { repository.onDispose() }
    }
}

/**
 * Chooses the style and the side by sender. Store messages get emphasis text and no border and are
 * aligned to the end. Other messages get body text with a 1dp neutral border and are aligned to
 * the start. isSenderTypeStore is called once for each choice.
 */
@Composable
fun renderChatMessage(chatMessage: ChatMessage, modifier: Modifier) {
    val styleNode = if (chatMessage.isSenderTypeStore()) {
        ChatMessageItemStyle(
            chatBackgroundColor = ChatBubbleTokens.storeBackground,
            chatBackgroundShape = ChatBubbleTokens.storeShape,
            chatMessageTextSTyle = AppTypography.default.bodyEmphasis.copy(color = Palette.neutralText)
        )
    } else {
        ChatMessageItemStyle(
            chatBackgroundColor = ChatBubbleTokens.buyerBackground,
            chatBackgroundShape = ChatBubbleTokens.buyerShape,
            chatMessageTextSTyle = AppTypography.default.body.copy(color = Palette.neutralText),
            chatBorder = BorderStroke(1.dp, Palette.neutralBorder)
        )
    }
    // fillMaxWidth gives contentAlignment the room it needs to push the bubble to either edge.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = if (chatMessage.isSenderTypeStore()) Alignment.CenterEnd else Alignment.CenterStart
    ) { renderChatBubble(modifier, chatMessage, styleNode) }
}

/**
 * The caller's modifier goes on the outer Column, so sizing and padding apply outside the
 * Surface's shape and border.
 */
@Composable
fun renderChatBubble(modifier: Modifier, message: ChatMessage, style: ChatMessageItemStyle) {
    Column(modifier = modifier) {
        Surface(
            shape = style.chatBackgroundShape,
            color = style.chatBackgroundColor,
            border = style.chatBorder
        ) { renderChatText(message, style.chatMessageTextSTyle) }
    }
}

/**
 * Draws one frame of a Lottie composition on a Canvas sized to the composition's bounds, with the
 * frame chosen by the progress lambda.
 */
@Composable
fun renderAsyncImage(
    image: LottieComposition?,
    progress: () -> Float,
    modifier: Modifier = Modifier,
    baseline: Boolean,
    applyOpacity: Boolean,
    mergePaths: Boolean,
    sizing: RenderMode,
    keepOriginalBounds: Boolean,
    colorFilter: Alignment,
    alignment: ContentScale,
    clipToBounds: Boolean,
    extras: Map<String, String>?
) {
    // The drawable and the matrix are remembered, so every recomposition and draw pass reuses the
    // same instances. The composition is reassigned on each draw.
    val drawable = remember { LottieDrawable() }
    val matrix = remember { Matrix() }
    val lastState = remember { mutableStateOf(null) }
    // A null composition, or one with zero duration, falls through to an empty Box that still
    // carries the caller's modifier.
    if (image != null && image.duration != 0f) {
        // The bounds are in pixels, and dividing by Utils.dpScale converts them to dp. For
        // example, 300 px wide with a scale of 3 gives 100.dp.
        val density = Utils.dpScale()
        val widthDp = (image.bounds.width() / density).dp
        val heightDp = (image.bounds.height() / density).dp
        Canvas(modifier = modifier.size(widthDp, heightDp)) {
            drawIntoCanvas { canvas ->
                matrix.reset()
                drawable.setComposition(image)
                // progress is a lambda read inside the draw block, so a change in the value it
                // reads invalidates drawing rather than recomposing this function.
                drawable.progress = progress()
                drawable.draw(canvas.nativeCanvas, matrix)
            }
        }
        // Returns early so the fallback Box is not composed as well.
        return
    }
    Box(modifier = modifier)
}

/**
 * Renders a bordered white card with one renderOrderItemDetails row for each item, in getItems
 * order. showDetails stays at its default of false, so no quantity or weight row appears here.
 */
@Composable
fun renderOrderItemRow(orderItem: OrderExternalListItemUiModel, config: ImageConfig, modifier: Modifier) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        color = Color.White,
        border = BorderStroke(1.dp, LocalOrderColors.current.border)
    ) {
        Column {
            orderItem.getItems().forEach { item ->
                renderOrderItemDetails(item, config = config)
            }
        }
    }
}

/**
 * Lays out a 50dp rounded thumbnail, an 8dp gap, then a column of order number, product name,
 * badges and, only when showDetails is true, quantity and total weight. A test tag on each part
 * lets UI tests find it.
 */
@Composable
fun renderOrderItemDetails(
    orderExternalItemUiModel: OrderExternalItemUiModel,
    modifier: Modifier = Modifier,
    showDetails: Boolean = false,
    config: ImageConfig
) {
    Row(modifier = modifier.fillMaxWidth()) {
        // The trailing lambda sets the image's testTag, and the contentDescription is left empty.
        ImageLoader.RemoteImage(
            image = orderExternalItemUiModel.getImage(),
            contentDescription = "",
            imageConfig = config,
            modifier = Modifier.size(50.dp).clip(RoundedCornerShape(8.dp))
        ) { testTag = "orderItemImage" }
        Spacer(modifier = Modifier.width(8.dp))
        Column(modifier = Modifier.fillMaxWidth()) {
            // Joins the two numbers with a hyphen, so order 1001 with item 2 shows "1001-2".
            Text(
                text = "${orderExternalItemUiModel.getOrderNo()}-${orderExternalItemUiModel.getOrderItemNo()}",
                modifier = Modifier.semantics { testTag = "orderItemNumber" },
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.caption
            )
            // Names longer than two lines are cut off with an ellipsis.
            Text(
                text = orderExternalItemUiModel.getProductName(),
                modifier = Modifier.semantics { testTag = "orderItemProductName" },
                color = AppTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = AppTheme.typography.body
            )
            // Each badge condition is checked on its own, so one item can show the promo,
            // main-product and free-sample badges side by side.
            Row {
                if (orderExternalItemUiModel.hasPromo()) {
                    StatusBadge(
                        text = stringResource(R.string.order_anniversary_cashback_label),
                        displayMode = BadgeVariant.Outlined
                    )
                }
                if (orderExternalItemUiModel.isMainProduct()) {
                    StatusBadge(
                        text = stringResource(R.string.order_indicator_main_product),
                        displayMode = BadgeVariant.Contained,
                        color = BadgeColor.RED
                    )
                }
                if (orderExternalItemUiModel.isFreeSample()) {
                    StatusBadge(
                        text = stringResource(R.string.free_sample),
                        displayMode = BadgeVariant.Contained,
                        color = BadgeColor.RED
                    )
                }
            }
            if (showDetails) {
                Row(modifier = Modifier.padding(1.dp)) {
                    // Both halves take weight 1f, which splits the row width equally between the
                    // quantity block and the weight block.
                    Row(modifier = Modifier.weight(1f)) {
                        Text(
                            text = stringResource(R.string.order_weight_per_item),
                            color = AppTheme.colors.textSecondary,
                            style = AppTheme.typography.label
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            text = orderExternalItemUiModel.getQty().toString(),
                            modifier = Modifier.semantics { testTag = "orderItemQuantity" },
                            color = AppTheme.colors.textPrimary,
                            style = AppTheme.typography.label
                        )
                    }
                    // These two 4dp spacers together make an 8dp gap between the halves.
                    Spacer(modifier = Modifier.width(4.dp))
                    Spacer(modifier = Modifier.width(4.dp))
                    Row(modifier = Modifier.weight(1f)) {
                        // Total weight is unit weight times quantity, for example 250 × 3 = 750.
                        // The result is passed as a string argument into the gram format resource.
                        val weight = orderExternalItemUiModel.getUnitWeight() * orderExternalItemUiModel.getQty()
                        Text(
                            text = stringResource(R.string.order_weight_gram, weight.toString()),
                            modifier = Modifier.semantics { testTag = "orderItemWeight" },
                            color = AppTheme.colors.textSecondary,
                            style = AppTheme.typography.label
                        )
                    }
                }
            }
        }
    }
}

/**
 * Passes a title, the visibility callback and a menu column to kotlin.jvm.internal.l_2.a, with the
 * caller's content as the trailing block. Each list element becomes one Text labelled by its
 * toString, and clicking it passes the element itself to onClickBroadcastMenuItem.
 */
@Composable
fun renderBroadcastMenu(
    isContentVisible: Boolean,
    list: ArrayList<Any>,
    config: ImageConfig,
    onClickBroadcastMenuItem: Function1<Any, Unit>,
    onVisibilityChange: Function1<Boolean, Unit>,
    onResetRevealChatList: Function0<Unit>,
    content: @Composable () -> Unit
) {
    val menuModifier = Modifier.insetsPadding()
    val title = stringResource(R.string.eclipse_label_all)
    kotlin.jvm.internal.l_2.a(
        modifier = menuModifier.pointerInput(Unit) {
            detectTapGestures { onResetRevealChatList() }
        },
        title = SheetTitle(title),
        onDismiss = onVisibilityChange,
        menuContent = {
            Column {
                list.forEach { item ->
                    Text(
                        text = item.toString(),
                        modifier = Modifier.clickable { onClickBroadcastMenuItem(item) }
                    )
                }
            }
        }
    ) {
        // The content block runs only when isContentVisible is true; otherwise this block emits
        // nothing.
        if (isContentVisible) {
            content()
        }
    }
}

@Composable
fun renderChatText(message: ChatMessage, style: TextStyle) {
    // Wraps the message text in a Box and draws it with the style chosen by renderChatMessage.
    Box {
        Text(
            text = message.getText(),
            style = style
        )
    }
}

/**
 * Shows an end-aligned row of muted label text, followed by an optional chevron after a 4dp gap.
 */
@Composable
fun renderLabelText(text: String, isEnabled: Boolean, showIcon: Boolean) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        MaterialText(
            text,
            style = AppTypography.labelStyle(AppTypography.default).copy(color = Palette.mutedText)
        )
        Spacer(modifier = Modifier.width(4.dp))
        if (showIcon) {
            val icon = painterResource(R.drawable.ic_chevron_right)
            // The chevron is tinted with iconTint only when disabled. When enabled, the filter is
            // null and the drawable keeps its own colours. A null contentDescription leaves the
            // image without an accessibility label.
            val filter = if (!isEnabled) ColorFilter.tint(ChatBubbleTokens.iconTint) else null
            Image(icon, null, colorFilter = filter)
        }
    }
}

/**
 * Shows content in a Popup placed by the given position provider, and labels the content box for
 * accessibility with the stock status string.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun renderPickupPointRow(
    listener: PopupPositionProvider,
    repository: TooltipState,
    scope: CoroutineScope,
    focusable: Boolean,
    content: @Composable () -> Unit
) {
    val description = stringResource(R.string.product_stock_status)
    Popup(
        popupPositionProvider = listener,
        onDismissRequest = {
            if (repository.isVisible) {
                scope.launch { repository.dismiss() }
            }
        },
        properties = PopupProperties(focusable = focusable)
    ) {
        Box(modifier = Modifier.semantics { contentDescription = description }) {
            content()
        }
    }
}

/**
 * Wraps content in a Box. When enableUserInput is true, the Box opens the tooltip on long press,
 * dismisses it when the pointer exits, and exposes a long-click accessibility action. When it is
 * false, the caller's modifier is used unchanged.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun renderTooltipAnchor(
    enableUserInput: Boolean,
    repository: TooltipState,
    modifier: Modifier,
    content: @Composable () -> Unit
) {
    val scope = rememberCoroutineScope()
    val label = stringResource(R.string.tooltip_long_press_label)
    val gestureModifier = if (enableUserInput) {
        modifier
            .pointerInput(repository) {
                coroutineScope {
                    // show is launched in the pointerInput's coroutineScope, so the tap detector
                    // keeps listening while the tooltip opens.
                    detectTapGestures(onLongPress = { launch { repository.show() } })
                }
            }
            .pointerInput(repository) {
                awaitPointerEventScope {
                    // Loops for as long as the pointerInput coroutine lives. Only Exit events,
                    // such as a mouse pointer leaving the bounds, trigger dismiss.
                    while (true) {
                        val event = awaitPointerEvent()
                        if (event.type == PointerEventType.Exit) {
                            repository.dismiss()
                        }
                    }
                }
            }
    } else {
        modifier
    }
    val anchorModifier = if (enableUserInput) {
        // mergeDescendants folds the content's semantics into this node, so accessibility services
        // see one element that carries the long-click action.
        gestureModifier.semantics(mergeDescendants = true) {
            onLongClick(label = label) {
                scope.launch { repository.show() }
                // Returning true reports the accessibility action as handled.
                true
            }
        }
    } else {
        gestureModifier
    }
    Box(modifier = anchorModifier) {
        content()
    }
}

/**
 * Builds the V2 price and stock edit request from the edit model. Image models built from the
 * product name, brand name, product code and current items feed two places: the image map used for
 * each variant's pickup points, and the deletedImages field.
 */
fun buildEditPriceStockRequest(
    addEditProductUiModel: AddEditProductUiModel,
    currentProductItems: List<ProductItemUiModel>,
    pickupPoints: List<ProductItemPickupPoint>,
    deletedPickupPoints: List<ProductItemPickupPoint>
): ProductEditPriceStockInfoRequestV2 {
    val imageModels = buildImageModels(
        addEditProductUiModel.getProductInformationUiModel()
            .getProductName(),
        addEditProductUiModel.getProductInformationUiModel().getBrand()
            .getBrandName(),
        addEditProductUiModel.getProductCode(),
        currentProductItems
    )
    // This map is handed to buildVariantPickupPoints for every item below.
    val map = ProductRequestMapper.toImageMap(imageModels)

    return ProductEditPriceStockInfoRequestV2(
        addEditProductUiModel.getProductEditable(),
        addEditProductUiModel.getProductInformationUiModel().getSyncToMasterProduct(),
        addEditProductUiModel.getRevision(),
        addEditProductUiModel.getProductInformationUiModel().getProductSku(),
        addEditProductUiModel.getProductInformationUiModel().getProductName(),
        addEditProductUiModel.getProductCode(),
        productItems = currentProductItems.map {
            // Creates one variant request per current item, in list order. The product code comes
            // from the parent model, the display and internal names both use the generated item
            // name, and itemSku also fills brcSkuCode.
            EditPriceStockVariantInfoRequest(
                itemSku = it.getItemSku(),
                skuCode = it.getSkuCode(),
                productCode = addEditProductUiModel.getProductCode(),
                productSku = it.getProductSku(),
                merchantSkuCode = it.getMerchantSku(),
                merchantCode = it.getMerchantCode(),
                displayName = it.getGeneratedItemName(),
                internalName = it.getGeneratedItemName(),
                brcSkuCode = it.getItemSku(),
                active = false,
                upc = it.getUpcCode(),
                freeSample = it.getFreeSample(),
                wholesale = ProductRequestMapper.toWholesaleRequests(
                    it,
                    emptyList(),
                    addEditProductUiModel.getProductInformationUiModel().getFreeSample(),
                    false,
                    addEditProductUiModel.isFaasActivated()
                ),
                pickupPoints = buildVariantPickupPoints(it, map, false),
                updateStock = true,
                fulfillmentType = addEditProductUiModel.getProductSpecificationShippingUiModel().getSelectedShippingType(),
                fbbActive = true,
                minimumStock = 0,
                sizeBy = null,
                len = "",
                status = "",
                feedAttributeCodeValues = it.getAttributeMap(),
            ).apply {
                // An item whose SKU is blank is flagged as newly added only when the model's
                // revision flag is false. The same item with revision true is left unflagged.
                if (it.getItemSku().isBlank() && !addEditProductUiModel.getRevision()) {
                    setNewlyAddedItem(true)
                }
            }
        },
        pickupPoints = pickupPoints.toPickupPointRequests(addEditProductUiModel.getProductInformationUiModel().getFreeSample()),
        deletedPickupPoints = toDeletePickupPointRequests(deletedPickupPoints),
        deletedImages = imageModels.filterNot { it.getOldImage() }
    )
}

/**
 * Follows WrappedNode links until it reaches a DirectNode and returns that node's value. Any other
 * node type, at any depth, yields null. Recursion depth equals the nesting depth.
 */
fun DescriptorNode.unwrapTarget(): TargetDescriptor? {
    return when (this) {
        is DirectNode -> value
        is WrappedNode -> wrapped.unwrapTarget()
        else -> null
    }
}

/**
 * Calls Preconditions.checkNotNull on the activity, then builds a new zbaf with fresh
 * SaveClientOptions on each call.
 */
fun buildAuthClient(activity: Activity): zbaf {
    Preconditions.checkNotNull(activity)
    return zbaf(
        activity,
        SaveClientOptions()
    )
}

/**
 * Returns the first price, or a default-constructed Price when the list is null or empty.
 */
fun firstPriceOrDefault(response: ProductVariantResponse): Price {
    return response.getPrices()
        ?.firstOrNull()
        ?: Price()
}

/**
 * Keeps only view configs whose channel ID equals "DEFAULT" or "CNC", compared case-sensitively. A
 * null list yields an empty list rather than null.
 */
fun filterViewConfigs(response: ProductVariantResponse): List<ViewConfig> {
    return response.getViewConfigs()
        ?.filter {
            it.getChannelId() == "DEFAULT" || it.getChannelId() == "CNC"
        }
        .orEmpty()
}

/**
 * Calls Preconditions.checkNotNull on the context, then builds a new zbap with fresh
 * SignInClientOptions on each call.
 */
fun buildApiClient(context: Context): zbap {
    Preconditions.checkNotNull(context)
    return zbap(
        context,
        SignInClientOptions()
    )
}

/**
 * Maps pickup points to add requests in input order and skips any whose item SKU is empty, so the
 * result can be shorter than the input or empty. isFreeSample is passed to every wholesale price
 * conversion.
 */
fun List<ProductItemPickupPoint>.toPickupPointRequests(isFreeSample: Boolean): ArrayList<AddPickupPointRequest> {
    val requests = ArrayList<AddPickupPointRequest>()

    forEach { pickupPoint ->
        val request = pickupPoint
            .takeIf { it.getItemSku().isNotEmpty() }
            ?.let { item ->
                // Synchronized stock is sent as 0; otherwise the online stock is deducted unless it was synchronized before
                val finalStock = if (item.getSynchronizeStock()) {
                    0
                } else if (item.getOriginalSynchronizeStock()) {
                    // For example, a stock of 40 that was synchronized before is sent as 40
                    // unchanged.
                    item.getStock()
                } else {
                    // For example, stock 50 with online stock 20 gives 30. The difference is not
                    // clamped, so an online stock above the stock yields a negative number.
                    item.getStock() - item.getOnlineStock()
                }
                AddPickupPointRequest(
                    itemSku = item.getItemSku(),
                    fbbActive = item.getFbbActive(),
                    product_sku = item.getProductSku(),
                    pickup_point_code = item.getPickupPointId(),
                    minimum_stock = item.getMinimumStock(),
                    synchronizeStock = item.getSynchronizeStock(),
                    price = item.getNormalPrice(),
                    salePrice = item.getSellingPrice(),
                    sellerSku = item.getSellerSku(),
                    stock = finalStock,
                    display = item.getDisplay(),
                    buyable = item.getBuyable(),
                    cnc_active = item.getCncBuyable(),
                    cnc_display = item.getCncDisplayable(),
                    wholesale_price = ProductRequestMapper.toPriceRequests(item.getWholesalePrices(), isFreeSample),
                    isWholesalePriceActivated = item.getWholesalePriceActivated().toString()
                )
            }
        request?.let { requests.add(it) }
    }
    return requests
}

/**
 * Turns each pickup point with a non-empty item SKU into a delete request holding the SKU and
 * pickup point ID, in input order. All other entries are dropped.
 */
fun toDeletePickupPointRequests(pickupPoints: List<ProductItemPickupPoint>): ArrayList<DeletePickupPointRequest> {
    val requests = ArrayList<DeletePickupPointRequest>()
    pickupPoints.forEach { pickupPoint ->
        val request = pickupPoint
            .takeIf { it.getItemSku().isNotEmpty() }
            ?.let { item ->
                DeletePickupPointRequest(
                    item.getItemSku(),
                    item.getPickupPointId()
                )
            }
        request?.let { requests.add(it) }
    }
    return requests
}

/**
 * Converts wholesale tiers into UI models priced after discount and sorted by ascending quantity.
 * A null tier list returns null, and an empty one returns an empty list.
 */
fun toWholesalePriceModels(
    sellingPrice: Double?,
    wholesalePrices: List<ProductItemWholesalePriceResponses>?
): MutableList<WholesalePriceUiModel>? {
    return wholesalePrices?.map { wholesalePrice ->
        val wholesaleDiscount = wholesalePrice
            .wholesaleDiscount
            .orZero()

        // The discount is a percentage off the selling price, so 10 on 200000 gives 90 × 200000 /
        // 100 = 180000. A discount above 100 would give a negative price and is clamped to 0.
        val adjustedSellingPrice = max(((100.0 - wholesaleDiscount) * sellingPrice.orZero()) / 100.0, 0.0)

        WholesalePriceUiModel(
            quantity = wholesalePrice.quantity.orZero(),
            originalPrice = adjustedSellingPrice,
            wholesaleDiscount = wholesaleDiscount
        )
    }?.sortedBy { it.quantity }
        ?.toMutableList()
}

/**
 * Clears the layout-stable, layout-fullscreen and layout-hide-navigation system UI flags of the window
 * when [isImmersiveMode] is true and sets them otherwise.
 */
fun Window.setImmersiveMode(isImmersiveMode: Boolean) {
    val decorView = decorView
    var uiOptions = decorView.systemUiVisibility
    uiOptions = if (isImmersiveMode) {
        // ANDing with the inverted mask clears only these three bits and leaves every other
        // visibility flag as it was.
        uiOptions and (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN).inv()
    } else {
        // ORing sets the same three bits while keeping the rest.
        uiOptions or (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }
    decorView.systemUiVisibility = uiOptions
}

/**
 * Appends the index to the prefix, so index 3 with "item" gives "item3". A zero or negative index
 * calls zzfc.zzb with a message and the prefix, then returns an empty string.
 */
fun prefixWithIndex(index: Int, prefix: String): String = when {
    index <= 0 -> {
        zzfc.zzb("index out of range for prefix", prefix)
        ""
    }

    else -> prefix + index
}
