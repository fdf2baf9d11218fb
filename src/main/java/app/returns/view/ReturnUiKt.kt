/*
 * Holds top-level helpers for an order-returns screen, in five groups: Compose payment and print
 * UI, a paragraph factory, a builder that turns share content into parameter bundles, a mapper
 * from credential error type strings to exceptions, and small request, cache and response
 * utilities. The functions share no state. renderOrderPaymentSection shows
 * renderPlaceholderSection until the merchant paid date exists, and takes its expanded state from
 * the caller, reporting each toggle back through a callback. createShareParameters starts every
 * supported content type from createBaseParameters and then adds keys for that type. Local media
 * become attachments tied to the caller's callId and are registered before the bundle is returned.
 */
package app.returns.view

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.AndroidParagraph
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.credentials.exceptions.GetCredentialCustomException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.domerrors.AbortError
import androidx.credentials.exceptions.domerrors.ConstraintError
import androidx.credentials.exceptions.domerrors.DataCloneError
import androidx.credentials.exceptions.domerrors.DataError
import androidx.credentials.exceptions.domerrors.EncodingError
import androidx.credentials.exceptions.domerrors.HierarchyRequestError
import androidx.credentials.exceptions.domerrors.InUseAttributeError
import androidx.credentials.exceptions.domerrors.InvalidCharacterError
import androidx.credentials.exceptions.domerrors.InvalidModificationError
import androidx.credentials.exceptions.domerrors.InvalidNodeTypeError
import androidx.credentials.exceptions.domerrors.InvalidStateError
import androidx.credentials.exceptions.domerrors.NamespaceError
import androidx.credentials.exceptions.domerrors.NetworkError
import androidx.credentials.exceptions.domerrors.NoModificationAllowedError
import androidx.credentials.exceptions.domerrors.NotAllowedError
import androidx.credentials.exceptions.domerrors.NotFoundError
import androidx.credentials.exceptions.domerrors.NotReadableError
import androidx.credentials.exceptions.domerrors.NotSupportedError
import androidx.credentials.exceptions.domerrors.OperationError
import androidx.credentials.exceptions.domerrors.OptOutError
import androidx.credentials.exceptions.domerrors.QuotaExceededError
import androidx.credentials.exceptions.domerrors.ReadOnlyError
import androidx.credentials.exceptions.domerrors.SecurityError
import androidx.credentials.exceptions.domerrors.SyntaxError
import androidx.credentials.exceptions.domerrors.TimeoutError
import androidx.credentials.exceptions.domerrors.TransactionInactiveError
import androidx.credentials.exceptions.domerrors.UnknownError
import androidx.credentials.exceptions.domerrors.VersionError
import androidx.credentials.exceptions.domerrors.WrongDocumentError
import androidx.credentials.exceptions.publickeycredential.GetPublicKeyCredentialDomException
import androidx.credentials.internal.FrameworkClassParsingException
import androidx.lifecycle.Lifecycle
import app.autofill.AutofillIdHolder
import app.data.local.LocalCacheDao
import app.data.local.LocalCacheEntity
import app.data.paging.PagedRequester
import app.data.paging.PagedResult
import app.ui.button.AppButton
import app.ui.common.OptionList
import app.ui.common.SectionTitle
import app.ui.common.StatusTag
import app.ui.common.getPhotoUrls
import app.ui.common.getUriExtension
import app.ui.content.PaymentButtonContent
import app.ui.content.PrintOptionContent
import app.ui.modifier.noRippleClickable
import app.ui.shared.PaymentDetailItem
import app.ui.shared.generateDomException
import app.ui.tag.TagColor
import app.ui.theme.AppTheme
import app.util.date.DateFormatter
import app.util.language.LanguageHelper
import com.facebook.FacebookException
import com.facebook.internal.NativeAppCallAttachmentStore
import com.facebook.internal.Utility
import com.facebook.share.internal.CameraEffectJSONUtility
import com.facebook.share.model.ShareCameraEffectContent
import com.facebook.share.model.ShareContent
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.model.ShareMediaContent
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.model.ShareStoryContent
import com.facebook.share.model.ShareVideo
import com.facebook.share.model.ShareVideoContent
import com.midarix.blibli.mta.directreturn.model.RejectReason
import com.midarix.blibli.mta.directreturn.view.filter.model.ReturnFilterModelV2
import com.midarix.blibli.mta.lib.model.request.returns.RequestData
import com.midarix.blibli.mta.lib.model.response.PyeongyangCommonResponse
import com.midarix.blibli.mta.lib.model.sharedpreference.SettlementInfoModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalItemPaymentDetailUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageInfoUiModel
import java.util.ArrayList
import java.util.UUID
import org.json.JSONException
import retrofit2.Response

