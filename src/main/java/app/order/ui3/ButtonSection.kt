/*
 * Collects standalone helpers: Compose screens and cards for chat, order packages and the
 * ready-to-ship form, Lottie animation loading, kotlinx serialization descriptor builders,
 * advertising-id lookup, ellipsis offset maths for text layouts, response-to-UI mappers and a JSON
 * event-attribute transform. rememberLottieComposition starts a task with getLottieTask, then
 * awaits it through loadCompositionWithLottieUrl inside a LaunchedEffect.
 * buildPrimitiveSerialDescriptor__ delegates to buildCustomSerialDescriptor__ with an empty
 * builder. The remaining functions stand alone and keep no shared state between calls.
 */
package app.order.ui3

import adinfo.Utils
import android.content.Context
import android.graphics.Paint
import android.text.Layout
import android.text.TextUtils
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import com.airbnb.lottie.compose.LottieCompositionResultImpl
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.midarix.blibli.mta.device.model.DeviceUiModel
import com.midarix.blibli.mta.device.model.LastAuthenticationUiModel
import com.midarix.blibli.mta.lib.model.config.ImageConfig
import com.midarix.blibli.mta.lib.model.response.mfa.DeviceResponse
import com.midarix.blibli.mta.lib.model.response.product.creation.ProductRecommendationResponse
import com.midarix.blibli.mta.order.model.dto.OrderExternalListItemUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalReadyToShipUiModel
import com.midarix.blibli.mta.product.model.ProductRecommendationNameLoadMoreUiModel
import com.midarix.blibli.mta.product.model.ProductRecommendationNameUiModel
import com.midarix.blibli.mta.product.model.ProductRecommendationUiModel
import com.midarix.blibli.mta.product.model.param.ImagePathToUriParamModel
import com.midarix.blibli.mta.product.model.param.MainImageLinkParamModel
import com.midarix.blibli.mta.product.model.param.MapToProductRecommendationParamModel
import com.midarix.blibli.mta.cylaria.model.ChatRoomMessageUiModel
import common.rememberModalSheetState
import common.toUri
import app.coroutines.scope.CoroutineLauncher
import dateformat.formatDate
import daterange.DateRange
import design.Dimens
import dialog.rememberDialogState
import form.FormFieldState
import formatting.formatTimestamp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import logging.logC
import logging.logE
import org.json.JSONException
import org.json.JSONObject
import r0.l1
import order.detail.OrderReadyToShipFormViewModel
import readytoshipui.ReadyToShipActionHandler
import readytoshipui.ReadyToShipScreenState
import reflection.invokeMethod
import scaffold.ReadyToShipContentBody
import theme.AppColors
import app.style.AppTypography
import uistate.InitialReadyToShipState

/**
 * The reversed layout places the first emitted item at the bottom and opens the list scrolled to
 * the bottom, so index 0 in state is the bottom-most item. The items come from
 * chatRoomMessageItems, which receives both callbacks as they are.
 */
@Composable
fun ChatRoomMessageContent(
    modifier: Modifier,
    chatRoomUiModel: ChatRoomMessageUiModel,
    state: LazyListState,
    onHyperlinkClick: (String) -> Unit,
    getCylaRiaDraleLixUrl: () -> String
) {
    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = PaddingValues(Dimens.listPadding),
        reverseLayout = true,
        verticalArrangement = Arrangement.spacedBy(Dimens.contentSpacing)
    ) {
        chatRoomMessageItems(chatRoomUiModel, getCylaRiaDraleLixUrl, onHyperlinkClick)
    }
}

/**
 * Full-width, centred text in the body style, padded on every side by the content spacing.
 */
@Composable
fun ShowText(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(Dimens.contentSpacing),
        textAlign = TextAlign.Center,
        style = AppTypography.body.regular
    )
}

/**
 * Wraps ShowCardContent in an elevated card, passing it the precomputed package total and a
 * coroutine scope tied to this composition. cardState and the click and tracking callbacks go
 * through unchanged.
 */
