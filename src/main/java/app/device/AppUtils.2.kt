/*
 * Builds the Compose screen for submitting evidence against a suspicious product, plus a small
 * tooltip wrapper. The evidence screen is a scrolling form with a product card, a link list whose
 * add control is capped by remote config, a file uploader, and a notes field. A submit button sits
 * below the form, outside its scroll. Links and files go to the passed form state, notes go to the
 * view model, and the remembered scroll state, upload state and coroutine scope are all handed to
 * submitEvidence. The tooltip helper draws slot content faded by the holder's alpha, or nothing
 * when no holder or item is present.
 */
package app.device

import actions.openProductPage
import actions.submitEvidence
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.midarix.blibli.mta.lib.blue3.compose.onboarding.model.TooltipHolder
import com.midarix.blibli.mta.product.list.model.ProductSuspiciousUiModel
import components.ButtonConfig
import components.HeaderModel
import components.TextAreaConfig
import config.RemoteConfig
import defaults.ContentDefaults
import effects.applyAlpha
import evidence.EvidenceViewModel
import files.FileUploadState
import form.EvidenceFormState
import header.SectionHeader
import image.RemoteImage
import input.TextArea
import kotlin.jvm.internal.m_2
import links.evidenceLinks
import modifiers.onTap
import palette.AppColors
import picker.FileUploader
import testing.testId
import app.async.DesignTokens
import tokens.colorOf
import tokens.dpOf
import tooltip.TooltipContentSlot
import typography.AppTypography
import uploader.UploaderConfig

/**
 * Holds no state of its own: callers pass in the model, form state and view model, and every piece
 * of screen state is created inside the composables.
 */
