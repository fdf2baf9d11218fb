/*
 * Collects stateless helpers in one companion object: Material Surface wrappers, a courier picker,
 * and a package screen composable, plus non-UI utilities for serializer format checks, color-mode
 * merging, keyguard queries and IME text extraction. The package screen passes the view model's
 * flows into a PackageScreenState, which the scaffold and PackageContent then read. It starts
 * loading, error and print-label observers once on entry. It handles the screen state again on
 * every new emission. None of the helpers share state with each other.
 */
package ui

import android.app.KeyguardManager
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.ExtractedText
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.compose.foundation.BorderStroke
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.ResourceFont
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import binding.ScreenBinding
import components.AppTopBar
import components.SelectableOptionGroup
import components.rememberBottomSheetController
import config.ColorModeHelper
import dialogs.rememberDialogState
import holder.BindingHolder
import keyguard.KeyguardHelper
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import scaffold.ScreenScaffold
import screen.PackageContent
import screen.PackageNavigator
import screen.PackageScreenState
import state.InitialScreenState
import tracking.EventTracker
import viewmodel.OrderCreatePackageViewModel

/**
 * Holds no instance state; every member lives in the companion object, so callers reach them
 * through the class name.
 */
abstract class FeedbackConfigPresenter {
    companion object {
        @Composable
        fun Badge(
            modifier: Modifier = Modifier,
            shape: Shape = MaterialTheme.shapes.medium,
            color: Color = MaterialTheme.colors.surface,
            contentColor: Color = contentColorFor(color),
            border: BorderStroke? = null,
            elevation: Dp = 1.dp,
            content: @Composable () -> Unit,
        ) {
            // Passes every argument by position to the non-clickable Surface, so the order here
            // must match that overload. The contentColor default is derived from color, so a
            // custom background gets matching content color.
            Surface(modifier, shape, color, contentColor, border, elevation, content)
        }

        @Composable
        fun clickableBadge(
            onClick: () -> Unit,
            modifier: Modifier,
            shape: Shape = MaterialTheme.shapes.medium,
            color: Color,
            border: BorderStroke?,
            elevation: Dp,
            content: @Composable () -> Unit,
        ) {
            // The positional true enables the surface, and the content color is always derived
            // from color, so callers cannot disable the badge or choose another content color.
            Surface(onClick, modifier, true, shape, color, contentColorFor(color), border, elevation, null, content)
        }

        /**
         * Passes quantity as the font resource id and variants as the weight. Blocking loading
         * makes text wait for this font instead of drawing with a fallback first.
         */
        fun newItemState(quantity: Int, variants: FontWeight) =
            ResourceFont(quantity, variants, FontStyle.Normal, FontVariation.Settings(), FontLoadingStrategy.Blocking)

        @Composable
        fun courierOptions(selectedCourier: String, onClickItem: (String) -> Unit) {
            // Selection is matched by string equality, so selectedCourier must equal one of these
            // labels exactly or no option appears selected.
            val options = arrayListOf("Seller's Courier", "3PL")

            // The index argument is ignored; only the label decides selection.
            SelectableOptionGroup(
                label = null,
                isSelected = { _: Int, option: String -> option == selectedCourier },
                options = options,
                onClickItem = { option: String -> onClickItem(option) },
                itemContent = { option: String -> Text(option) },
            )
        }

        @Composable
        fun packageScreen(
            viewModel: OrderCreatePackageViewModel,
            navigator: PackageNavigator,
            eventTracker: EventTracker,
        ) {
            // Shows InitialScreenState until the flow emits. The package detail is collected only
            // while the lifecycle is at least RESUMED.
            val screenState by viewModel.screenState.collectAsState(InitialScreenState)
            val packageDetail by viewModel.packageDetail.collectAsStateWithLifecycle(
                minActiveState = Lifecycle.State.RESUMED
            )

            val dialogState = rememberDialogState()
            val bottomSheetController = rememberBottomSheetController(false)
            val stateContext = LocalContext.current
            // Keyed on screenState, so each new screen state builds a fresh PackageScreenState.
            // The LaunchedEffect below then runs handleScreenState on that new instance.
            val state = remember(screenState, dialogState, bottomSheetController, stateContext) {
                PackageScreenState(eventTracker, screenState, dialogState, bottomSheetController, stateContext)
            }
            LaunchedEffect(screenState) {
                state.handleScreenState()
            }

            val context = LocalContext.current
            val screenDialogState = state.dialogState
            val printLabel by viewModel.printLabel.collectAsState()
            // Saved across recreation; the print-label observer and onPrintLabelChanged both
            // receive this same holder.
            val isPrintLabelRequested = rememberSaveable { mutableStateOf(false) }

            // Each keyed on Unit, so each runs once while the screen stays composed. Separate
            // coroutines keep a long-running collector from delaying the others.
            LaunchedEffect(Unit) {
                viewModel.loadPackageDetail()
            }
            LaunchedEffect(Unit) {
                viewModel.observeErrors(screenDialogState, context)
            }
            LaunchedEffect(Unit) {
                viewModel.observePrintLabel(screenDialogState, context, isPrintLabelRequested)
            }

            val info = packageDetail.info
            // Keyed on the detail's list, so a new list resets the saved state. The effect further
            // down also writes it whenever packageDetail changes.
            val productsInStock = rememberSaveable(packageDetail.productInStock) {
                mutableStateOf(packageDetail.productInStock)
            }
            // A copy of the current stock list, recomputed whenever the state's value changes.
            val selectedProducts = rememberSaveable(productsInStock.value) {
                productsInStock.value.toList()
            }
            // Submitting is enabled only when the list is non-empty; for example, an empty stock
            // list leaves submit disabled.
            val isSubmitEnabled = rememberSaveable(selectedProducts) {
                selectedProducts.isNotEmpty()
            }

            LaunchedEffect(packageDetail) {
                productsInStock.value = packageDetail.productInStock
            }
            // Runs again on every print-label emission, passing whichever packageDetail is current
            // at that moment.
            LaunchedEffect(printLabel) {
                state.onPrintLabelChanged(printLabel, navigator, packageDetail, isPrintLabelRequested)
            }

            val screenName = state.screenName
            val onBack: () -> Unit = { navigator.navigateBack() }

            ScreenScaffold(
                state = state,
                topBar = {
                    AppTopBar(title = screenName, onBack = onBack, actions = {}, showBackButton = true)
                },
            ) {
                PackageContent(
                    productsInStock = productsInStock,
                    viewModel = viewModel,
                    packageDetail = packageDetail,
                    info = info,
                    navigator = navigator,
                    state = state,
                    selectedProducts = selectedProducts,
                    isSubmitEnabled = isSubmitEnabled,
                )
            }
        }

        fun requireJsonEncoder(encoder: Encoder) {
            // Returns nothing; it only checks the type and throws for any encoder that is not
            // JSON.
            encoder as? JsonEncoder
                ?: throw IllegalStateException(
                    "This serializer can be used only with Json format." +
                            "Expected Encoder to be JsonEncoder, got ${encoder::class}"
                )
        }

        fun requireJsonDecoder(decoder: Decoder): JsonDecoder {
            // Returns the cast decoder so a serializer can go on to read JSON elements.
            return decoder as? JsonDecoder
                ?: throw IllegalStateException(
                    "This serializer can be used only with Json format." +
                            "Expected Decoder to be JsonDecoder, got ${decoder::class}"
                )
        }

        /**
         * Compares the wide-gamut bits (0x3) and the HDR bits (0xc) separately and ORs temp's bits
         * into inoutConfig where they differ. OR only adds bits. Example: origin 0x5, temp 0x6,
         * inout 0x5 gives low bits 1 and 2, which differ, so inout becomes 0x7; the high bits are
         * both 4, so nothing more changes.
         */
        fun syncColorMode(origin: Configuration, temp: Configuration, inoutConfig: Configuration) {
            if (origin.colorMode.and(0x3) != temp.colorMode.and(0x3)) {
                ColorModeHelper.setColorMode(inoutConfig, inoutConfig.colorMode.or(temp.colorMode.and(0x3)))
            }
            if (origin.colorMode.and(0xc) != temp.colorMode.and(0xc)) {
                ColorModeHelper.setColorMode(inoutConfig, inoutConfig.colorMode.or(temp.colorMode.and(0xc)))
            }
        }

        /**
         * Null when the helper finds no manager.
         */
        fun getKeyguardManager(context: Context): KeyguardManager? = KeyguardHelper.getKeyguardManager(context)
        fun setCurrentState(holder: BindingHolder, binding: ScreenBinding) {
            holder.binding = binding
        }

        /**
         * Returns the helper's secure check rather than a lock check; with no manager the result
         * is false.
         */
        fun isKeyguardLocked(context: Context): Boolean {
            val manager = KeyguardHelper.getKeyguardManager(context) ?: return false
            return KeyguardHelper.isKeyguardSecure(manager)
        }

        fun walkParents(connection: InputConnection?, info: EditorInfo, view: TextView) {
            // The walk happens only with an open connection and no hint text. It stops at the
            // first parent that is not a View.
            if (connection != null && info.hintText == null) {
                // Walks up the view hierarchy; the reached parent is not used.
                var parent: ViewParent? = view.parent
                while (parent is View) {
                    parent = (parent as View).parent
                }
            }
        }

        @Composable
        @ReadOnlyComposable
        fun currentResources(): Resources {
            // Reading the configuration local ties the result to configuration changes, so callers
            // read resources again after a change.
            LocalConfiguration.current
            val context = LocalContext.current
            return context.resources
        }

        fun toExtractedText(value: TextFieldValue): ExtractedText {
            val text = ExtractedText()
            val composition = value.annotatedString
            text.text = composition.text
            text.startOffset = 0
            // With startOffset 0, this end offset covers the whole text.
            text.partialEndOffset = composition.text.length
            // A partial start of -1 tells the input method to treat this as the full text, not a
            // changed range.
            text.partialStartOffset = -1
            val selection = value.selection
            // min and max keep start no greater than end even for a reversed selection; for
            // example, a selection from 5 back to 2 gives start 2 and end 5.
            text.selectionStart = selection.min
            text.selectionEnd = selection.max
            // Flag value 1 is ExtractedText.FLAG_SINGLE_LINE, set only when the text has no
            // newline.
            text.flags = if (!value.annotatedString.text.contains('\n')) 1 else 0
            return text
        }
    }
}