@Composable
fun OrderPackageCard(
    orderExternalPackageUiModel: OrderExternalPackageUiModel,
    config: ImageConfig,
    onClickOrder: (OrderExternalPackageUiModel) -> Unit,
    onClickOtherOrderItem: (OrderExternalListItemUiModel) -> Unit,
    trackClickSeeOtherOrder: (OrderExternalPackageUiModel) -> Unit,
    cardState: l1,
    modifier: Modifier
) {
    // Total of discounted price times quantity over all order items, recomputed when the package changes
    val productValue = remember(orderExternalPackageUiModel) {
        // An empty item list gives zero. For example, one item priced 10000 with qty 2 plus one
        // priced 5000 with qty 1 sums to 25000.
        orderExternalPackageUiModel.orderItems.sumOf { it.discountedPrice * it.orderExternalItemUiModel.qty }
    }
    val coroutineScope = rememberCoroutineScope()

    Card(
        modifier = modifier,
        shape = RoundedCornerShape(8),
        contentColor = Color.White,
        elevation = 6.dp
    ) {
        ShowCardContent(
            model = orderExternalPackageUiModel,
            onClickOrder = onClickOrder,
            doubleValue = productValue,
            config = config,
            onClickOtherOrderItem = onClickOtherOrderItem,
            coroutineScope = coroutineScope,
            trackClickSeeOtherOrder = trackClickSeeOtherOrder,
            cardState = cardState
        )
    }
}


/**
 * Holds every form field as remembered state and derives the request model from it. It rebuilds a
 * ReadyToShipScreenState each time the UI state changes, then hands field states, the derived
 * model and its validity to the content slots of ReadyToShipContentBody.
 */