/**
 * Picks a layout from merchantPaidDate: when it is null, only the placeholder with the estimated
 * payout days is drawn; otherwise the paid tag, the detail rows and the expand toggle are drawn.
 * The composable holds no expansion state. isExpanded comes in, and a click reports the opposite
 * value through onExpandPaymentClicked, so the caller must store that value and pass it back
 * before the arrow turns or the rows change.
 */
@Composable
fun renderOrderPaymentSection(
    orderExternalPackageInfoUiModel: OrderExternalPackageInfoUiModel,
    paymentDetails: List<OrderExternalItemPaymentDetailUiModel>,
    settlementInfo: SettlementInfoModel,
    onRejectReasonClick: ((List<OrderExternalItemPaymentDetailUiModel>) -> Unit)?,
    onGoToDraleLixClicked: () -> Unit,
    onViewWalletClicked: () -> Unit,
    isExpanded: Boolean,
    onExpandPaymentClicked: (Boolean) -> Unit
) {
    // The lifecycle owner is read during composition so the click lambda can check the lifecycle
    // state when the click happens, not when the lambda was built.
    val lifecycleOwner = LocalLifecycleOwner.current
    val merchantPaidDate = orderExternalPackageInfoUiModel.merchantPaidDate
    if (merchantPaidDate == null) {
        // The go-to callback runs only while the lifecycle is at least RESUMED, so a click that
        // arrives while the screen is paused or stopped is dropped and never reaches
        // onGoToDraleLixClicked.
        renderPlaceholderSection(
            paidEstimationDays = settlementInfo.paidEstimationDays,
            onGoToDraleLixClick = {
                if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    onGoToDraleLixClicked()
                }
            }
        )
    } else {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            SectionTitle(stringResource(2131955306))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(2131100101), RoundedCornerShape(8.dp))
                    .padding(8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(2131954117),
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.typography.bodySmall
                )
                // The date text follows the language chosen in the app, not the device locale.
                val selectedLanguage = LanguageHelper.getSelectedLanguage()
                val paidDateText = orderExternalPackageInfoUiModel.merchantPaidDate?.let {
                    // The pattern gives a two-digit day, an abbreviated month name, a four-digit
                    // year and then 24-hour hours and minutes.
                    DateFormatter.format(it, "dd MMM yyyy HH:mm", selectedLanguage)
                } ?: ""
                // The formatted date fills the format argument of the string resource shown in the
                // lime status tag.
                StatusTag(stringResource(2131954083, paidDateText), color = TagColor.LIME)
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(2131100101), RoundedCornerShape(8.dp))
                    .padding(16.dp)
            ) {
                // Wrapping each row in key(orderItemNo) ties that row's composition state to its
                // item number instead of its position, so a reorder or an insert does not move
                // state from one row to another.
                paymentDetails.forEach { detail ->
                    key(detail.orderItemNo) {
                        // Every row gets the same isExpanded flag, so one toggle opens or closes
                        // all rows together.
                        PaymentDetailItem(detail, isExpanded)
                    }
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 0.dp, vertical = 8.dp)
                        .noRippleClickable {
                            // One tap does two things: it first reports the inverted expansion
                            // flag, then passes the whole paymentDetails list to
                            // onRejectReasonClick when that callback is non-null; with a null
                            // callback only the toggle fires.
                            onExpandPaymentClicked(!isExpanded)
                            onRejectReasonClick?.invoke(paymentDetails)
                        },
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(
                        text = stringResource(2131954978),
                        color = AppTheme.colors.textPrimary,
                        style = AppTheme.typography.bodySmall
                    )
                    Image(
                        painter = painterResource(2131232901),
                        contentDescription = null,
                        modifier = Modifier.rotate(if (isExpanded) 180.0f else 0.0f)
                    )
                }
            }
            // The wallet button appears only for local sellers; other sellers see the section
            // without it.
            if (settlementInfo.isLocalSeller) {
                AppButton(onViewWalletClicked, Modifier.fillMaxWidth(), content = PaymentButtonContent.viewWallet)
            }
        }
    }
}

