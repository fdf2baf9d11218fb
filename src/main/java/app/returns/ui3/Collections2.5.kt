/*
 * Builds the Compose UI and helpers for the returns flow, all exposed as static members of a
 * companion object. The uploader section saves the current uploaded file to a page cache, reports
 * it, and then draws either a single-file button layout or a fuller section, depending on the
 * variant. A picker helper chooses between a visual media launcher and a document launcher from
 * the input's picker type. The return list screen turns the view model's flows and LiveData into
 * state, sets up a bottom sheet and a snackbar, and passes everything to ReturnListContent inside
 * an onboarding coachmark wrapper. A small factory builds product drafts whose id joins the
 * normalized store code and the product code.
 */
package app.returns.ui3

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.async.DesignTokens
import app.cache.PageCache
import app.fenralia.RateAppHelper
import app.delegate.SdkRegistry
import app.dls.DlsAttributeStore
import app.helper.appClickable
import app.onboarding2.renderOnboarding
import app.returns.screen.ReturnListContent
import app.returns.screen.UnifyCoachmarkContent
import app.typography.title2
import app.typography.typography
import coachmark.LayoutEntity
import com.midarix.blibli.mta.base.root.core.model.entity.ProductDraftEntity
import com.midarix.blibli.mta.returns.view.list.state.EmptyFilterResult
import com.midarix.blibli.mta.returns.view.list.state.ReturnAddressUiState
import app.state.ReturnsViewState
import dimens.toDp
import directreturn.viewmodel.ReturnListViewModel
import java.util.Calendar
import kotlin.jvm.internal.m_2
import kotlinx.coroutines.launch
import navigation.DrtsListNavState
import upload.UploaderInput

// Composables of the uploader and the return list screens, plus a factory for product drafts.
abstract class Collections2 {