@Composable
fun OrderReadyToShipFormScreen(
    state: OrderReadyToShipFormViewModel,
    onAction: ReadyToShipActionHandler,
    viewModel: CoroutineLauncher,
) {
    // Until the LiveData emits, InitialReadyToShipState is shown, so the first composition always
    // has a non-null state.
    val uiState by state.uiState.observeAsState(InitialReadyToShipState)
    val packageDetail = state.packageDetail().collectAsStateWithLifecycle()
    // These field states use plain remember, so they survive recomposition but are lost when the
    // composition is recreated.
    val courierName = remember { mutableStateOf(FormFieldState(2, 250, null)) }
    val courierCode = remember { mutableStateOf(FormFieldState(3, null, null)) }
    val courier3plName = remember { mutableStateOf(FormFieldState(3, null, null)) }
    val deliveryDateRange = remember { mutableStateOf(DateRange(null, null)) }
    // Rebuilt whenever the range object changes. With only a start date the text becomes "<start>
    // - ". With neither date it is empty rather than " - ", so the field reads as unfilled.
    val deliveryDate = remember(deliveryDateRange.value) {
        val startDate = deliveryDateRange.value.start?.let { formatDate(it, "dd/MM/yyyy") }
        val endDate = deliveryDateRange.value.end?.let { formatDate(it, "dd/MM/yyyy") }
        val dateRangeText = "${startDate.orEmpty()} - ${endDate.orEmpty()}"
        mutableStateOf(
            FormFieldState(
                1,
                null,
                if (startDate.isNullOrEmpty() && endDate.isNullOrEmpty()) "" else dateRangeText
            )
        )
    }
    val firstFieldText = remember { mutableStateOf("") }
    val secondFieldText = remember { mutableStateOf("") }
    val thirdFieldText = remember { mutableStateOf("") }
    val fourthFieldText = remember { mutableStateOf("") }

    val dialogState = rememberDialogState()
    val modalBottomSheetState = rememberModalSheetState()
    val contextLocal = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Keyed on uiState among others, so every new UI state produces a fresh ScreenState holding
    // that state.
    val screenState = remember(viewModel, uiState, dialogState, modalBottomSheetState, contextLocal, coroutineScope) {
        ReadyToShipScreenState(viewModel, uiState, dialogState, modalBottomSheetState, contextLocal, coroutineScope)
    }
    // Restarts on each uiState change; because screenState shares that key, the call runs on the
    // instance built for the new state.
    LaunchedEffect(uiState) {
        screenState.onUiStateChanged()
    }

    // Exact, case-sensitive comparison, so only the code "3PL" turns on the third-party courier
    // field.
    val isCourier3pl = remember(courierCode.value.text) { courierCode.value.text == "3PL" }
    // Rebuilt as a new object whenever any listed input changes, which in turn re-runs the
    // validity check below.
    val orderExternalReadyToShipUiModel = remember(
        packageDetail.value,
        courierName.value.text,
        courierCode.value.text,
        courier3plName.value.text,
        deliveryDateRange.value,
        firstFieldText.value,
        secondFieldText.value,
        thirdFieldText.value,
        fourthFieldText.value
    ) {
        OrderExternalReadyToShipUiModel().also {
            it.settlementCode = courierName.value.text
            // Order identifiers come from the first product only; an empty product list gives
            // empty strings instead of failing.
            it.orderItemNo = packageDetail.value.product.firstOrNull()?.orderItemNo ?: ""
            it.orderId = packageDetail.value.product.firstOrNull()?.orderNo ?: ""
            it.courierType = courierCode.value.text
            it.packageId = packageDetail.value.info.packageId
            it.type = packageDetail.value.info.productTypeCode
            // Request dates use the unpadded "yyyy-M-d" pattern, unlike the "dd/MM/yyyy" text
            // shown in the field; a missing end of the range stays null.
            it.deliveryDateEnd = deliveryDateRange.value.end?.let { date -> formatDate(date, "yyyy-M-d") }
            it.deliveryDateStart = deliveryDateRange.value.start?.let { date -> formatDate(date, "yyyy-M-d") }
            it.courier3plName = courier3plName.value.text
        }
    }
    val isValidBigModelSelected = remember(orderExternalReadyToShipUiModel) {
        orderExternalReadyToShipUiModel.isValidForBigProduct()
    }

    // Both Unit-keyed effects run once when the screen enters composition and run independently,
    // so observation does not wait for initialize to finish.
    LaunchedEffect(Unit) {
        state.initialize()
    }
    LaunchedEffect(Unit) {
        // packageDetail.value is read once at launch, so later package updates do not reach this
        // observer.
        state.observeReadyToShipResult(onAction, packageDetail.value)
    }

    val screenName = screenState.screenName
    val onBack = { onAction.onBackClick() }
    val topBarActions: @Composable () -> Unit = { ReadyToShipTopBarActions(state, screenState) }

    // The top bar, bottom sheet and form body are passed as slots; the form body receives the
    // field states directly so its edits flow back into the model above.
    ReadyToShipContentBody(
        screenState = screenState,
        topBar = { ReadyToShipTopBar(screenName, onBack, topBarActions, true) },
        sheetContent = {
            ReadyToShipSheetContent(screenState, state, packageDetail, courierCode, deliveryDateRange)
        },
        content = {
            ReadyToShipFormContent(
                screenState,
                isCourier3pl,
                deliveryDate,
                packageDetail,
                courierName,
                courierCode,
                courier3plName,
                firstFieldText,
                secondFieldText,
                fourthFieldText,
                state,
                orderExternalReadyToShipUiModel,
                isValidBigModelSelected
            )
        }
    )
}

/**
 * A card that moves vertically by an animated offset and turns vertical drags into collapse or
 * expand requests. The caller decides the final state through the expanded flag.
 */
