package app.accessibility

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.Window
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipState
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.credentials.exceptions.GetCredentialCustomException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.publickeycredential.GetPublicKeyCredentialDomException
import androidx.credentials.internal.FrameworkClassParsingException
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import banner.BannerDimens
import banner.BannerType
import buttons.ButtonConfig
import buttons.ButtonStyles
import com.facebook.FacebookException
import com.facebook.FacebookOperationCanceledException
import com.midarix.blibli.mta.lib.blue3.compose.customview.model.OtpViewInput
import com.midarix.blibli.mta.lib.model.config.ImageConfig
import com.midarix.blibli.mta.shared.webview.view.impl.WebViewShareHandler
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzafq
import dls.DlsTheme
import kotlinx.coroutines.launch
import material.SelectionControlColors
import mfa.MultiFactorEntry
import mfa.PhoneFactorEntry
import mfa.TotpFactorEntry
import modifiers.ModifierUtils
import navigation.ChangeNumberNavigator
import otp.OtpViewModel
import otpstate.ChannelNotEligible
import otpstate.InvalidOtp
import otpstate.NumberChangeRequired
import otpstate.OtpError
import otpstate.OtpNavigator
import otpstate.RequestLimitReached
import palette.LocalPalette
import palette.LocalTypeScale
import productlist.ProductListItem
import sharecallback.ShareCallback
import shareevents.InternalEventsLogger
import shareinternal.AttachmentStore
import shareinternal.Attachment
import shareinternal.NativeProtocolHelper
import shareinternal.PendingCall
import shareinternal.RequestCallback
import shareinternal.ResultProcessor
import sharemodel.SharePhotoContent
import sharesdk.AccessToken
import sharesdk.ApiRequest
import sharesdk.AppEventsSettings
import sharesdk.HttpMethod
import sharesdk.ParcelableResource
import sharesdk.SdkContext
import tokens.DlsTokens
import typography.AppTypography
import units.DimenConverter
import java.io.File
import java.io.FileNotFoundException
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.text.DecimalFormat
import java.util.UUID

object ShareUiHelpers {

    @Composable
    @JvmStatic
    fun LinkedTextWithIcon(
        text: String,
        packageId: String? = null,
        icon: BannerVariant = BannerType.Info,
        iconUrl: String? = null,
        iconTint: Boolean = false,
        isLinked: Boolean = true,
        onClose: (() -> Unit)? = null,
        onClicked: ((String) -> Unit)? = null,
        modifier: Modifier = Modifier
    ) {
        // Visibility lives only in this composition. The close icon sets it to false, and nothing
        // in this method sets it back to true, so a dismissed banner stays hidden until the
        // composable leaves and re-enters composition.
        val isVisible = remember { mutableStateOf(true) }
        // The text is followed by a space; the "link" range starts right after the original text.
        val annotatedString = buildAnnotatedString {
            // For text "Hi", fullText is "Hi " (length 3), so linkStart and linkEnd are both 2.
            // The default colour then covers offsets 0 to 2, and the trailing space falls outside
            // every style range.
            val fullText = "$text "
            val linkStart = text.length
            val linkEnd = fullText.length - 1
            append(fullText)
            // LocalPalette.current is read inside the builder, so the colours follow whichever
            // palette is provided at this call site.
            addStyle(SpanStyle(color = LocalPalette.current.textDefault), 0, linkEnd)
            addStyle(SpanStyle(color = LocalPalette.current.primary), linkStart, linkEnd)
            addStringAnnotation("link", "", linkStart, linkEnd)
        }
        if (isVisible.value) {
            // Each banner variant picks its own border colour. Any variant other than the five
            // listed throws NoWhenBranchMatchedException during composition, so adding a
            // BannerType value means adding a branch here and in the background mapping below.
            val borderColor = when (icon) {
                BannerType.Info -> LocalPalette.current.primary
                BannerType.Success -> LocalPalette.current.successStrong
                BannerType.Warning -> LocalPalette.current.warningStrong
                BannerType.Error -> LocalPalette.current.errorStrong
                BannerType.Neutral -> LocalPalette.current.neutral
                else -> throw NoWhenBranchMatchedException()
            }
            // Neutral gets the same palette colour for background as for border, so a neutral
            // banner shows no visible border contrast.
            val backgroundColor = when (icon) {
                BannerType.Info -> LocalPalette.current.primaryLight
                BannerType.Success -> LocalPalette.current.successLight
                BannerType.Warning -> LocalPalette.current.warningLight
                BannerType.Error -> LocalPalette.current.errorLight
                BannerType.Neutral -> LocalPalette.current.neutral
                else -> throw NoWhenBranchMatchedException()
            }
            // The border is drawn before the background and padding, so the background fills
            // inside the rounded outline and the padding insets only the content.
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .border(
                        BorderStroke(BannerDimens.borderWidth, borderColor),
                        RoundedCornerShape(BannerDimens.cornerRadius)
                    )
                    .background(backgroundColor)
                    .padding(BannerDimens.contentPadding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Neutral, and any variant not listed, maps to null, so no leading icon and no 8
                // dp spacer are drawn and the text starts at the left padding.
                val iconRes: Int? = when (icon) {
                    BannerType.Info -> 2131233078
                    BannerType.Success -> 2131232479
                    BannerType.Error -> 2131233030
                    BannerType.Warning -> 2131233287
                    else -> null
                }
                if (iconRes != null) {
                    Icon(
                        painter = painterResource(iconRes),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = Color.Unspecified
                    )
                    Spacer(Modifier.width(8.dp))
                }
                // The text takes weight 1f, so it fills the remaining width and pushes the
                // optional close icon to the end of the row.
                ClickableText(
                    text = annotatedString,
                    modifier = Modifier.weight(1f),
                    style = LocalTypeScale.current.bodyText,
                    onClick = { offset ->
                        annotatedString.getStringAnnotations("link", offset, offset).firstOrNull()?.let {
                            onClicked?.invoke(it.item)
                        }
                    }
                )
                // The iconTint flag decides whether the close icon is shown at all. The icon's own
                // tint is fixed to black regardless of this flag.
                if (iconTint) {
                    Icon(
                        painter = painterResource(2131232954),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(4.dp)
                            .size(12.dp)
                            .clickable {
                                // onClose runs before the banner hides itself. The banner still
                                // hides when onClose is null.
                                onClose?.invoke()
                                isVisible.value = false
                            },
                        tint = Color.Black
                    )
                }
            }
        }
    }