object AppUtils {
    /**
     * Shows the suspicious product together with the inputs for evidence links, files and notes
     */
    @Composable
    fun EvidenceSubmissionContent(
        model: ProductSuspiciousUiModel,
        selection: EvidenceFormState,
        viewModel: EvidenceViewModel
    ) {
        // Read once per composition and shared by the product-page tap, file selection and
        // submission, which all need an Android context.
        val context = LocalContext.current
        // Another link may only be added while below the configured maximum
        val hasSubmitForReview = selection.links.size < (
                (viewModel.configHolder.config as RemoteConfig).maxLinkCount
                )
        val scrollState = rememberScrollState()
        // remember keeps one upload state object across recompositions. That same object feeds the
        // uploader, the file-limit check and submitEvidence, so all three see the same files.
        val isImageLoading = remember { FileUploadState(false) }
        // The scope is cancelled when this composable leaves composition, so work launched with it
        // by submitEvidence does not outlive the screen.
        val coroutineScope = rememberCoroutineScope()

        // The scrolling form comes first and the submit button second, so the button stays in
        // place while the form scrolls.
        Column {
            // Padding is applied before verticalScroll, so the side margins stay fixed and are not
            // part of the scrolled content. weight(1f) gives this column the height left over
            // after the button.
            Column(
                modifier = Modifier
                    .padding(horizontal = dpOf(DesignTokens.spacing().medium()))
                    .verticalScroll(scrollState)
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                val headerTitle = stringResource(
                    id = 2131955165
                )

                SectionHeader(
                    Modifier.testId("bb_evidence_submitted"),
                    HeaderModel(title = headerTitle)
                )

                // The top padding comes before background, so the gap above the card is not
                // painted with the card colour.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(top = dpOf(DesignTokens.spacing().small()))
                        .background(
                            colorOf(AppColors.neutral().background()?.card()),
                            RoundedCornerShape(dpOf(DesignTokens.radius().medium()))
                        )
                        .testId("view_product_info"),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // size comes before padding, so the start padding is taken from inside the
                    // fixed image size rather than added to it.
                    RemoteImage(
                        model.productImage,
                        "Product Suspicious Image",
                        Modifier
                            .testId("img_product_suspicious")
                            .size(dpOf(DesignTokens.sizes().image()))
                            .padding(start = dpOf(DesignTokens.spacing().small())),
                        contentScale = h1.i_2.a,
                        onState = { }
                    )

                    // weight(1f, true) makes the text column take all the width left between the
                    // image and the icon, which pushes the icon to the row's end.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .padding(dpOf(DesignTokens.spacing().small()))
                            .weight(1f, true)
                    ) {
                        Text(
                            text = model.productSku,
                            modifier = Modifier.testId("tv_product_sku"),
                            color = colorOf(AppColors.brand().text().normal()),
                            style = AppTypography.typography.j
                        )
                        // Long product names are cut to two lines and end with an ellipsis, so the
                        // card height stays bounded.
                        Text(
                            text = model.productName,
                            modifier = Modifier
                                .fillMaxWidth(1f)
                                .testId("tv_product_name"),
                            color = colorOf(AppColors.neutral().text().primary()),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = AppTypography.typography.j
                        )
                    }

                    // Tapping the icon opens the product page for this model using the captured
                    // context.
                    Icon(
                        painter = painterResource(2131232710),
                        contentDescription = "Icon Open Product",
                        modifier = Modifier
                            .size(dpOf(DesignTokens.sizes().icon()))
                            .padding(end = dpOf(DesignTokens.spacing().small()))
                            .testId("ic_view_product")
                            .onTap { openProductPage(context, model) },
                        tint = colorOf(AppColors.brand().icon().normal())
                    )
                }

                Text(
                    text = stringResource(id = 2131955460),
                    modifier = Modifier.padding(top = dpOf(DesignTokens.spacing().medium())),
                    color = ContentDefaults.textColor(),
                    style = AppTypography.typography.j
                )

                // A lazy list inside a vertically scrolling parent needs a finite maximum height,
                // and capping it at the screen height provides one. The rows themselves come from
                // evidenceLinks, built from the form state and view model.
                LazyColumn(
                    modifier = Modifier.heightIn(max = LocalConfiguration.current.screenHeightDp.dp)
                ) {
                    evidenceLinks(selection, viewModel)
                }

                Row(
                    modifier = Modifier
                        .testId("btn_add_link")
                        .onTap {
                            // The flag was computed when this composition ran, so at the limit a
                            // tap does nothing and no extra link is added.
                            if (hasSubmitForReview) selection.addLink()
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(2131232589),
                        contentDescription = "Icon plus",
                        modifier = Modifier.size(dpOf(DesignTokens.sizes().iconSmall())),
                        tint = if (hasSubmitForReview) {
                            colorOf(AppColors.brand().icon().normal())
                        } else {
                            colorOf(AppColors.neutral().icon().disabled())
                        }
                    )
                    Text(
                        text = stringResource(id = 2131951860),
                        modifier = Modifier.padding(horizontal = dpOf(DesignTokens.spacing().small())),
                        color = if (hasSubmitForReview) {
                            ContentDefaults.textColor()
                        } else {
                            colorOf(AppColors.neutral().text().disabled())
                        },
                        style = AppTypography.typography.j
                    )
                }

                HorizontalDivider(
                    modifier = Modifier.padding(
                        top = ContentDefaults.sectionSpacing(),
                        bottom = dpOf(DesignTokens.spacing().small())
                    ),
                    thickness = dpOf(DesignTokens.sizes().divider()),
                    color = colorOf(AppColors.neutral().border().divider())
                )

                Text(
                    text = stringResource(id = 2131955444),
                    modifier = Modifier.padding(vertical = dpOf(DesignTokens.spacing().small())),
                    color = ContentDefaults.textColor(),
                    style = AppTypography.typography.j
                )

                Box(modifier = Modifier.testId("bu_evidence_file")) {
                    val uploadLabel = stringResource(
                        id = 2131954852
                    )
                    val aspectRatio = Pair(1, 1)
                    val maxFileHint = stringResource(2131953901, viewModel.maxFileCount())
                    // Only PDF and ZIP MIME types are passed to the uploader config.
                    val mimeTypes = listOf("application/pdf", "application/zip")
                    val maxFileSize = model.maxFileSize
                    val maxFileCount = viewModel.maxFileCount()
                    // Compares against the remembered upload state. For example, with maxFileCount
                    // 3 and 3 files held, the limit counts as reached.
                    val isLimitReached = isImageLoading.files().size >= viewModel.maxFileCount()
                    val uploaderConfig = UploaderConfig(
                        0, 0, 0, 1, 1, false, maxFileSize, isLimitReached, maxFileHint, mimeTypes,
                        aspectRatio, null, uploadLabel, "", "", null, true, maxFileCount
                    )
                    // Files picked in the uploader are passed to the form state together with the
                    // context. The remembered upload state object is given to the uploader as
                    // well.
                    FileUploader(
                        null,
                        uploaderConfig,
                        null,
                        isImageLoading,
                        null,
                        null,
                        null,
                        { selection.onFilesSelected(context, it) },
                        null,
                        null
                    )
                }

                HorizontalDivider(
                    modifier = Modifier.padding(top = dpOf(DesignTokens.spacing().medium())),
                    thickness = dpOf(DesignTokens.sizes().divider()),
                    color = colorOf(AppColors.neutral().border().divider())
                )

                Text(
                    text = stringResource(id = 2131953797),
                    modifier = Modifier.padding(
                        top = ContentDefaults.sectionSpacing(),
                        bottom = dpOf(DesignTokens.spacing().small())
                    ),
                    color = ContentDefaults.textColor(),
                    style = AppTypography.typography.j
                )

                val notesLabel = stringResource(id = 2131952881)
                // This is the same RemoteConfig cast as the link limit, so a config of another
                // type throws here too.
                val notesMaxLength = (viewModel.configHolder.config as RemoteConfig).notesMaxLength
                // The area has a fixed 120dp height. Its length limit and counter come from the
                // config, and each edit goes to the view model rather than to the form state.
                TextArea(
                    Modifier.testId("bta_evidence_notes"),
                    Modifier.height(120.dp),
                    TextAreaConfig(label = notesLabel, maxLength = notesMaxLength, showCounter = true),
                    onValueChange = { viewModel.onNotesChanged(it) }
                )
            }