@Composable
fun AnimatedExpandableCard(
    expanded: Boolean,
    onCollapse: () -> Unit,
    onExpand: () -> Unit,
    height: Float,
    content: @Composable () -> Unit
) {
    // Pixels dragged so far, clamped to 0..height by the drag handler.
    var dragOffset by remember { mutableStateOf(0f) }
    // Remembered without keys, so the transition is built once from the first expanded value.
    // Because target differs from initial, it starts animating on first composition.
    val transitionState = remember {
        MutableTransitionState(expanded).apply { targetState = !expanded }
    }
    val transition = updateTransition(transitionState, label = "cardTransition")

    val animatedHeight by transition.animateFloat(
        transitionSpec = { tween(durationMillis = 500) }
    ) {
        // The target reads expanded and dragOffset directly. With height 400 and a 100 px drag,
        // the target is 300 when expanded and 100 when not. The tween then moves toward it over
        // 500 ms.
        if (expanded) height - dragOffset else dragOffset
    }

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .offset { IntOffset(0, animatedHeight.roundToInt()) }
            .pointerInput(Unit) {
                detectVerticalDragGestures(
                    onDragEnd = {
                        if (dragOffset > height / 2) onCollapse() else onExpand()
                        dragOffset = 0f
                    },
                    onVerticalDrag = { change, dragAmount ->
                        change.consume()
                        dragOffset = (dragOffset + dragAmount).coerceIn(0f, height)
                    }
                )
            },
        shape = remember { RoundedCornerShape(0) },
        backgroundColor = AppColors.cardBackground,
        elevation = 0.dp,
        content = content
    )
}


/**
 * Suspends until the Lottie asset task delivers a composition, then loads the image and font
 * assets it references on the IO dispatcher. A task failure is rethrown to the caller.
 */
suspend fun loadCompositionWithLottieUrl(
    context: Context,
    spec: LottieCompositionSpec.Asset?,
    imageAssetsFolder: String?,
    fontAssetsFolder: String?,
    fontFileExtension: String?,
    cacheKey: String?
): LottieComposition {
    val lottieTask = requireNotNull(getLottieTask(context, spec, cacheKey)) {
        "Unable to create parsing task for $spec."
    }
    // Turns the listener-based task into a suspension; success resumes with the composition,
    // failure resumes with the task's exception.
    val composition = suspendCancellableCoroutine<LottieComposition> { continuation ->
        lottieTask.addListener { continuation.resume(it) }
        lottieTask.addFailureListener { continuation.resumeWithException(it) }
    }
    // Assets are loaded only when the composition lists images or fonts, so plain vector
    // animations skip the IO switch.
    if (composition.images.isNotEmpty()) {
        withContext(Dispatchers.IO) {
            loadImageAssets(composition, context, imageAssetsFolder)
        }
    }
    if (composition.fonts.isNotEmpty()) {
        withContext(Dispatchers.IO) {
            loadFontAssets(composition, context, fontAssetsFolder, fontFileExtension)
        }
    }
    return composition
}

/**
 * Runs the builder lambda to collect elements, then creates a CLASS descriptor whose element count
 * equals the number of names the builder registered. Blank names are rejected with
 * IllegalArgumentException.
 */
fun buildClassSerialDescriptor__(
    serialName: String,
    vararg typeParameters: SerialDescriptor,
    builderAction: ClassSerialDescriptorBuilder.() -> Unit,
): SerialDescriptor {
    require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
    val sdBuilder = ClassSerialDescriptorBuilder(serialName)
    sdBuilder.builderAction()
    return SerialDescriptorImpl(
        serialName,
        StructureKind.CLASS,
        sdBuilder.elementNames.size,
        typeParameters.toList(),
        sdBuilder,
    )
}

/**
 * Same construction as the class builder but with a caller-chosen kind.
 */
fun buildCustomSerialDescriptor__(
    serialName: String,
    kind: SerialKind,
    vararg typeParameters: SerialDescriptor,
    builder: ClassSerialDescriptorBuilder.() -> Unit
): SerialDescriptor {
    require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
    // CLASS is refused here, so class descriptors are created only through the class builder.
    require(kind != StructureKind.CLASS) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
    val sdBuilder = ClassSerialDescriptorBuilder(serialName)
    sdBuilder.builder()
    return SerialDescriptorImpl(
        serialName,
        kind,
        sdBuilder.elementNames.size,
        typeParameters.toList(),
        sdBuilder
    )
}