    /**
     * Wraps content in a plain tooltip. Because enableUserInput is false, the tooltip does not
     * react to long-press or hover on its own. It appears only when the caller calls show() on the
     * supplied state.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun SubscribeSectionItem(
        tooltip: @Composable () -> Unit,
        modifier: Modifier = Modifier,
        state: TooltipState = rememberTooltipState(),
        content: @Composable () -> Unit
    ) {
        TooltipBox(
            positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
            tooltip = { tooltip() },
            state = state,
            modifier = modifier,
            focusable = false,
            enableUserInput = false,
            content = { content() }
        )
    }

    /**
     * Same tooltip setup as SubscribeSectionItem, but here tapping the icon opens the tooltip. The
     * default iconSize converts a pixel dimension resource to dp by dividing by density; for
     * example, 48 px at density 2.0 gives 24, then applied as 24.dp.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun ThumbnailBox(
        tooltip: @Composable () -> Unit,
        modifier: Modifier,
        state: TooltipState,
        iconRes: Int,
        contentDescription: String? = null,
        imageModifier: Modifier = Modifier,
        tint: Color = Color.Unspecified,
        iconSize: Float = LocalContext.current.resources.getDimension(2131165537) / LocalDensity.current.density
    ) {
        // show() on TooltipState is a suspend call, so the click launches it in a scope tied to
        // this composition. The coroutine is cancelled if the composable leaves.
        val scope = rememberCoroutineScope()
        TooltipBox(
            positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
            tooltip = { tooltip() },
            state = state,
            modifier = modifier,
            focusable = false,
            enableUserInput = false
        ) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = contentDescription,
                modifier = imageModifier
                    .size(iconSize.dp)
                    .clickable { scope.launch { state.show() } },
                tint = tint
            )
        }
    }

    /**
     * The label resource is chosen by an exact, case-sensitive match on "WHATSAPP". Every other
     * packageId, including "whatsapp" or an empty string, gets the other label. That label and
     * remainingTime are then formatted into one template string.
     */
    @Composable
    @JvmStatic
    fun DescriptionText(
        modifier: Modifier = Modifier,
        remainingTime: String,
        packageId: String
    ) {
        val endSessionText = if (packageId == "WHATSAPP") 2131955628 else 2131955044
        val endSessionTimer = stringResource(
            2131954051,
            stringResource(endSessionText),
            remainingTime
        )

        Text(
            text = endSessionTimer,
            modifier = modifier
                .padding(vertical = DimenConverter.toDp(DlsTheme.spacing().medium))
                .fillMaxWidth(),
            color = ButtonStyles.descriptionColor(DlsTheme.dlsAttribute),
            style = AppTypography.typography.body1
        )
    }