/**
 * Draws the centered illustration, a plural message about paidEstimationDays with one part in
 * bold, and the full-width go-to button. The count is passed both as the plural selector and as
 * the format argument, so the wording and the number always agree.
 */
@Composable
fun renderPlaceholderSection(paidEstimationDays: Int, onGoToDraleLixClick: () -> Unit) {
    Column(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painter = painterResource(2131232916), contentDescription = null)
        Spacer(modifier = Modifier.height(40.dp))
        val text = pluralStringResource(2131820558, paidEstimationDays, paidEstimationDays)
        val spanText = pluralStringResource(2131820558, paidEstimationDays, paidEstimationDays)
        val placeholder = pluralStringResource(2131820559, paidEstimationDays, paidEstimationDays)
        // The placeholder's position inside the span text is shown in bold.
        val start = spanText.indexOf(placeholder)
        // Worked example: if the span text were "paid within 3 days" and the placeholder "3 days",
        // indexOf gives 12 and end is 6 + 12 = 18, so characters 12 to 17 turn bold.
        val end = placeholder.length + start
        // The bold range is measured in spanText but applied to text, so both strings must hold
        // the placeholder at the same offsets; here both come from the same plural resource with
        // the same arguments.
        val annotatedText = AnnotatedString(
            text,
            spanStyles = listOf(AnnotatedString.Range(SpanStyle(fontWeight = FontWeight.Bold), start, end))
        )
        Text(
            text = annotatedText,
            color = AppTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.bodyMedium
        )
        Spacer(modifier = Modifier.height(40.dp))
        // The caller's click handler is wrapped in a new lambda and passed to the button, which
        // shows the draleLix content.
        AppButton(
            { onGoToDraleLixClick() },
            Modifier.fillMaxWidth(),
            content = PaymentButtonContent.draleLix
        )
    }
}

/**
 * Builds and lays out an AndroidParagraph directly from a plain string, outside any Text
 * composable, for code that needs measured text such as line counts or sizes. The intrinsics take
 * the text, style, span styles, an empty placeholder list, the font resolver and the density.
 * maxLines caps the number of lines, the false argument turns ellipsis off, and the constraints
 * bound the layout width. spanStyles defaults to empty, so plain text needs no extra argument.
 */
fun createParagraph(
    text: String,
    style: TextStyle,
    constraints: Constraints,
    density: Density,
    fontFamilyResolver: FontFamily.Resolver,
    spanStyles: List<AnnotatedString.Range<SpanStyle>> = emptyList(),
    maxLines: Int
): AndroidParagraph {
    return AndroidParagraph(
        AndroidParagraphIntrinsics(text, style, spanStyles, emptyList(), fontFamilyResolver, density),
        maxLines,
        false,
        constraints
    )
}

/**
 * Runs content in place with no added layout, modifiers or state; it only gives callers a named
 * composable to wrap content in.
 */
@Composable
fun ContentHost(content: @Composable () -> Unit) {
    content()
}