/**
 * Passes an empty builder, so the resulting descriptor always has zero elements; the kind checks
 * of the custom builder still apply.
 */
fun buildPrimitiveSerialDescriptor__(
    serialName: String,
    kind: SerialKind,
    vararg typeParameters: SerialDescriptor,
): SerialDescriptor {
    return buildCustomSerialDescriptor__(serialName, kind, *typeParameters) {}
}


/**
 * Tries the direct lookup first. On any exception it calls the same client class by reflection. An
 * empty id is reported as null, and limit-ad-tracking maps true to 1 and false to 0.
 */
fun getAdvertisingInfo(context: Context): Utils.AdvertisingInfo {
    try {
        return getAdvertisingIdInfo(context)
    } catch (e: Exception) {
        try {
            val result = invokeMethod(
                null, "com.google.android.gms.ads.identifier.AdvertisingIdClient",
                "getAdvertisingIdInfo", arrayOf<Class<*>>(Context::class.java), arrayOf<Any>(context)
            )
            if (result != null) {
                val advertisingId =
                    invokeMethod(result, null, "getId", null, null) as String?
                val isLATEnabled = invokeMethod(
                    result, null,
                    "isLimitAdTrackingEnabled", null, null
                ) as Boolean
                return Utils.AdvertisingInfo(
                    if (!TextUtils.isEmpty(advertisingId)) advertisingId else null,
                    if (isLATEnabled) 1 else 0
                )
            } else {
                logE("It is advised that you add ----> com.google.android.gms:play-services-ads:7.5.0")
            }
        } catch (e1: java.lang.Exception) {
            logC("Core_AdUtils getAdvertisementInfo() : ", e1)
        }
        // Reached when the reflective call returned null or threw; an empty id with -1 marks the
        // tracking flag as unknown.
        return Utils.AdvertisingInfo("",-1)
    }
}

/**
 * Returns a horizontal shift only for left-to-right lines that carry an ellipsis and whose left
 * edge sits at a negative x; every other line gets 0.
 */
fun getEllipsisStartOffset(layout: Layout, lineIndex: Int, paint: Paint): Float {
    val lineStart = layout.getLineLeft(lineIndex)
    if (layout.getEllipsisCount(lineIndex) > 0
        && layout.getParagraphDirection(lineIndex) == Layout.DIR_LEFT_TO_RIGHT
        && lineStart < 0
    ) {
        // Holds the character offset where the line begins, which getEllipsisStart is relative to.
        val primaryHorizontal = layout.getLineStart(lineIndex)
        val endX = layout.getPrimaryHorizontal(
            primaryHorizontal + layout.getEllipsisStart(lineIndex)
        ) - lineStart
        // Adding the width of one ellipsis character gives the x where the visible text plus
        // ellipsis ends.
        val startX = endX + paint.measureText("\u2026")
        val alignment = layout.getParagraphAlignment(lineIndex)
        // Example with width 300, line left -40, ellipsis at x 200 and ellipsis width 10: endX is
        // 240 and startX 250. Left alignment gives 50 + 40 = 90; centred alignment gives 25 + 40 =
        // 65.
        val offset: Float = if (alignment == Layout.Alignment.ALIGN_CENTER) {
            (layout.width - startX) / 2f
        } else {
            layout.width - startX
        }
        return offset + abs(lineStart)
    }
    return 0f
}

/**
 * Mirrors the start-offset case for right-to-left lines with an ellipsis whose right edge passes
 * the layout width, and returns 0 for all other lines.
 */