    /**
     * Renders products in a lazy column and reports every item to the tracker once. Clipboard,
     * context and the copied-message string are resolved here once and shared by every row.
     */
    @Composable
    @JvmStatic
    fun ProductList(
        decimalFormat: DecimalFormat,
        packageId: String,
        itemProduct: List<*>,
        imageConfig: ImageConfig?,
        setTrackerModel: (Any?, Int, Int) -> Unit,
        modifier: Modifier = Modifier
    ) {
        val context = LocalContext.current
        val clipboardManager = LocalClipboardManager.current
        // Keyed on Unit, the effect runs once per entry into composition and is not re-run when
        // itemProduct changes. For three items it calls setTrackerModel(p0, 0, 3), (p1, 1, 3) and
        // (p2, 2, 3).
        LaunchedEffect(Unit) {
            itemProduct.forEachIndexed { index, product -> setTrackerModel(product, index, itemProduct.size) }
        }
        val copiedMessage = stringResource(2131952423)
        LazyColumn(
            modifier = modifier,
            contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp)
        ) {
            // setTrackerModel is also handed to each row, so rows can report on their own in
            // addition to the bulk call above.
            items(itemProduct) { product ->
                ProductListItem(
                    product,
                    decimalFormat,
                    imageConfig,
                    setTrackerModel,
                    packageId,
                    clipboardManager,
                    context,
                    copiedMessage
                )
            }
        }
    }

    /**
     * isBold acts as a disabled flag for the value. A bold value uses primary text colour and
     * ignores clicks. A non-bold value uses the action colour and calls onClick when tapped.
     */
    @Composable
    @JvmStatic
    fun LabelWithValue(
        modifier: Modifier = Modifier,
        label: String,
        value: String,
        isBold: Boolean,
        onClick: () -> Unit
    ) {
        Row(
            modifier = modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = label,
                color = DlsTokens.textPrimary(DlsTheme.dlsAttribute),
                style = AppTypography.labelStyle(AppTypography.typography)
            )
            val valueColor = if (isBold) {
                DlsTokens.textPrimary(DlsTheme.dlsAttribute)
            } else {
                DlsTokens.textAction(DlsTheme.dlsAttribute)
            }
            Text(
                text = value,
                modifier = ModifierUtils.withClick(
                    Modifier.padding(start = DimenConverter.toDp(DlsTheme.spacing().small))
                ) {
                    if (!isBold) onClick()
                },
                color = valueColor,
                style = AppTypography.labelStyle(AppTypography.typography)
            )
        }
    }

    /**
     * Reflection lookup caches shared across the whole process. Each checked flag makes its lookup
     * run at most once; after that a null Method or Field means the member was not found and is
     * never searched again. No locking guards these fields.
     */
    var menuKeyChecked = false
    var menuKeyMethod: Method? = null
    var keyListenerChecked = false
    var keyListenerField: Field? = null

    /**
     * Packs start into the high 32 bits and end into the low 32 bits. For example, start 2 and end
     * 5 give 0x0000000200000005. The mask stops sign extension of end from overwriting the high
     * half, and coerceRange below unpacks the same layout.
     */
    @JvmStatic
    fun packRange(start: Int, end: Int): Long {
        if (start < 0) {
            throw IllegalArgumentException("start cannot be negative. [start: $start, end: $end]")
        }
        if (end < 0) {
            throw IllegalArgumentException("end cannot be negative. [start: $start, end: $end]")
        }

        return (start.toLong()) shl 32 or (end.toLong() and 0xFFFFFFFFL)
    }

    /**
     * The route collects UI state with lifecycle awareness. The navigation observer restarts
     * whenever navigator.navigationKey changes. Verification success and number-change errors are
     * acted on during composition, with consumeEvent called right after each side action.
     */
    @Composable
    @JvmStatic
    fun OtpVerificationRoute(
        viewModel: OtpViewModel,
        navigator: OtpNavigator,
        onDismiss: () -> Unit,
        onNavigateToChangeNumber: ChangeNumberNavigator,
        onStartSmsListener: () -> Unit
    ) {
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        LaunchedEffect(navigator.navigationKey) {
            viewModel.observeNavigation(navigator)
        }
        when {
            state.isVerified -> {
                onDismiss()
                viewModel.consumeEvent()
            }

            state.error is NumberChangeRequired -> {
                onNavigateToChangeNumber()
                viewModel.consumeEvent()
            }
        }
        // A missing "PartnersPhoneNumber" preference, or a null result, becomes an empty string.
        val phoneNumber: String = viewModel.storage.sharedPreferences.getString("PartnersPhoneNumber", "") ?: ""
        // Arguments are positional. phoneNumber fills OtpContent's first parameter, state.channel
        // fills packageId, onNavigateToChangeNumber fills onResendOtpClicked, and the lambda that
        // starts the SMS listener and then requests an OTP on the given channel fills
        // onStartSmsListener.
        OtpContent(
            phoneNumber,
            state.partnerMsisdn,
            state.countdownText,
            state.isCountingDown,
            state.otp,
            state.channel,
            viewModel::setOtp,
            { viewModel.submitOtp() },
            onNavigateToChangeNumber,
            { channel ->
                onStartSmsListener()
                // The SMS listener is started before the request goes out, so it is already
                // listening when a code arrives over the requested channel.
                viewModel.requestOtp(channel)
            },
            state.error
        )
    }

    /**
     * Lays out the OTP screen. It shows description and partner number text, then a 6-digit input,
     * an optional error line and a submit button, followed by the resend row. When the current
     * channel is unavailable, it adds a row offering the other channel.
     */
    @Composable
    @JvmStatic
    fun OtpContent(
        channel: String,
        channelPartnerMsisdn: String,
        errorStatus: String,
        isChannelAvailable: Boolean,
        otp: String,
        packageId: String,
        onOtpChanged: (String) -> Unit,
        onOtpClicked: () -> Unit,
        onResendOtpClicked: () -> Unit,
        onStartSmsListener: (String) -> Unit,
        errorCodeMSISDN: OtpError?
    ) {
        // NumberChangeRequired shows no text because the route navigates away for it.
        // ChannelNotEligible and RequestLimitReached are matched by equality. InvalidOtp gets no
        // message line and is signalled only through the input's error state below.
        val errorMessage: Int? = when {
            errorCodeMSISDN is NumberChangeRequired -> {
                null
            }

            errorCodeMSISDN == ChannelNotEligible -> 2131953263
            errorCodeMSISDN == RequestLimitReached -> 2131952885
            else -> null
        }

        Column(
            modifier = Modifier
                .padding(
                    start = DlsTokens.horizontalPadding(),
                    end = DlsTokens.horizontalPadding(),
                    bottom = DimenConverter.toDp(DlsTheme.spacing().large)
                )
                .fillMaxWidth()
        ) {
            // The first parameter, named channel, is shown as the remaining-time value inside
            // DescriptionText.
            DescriptionText(remainingTime = channel, packageId = packageId)

            Text(
                text = stringResource(2131952296, channelPartnerMsisdn),
                color = DlsTokens.textSecondary(DlsTheme.dlsAttribute),
                style = AppTypography.typography.subtitle1
            )

            // The error state is 2 only for InvalidOtp and 0 for every other error or no error.
            val otpErrorState = if (errorCodeMSISDN is InvalidOtp) 2 else 0
            android.support.v4.media.session.b_2.l(
                Modifier
                    .padding(vertical = DimenConverter.toDp(DlsTheme.spacing().small))
                    .fillMaxWidth(),
                otp,
                OtpViewInput(length = 6),
                otpErrorState,
                onOtpChanged
            )

            if (errorMessage != null) {
                Text(
                    text = stringResource(errorMessage),
                    modifier = Modifier.fillMaxWidth(),
                    color = DlsTokens.textError(DlsTheme.dlsAttribute),
                    textAlign = TextAlign.Center,
                    style = AppTypography.typography.body2
                )
            }

            // showError is true unless exactly six characters are entered and no error message is
            // shown. For example, "1234" gives true, and "123456" with RequestLimitReached also
            // gives true.
            val showError = otp.length != 6 || errorMessage != null
            val submitText = stringResource(2131955528)
            kotlin.jvm.internal.m_2.b(
                Modifier
                    .padding(vertical = DimenConverter.toDp(DlsTheme.spacing().medium))
                    .fillMaxWidth(),
                ButtonConfig(submitText, showError, 2),
                onOtpClicked
            )

            // When isChannelAvailable is true, the value shows errorStatus formatted into a
            // resource and is bold, so taps are ignored. Otherwise it shows fixed text and a tap
            // requests a new code on the same packageId.
            val label = if (isChannelAvailable) {
                stringResource(2131954626, errorStatus)
            } else {
                stringResource(2131954625)
            }
            LabelWithValue(
                modifier = Modifier.padding(
                    top = DlsTokens.horizontalPadding(),
                    bottom = DimenConverter.toDp(DlsTheme.spacing().small)
                ),
                label = stringResource(2131953794),
                value = label,
                isBold = isChannelAvailable,
                onClick = { onStartSmsListener(packageId) }
            )

            // Offers the opposite channel. Any packageId other than exactly "WHATSAPP" is treated
            // as the non-WhatsApp case, so the label names WhatsApp and the tap requests
            // "WHATSAPP".
            if (!isChannelAvailable) {
                val otherChannelText = stringResource(
                    2131954943,
                    stringResource(if (packageId == "WHATSAPP") 2131955044 else 2131955628)
                )
                LabelWithValue(
                    label = stringResource(2131955337),
                    value = otherChannelText,
                    isBold = false,
                    onClick = { onStartSmsListener(if (packageId == "WHATSAPP") "SMS" else "WHATSAPP") }
                )
            }
        }
    }

    /**
     * Unpacks a range packed by packRange and clamps both ends into 0 to start, so start acts as
     * the maximum. For example, with start 5 and packed (2, 8), the result is packRange(2, 5).
     * When both ends are already in range, the original packed value is returned unchanged.
     */
    @JvmStatic
    fun coerceRange(start: Int, end: Long): Long {
        val coercedStart = (end shr 32).toInt().coerceIn(0, start)
        val coercedEnd = (end and 0xFFFFFFFFL).toInt().coerceIn(0, start)
        return if (coercedStart == (end shr 32).toInt() && coercedEnd == (end and 0xFFFFFFFFL).toInt())
            end
        else
            packRange(coercedStart, coercedEnd)
    }

    /**
     * remember is keyed on all three colours, so a new SelectionControlColors is built only when
     * one of them changes between recompositions.
     */
    @Composable
    @JvmStatic
    fun rememberButtonColors(
        containerColor: Color = MaterialTheme.colors.secondary,
        contentColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.6f),
        disabledContainerColor: Color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled)
    ): SelectionControlColors {
        return remember(
            containerColor,
            contentColor,
            disabledContainerColor
        ) {
            SelectionControlColors(
                containerColor,
                contentColor,
                disabledContainerColor
            )
        }
    }

    /**
     * Only type strings beginning with the DOM-exception prefix are parsed into a specific
     * exception. Every other type deliberately throws FrameworkClassParsingException into the
     * catch. A parsing failure inside createFrom lands there too, so the caller always gets a
     * GetCredentialCustomException that keeps the original type and message.
     */
    @JvmStatic
    fun toGetCredentialException(
        errType: String, errMsg: String?
    ): GetCredentialException {
        val exception = try {
            if (errType.startsWith("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION")) {
                GetPublicKeyCredentialDomException.createFrom(
                    errType, errMsg
                )
            } else {
                throw FrameworkClassParsingException()
            }
        } catch (e: FrameworkClassParsingException) {
            GetCredentialCustomException(errType, errMsg)
        }
        return exception
    }

    /**
     * Does work only below API 28 and returns false otherwise. The weak reference to the last
     * event makes a second call with the same KeyEvent object a no-op, so one event is routed only
     * once.
     */
    @JvmStatic
    fun preDispatchKeyEvent(v: View, event: KeyEvent): Boolean {
        var handled = false
        if (Build.VERSION.SDK_INT < 28) {
            val dispatcher = UnhandledKeyEventManager.forView(v)
            val lastEvent = dispatcher.lastDispatchedEvent
            if (lastEvent == null || lastEvent.get() !== event) {
                dispatcher.lastDispatchedEvent = WeakReference(event)

                // The capture map is created lazily on the first event seen for this view's
                // manager.
                if (dispatcher.capturedKeys == null) {
                    dispatcher.capturedKeys = SparseArray()
                }
                val receivers = dispatcher.capturedKeys!!

                val keyCode = event.keyCode

                var target: WeakReference<View>? = null
                // Key-up removes the captured receiver for its key code, so a down/up pair ends
                // the capture. Other actions only look the receiver up and leave it in place.
                if (event.action == KeyEvent.ACTION_UP) {
                    val index: Int = receivers.indexOfKey(keyCode)
                    if (index >= 0) {
                        target = receivers.valueAt(index)
                        receivers.removeAt(index)
                    }
                }
                if (target == null) {
                    target = receivers[keyCode]
                }
                if (target != null) {
                    val receiver = target.get()
                    if (receiver != null && receiver.isAttachedToWindow) {
                        val tag = receiver.getTag(androidx.core.R.id.tag_unhandled_key_listeners) as ArrayList<*>?
                        if (tag != null) {
                            val last = tag.size - 1
                            if (last >= 0) {
                                // Stored entries cannot be handled as listeners here.
                                tag[last]!!.javaClass
                                throw ClassCastException()
                            }
                        }
                    }
                    // Reported as handled whenever a capture entry existed, even if its view has
                    // been garbage-collected or detached from the window.
                    handled = true
                }
            }
        }

        return handled
    }

    /**
     * A null root gives false. On API 28 and above the root dispatches directly. Below 28,
     * activities and dialogs go through helpers that replay the platform's dispatch order, and any
     * other callback first offers the event to the unhandled-key manager of v.
     */
    @JvmStatic
    fun dispatchKeyEventCompat(
        root: KeyDispatchComponent?,
        v: View?,
        target: Window.Callback?,
        event: KeyEvent
    ): Boolean {
        if (root == null) return false

        if (Build.VERSION.SDK_INT >= 28) {
            return root.superDispatchKeyEvent(event)
        }

        when (target) {
            is Activity -> {
                return activityDispatch(target, event)
            }

            is Dialog -> {
                return dialogDispatch(target, event)
            }

            else -> {
                if (v != null && UnhandledKeyEventManager.forView(v).dispatch(v, event)) {
                    return true
                }
                return root.superDispatchKeyEvent(event)
            }
        }
    }

    /**
     * Follows the activity's own dispatch order. It calls onUserInteraction, then offers the menu
     * key to the action bar, then the window, then unhandled-key listeners on the decor view.
     * Finally KeyEvent.dispatch calls the activity's onKeyDown or onKeyUp.
     */
    private fun activityDispatch(
        activity: Activity,
        event: KeyEvent
    ): Boolean {
        activity.onUserInteraction()
        val win = activity.window
        if (win.hasFeature(Window.FEATURE_ACTION_BAR)) {
            val ab = activity.actionBar
            if (event.keyCode == KeyEvent.KEYCODE_MENU && ab != null) {
                if (!menuKeyChecked) {
                    try {
                        // The action bar's onMenuKeyEvent is looked up once by reflection. When it
                        // is absent, the menu key simply goes on to the window.
                        menuKeyMethod = ab.javaClass.getMethod(
                            "onMenuKeyEvent",
                            KeyEvent::class.java
                        )
                    } catch (e: NoSuchMethodException) {
                    }
                    menuKeyChecked = true
                }
                val method = menuKeyMethod
                // A missing method, a null return value or a reflection failure all count as not
                // handled, so the event continues down the normal path.
                val handled = try {
                    if (method != null) {
                        (method.invoke(ab, event) as Boolean?) ?: false
                    } else {
                        false
                    }
                } catch (e: IllegalAccessException) {
                    false
                } catch (e: InvocationTargetException) {
                    false
                }
                if (handled) return true
            }
        }
        // A true result from the window or from an unhandled-key listener ends dispatch with true.
        // Only when both decline does the activity itself get the event.
        if (!win.superDispatchKeyEvent(event)) {
            val d = win.decorView
            if (Build.VERSION.SDK_INT >= 28 || !UnhandledKeyEventManager.forView(d).dispatch(d, event)) {
                return event.dispatch(activity, d?.keyDispatcherState, activity)
            }
        }
        return true
    }

    /**
     * Mirrors the dialog's dispatch. The private mOnKeyListener field is looked up once by
     * reflection and gets the first chance at the event, ahead of the window. The dialog must have
     * a window, because the !! throws otherwise.
     */
    private fun dialogDispatch(dlg: Dialog, event: KeyEvent): Boolean {
        if (!keyListenerChecked) {
            try {
                keyListenerField = Dialog::class.java.getDeclaredField(
                    "mOnKeyListener"
                ).apply { this.isAccessible = true }
            } catch (e: NoSuchFieldException) {
            }
            keyListenerChecked = true
        }

        // If the field was not found or cannot be read, listener is null and dispatch starts at
        // the window.
        val listener = keyListenerField?.let {
            try {
                it[dlg] as DialogInterface.OnKeyListener?
            } catch (e: IllegalAccessException) {
                null
            }
        }

        if (listener != null && listener.onKey(dlg, event.keyCode, event)) {
            return true
        }

        val win = dlg.window!!
        if (!win.superDispatchKeyEvent(event)) {
            val d = win.decorView
            if (Build.VERSION.SDK_INT >= 28 || !UnhandledKeyEventManager.forView(d).dispatch(d, event)) {
                return event.dispatch(dlg, d?.keyDispatcherState, dlg)
            }
        }
        return true
    }

    /**
     * Returns null when the content has no photo list. An empty list gives an empty result.
     */
    @JvmStatic
    fun createPhotoAttachments(
        content: SharePhotoContent,
        appCallId: UUID
    ): ArrayList<String?>? {
        val photos = content.photos
        if (photos == null) return null

        val media = ArrayList<Attachment>()
        for (photo in photos) {
            val bitmap = photo?.bitmap
            val uri = photo?.imageUrl

            var attachment: Attachment? = null
            when {
                // A bitmap takes priority over an image URL. Photos that are null, or have
                // neither, are skipped, so the result can be shorter than photos but keeps their
                // order.
                bitmap != null -> {
                    attachment = AttachmentStore.createBitmapAttachment(appCallId, bitmap)
                }

                uri != null -> {
                    attachment = AttachmentStore.createUriAttachment(appCallId, uri)
                }
            }

            if (attachment != null) {
                media.add(attachment)
            }
        }
        // URLs are collected before the attachments are registered with the store, and both follow
        // the same order.
        val list = media.mapTo(ArrayList<String?>(media.size)) { it.attachmentUrl }
        AttachmentStore.addAttachments(media)
        return list
    }

    @JvmStatic
    fun getUriExtension(uri: Uri?): String? {
        if (uri == null) return null

        val uriString = uri.toString()
        val index = uriString.lastIndexOf('.')
        return if (index == -1) null else uriString.substring(index)
    }

    /**
     * Returns false when the result does not belong to the current pending call, leaving it for
     * other handlers. Otherwise it returns true whether the share succeeded, failed or was
     * cancelled.
     */
    @JvmStatic
    fun handleShareResult(
        requestCode: Int,
        data: Intent?,
        onResultCallback: ResultProcessor
    ): Boolean {
        val callId = NativeProtocolHelper.getCallId(data)
        val pendingCall: PendingCall? = callId?.let {
            // Under the registry lock, the current call is claimed only if both call id and
            // request code match. It is then cleared, so a repeated delivery of the same result
            // returns false.
            synchronized(PendingCall.registry) {
                val lastPendingCall = PendingCall.current
                if (lastPendingCall != null
                    && lastPendingCall.callId == it
                    && lastPendingCall.requestCode == requestCode
                ) {
                    PendingCall.registry.setCurrentPendingCall(null)
                    lastPendingCall
                } else {
                    null
                }
            }
        }

        if (pendingCall == null) {
            return false
        }

        // Staged attachment files for this call are removed before the outcome is reported,
        // whatever that outcome turns out to be.
        AttachmentStore.getAttachmentsDirectory(pendingCall.callId, false)?.deleteRecursively()

        val error: FacebookException? = if (data == null) {
            null
        } else {
            val bridgeArguments = NativeProtocolHelper.getBridgeArguments(data)
            // Bridge arguments decide by their "error" key. The extra is checked only when no
            // bridge arguments exist.
            val hasError = bridgeArguments?.containsKey("error")
                ?: data.hasExtra("com.facebook.platform.status.ERROR_TYPE")
            val bundle = if (hasError) {
                val arguments = NativeProtocolHelper.getBridgeArguments(data)
                // The error details come from the bridge's "error" bundle when present, otherwise
                // from the whole extras bundle.
                if (arguments != null) arguments.getBundle("error") else data.extras
            } else {
                null
            }
            NativeProtocolHelper.getExceptionFromErrorData(bundle)
        }

        if (error != null) {
            // A cancel-type exception is reported as a cancellation, not an error. Both paths log
            // before notifying the listener, and a null listener still gets the log entry.
            if (error is FacebookOperationCanceledException) {
                val listener = onResultCallback.appCallback as ShareCallback?
                logShareOutcome("cancelled", null)
                listener?.onCancel()
            } else {
                val listener = onResultCallback.appCallback as ShareCallback?
                logShareOutcome("error", error.message)
                listener?.onError(error)
            }
        } else {
            val resultBundle: Bundle? = if (data != null) {
                val version = NativeProtocolHelper.getProtocolVersion(data)
                val extras = data.extras
                // Bucketed protocol versions nest the result under RESULT_ARGS. Older versions put
                // it directly in extras. A null resultBundle means no log entry and no listener
                // call.
                if (NativeProtocolHelper.isBucketedVersion(version) && extras != null) {
                    extras.getBundle("com.facebook.platform.protocol.RESULT_ARGS")
                } else {
                    extras
                }
            } else {
                null
            }
            if (resultBundle != null) {
                // The short key "completionGesture" wins over the namespaced extra when both are
                // present.
                val completionGesture =
                    if (resultBundle.containsKey("completionGesture")) {
                        resultBundle.getString("completionGesture")
                    } else {
                        resultBundle.getString("com.facebook.platform.extra.COMPLETION_GESTURE")
                    }

                val cbListener = onResultCallback.appCallback as ShareCallback?
                if (completionGesture == null || "post".equals(completionGesture, true)) {
                    if (resultBundle.containsKey("postId")) resultBundle.getString("postId") else if (resultBundle.containsKey(
                            "com.facebook.platform.extra.POST_ID"
                        )
                    ) resultBundle.getString("com.facebook.platform.extra.POST_ID") else resultBundle.getString(
                        "post_id"
                    )

                    val context = SdkContext.applicationContext()
                    val logger = InternalEventsLogger(context, null)
                    val parameters = Bundle().apply {
                        putString("fb_share_dialog_outcome", "succeeded")
                    }
                    if (AppEventsSettings.isAutoLogEnabled()) {
                        logger.logEventImplicitly("fb_share_dialog_result", parameters)
                    }
                    // On success the listener gets no callback method call. Only an info line goes
                    // through its owner, which must be a WebViewShareHandler, or the cast throws
                    // ClassCastException.
                    if (cbListener != null) {
                        (cbListener.owner as WebViewShareHandler).appLogger.info("Success share facebook")
                    }
                } else if ("cancel".equals(completionGesture, true)) {
                    logShareOutcome("cancelled", null)
                    cbListener?.onCancel()
                } else {
                    val exception = FacebookException("UnknownError")
                    logShareOutcome("error", exception.message)
                    cbListener?.onError(exception)
                }
            }
        }

        return true
    }

    /**
     * A new logger is created on each call. The error message is added only when a reason is
     * given, and nothing is logged while automatic app-event logging is disabled.
     */
    @JvmStatic
    fun logShareOutcome(outcome: String, reason: String?) {
        val context = SdkContext.applicationContext()
        val logger = InternalEventsLogger(context, null)
        val parameters = Bundle().apply {
            putString("fb_share_dialog_outcome", outcome)
            reason?.let { putString("error_message", it) }
        }
        if (AppEventsSettings.isAutoLogEnabled()) {
            logger.logEventImplicitly("fb_share_dialog_result", parameters)
        }
    }

    /**
     * Builds a POST to "me/staging_resources" with one "file" parameter.
     */
    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun createStagingRequest(
        token: AccessToken?,
        image: Uri,
        completionHandler: RequestCallback?
    ): ApiRequest {
        val resourceUri: String? = image.path

        // A file Uri with a path is opened read-only, so a missing file throws
        // FileNotFoundException here. A file Uri whose path is null falls through to the scheme
        // check below and is rejected.
        if ("file".equals(image.scheme, ignoreCase = true) && resourceUri != null) {
            val parcelFile = ParcelFileDescriptor.open(
                File(resourceUri), ParcelFileDescriptor.MODE_READ_ONLY
            )
            val attachment = ParcelableResource(parcelFile)
            val parameters = Bundle(1).apply { putParcelable("file", attachment) }
            return ApiRequest(
                token,
                "me/staging_resources",
                parameters,
                HttpMethod.POST,
                completionHandler
            )
        }
        // Scheme matching ignores case. Anything other than file or content throws
        // FacebookException.
        if (!"content".equals(image.scheme, ignoreCase = true)) {
            throw FacebookException("The image Uri must be either a file:// or content:// Uri")
        }

        val attachment = ParcelableResource(image)
        val parameters = Bundle(1).apply { putParcelable("file", attachment) }
        return ApiRequest(
            token,
            "me/staging_resources",
            parameters,
            HttpMethod.POST,
            completionHandler
        )
    }

    /**
     * Null and empty input both give a new empty list. Entries that convert to null are dropped,
     * and the order of the rest is kept.
     */
    @JvmStatic
    fun toMultiFactorInfoList(secondFactorList: List<zzafq>?): ArrayList<MultiFactorEntry> {
        if (secondFactorList == null || secondFactorList.isEmpty()) {
            return ArrayList()
        }

        val multiFactors = ArrayList<MultiFactorEntry>()
        for (secondFactor in secondFactorList) {
            val multiFactor = toMultiFactorInfo(secondFactor)
            if (multiFactor != null) {
                multiFactors.add(multiFactor)
            }
        }

        return multiFactors
    }

    /**
     * A non-empty zze() selects a phone entry. Otherwise a non-null zzb() selects a TOTP entry,
     * and if neither holds the result is null. The two constructors take zza, zzd and zzc in
     * different orders, so any change here must keep each order as written.
     */
    @JvmStatic
    fun toMultiFactorInfo(secondFactor: zzafq?): MultiFactorEntry? {
        if (secondFactor == null) {
            return null
        }

        if (!TextUtils.isEmpty(secondFactor.zze())) {
            return PhoneFactorEntry(
                secondFactor.zza(),
                secondFactor.zzd(),
                secondFactor.zzc(),
                Preconditions.checkNotEmpty(
                    secondFactor.zze()
                )
            )
        }

        return if (secondFactor.zzb() != null) {
            TotpFactorEntry(
                secondFactor.zzd(),
                secondFactor.zzc(),
                secondFactor.zza(),
                Preconditions.checkNotNull(
                    secondFactor.zzb(),
                    "totpInfo cannot be null."
                )
            )
        } else {
            null
        }
    }

}
