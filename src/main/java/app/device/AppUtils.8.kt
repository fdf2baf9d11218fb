/*
 * Builds the product discussion screen and its pieces with Compose. SurveyScreen collects the view
 * model's flows as state, turns loading, status and product changes into loading-dialog,
 * status-message and toast effects through one shared FeedbackState, and passes the remaining
 * values to SyviLiaScreen inside a FeedbackScaffold. The same FeedbackState feeds the scaffold,
 * the answer bottom sheet and the report handling, so they all act on the same toast, dialog and
 * sheet. SurveyTopBar, StatusDialog and SectionHeader are standalone pieces that take their
 * colours, spacing and sizes from DlsAttributeStore and the theme token objects.
 */
package app.device

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text as MaterialText
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.dls.DlsAttributeStore
import app.dls.toColor
import app.dls.toDp
import app.model.status.Loading
import app.screen.flow.AnswerStatus
import app.syvilia.SyviLiaDetailViewModel
import app.syvilia.ui.AnswerBottomSheet
import app.syvilia.ui.SyviLiaScreen
import app.returns.feedback.FeedbackState
import app.returns.feedback.rememberBottomSheetState
import app.returns.feedback.rememberDialogState
import app.returns.feedback.rememberToastState
import app.returns.feedback.showStatusMessage
import app.ui.compose.LookupUtils
import app.style.AppTypography
import app.theme.DesignTokens
import app.theme.HeaderDimens
import app.theme.SpacingTokens
import app.typography.ThemeTypography
import app.ui.compose.DialogCloseHeader
import app.ui.compose.FeedbackScaffold
import app.ui.compose.collectAsComposeState
import app.ui.compose4.CustomToolBar
import app.ui.compose4.CustomToolBarTheme
import app.ui.compose4.ToolBarInput
import com.midarix.blibli.mta.base.root.core.base.LoadingMode
import com.midarix.blibli.mta.lib.blue3.compose.customview.model.SaBottomSheetInput

/**
 * Composables of the product discussion screen: the screen itself, its top bar,
 * the status dialog and a section header row.
 */
object AppUtils {

    /**
     * Screen for a single product discussion. It reads the view model's flows, maps them to
     * feedback UI (toast, loading dialog, bottom sheet) and hands the rest to
     * SyviLiaScreen. productId is passed back to the view model for retry and to the
     * answer sheet.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun SurveyScreen(
        productId: String,
        viewModel: SyviLiaDetailViewModel,
        onBackPressed: () -> Unit,
        answerText: String,
        isLiked: Boolean,
        isReported: Boolean,
        isOwner: Boolean,
        isBlocked: Boolean,
        trackSendAnswer: () -> Unit
    ) {
        // Each flow is collected with lifecycle awareness, so collection pauses while the
        // lifecycle is below started, and every new value recomposes the readers below.
        val question by viewModel.questionFlow.collectAsStateWithLifecycle()
        val answer by viewModel.answerFlow.collectAsStateWithLifecycle()
        val websiteUrl by viewModel.websiteUrlFlow.collectAsStateWithLifecycle()
        val canBeReported by viewModel.canBeReportedFlow.collectAsStateWithLifecycle()
        val valid by viewModel.validFlow.collectAsStateWithLifecycle()
        val loading by viewModel.loadingFlow.collectAsStateWithLifecycle()
        val answerHidden by viewModel.answerHiddenFlow.collectAsStateWithLifecycle()
        val toastState = rememberToastState()
        val dialogState = rememberDialogState()
        val bottomSheetState = rememberBottomSheetState()
        val localContext = LocalContext.current
        // Keyed on all four inputs, so the same FeedbackState instance survives recomposition and
        // is rebuilt only when one of them changes. The effects, the bottom sheet and the scaffold
        // must all share it.
        val feedbackState = remember(toastState, dialogState, bottomSheetState, localContext) {
            FeedbackState(toastState, dialogState, bottomSheetState, localContext)
        }
        val hasAnswer by viewModel.hasAnswerFlow.collectAsStateWithLifecycle()
        val product by viewModel.productFlow.collectAsStateWithLifecycle()
        val status by viewModel.statusState.collectAsComposeState()
        // Any status that is not a Loading gives null here, which makes isRefreshing false.
        val loadingState = status as? Loading
        // Only a swipe-to-refresh load shows the pull refresh indicator.
        val isRefreshing = loadingState != null && loadingState.isLoading &&
            loadingState.loadingType == LoadingMode.SWIPE_REFRESH
        // A pull gesture reloads the same product through handleRetry(productId). The indicator
        // stays visible only while isRefreshing is true.
        val pullRefreshState = rememberPullRefreshState(isRefreshing) {
            viewModel.handleRetry(productId)
        }
        // This context is the one handed to showStatusMessage below.
        val context = LocalContext.current

        // Runs on first composition and again whenever canBeReported changes. isBlocked is not a
        // key, so a change to isBlocked alone does not rerun it.
        LaunchedEffect(canBeReported) {
            viewModel.handleReportState(isBlocked, feedbackState)
        }
        // Each new status cancels the previous run and shows the message for the new value.
        LaunchedEffect(status) {
            showStatusMessage(context, status)
        }
        // Also runs on first composition, so an initial false still calls hideLoading. Every later
        // flip toggles the loading dialog.
        LaunchedEffect(loading) {
            if (loading) {
                feedbackState.dialogState.showLoading()
            } else {
                feedbackState.dialogState.hideLoading()
            }
        }
        // A toast appears only for non-null, non-empty text. The same text emitted twice in a row
        // leaves the key unchanged and shows nothing new.
        LaunchedEffect(product) {
            if (!product.isNullOrEmpty()) {
                feedbackState.toastState.show(product)
            }
        }
        // Rebuilt on every recomposition. Its content gets the shared feedbackState and productId,
        // so a sent answer can drive the same toast and dialog as the screen.
        val bottomSheetInput = SaBottomSheetInput(
            content = {
                AnswerBottomSheet(feedbackState, productId, viewModel, trackSendAnswer)
            }
        )
        // The scaffold shows the toast, dialog and sheet held in feedbackState, which the effects
        // above change.
        FeedbackScaffold(
            topBar = { SurveyTopBar(onBackPressed) },
            toastState = feedbackState.toastState,
            dialogState = feedbackState.dialogState,
            bottomSheetState = feedbackState.bottomSheetState,
            bottomSheetInput = bottomSheetInput
        ) {
            // The arguments are positional, so their order must match SyviLiaScreen's parameter
            // order. Swapping two booleans such as isLiked and isReported would still compile.
            SyviLiaScreen(
                pullRefreshState,
                isRefreshing,
                isOwner,
                feedbackState,
                onBackPressed,
                question,
                answerText,
                isLiked,
                isReported,
                hasAnswer,
                answer,
                websiteUrl,
                canBeReported,
                valid,
                answerHidden
            )
        }
    }

    /**
     * Draws a toolbar with a back arrow that calls onBackPressed and a fixed product-detail title.
     * The back icon and title share the text colour, and the background comes from the banner
     * style, which may be null before it reaches toColor.
     */
    @Composable
    fun SurveyTopBar(
        onBackPressed: () -> Unit
    ) {
        CustomToolBar(
            backIcon = painterResource(R.drawable.ds_ic_arrow_left),
            backIconOnClick = onBackPressed,
            actions = ToolBarInput(title = stringResource(R.string.title_product_detail)),
            theme = CustomToolBarTheme(
                backgroundColor = toColor(DesignTokens.getBannerStyle(DlsAttributeStore.dlsAttribute)?.getBackgroundColor()),
                spacing = LookupUtils.getLayoutWidth(),
                backIconColor = DesignTokens.getTextColor(DlsAttributeStore.dlsAttribute),
                titleColor = DesignTokens.getTextColor(DlsAttributeStore.dlsAttribute),
                titleStyle = ThemeTypography.typography.titleLarge,
                actionTextStyle = AppTypography.getBoldStyle(ThemeTypography.typography)
            )
        )
    }