fun getEllipsisEndOffset(layout: Layout, lineIndex: Int, paint: Paint): Float {
    if (layout.getEllipsisCount(lineIndex) > 0
        && layout.getParagraphDirection(lineIndex) == Layout.DIR_RIGHT_TO_LEFT
        && layout.width < layout.getLineRight(lineIndex)
    ) {
        val startBase = layout.getLineStart(lineIndex)
        val startX =
            layout.getPrimaryHorizontal(startBase + layout.getEllipsisStart(lineIndex))
        val endX = layout.getLineRight(lineIndex) - startX
        val startX2 = endX + paint.measureText("\u2026")
        val alignment = layout.getParagraphAlignment(lineIndex)
        val start: Float
        val end: Float
        // Both branches compute start the same way; only end is halved for centred text. With
        // width 300, line right 340, ellipsis x 100 and ellipsis width 10, startX2 is 250 and
        // start is -40. The result is -90 left-aligned or -65 centred.
        if (alignment == Layout.Alignment.ALIGN_CENTER) {
            start = (layout.width - layout.getLineRight(lineIndex)).toFloat()
            end = (layout.width - startX2) / 2f
        } else {
            start = (layout.width - layout.getLineRight(lineIndex)).toFloat()
            end = (layout.width - startX2).toFloat()
        }
        return start - end
    }
    return 0f
}

/**
 * A null spec throws NoWhenBranchMatchedException rather than returning null. The default-key
 * sentinel selects the factory overload without a key; any other key, including null, is passed on
 * as given.
 */
fun getLottieTask(
    context: Context,
    spec: LottieCompositionSpec.Asset?,
    cacheKey: String?
): LottieTask<LottieComposition>? {
    return when (spec) {
        null -> throw NoWhenBranchMatchedException()
        else -> if (cacheKey == "__LottieInternalDefaultCacheKey__") {
            LottieCompositionFactory.fromAsset(context, spec.assetName)
        } else {
            LottieCompositionFactory.fromAsset(context, spec.assetName, cacheKey)
        }
    }
}

/**
 * Null response fields become empty strings or false. A LastAuthenticationUiModel is always built,
 * even when the nested response is null, using empty and false values.
 */
fun mapToDeviceUiModel(deviceResponse: DeviceResponse, acceptedDateFormatGive: String?): DeviceUiModel {
    return DeviceUiModel(
        deviceId = deviceResponse.deviceId.orEmpty(),
        deviceName = deviceResponse.deviceName.orEmpty(),
        trusted = deviceResponse.trusted ?: false,
        lastAuthenticationUiModel = deviceResponse.lastAuthenticationResponse.let {
            // The stored timestamp is passed with the "dd MMM yyyy, HH.mm" display pattern and the
            // accepted input format to formatTimestamp.
            LastAuthenticationUiModel(
                date = formatTimestamp(it?.date, "dd MMM yyyy, HH.mm", acceptedDateFormatGive),
                hasSession = it?.hasSession ?: false,
                remoteAddress = it?.remoteAddress.orEmpty(),
                location = it?.location.orEmpty()
            )
        }
    )
}

/**
 * Produces one load-more item per response in input order, with capacity preset to the input size;
 * an empty input gives an empty list.
 */
fun mapToProductRecommendationNames(
    responses: List<ProductRecommendationResponse>
): ArrayList<ProductRecommendationNameLoadMoreUiModel> {
    val listResult = ArrayList<ProductRecommendationNameLoadMoreUiModel>(responses.size)
    responses.forEach {
        val productRecommendation = ProductRecommendationNameUiModel(
            it.productItemWebResponse?.generatedItemName.orEmpty(),
            it.productCode.orEmpty()
        )
        listResult.add(ProductRecommendationNameLoadMoreUiModel(productRecommendation))
    }
    return listResult
}

/**
 * Builds the UI model from the nested response. Missing fields become empty strings, and the image
 * URI comes from the first image flagged as main.
 */