/**
 * The semantics modifier with testTagsAsResourceId exposes test tags as resource ids so UI
 * automation tools can find the options.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PrintDocumentOptions(isPrintLabelOnly: Boolean = false, onPrintLabel: () -> Unit, onPrintAwb: () -> Unit) {
    // The list is remembered with isPrintLabelOnly as its key, so it is rebuilt only when that
    // flag changes. Label-only mode offers just "printLabel"; otherwise "printLabel" comes first
    // and "printAwb" second.
    val options = remember(isPrintLabelOnly) {
        if (isPrintLabelOnly) arrayListOf("printLabel") else arrayListOf("printLabel", "printAwb")
    }
    // The third argument returns the option string unchanged and ignores the index. The click
    // lambda then dispatches on that same string, so any string other than the two known ids does
    // nothing.
    OptionList(
        Modifier.semantics(mergeDescendants = false) { testTagsAsResourceId = true },
        null,
        { _: Int, option: String -> option },
        options,
        { option: String ->
            when (option) {
                "printLabel" -> onPrintLabel()
                "printAwb" -> onPrintAwb()
            }
        },
        PrintOptionContent.item
    )
}

/**
 * Turns a share content object into a Bundle of dialog parameters by checking its concrete type;
 * null or any unlisted type returns null. Every branch starts from createBaseParameters and then
 * adds its own keys. Local media (bitmaps or URIs) become attachments created under callId and
 * registered with NativeAppCallAttachmentStore; the bundle carries only their attachment URLs.
 * callId must be the same id the share call later uses, so the registered attachments match the
 * call.
 */