    /**
     * Shows a close header above one message picked from the status. The when is an expression
     * without else, so these four branches must cover every AnswerStatus value, and adding a value
     * breaks compilation until it gets a message.
     */
    @Composable
    fun StatusDialog(
        status: AnswerStatus,
        onDismiss: () -> Unit
    ) {
        val message = when (status) {
            AnswerStatus.PRIVATE -> stringResource(R.string.product_discussion_blocked_message)
            AnswerStatus.DELETED -> stringResource(R.string.product_discussion_deleted_message)
            AnswerStatus.INACTIVE -> stringResource(R.string.product_discussion_inactive_message)
            AnswerStatus.APPROVED -> stringResource(R.string.product_discussion_approved_message)
        }
        Column {
            DialogCloseHeader(
                onDismiss = onDismiss
            )
            // The padding arguments are start, top, end and bottom in that order: medium spacing
            // on three sides and marginTop above the message.
            Column(
                modifier = Modifier.padding(
                    toDp(DlsAttributeStore.spacings().medium()),
                    DesignTokens.marginTop(),
                    toDp(DlsAttributeStore.spacings().medium()),
                    toDp(DlsAttributeStore.spacings().medium())
                ),
                content = {
                    MaterialText(
                        text = message,
                        color = DesignTokens.getTextColor(DlsAttributeStore.dlsAttribute),
                        style = ThemeTypography.typography.bodyLarge
                    )
                }
            )
        }
    }

    /**
     * Puts the label at the start and the optional value plus arrow at the end, with SpaceBetween
     * pushing the two groups apart. The caller's modifier sets the row's size and padding.
     */
    @Composable
    fun SectionHeader(
        modifier: Modifier,
        sectionLabel: String,
        sectionValue: String?,
        onClickSection: () -> Unit
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = sectionLabel,
                modifier = Modifier.padding(
                    end = HeaderDimens.labelSpacing
                ),
                color = DesignTokens.getTextColor(DlsAttributeStore.dlsAttribute),
                style = ThemeTypography.typography.bodyLarge
            )
            // The small token spaces the value text from the arrow.
            Row(
                horizontalArrangement = Arrangement.spacedBy(SpacingTokens.small),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With a null value only the arrow is shown. An empty string still takes a
                // weighted slot.
                if (sectionValue != null) {
                    // weight(1f) gives the value all the inner row's leftover width. The text sits
                    // at the end of that box and is cut to one line with an ellipsis.
                    Box(
                        modifier = Modifier.weight(1f),
                        content = {
                            Text(
                                text = sectionValue,
                                modifier = Modifier.align(Alignment.CenterEnd),
                                color = DesignTokens.getSecondaryTextColor(DlsAttributeStore.dlsAttribute),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = ThemeTypography.typography.bodyLarge
                            )
                        }
                    )
                }
                // Only the arrow icon is clickable, not the label or value. With a null
                // contentDescription, screen readers get no label for it.
                Icon(
                    painter = painterResource(R.drawable.ds_ic_arrow_right),
                    contentDescription = null,
                    modifier = Modifier
                        .clickable { onClickSection() }
                        .size(toDp(DlsAttributeStore.iconSizes().medium())),
                    tint = toColor(DlsAttributeStore.dlsAttribute.palette().icon().neutral().color())
                )
            }
        }
    }

}