fun MapToProductRecommendationParamModel.mapToProductRecommendationUiModel(): ProductRecommendationUiModel {
    val mainImageLinkParam = MainImageLinkParamModel(
        this.productRecommendationResponse?.productItemWebResponse?.images,
        this.staticUrl,
        this.imageActivePath,
        this.imageInactivePath
    )

    // Comparing with true handles a nullable flag, so images with a null flag are never chosen.
    val mainImageListImageResponse =
        mainImageLinkParam.imageResponses?.find { it.mainImages == true }

    // If no main image is found, an empty location path is still handed to toUri along with the
    // URL and path settings.
    val mainImagePath = ImagePathToUriParamModel(
        mainImageListImageResponse?.locationPath.orEmpty(),
        mainImageLinkParam.staticUrl,
        mainImageLinkParam.imageActivePath,
        mainImageLinkParam.imageInactivePath
    ).toUri()

    return ProductRecommendationUiModel(
        productCode = this.productRecommendationResponse?.productCode.orEmpty(),
        productName = this.productRecommendationResponse?.productItemWebResponse?.generatedItemName.orEmpty(),
        skuCode = this.productRecommendationResponse?.productItemWebResponse?.skuCode.orEmpty(),
        defaultProductImagePathUri = mainImagePath
    )
}


/**
 * Loads an asset composition under the default cache key and returns a result object that
 * completes once loading succeeds or fails.
 */
@Composable
fun rememberLottieComposition(spec: LottieCompositionSpec.Asset?): LottieCompositionResultImpl {
    // The retry policy always answers false, so the first failure ends the loop.
    val onRetry: suspend (Int, Throwable) -> Boolean = { _, _ -> false }
    val context = LocalContext.current
    // Keyed on spec, so a new spec starts with a fresh, uncompleted result.
    val result = remember(spec) { mutableStateOf(LottieCompositionResultImpl()) }
    // Starts the parsing task early so it is cached before the effect awaits it
    remember(spec, "__LottieInternalDefaultCacheKey__") {
        getLottieTask(context, spec, "__LottieInternalDefaultCacheKey__")
    }
    // Retries only while onRetry allows it. Completion either way sets done, so each launch
    // completes the result once.
    LaunchedEffect(spec, "__LottieInternalDefaultCacheKey__") {
        var failCount = 0
        var done = false
        while (!done) {
            try {
                result.value.complete(
                    loadCompositionWithLottieUrl(
                        context, spec, null, "fonts/", ".ttf", "__LottieInternalDefaultCacheKey__"
                    )
                )
                done = true
            } catch (e: Throwable) {
                failCount++
                if (!onRetry(failCount, e)) {
                    result.value.completeExceptionally(e)
                    done = true
                }
            }
        }
    }
    return result.value
}


/**
 * Starts from the EVENT_ATTRS object and then adds each key from the custom timestamp array,
 * converting its millisecond value to a date-time string. Those keys overwrite same-named ones
 * from EVENT_ATTRS.
 */
fun transformEventAttributesForEvaluationPackage(eventAttributes: JSONObject): JSONObject {
    var eventAttrsObj = JSONObject()
    // A JSONException stops processing but still returns whatever was added before it, and an
    // empty object when neither key exists.
    try {
        if (eventAttributes.has("EVENT_ATTRS"))
            eventAttrsObj = JSONObject(eventAttributes.getString("EVENT_ATTRS"))
        if (eventAttributes.has("EVENT_ATTRS_CUST")) {
            val customObject = JSONObject(eventAttributes.getString("EVENT_ATTRS_CUST"))
            if (customObject.has("timestamp")) {
                val timestamp = customObject.getJSONArray("timestamp")
                (0 until timestamp.length()).forEach { idx ->
                    val object1 = timestamp.getJSONObject(idx)
                    val objectIterator = object1.keys()
                    while (objectIterator.hasNext()) {
                        val key = objectIterator.next()
                        val date = Date()
                        date.time = object1.getLong(key)
                        // The pattern has no zone suffix. GMT makes the output independent of the
                        // device's time zone, and Locale.ENGLISH keeps the digits ASCII.
                        val dateformat =
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
                        dateformat.timeZone = TimeZone.getTimeZone("GMT")
                        eventAttrsObj.put(
                            key,
                            dateformat.format(date)
                        )
                    }
                }
            }
        }
    } catch (e : JSONException) {
        logC("Core_EventUtil transformEventAttributesForEvaluationPackage() : ", e)
    }
    return eventAttrsObj
}