fun createShareParameters(callId: UUID, shareContent: ShareContent<*, *>?): Bundle? {
    return when (shareContent) {
        is ShareLinkContent -> {
            val bundle = createBaseParameters(shareContent)
            // putNonEmptyString skips null and empty values, so a missing quote leaves no QUOTE
            // key; every other putNonEmptyString call below follows the same rule.
            Utility.putNonEmptyString(bundle, "QUOTE", shareContent.quote)
            val contentUrl = shareContent.contentUrl
            if (contentUrl != null) {
                // The same content URL is written under MESSENGER_LINK here and under
                // TARGET_DISPLAY next, besides LINK from the base bundle; with a null URL none of
                // the three keys is set.
                Utility.putNonEmptyString(bundle, "MESSENGER_LINK", contentUrl.toString())
            }
            if (contentUrl != null) {
                Utility.putNonEmptyString(bundle, "TARGET_DISPLAY", contentUrl.toString())
            }
            bundle
        }
        is SharePhotoContent -> {
            // A null result from getPhotoUrls becomes an empty list, so photo content always
            // carries a PHOTOS key, even when it is empty.
            val photoUrls = getPhotoUrls(shareContent, callId) ?: emptyList()
            val bundle = createBaseParameters(shareContent)
            bundle.putStringArrayList("PHOTOS", ArrayList(photoUrls))
            bundle
        }
        is ShareVideoContent -> {
            // An attachment is created and registered only when the video has a local URL;
            // otherwise videoUrl stays null and no VIDEO key is written.
            var videoUrl: String? = null
            val videoUri = shareContent.video?.localUrl
            if (videoUri != null) {
                val attachment = NativeAppCallAttachmentStore.createAttachment(callId, videoUri)
                NativeAppCallAttachmentStore.addAttachments(listOf(attachment))
                videoUrl = attachment.attachmentUrl
            }
            val bundle = createBaseParameters(shareContent)
            Utility.putNonEmptyString(bundle, "TITLE", shareContent.contentTitle)
            Utility.putNonEmptyString(bundle, "DESCRIPTION", shareContent.contentDescription)
            Utility.putNonEmptyString(bundle, "VIDEO", videoUrl)
            bundle
        }
        is ShareMediaContent -> {
            // Each medium becomes one attachment: a photo's bitmap is used first, then its
            // imageUrl; a video uses its localUrl; anything else, or a medium with no source, is
            // skipped. Example: a photo with a bitmap, a video with a local URL and a photo with
            // neither give two info bundles and two attachments. All attachments are registered in
            // one call after the loop. With null media, MEDIA is an empty list.
            var mediaInfos: List<Bundle>? = null
            val media = shareContent.media
            if (media != null) {
                val attachments = ArrayList<NativeAppCallAttachmentStore.Attachment>()
                val infos = ArrayList<Bundle>()
                for (medium in media) {
                    val bitmap: Bitmap?
                    val uri: Uri?
                    if (medium is SharePhoto) {
                        bitmap = medium.bitmap
                        uri = medium.imageUrl
                    } else if (medium is ShareVideo) {
                        uri = medium.localUrl
                        bitmap = null
                    } else {
                        uri = null
                        bitmap = null
                    }
                    val attachment = if (bitmap != null) {
                        NativeAppCallAttachmentStore.createAttachment(callId, bitmap)
                    } else if (uri != null) {
                        NativeAppCallAttachmentStore.createAttachment(callId, uri)
                    } else {
                        null
                    }
                    val info = if (attachment == null) {
                        null
                    } else {
                        attachments.add(attachment)
                        Bundle().apply {
                            // Each info bundle pairs the media type name with the attachment URL
                            // that the receiving side reads.
                            putString("type", medium.mediaType.name)
                            putString("uri", attachment.attachmentUrl)
                        }
                    }
                    if (info != null) {
                        infos.add(info)
                    }
                }
                NativeAppCallAttachmentStore.addAttachments(attachments)
                mediaInfos = infos
            }
            val bundle = createBaseParameters(shareContent)
            bundle.putParcelableArrayList("MEDIA", ArrayList<Bundle>(mediaInfos ?: emptyList()))
            bundle
        }
        is ShareCameraEffectContent -> {
            // Each texture key maps to its attachment URL under the same key, with the bitmap
            // preferred over the URI; keys with neither are left out. effect_textures is added
            // whenever textures is non-null, even if no key produced an attachment.
            var textureUrls: Bundle? = null
            val textures = shareContent.textures
            if (textures != null) {
                val urls = Bundle()
                val attachments = ArrayList<NativeAppCallAttachmentStore.Attachment>()
                for (textureKey in textures.keySet()) {
                    val uri = textures.getTextureUri(textureKey)
                    val bitmap = textures.getTextureBitmap(textureKey)
                    val attachment = if (bitmap != null) {
                        NativeAppCallAttachmentStore.createAttachment(callId, bitmap)
                    } else if (uri != null) {
                        NativeAppCallAttachmentStore.createAttachment(callId, uri)
                    } else {
                        null
                    }
                    if (attachment != null) {
                        attachments.add(attachment)
                        urls.putString(textureKey, attachment.attachmentUrl)
                    }
                }
                NativeAppCallAttachmentStore.addAttachments(attachments)
                textureUrls = urls
            }
            val bundle = createBaseParameters(shareContent)
            Utility.putNonEmptyString(bundle, "effect_id", shareContent.effectId)
            if (textureUrls != null) {
                bundle.putBundle("effect_textures", textureUrls)
            }
            // A JSONException from converting the effect arguments is rethrown as a
            // FacebookException carrying the original message; a null conversion result just
            // leaves effect_arguments out.
            try {
                val arguments = CameraEffectJSONUtility.convertToJSON(shareContent.arguments)
                if (arguments != null) {
                    Utility.putNonEmptyString(bundle, "effect_arguments", arguments.toString())
                }
            } catch (e: JSONException) {
                throw FacebookException(
                    "Unable to create a JSON Object from the provided CameraEffectArguments: ${e.message}"
                )
            }
            bundle
        }
        is ShareStoryContent -> {
            // The background asset may be a photo or a video; a photo's bitmap comes before its
            // imageUrl. Its info bundle holds the type, the attachment URL and, when
            // getUriExtension finds one for the original URI, the extension. The attachment is
            // registered on its own, right away.
            val backgroundAsset = shareContent.backgroundAsset
            var backgroundAssetInfo: Bundle? = null
            if (backgroundAsset != null) {
                val bitmap: Bitmap?
                val uri: Uri?
                if (backgroundAsset is SharePhoto) {
                    bitmap = backgroundAsset.bitmap
                    uri = backgroundAsset.imageUrl
                } else if (backgroundAsset is ShareVideo) {
                    uri = backgroundAsset.localUrl
                    bitmap = null
                } else {
                    uri = null
                    bitmap = null
                }
                val attachment = if (bitmap != null) {
                    NativeAppCallAttachmentStore.createAttachment(callId, bitmap)
                } else if (uri != null) {
                    NativeAppCallAttachmentStore.createAttachment(callId, uri)
                } else {
                    null
                }
                if (attachment != null) {
                    backgroundAssetInfo = Bundle()
                    backgroundAssetInfo.putString("type", backgroundAsset.mediaType.name)
                    backgroundAssetInfo.putString("uri", attachment.attachmentUrl)
                    val extension = getUriExtension(attachment.originalUri)
                    if (extension != null) {
                        Utility.putNonEmptyString(backgroundAssetInfo, "extension", extension)
                    }
                    NativeAppCallAttachmentStore.addAttachments(listOf(attachment))
                }
            }
            val stickerAsset = shareContent.stickerAsset
            var stickerAssetInfo: Bundle? = null
            if (stickerAsset != null) {
                ArrayList<SharePhoto>().add(stickerAsset)
                // The sticker is always a photo: its bitmap is used first, then its imageUrl; with
                // neither, no sticker info is produced.
                val bitmap = stickerAsset.bitmap
                val attachment = if (bitmap != null) {
                    NativeAppCallAttachmentStore.createAttachment(callId, bitmap)
                } else {
                    val uri = stickerAsset.imageUrl
                    if (uri != null) {
                        NativeAppCallAttachmentStore.createAttachment(callId, uri)
                    } else {
                        null
                    }
                }
                if (attachment != null) {
                    stickerAssetInfo = Bundle()
                    stickerAssetInfo.putString("uri", attachment.attachmentUrl)
                    val extension = getUriExtension(attachment.originalUri)
                    if (extension != null) {
                        Utility.putNonEmptyString(stickerAssetInfo, "extension", extension)
                    }
                    NativeAppCallAttachmentStore.addAttachments(listOf(attachment))
                }
            }
            val bundle = createBaseParameters(shareContent)
            // bg_asset and interactive_asset_uri are set only when an attachment was actually
            // made, so a missing or empty asset leaves its key out.
            if (backgroundAssetInfo != null) {
                bundle.putParcelable("bg_asset", backgroundAssetInfo)
            }
            if (stickerAssetInfo != null) {
                bundle.putParcelable("interactive_asset_uri", stickerAssetInfo)
            }
            val backgroundColors = shareContent.backgroundColorList?.toList()
            // Background colors are copied only when the list is non-null and non-empty; an empty
            // list writes no key.
            if (backgroundColors != null && !backgroundColors.isEmpty()) {
                bundle.putStringArrayList("top_background_color_list", ArrayList(backgroundColors))
            }
            Utility.putNonEmptyString(bundle, "content_url", shareContent.attributionLink)
            bundle
        }
        else -> null
    }
}

