/*
 * Hides the owning external package sheet's bottom sheet, from a coroutine.
 */
package app.coroutines2

class ShowConfirmPackageSheet(
    private val owner: ExternalPackageSheet
) {
    suspend fun execute() {
        val bottomSheet = owner.bottomSheet
        bottomSheet.hide()
    }
}
