/*
 * Suspending helper that hides the bottom sheet of the ConfirmPackageSheet it holds.
 */
package app.coroutines2

class BottomSheetShowCoroutine(val owner: ConfirmPackageSheet) {
    suspend fun hideSheet() {
        owner.bottomSheet.hide()
    }
}
