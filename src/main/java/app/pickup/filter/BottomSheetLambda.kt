/*
 * Builds the pickup-point filter modal from captured state plus a toggle callback supplied at call
 * time. The code first records in the dirty flags whether toggleBottomSheet changed, then skips
 * when no work is needed. Otherwise it remembers a toggle wrapper and a cancel wrapper that runs
 * onCancel before toggling. ModalSheet.show gets the visibility and the toggle, and
 * PickupPointFilterSheet gets everything else, including a loading flag derived from loadingState.
 */
package app.pickup.filter

import androidx.compose.runtime.Composer
import sheet.ModalSheet

class BottomSheetLambda(
    private val isVisible: Boolean,
    private val loadingState: String,
    private val items: List<*>,
    private val isCancelable: Boolean,
    private val isDismissible: Boolean,
    private val isDraggable: Boolean,
    private val content: (Any?) -> Unit,
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit,
    private val animationDuration: Long,
    private val isFullScreen: Boolean,
    private val sheetContent: (Any?) -> Unit,
    private val onHide: () -> Unit
) : (() -> Unit, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        toggleBottomSheet: () -> Unit,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // If the caller left the toggle's change bits unset, they are filled in here. The value is
        // 4 when the instance changed since the last composition and 2 when it did not.
        if ((dirty and 6) == 0) {
            dirty = dirty or (if (composer.changedInstance(toggleBottomSheet)) 4 else 2)
        }
        // The mask 0x13 keeps bits 0, 1 and 4. A value of 18 means bits 1 and 4 are set and bit 0
        // is clear, which is the only case where a skipping composer may skip this group.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(263979271)
            val toggleBits = dirty and 0xe
            // The toggle counts as changed only when bits 1 to 3 read exactly 4. That is the value
            // set above for a changed instance.
            val toggleChanged = toggleBits == 4
            var onToggle = composer.rememberedValue()
            val empty = Composer.Empty
            if (toggleChanged || onToggle === empty) {
                onToggle = { toggleBottomSheet() }
                composer.updateRememberedValue(onToggle)
            }
            composer.endReplaceableGroup()

            // Render modal sheets.
            ModalSheet.show(isVisible, onToggle as () -> Unit, composer, 0, 0)
            val loadingState = this.loadingState
            // The flag is false only for the exact text "noLoading" and true for any other value.
            // The raw loadingState is still forwarded alongside it.
            val showLoading = loadingState != "noLoading"
            composer.startReplaceableGroup(263994284)
            val onCancel = this.onCancel
            // The cancel wrapper captures both onCancel and the toggle, so a change to either
            // rebuilds it. When it runs, onCancel is called before the sheet is toggled.
            val invalid = composer.changed(onCancel) or (toggleBits == 4)
            var onCancelSheet = composer.rememberedValue()
            if (invalid || onCancelSheet === empty) {
                onCancelSheet = {
                    onCancel()
                    toggleBottomSheet()
                }
                composer.updateRememberedValue(onCancelSheet)
            }
            composer.endReplaceableGroup()
            PickupPointFilterSheet(
                null,
                items,
                isCancelable,
                isDismissible,
                isDraggable,
                content,
                onDismiss,
                onConfirm,
                onCancelSheet as () -> Unit,
                showLoading,
                loadingState,
                animationDuration,
                isFullScreen,
                sheetContent,
                onHide,
                FilterSheetSingletons.content,
                composer,
                0,
                196608
            )
        }
    }
}