    companion object {

        @JvmField
        var cachedClass: Class<*>? = null

        /**
         * The file is stored and reported from an effect keyed on input.uploadedFile, so this runs
         * on first composition and again each time that value changes. The layout is then picked
         * from the variant. Only the non-button branch receives customComponent and onFileRemoved.
         * Both branches take positional arguments in different orders (onDone comes before
         * onFileSelected in one and after it in the other), so a signature change must be matched
         * at each call site.
         */
        @Composable
        @JvmStatic
        fun UploaderSection(
            modifier: Modifier,
            input: UploaderInput,
            uploadContent: @Composable (Any?) -> Unit,
            productImageCacheInput: PageCache,
            customComponent: suspend (Any?) -> Unit,
            onFileSelected: (Any?) -> Unit,
            onFileRemoved: (Any?) -> Unit,
            onValueChange: (Any?) -> Unit,
            onDone: () -> Unit,
            onRetry: () -> Unit
        ) {
            // The context is read here during composition, because the LaunchedEffect body is a
            // suspend lambda and cannot read composition locals.
            val context = LocalContext.current
            // This scope is cancelled when the section leaves composition, so work that children
            // launch from callbacks stops with it.
            val coroutineScope = rememberCoroutineScope()

            // The effect is cancelled and restarted when the key changes, so onValueChange also
            // fires for the initial value. The two steps run in order, so if the save throws, the
            // value is never reported.
            LaunchedEffect(input.uploadedFile) {
                // Stores the uploaded files in the cache and reports them
                productImageCacheInput.save(context, input.uploadedFile)
                onValueChange(input.uploadedFile)
            }

            // Only variant 0 takes the button branch; every other value, including negative ones,
            // goes to ShowSectionContent.
            when (input.variant) {
                0 -> {
                    // The button variant takes a single file
                    drawReturnItem(
                        modifier,
                        input.copy(maxFileCount = 1),
                        uploadContent,
                        productImageCacheInput,
                        coroutineScope,
                        onFileSelected,
                        onDone,
                        onValueChange,
                        onRetry,
                    )
                }
                else -> {

                    // This is the only path that can remove files or run customComponent.
                    ShowSectionContent(
                        modifier,
                        input,
                        uploadContent,
                        productImageCacheInput,
                        coroutineScope,
                        customComponent,
                        onDone,
                        onFileSelected,
                        onFileRemoved,
                        onValueChange,
                        onRetry,
                    )
                }
            }
        }

        /**
         * Each pair of launchers is resolved by preferring the first argument and falling back to
         * the one ending in 2. If both are null, the matching branch does nothing and raises no
         * error. For example, filePickerType 2 with mediaPicker null and mediaPicker2 set launches
         * mediaPicker2.
         */
        @JvmStatic
        fun launchMediaPicker(
            input: UploaderInput,
            documentPicker: ActivityResultLauncher<Array<String>>? = null,
            mediaPicker: ActivityResultLauncher<PickVisualMediaRequest>? = null,
            documentPicker2: ActivityResultLauncher<Array<String>>? = null,
            mediaPicker2: ActivityResultLauncher<PickVisualMediaRequest>? = null
        ) {
            val mimetype = input.mimetype?.toTypedArray() ?: listOf("*/*").toTypedArray()

            // These locals shadow the parameters, so every branch below sees the resolved
            // launcher.
            val documentPicker = documentPicker ?: documentPicker2
            val mediaPicker = mediaPicker ?: mediaPicker2
            // Types 1 to 3 open the media picker, any other type opens the document picker
            when (input.filePickerType) {
                // The three media branches differ only in the mediaType value they pass. A null
                // media launcher skips the launch and does not fall back to the document picker.
                1 -> {
                    mediaPicker?.let {
                        it.launch(
                            PickVisualMediaRequest(
                                mediaType = i.d_2.a
                            )
                        )
                    }
                }

                2 -> {
                    mediaPicker?.let {
                        it.launch(
                            PickVisualMediaRequest(
                                mediaType = i.e_2.a
                            )
                        )
                    }
                }
                3 -> {
                    mediaPicker?.let {
                        it.launch(
                            PickVisualMediaRequest(
                                mediaType = i.c_2.a
                            )
                        )
                    }
                }

                else -> {
                    // This branch also covers types 0 and below.
                    documentPicker?.let {
                        it.launch(mimetype)
                    }
                }
            }
        }

        /**
         * The icon and the trailing action text are separate click targets calling different
         * callbacks, and the message text between them is not clickable.
         */
        @Composable
        @JvmStatic
        fun InfoRowWithAction(
            text: String,
            onIconClick: () -> Unit,
            onActionClick: () -> Unit
        ) {
            // The message is the only weighted child, so it takes the width left after the icon
            // and the action text. This keeps the action at the row's end and makes long messages
            // wrap instead of pushing the action out.
            Row(
                modifier = Modifier
                    .padding(
                        horizontal = DesignTokens.horizontalPadding(),
                        vertical = DlsAttributeStore.buttonStyle.verticalPadding().toDp()
                    ),
                verticalAlignment = K0.b_2.T,
                horizontalArrangement = e0.l_2.a
            ) {
                // Icon (i icon)
                Icon(
                    painter = painterResource(id = 2131232603),
                    contentDescription = stringResource(id = 2131952286),
                    modifier = Modifier
                        .appClickable(onIconClick)
                        .size(DlsAttributeStore.textStyle.iconSize().toDp()),
                    tint = DesignTokens.iconTint(DlsAttributeStore.dlsAttribute)
                )

                // Text message
                Text(
                    text = text,
                    modifier = Modifier
                        .weight(2f)
                        .padding(
                            horizontal = DlsAttributeStore.buttonStyle.horizontalPadding().toDp(),
                            vertical = 0.dp
                        ),
                    style = title2(typography).copy(
                        color = DesignTokens.textColor(DlsAttributeStore.dlsAttribute)
                    )
                )

                // Action text
                Text(
                    text = stringResource(id = 2131954636),
                    modifier = Modifier
                        .appClickable { onActionClick() },
                    color = DesignTokens.actionColor(DlsAttributeStore.dlsAttribute),
                    style = typography.g
                )
            }
        }

        /**
         * The id is the normalized store code, an underscore, then the product code, so the same
         * store and product always give the same id. If normalize returns S1 for the store,
         * product P9 yields S1_P9. The normalized code is also stored on its own. The constructor
         * is positional, with productName before productCode, and both timestamp fields are set to
         * the current time in epoch milliseconds.
         */
        @JvmStatic
        fun createProductDraft(storeCode: String?, productCode: String, productName: String, productDraftFileName: String): ProductDraftEntity {
            return ProductDraftEntity(
                SdkRegistry.normalize(storeCode) + "_" + productCode,
                SdkRegistry.normalize(storeCode),
                productName,
                productCode,
                productDraftFileName,
                Calendar.getInstance().timeInMillis,
                Calendar.getInstance().timeInMillis
            )
        }

        /**
         * Every view model source is collected once at the top, and the resulting values are
         * forwarded positionally to ReturnListContent. That argument order must match its
         * parameter list exactly.
         */
        @Composable
        @JvmStatic
        fun ReturnListScreen(
            drtsListNavState: DrtsListNavState,
            viewModel: ReturnListViewModel,
            onBackPressed: () -> Unit,
            goToReturnSearch: () -> Unit,
            goToReturnDraleLix: () -> Unit,
            observeViewState: (Any?) -> Unit,
            goToReturnDetail: (String) -> Unit,
            goToCreateStoreAddress: () -> Unit,
            goToCylaRia: () -> Unit,
            hideBottomNavBar: () -> Unit,
            showBottomNavBar: () -> Unit,
            popBackStackFragment: () -> Unit,
            isPickupVisible: Boolean,
            showTutorial: Boolean,
            setSkipTutorial: () -> Unit,
            pagerState: PagerState,
            returnListState: ReturnsViewState
        ) {
            // With collectAsStateWithLifecycle, collection pauses while the lifecycle is below
            // STARTED and resumes afterwards.
            val statusOptionState by viewModel.statusOptionsView.collectAsStateWithLifecycle()
            val reasonOptionState by viewModel.reasonOptionsView.collectAsStateWithLifecycle()
            val channelOptionsState by viewModel.channelOptions.collectAsStateWithLifecycle()
            // filterResult is LiveData, so it is observed instead of collected, and
            // EmptyFilterResult is shown until it first emits.
            val filterResultState by viewModel.filterResult.observeAsState(EmptyFilterResult)
            val addressState by viewModel.addressStateView.collectAsStateWithLifecycle()
            val filterModelState by viewModel.filterModelView.collectAsStateWithLifecycle()
            val sortOptionState by viewModel.sortOptionView.collectAsStateWithLifecycle()
            val messageState by viewModel.messageView.collectAsStateWithLifecycle()
            // Reading .value still subscribes this composable, and loading stays false until
            // fetchState emits.
            val loading = viewModel.fetchState.collectAsStateWithLifecycle(initialValue = false).value
            // selectedStore is null until selectedStoreView emits.
            val selectedStore = viewModel.selectedStoreView.collectAsStateWithLifecycle(initialValue = null).value
            // UI State
            val coroutineScope = rememberCoroutineScope()
            val bottomSheetState = m_2.q0(coroutineScope)
            // Wrapping show in a launch lets non-suspending callers in ReturnListContent open the
            // sheet with any content.
            val showBottomSheet: (Any?) -> Unit = { content ->
                coroutineScope.launch { bottomSheetState.show(content) }
            }

            // A delegated property cannot be smart cast, so an explicit cast is needed. Any state
            // other than Shown gives null.
            val selectedAddress = if (addressState is ReturnAddressUiState.Shown) (addressState as ReturnAddressUiState.Shown).address else null

            // remember keeps a single host across recompositions, so queued or visible snackbars
            // survive recomposition.
            val snackbarHostState = remember { SnackbarHostState() }
            // The message is resolved during composition because stringResource cannot be called
            // inside the effect.
            val filterAppliedMessage = stringResource(id = 2131955281)
            // A new non-null filter model shows the message once. A change that arrives while the
            // snackbar is up cancels the effect, dismissing that snackbar before the next one
            // runs. A null model, including at first composition, shows nothing.
            LaunchedEffect(filterModelState) {
                // Tells the user that the filter has been applied
                if (filterModelState != null) {
                    snackbarHostState.showSnackbar(filterAppliedMessage)
                }
            }

            // The sheet receives the fetchState flow itself rather than the collected loading
            // flag.
            RateAppHelper.PickupPointBottomSheet(bottomSheetState, viewModel.fetchState, isPickupVisible)

            val typographyHolder = LayoutEntity(Color.Black.copy(alpha = 0.6f))

            // remember keeps one lambda instance across recompositions; it ignores its argument.
            val coach = remember { { _: Any? -> } }

            // The coachmark content can call setSkipTutorial, and executable draws the actual list
            // beneath the onboarding layer.
            renderOnboarding(
                renderer = typographyHolder,
                coach = coach,
                content = {
                    UnifyCoachmarkContent(setSkipTutorial)
                },
                executable = {
                    ReturnListContent(
                        bottomSheetState,
                        hideBottomNavBar,
                        showBottomNavBar,
                        popBackStackFragment,
                        selectedAddress,
                        loading,
                        goToCreateStoreAddress,
                        viewModel,
                        selectedStore,
                        goToCylaRia,
                        onBackPressed,
                        goToReturnSearch,
                        goToReturnDraleLix,
                        snackbarHostState,
                        drtsListNavState,
                        filterModelState,
                        observeViewState,
                        goToReturnDetail,
                        pagerState,
                        showBottomSheet,
                        returnListState,
                        showTutorial,
                        statusOptionState,
                        reasonOptionState,
                        channelOptionsState,
                        filterResultState,
                        addressState,
                        sortOptionState,
                        messageState,
                    )
                },
            )
        }
    }
}