/**
 * Builds the keys that every content type shares: LINK from the content URL, PLACE, PAGE, REF and
 * HASHTAG when non-empty, and FRIENDS only for a non-empty people list. DATA_FAILURES_FATAL is
 * always written as false.
 */
fun createBaseParameters(content: ShareContent<*, *>): Bundle {
    val bundle = Bundle()
    val contentUrl = content.contentUrl
    if (contentUrl != null) {
        Utility.putNonEmptyString(bundle, "LINK", contentUrl.toString())
    }
    Utility.putNonEmptyString(bundle, "PLACE", content.placeId)
    Utility.putNonEmptyString(bundle, "PAGE", content.pageId)
    val ref = content.ref
    Utility.putNonEmptyString(bundle, "REF", ref)
    Utility.putNonEmptyString(bundle, "REF", ref)
    bundle.putBoolean("DATA_FAILURES_FATAL", false)
    val peopleIds = content.peopleIds
    if (peopleIds != null && !peopleIds.isEmpty()) {
        bundle.putStringArrayList("FRIENDS", ArrayList(peopleIds))
    }
    Utility.putNonEmptyString(bundle, "HASHTAG", content.shareHashtag?.hashtag)
    return bundle
}

/**
 * Maps a credential error type string to an exception. Each known DOM error name creates the
 * matching DOM error and passes it, with msg and a template GetPublicKeyCredentialDomException
 * built on UnknownError, to generateDomException. Example: a type ending in TYPE_TIMEOUT_ERROR
 * yields a result built from TimeoutError. Any other string throws FrameworkClassParsingException,
 * which is caught at once and turned into GetCredentialCustomException with the original type and
 * msg.
 */
