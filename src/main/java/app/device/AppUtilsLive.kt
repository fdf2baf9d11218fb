package app.device

// The members of object app.device.AppUtils that live code calls, copied unchanged from app/device/AppUtils.8.kt:
// SurveyScreen and the SurveyTopBar it draws (the product discussion screen, which
// SyviLiaDetailContent shows). AppUtils.6/.7/.8 stay out; nothing the core reaches
// names their other members. New here: this comment and the imports. Where it differs from that file:
// SaBottomSheetInput's content argument is named sheetContent (its parameter), and the toolbar theme
// SurveyTopBar builds is app.ui.compose4.BackIconToolBarTheme (imported as CustomToolBarTheme; the class of that
// name has elevation and subtitle fields instead: one imported name for unrelated classes).

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.style.AppTypography
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.dls.DlsAttributeStore
import core.DlsValues.toColor
import app.model.status.Loading
import app.syvilia.SyviLiaDetailViewModel
import app.syvilia.ui.AnswerBottomSheet
import app.syvilia.ui.SyviLiaScreen
import app.returns.feedback.FeedbackState
import app.returns.feedback.rememberBottomSheetState
import app.ui.compose7.rememberDialogState
import app.returns.feedback.rememberToastState
import app.returns.feedback.showStatusMessage
import app.ui.compose.LookupUtils
import app.async.DesignTokens
import app.ui.compose.FeedbackScaffold
import app.ui.compose.collectAsComposeState
import app.ui.compose4.CustomToolBar
import app.ui.compose4.BackIconToolBarTheme as CustomToolBarTheme
import app.ui.compose4.ToolBarInput
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.base.root.core.base.LoadingMode
import com.midarix.blibli.mta.lib.blue3.compose.customview.model.SaBottomSheetInput
import com.midarix.blibli.mta.R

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
        // Keyed on all four inputs so the same FeedbackState is kept across recompositions and
        // rebuilt only when one of them or the context changes; the LaunchedEffects below all
        // reach the UI through this one object.
        val feedbackState = remember(toastState, dialogState, bottomSheetState, localContext) {
            FeedbackState(toastState, dialogState, bottomSheetState, localContext)
        }
        val hasAnswer by viewModel.hasAnswerFlow.collectAsStateWithLifecycle()
        val product by viewModel.productFlow.collectAsStateWithLifecycle()
        val status by viewModel.statusState.collectAsComposeState()
        // Any status that is not Loading gives null here, so isRefreshing is false for errors and
        // successes as well as for non-swipe loads.
        val loadingState = status as? Loading
        // Only a swipe-to-refresh load shows the pull refresh indicator.
        val isRefreshing = loadingState != null && loadingState.isLoading &&
            loadingState.loadingType == LoadingMode.SWIPE_REFRESH
        // Pulling down always reloads with the same productId; the indicator itself follows
        // isRefreshing, not the gesture.
        val pullRefreshState = rememberPullRefreshState(isRefreshing) {
            viewModel.fetchDetail(productId, ErrorDisplayMode.SWIPE_REFRESH)
        }
        val context = LocalContext.current

        // Runs on first composition and again each time canBeReported changes. isBlocked is read
        // when the effect starts, so a change to isBlocked alone does not run it again.
        LaunchedEffect(canBeReported) {
            viewModel.handleReportState(isBlocked, feedbackState)
        }
        // Runs once for each distinct status value. An equal status emitted twice does not show
        // the message a second time.
        LaunchedEffect(status) {
            showStatusMessage(context, status)
        }
        // The blocking loading dialog follows loadingFlow, separate from the swipe indicator,
        // which follows statusState.
        LaunchedEffect(loading) {
            if (loading) {
                feedbackState.dialogState.showLoading()
            } else {
                feedbackState.dialogState.hideLoading()
            }
        }
        // A null or empty product shows no toast. Because the key is the value itself, the same
        // non-empty text twice in a row is shown only once.
        LaunchedEffect(product) {
            if (!product.isNullOrEmpty()) {
                feedbackState.toastState.show(product)
            }
        }
        // Rebuilt on every recomposition of this screen. The sheet content captures feedbackState
        // so a sent answer can report back through the same toast and dialog.
        val bottomSheetInput = SaBottomSheetInput(
            sheetContent = {
                AnswerBottomSheet(feedbackState, productId, viewModel, trackSendAnswer)
            }
        )
        // The scaffold hosts the toast, dialog and bottom sheet owned by feedbackState, so all
        // feedback from child content appears over this screen.
        FeedbackScaffold(
            topBar = { SurveyTopBar(onBackPressed) },
            toastState = feedbackState.toastState,
            dialogState = feedbackState.dialogState,
            bottomSheetState = feedbackState.bottomSheetState,
            bottomSheetInput = bottomSheetInput
        ) {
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
     * The back icon and the title share the theme text colour. The background falls back to
     * whatever toColor returns when no banner style is found.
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
                titleStyle = androidx.compose.material3.MaterialTheme.typography.titleLarge,
                actionTextStyle = with(AppTypography) { typography.getBoldStyle() }
            )
        )
    }

}
