// Stand-in for Compose Material (androidx.compose.material, "m2"), which no registry here serves; it hands
// the work on to the served material3 and foundation. Written from the project's callers: only what they use.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package androidx.compose.material

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/** Where a modal bottom sheet rests. */
enum class ModalBottomSheetValue { Hidden, Expanded, HalfExpanded }

/**
 * Whether a modal bottom sheet is shown. A change of value is asked of confirmValueChange first; with
 * skipHalfExpanded the sheet never rests half open.
 */
class ModalBottomSheetState(
    initialValue: ModalBottomSheetValue,
    val confirmValueChange: (ModalBottomSheetValue) -> Boolean = { true },
    val isSkipHalfExpanded: Boolean = false,
) {
    init {
        require(!(isSkipHalfExpanded && initialValue == ModalBottomSheetValue.HalfExpanded)) {
            "The initial value must not be set to HalfExpanded if skipHalfExpanded is set to true."
        }
    }

    var currentValue: ModalBottomSheetValue by mutableStateOf(initialValue)
        private set

    /** The value the sheet is moving to; it moves at once, so this is the current value. */
    val targetValue: ModalBottomSheetValue
        get() = currentValue

    val isVisible: Boolean
        get() = currentValue != ModalBottomSheetValue.Hidden

    /** Opens the sheet: fully, or half where half open is allowed. */
    suspend fun show() {
        moveTo(if (isSkipHalfExpanded) ModalBottomSheetValue.Expanded else ModalBottomSheetValue.HalfExpanded)
    }

    suspend fun hide() {
        moveTo(ModalBottomSheetValue.Hidden)
    }

    private fun moveTo(value: ModalBottomSheetValue) {
        if (value != currentValue && confirmValueChange(value)) {
            currentValue = value
        }
    }

    companion object {
        fun Saver(
            confirmValueChange: (ModalBottomSheetValue) -> Boolean,
            skipHalfExpanded: Boolean,
        ): Saver<ModalBottomSheetState, ModalBottomSheetValue> = Saver(
            save = { it.currentValue },
            restore = { ModalBottomSheetState(it, confirmValueChange, skipHalfExpanded) },
        )
    }
}

@Composable
fun rememberModalBottomSheetState(
    initialValue: ModalBottomSheetValue,
    confirmValueChange: (ModalBottomSheetValue) -> Boolean = { true },
    skipHalfExpanded: Boolean = false,
): ModalBottomSheetState = rememberSaveable(
    initialValue, skipHalfExpanded,
    saver = ModalBottomSheetState.Saver(confirmValueChange, skipHalfExpanded),
) {
    ModalBottomSheetState(initialValue, confirmValueChange, skipHalfExpanded)
}

object ModalBottomSheetDefaults {
    /** The colour laid over the page while the sheet is shown: material3's sheet scrim. */
    val scrimColor: Color
        @Composable
        get() = BottomSheetDefaults.ScrimColor
}

/**
 * Draws content, and over it, while sheetState is visible, a scrim (a tap on it hides the sheet) and the
 * sheet at the bottom.
 */
@Composable
fun ModalBottomSheetLayout(
    sheetContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
    sheetShape: Shape = MaterialTheme.shapes.large,
    sheetElevation: Dp = 16.dp,
    sheetBackgroundColor: Color = MaterialTheme.colors.surface,
    sheetContentColor: Color = contentColorFor(sheetBackgroundColor),
    scrimColor: Color = ModalBottomSheetDefaults.scrimColor,
    content: @Composable () -> Unit,
) {
    val scope = rememberCoroutineScope()
    Box(modifier) {
        content()
        if (sheetState.isVisible) {
            Box(
                Modifier
                    .fillMaxSize()
                    .background(scrimColor)
                    .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                        if (sheetState.confirmValueChange(ModalBottomSheetValue.Hidden)) {
                            scope.launch { sheetState.hide() }
                        }
                    }
            )
            Surface(
                modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth(),
                shape = sheetShape,
                color = sheetBackgroundColor,
                contentColor = sheetContentColor,
                elevation = sheetElevation,
            ) {
                Column(content = sheetContent)
            }
        }
    }
}

/** Ends a drag of a sheet early: a cancellation that the dragging code catches. */
class AnchoredDragFinishedSignal : CancellationException("Anchored drag finished")

/** Where the sheet of a bottom sheet scaffold rests. */
enum class BottomSheetValue { Collapsed, Expanded }

/** Whether the sheet of a bottom sheet scaffold is open. */
class BottomSheetState(initialValue: BottomSheetValue) {
    var currentValue: BottomSheetValue by mutableStateOf(initialValue)
        private set

    val isExpanded: Boolean
        get() = currentValue == BottomSheetValue.Expanded

    suspend fun expand() {
        currentValue = BottomSheetValue.Expanded
    }

    suspend fun collapse() {
        currentValue = BottomSheetValue.Collapsed
    }
}