fun toGetCredentialException(type: String, msg: String?): GetCredentialException {
    return try {
        val template = GetPublicKeyCredentialDomException(UnknownError(), null)
        val exception: Exception = when (type) {
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ABORT_ERROR" ->
                generateDomException(AbortError(), msg, template)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_CONSTRAINT_ERROR" ->
                generateDomException(ConstraintError(), msg, template)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_CLONE_ERROR" ->
                generateDomException(DataCloneError(), msg, template)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_ERROR" ->
                generateDomException(DataError(), msg, template)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ENCODING_ERROR" ->
                generateDomException(EncodingError(), msg, template)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_HIERARCHY_REQUEST_ERROR" ->
                generateDomException(HierarchyRequestError(), msg, template)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR" ->
                generateDomException(InUseAttributeError(), msg, template)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_CHARACTER_ERROR" ->
                generateDomException(InvalidCharacterError(), msg, template)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_MODIFICATION_ERROR" ->
                generateDomException(InvalidModificationError(), msg, template)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_NODE_TYPE_ERROR" ->
                generateDomException(InvalidNodeTypeError(), msg, template)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_STATE_ERROR" ->
                generateDomException(InvalidStateError(), msg, template)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NAMESPACE_ERROR" ->
                generateDomException(NamespaceError(), msg, template)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NETWORK_ERROR" ->
                generateDomException(NetworkError(), msg, template)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NO_MODIFICATION_ALLOWED_ERROR" ->
                generateDomException(NoModificationAllowedError(), msg, template)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_ALLOWED_ERROR" ->
                generateDomException(NotAllowedError(), msg, template)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_FOUND_ERROR" ->
                generateDomException(NotFoundError(), msg, template)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_READABLE_ERROR" ->
                generateDomException(NotReadableError(), msg, template)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_SUPPORTED_ERROR" ->
                generateDomException(NotSupportedError(), msg, template)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPERATION_ERROR" ->
                generateDomException(OperationError(), msg, template)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPT_OUT_ERROR" ->
                generateDomException(OptOutError(), msg, template)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_QUOTA_EXCEEDED_ERROR" ->
                generateDomException(QuotaExceededError(), msg, template)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_READ_ONLY_ERROR" ->
                generateDomException(ReadOnlyError(), msg, template)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SECURITY_ERROR" ->
                generateDomException(SecurityError(), msg, template)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SYNTAX_ERROR" ->
                generateDomException(SyntaxError(), msg, template)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TIMEOUT_ERROR" ->
                generateDomException(TimeoutError(), msg, template)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TRANSACTION_INACTIVE_ERROR" ->
                generateDomException(TransactionInactiveError(), msg, template)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_UNKNOWN_ERROR" ->
                generateDomException(UnknownError(), msg, template)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_VERSION_ERROR" ->
                generateDomException(VersionError(), msg, template)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR" ->
                generateDomException(WrongDocumentError(), msg, template)
            else -> throw FrameworkClassParsingException()
        }
        // The result of generateDomException is cast to GetCredentialException; only
        // FrameworkClassParsingException is caught, so any other failure here reaches the caller.
        exception as GetCredentialException
    } catch (e: FrameworkClassParsingException) {
        GetCredentialCustomException(type, msg)
    }
}