            val btnCancelLabel = stringResource(
                id = 2131955159
            )
            val btnCancelColor = colorOf(AppColors.neutral().background()?.surface())

            // Submit button
            m_2.b(
                Modifier
                    .fillMaxWidth(1f)
                    .padding(dpOf(DesignTokens.spacing().medium()))
                    .testId("button_submit_evidence")
                    .background(btnCancelColor),
                ButtonConfig(text = btnCancelLabel, style = 2),
                {
                    // Receives every piece of state the form uses, including the scroll state, the
                    // remembered upload state and the composition-bound scope.
                    submitEvidence(
                        model, context, coroutineScope, scrollState,
                        selection, isImageLoading, viewModel
                    )
                }
            )
        }
    }

    /**
     * Renders tooltip content for the holder's current item, keyed by that item's key, inside a
     * box whose opacity follows the holder's alpha.
     */
    @Composable
    fun TooltipContent(
        tooltipHolder: TooltipHolder?,
        modifier: Modifier,
        getContent: TooltipContentSlot
    ) {
        val data = tooltipHolder?.item
        // Emits nothing when there is no holder or the holder has no item, so callers can call
        // this unconditionally.
        if (tooltipHolder == null || data == null) return

        // The alpha is applied on top of the caller's modifier, so the caller's sizing and
        // placement are kept.
        Box(
            modifier = applyAlpha(
                modifier = modifier,
                alpha = tooltipHolder.alpha
            )
        ) {
            // The slot receives only the item's key, not the whole item.
            getContent.Content(data.key)
        }
    }
}
