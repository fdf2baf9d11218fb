/*
 * Builds the Compose pieces for a return flow: coach-mark steps for two onboarding sequences, a
 * bordered list of uploaded files with actions for each file, a shared icon button and a fixed
 * list of return options. The onboarding composables take a key and draw only the matching step,
 * moving the LocalCoachMarkController forward before they call onNext. showReturnItems reads its
 * files from UploadState and uses UploadConfig to pick row padding and decide on thumbnails. It
 * removes a file from UploadState before it notifies the caller. Every action icon is drawn
 * through showIconButton, which takes its sizes from the Dls tokens.
 */
package app.returns.ui3

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import attachment.attachmentItem
import coachmarkview.CoachMarkContent
import coachmarkview.CoachMarkPosition
import coachmarkview.LocalCoachMarkController
import coil.compose.AsyncImage
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.ReturnConfigPayloadItem
import com.midarix.blibli.mta.directreturn.model.ReturnOnboardingKeys
import com.midarix.blibli.mta.returns.model.ReturnAddressOnboardingKey
import dls.Dls
import interaction.noRippleClickable
import texttheme.captionStyle
import theme.borderColor
import theme.borderWidth
import theme.compactPadding
import theme.defaultIconColor
import theme.errorTextColor
import theme.iconTouchPadding
import theme.regularPadding
import tokens.tokenToColor
import tokens.tokenToDp
import upload.UploadConfig
import upload.UploadedFile
import uploadstate.UploadState

@JvmField
var screenClass: Class<*>? = null

/**
 * Draws the coach mark only when the key is FIRST or SECOND of ReturnOnboardingKeys; any other
 * key, null included, draws nothing. The step number is the ordinal plus one, so FIRST shows as
 * step 1 of values().size. The primary button moves the shared controller forward and then calls
 * onNext. The secondary button only dismisses and never calls onNext.
 */
@Composable
fun showOnboardingKeys(key: Any?, onNext: () -> Unit) {
    val coachMarkController = LocalCoachMarkController.current
    if (key == ReturnOnboardingKeys.FIRST) {
        CoachMarkContent(
            title = stringResource(2131954961),
            description = stringResource(2131952166),
            totalSteps = ReturnOnboardingKeys.values().size,
            currentStep = ReturnOnboardingKeys.FIRST.ordinal + 1,
            primaryButtonText = stringResource(2131955039),
            secondaryButtonText = stringResource(2131953698),
            position = CoachMarkPosition.BOTTOM,
            onPrimaryClick = {
                coachMarkController.next()
                onNext()
            },
            onSecondaryClick = { coachMarkController.dismiss() }
        )
    } else if (key == ReturnOnboardingKeys.SECOND) {
        // Works like the first step, but the mark sits above its target and the secondary label
        // differs.
        CoachMarkContent(
            title = stringResource(2131953685),
            description = stringResource(2131954541),
            totalSteps = ReturnOnboardingKeys.values().size,
            currentStep = ReturnOnboardingKeys.SECOND.ordinal + 1,
            primaryButtonText = stringResource(2131955039),
            secondaryButtonText = stringResource(2131952286),
            position = CoachMarkPosition.TOP,
            onPrimaryClick = {
                coachMarkController.next()
                onNext()
            },
            onSecondaryClick = { coachMarkController.dismiss() }
        )
    }
}

/**
 * Shows a one-button coach mark for ReturnAddressOnboardingKey.FIRST with no close control. No
 * currentStep is passed, so CoachMarkContent uses its own default. Its only button is the
 * secondary one, which moves the controller forward and then calls onNext, so this step offers no
 * way to dismiss.
 */
@Composable
fun showAddressOnboardingKey(key: Any?, onNext: () -> Unit) {
    val coachMarkController = LocalCoachMarkController.current
    if (key == ReturnAddressOnboardingKey.FIRST) {
        CoachMarkContent(
            title = stringResource(2131954959),
            description = stringResource(2131954960),
            secondaryButtonText = stringResource(2131953098),
            totalSteps = ReturnAddressOnboardingKey.values().size,
            position = CoachMarkPosition.BOTTOM,
            onSecondaryClick = {
                coachMarkController.next()
                onNext()
            },
            showClose = false
        )
    }
}

/**
 * Lists every file in uploadState inside one bordered, padded column, each as a row with an
 * optional error caption below it. An empty file list leaves only the empty bordered container.
 */