/**
 * Returns a holder for the view's autofill id on API 26 and above, and null below it; the SDK
 * check keeps the call into AutofillApi26Helper from running on older versions.
 */
fun getAutofillId(view: View): AutofillIdHolder? {
    if (Build.VERSION.SDK_INT >= 26) {
        val id = AutofillApi26Helper.getAutofillId(view)
        return AutofillIdHolder(id)
    }
    return null
}

/**
 * Builds the extra API request data list from the filter state and status.
 */
fun buildReturnFilterRequests(currentReturnFilter: ReturnFilterModelV2, status: String?): ArrayList<RequestData> {
    // Entries are added in a fixed order: resolution, then delivery target, then status; a null
    // filter field adds nothing.
    val requests = ArrayList<RequestData>()
    currentReturnFilter.resolution?.let {
        // The resolution key depends on status: "SOLUTION_GIVEN" or "FINISHED" uses
        // rmaResolution.rmaResolutionType, and any other value, including null, uses
        // customerRmaExpectedResolution.
        val key = if (status == "SOLUTION_GIVEN" || status == "FINISHED") {
            "rmaResolution.rmaResolutionType"
        } else {
            "customerRmaExpectedResolution"
        }
        requests.add(RequestData(key, it))
    }
    currentReturnFilter.deliveryTo?.let {
        requests.add(RequestData("returnOption", it))
    }
    status?.let {
        // Status is sent only when it is non-empty and not "SPECIAL_REQUEST". Example: resolution
        // "X", no deliveryTo and status "FINISHED" give two entries,
        // rmaResolution.rmaResolutionType=X and statusForSeoul=FINISHED.
        if (it.isNotEmpty() && it != "SPECIAL_REQUEST") {
            requests.add(RequestData("statusForSeoul", it))
        }
    }
    return requests
}

fun loadPage(requester: PagedRequester, page: Int): PagedResult {
    // The page size is fixed at 20 items per request and the third argument is always null; only
    // the page number varies.
    return requester.request(page, 20, null)
}

fun getRejectReasonText(context: Context, id: String): String {
    // The id must match an enum constant name exactly, case included. firstOrNull is used instead
    // of valueOf, so an unknown id returns an empty string rather than throwing.
    val reason = RejectReason.values().firstOrNull { id == it.name }
    if (reason != null) {
        return context.getString(reason.stringResId)
    }
    return ""
}

fun replaceAll(dao: LocalCacheDao, items: Iterable<LocalCacheEntity>) {
    // Rows are deleted before the insert, so afterwards the table holds only the given items; an
    // empty iterable leaves the table empty.
    dao.deleteAll()
    dao.insertAll(items)
}

fun getResponseResult(response: Response<*>): Pair<Boolean, String?> {
    // Success needs a non-null body whose status is "OK" and whose code is 200. A null body gives
    // (false, null), and status "OK" with code 400 still gives false.
    val body = response.body() as PyeongyangCommonResponse?
    val isSuccess = body?.status == "OK" && (response.body() as PyeongyangCommonResponse?)?.code == 200
    // The error message is the first entry of errors.system; it is null when the body, the errors,
    // the system list or its first element is missing, whether or not the call succeeded.
    val errorMessage = (response.body() as PyeongyangCommonResponse?)?.errors?.system?.firstOrNull()
    return Pair(isSuccess, errorMessage)
}