@Composable
fun showReturnItems(
    modifier: Modifier,
    uploadConfig: UploadConfig,
    uploadState: UploadState,
    onPreview: (UploadedFile) -> Unit,
    onRemove: (UploadedFile) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(borderWidth(), SolidColor(borderColor(Dls.dlsAttribute)), MaterialTheme.shapes.small)
            .padding(tokenToDp(Dls.spacing().containerPadding())),
        verticalArrangement = Arrangement.spacedBy(tokenToDp(Dls.spacing().listGap()))
    ) {
        for (file in uploadState.files()) {
            Column(verticalArrangement = Arrangement.spacedBy(tokenToDp(Dls.spacing().itemGap()))) {
                val type = uploadConfig.type
                // A uploadConfig.type of 1 picks the compact padding and, for image-only configs,
                // the small thumbnail; any other value picks the regular padding and the large
                // thumbnail.
                Row(
                    modifier = Modifier
                        .attachmentItem(file)
                        .padding(if (type == 1) compactPadding() else regularPadding()),
                    horizontalArrangement = Arrangement.spacedBy(tokenToDp(Dls.spacing().rowGap())),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A thumbnail is shown only when every accepted type is an image type.
                    val onlyImages = uploadConfig.allowedTypes?.all { it.startsWith("image") }
                    // A null allowedTypes gives null here, so no thumbnail is drawn, while an
                    // empty list makes all() true, so one is drawn. For example, ["image/png",
                    // "image/jpeg"] shows a thumbnail and ["image/png", "application/pdf"] does
                    // not.
                    if (onlyImages == true) {
                        val thumbnailSize = if (type == 1) {
                            tokenToDp(Dls.sizes().thumbnailSmall())
                        } else {
                            tokenToDp(Dls.sizes().thumbnailLarge())
                        }
                        AsyncImage(
                            model = file.url,
                            contentDescription = null,
                            modifier = Modifier
                                .size(thumbnailSize)
                                .clip(MaterialTheme.shapes.extraSmall),
                            contentScale = ContentScale.Crop
                        )
                    }
                    // Weight 1 gives the name whatever width the thumbnail and icons leave, cut to
                    // one line with an ellipsis.
                    Text(
                        text = file.name,
                        modifier = Modifier.weight(1f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // Status 1 shows a tinted success icon plus preview and remove buttons. Status
                    // 2 shows a loading indicator with no actions, and any other status shows only
                    // the remove button.
                    when (file.status) {
                        1 -> {
                            // This icon gets no onClick, so tapping it does nothing.
                            showIconButton(
                                iconRes = 2131232527,
                                tint = tokenToColor(Dls.dlsAttribute.colors().icon().success().value())
                            )
                            showIconButton(iconRes = 2131232766, onClick = { onPreview(file) })
                            // The file leaves uploadState before onRemove runs, so the callback
                            // sees a list that no longer holds it.
                            showIconButton(
                                iconRes = 2131232603,
                                onClick = {
                                    uploadState.remove(file)
                                    onRemove(file)
                                }
                            )
                        }
                        2 -> showLoadingIndicator(variant = 1)
                        else -> showIconButton(
                            iconRes = 2131232603,
                            onClick = {
                                uploadState.remove(file)
                                onRemove(file)
                            }
                        )
                    }
                }
                // A null errorMessage adds no caption; a non-null one adds a caption in the error
                // color under the row.
                file.errorMessage?.let { errorMessage ->
                    Text(
                        text = errorMessage,
                        color = errorTextColor(Dls.dlsAttribute),
                        style = MaterialTheme.typography.captionStyle()
                    )
                }
            }
        }
    }
}

/**
 * Draws an icon sized to the icon-size token plus the touch padding, with no ripple on tap. Even
 * with a null onClick the click modifier is still applied, and the wrapping lambda turns the tap
 * into a no-op.
 */
@Composable
fun showIconButton(
    modifier: Modifier = Modifier,
    iconRes: Int,
    tint: Color = defaultIconColor(Dls.dlsAttribute),
    onClick: (() -> Unit)? = null
) {
    val painter = painterResource(iconRes)
    val buttonModifier = modifier.size(tokenToDp(Dls.sizes().iconSize()) + iconTouchPadding())
    Icon(
        painter = painter,
        contentDescription = null,
        modifier = buttonModifier.noRippleClickable(onClick = { onClick?.invoke() }),
        tint = tint
    )
}

fun intsEqual(a: Int, b: Int): Boolean = a == b

/**
 * Builds a new list of seven fixed return options on each call. Each entry has a code, labels
 * keyed by "id" and "en", and a third string that equals the "en" label in every entry.
 */
fun getReturnConfigItems(): List<ReturnConfigPayloadItem> = listOf(
    ReturnConfigPayloadItem(
        "REPLACE_PRODUCT",
        mapOf("id" to "Tukar produk", "en" to "Product exchange"),
        "Product exchange"
    ),
    ReturnConfigPayloadItem("REFUND", mapOf("id" to "Refund", "en" to "Refund"), "Refund"),
    ReturnConfigPayloadItem(
        "VOUCHER_BELANJA",
        mapOf("id" to "Voucher belanja", "en" to "Shopping voucher"),
        "Shopping voucher"
    ),
    ReturnConfigPayloadItem(
        "SERVICE",
        mapOf("id" to "Perbaikan produk", "en" to "Product repair"),
        "Product repair"
    ),
    ReturnConfigPayloadItem(
        "KIRIM_KEKURANGAN",
        mapOf("id" to "Kirimkan kekurangan", "en" to "Send the remaining product"),
        "Send the remaining product"
    ),
    ReturnConfigPayloadItem(
        "KEMBALIKAN_KELEBIHAN",
        mapOf("id" to "Kembalikan kelebihan", "en" to "Return excess product"),
        "Return excess product"
    ),
    ReturnConfigPayloadItem(
        "BLIPAY_CASHBACK",
        mapOf("id" to "Saldo cashback Walletix", "en" to "Walletix cashback balance"),
        "Walletix cashback balance"
    )
)
