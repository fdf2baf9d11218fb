package addedit

import com.midarix.blibli.mta.product.view.AddEditProductActivity

/**
 * The submit action of the description dialogs that AddEditProductActivity.showDescriptionEditor
 * builds (kind 0: acknowledge, 1: revision, 2: plain). A submit is logged with the lengths the
 * screen measured when it opened the dialog (full HTML text, plain text), then the product is submitted (a revision for
 * kind 1).
 */
class DescriptionDialogAction(
    val activity: AddEditProductActivity,
    private val textLength: Int,
    private val plainTextLength: Int,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        activity.logDescriptionSubmit(textLength, plainTextLength) { activity.viewModel.submitProduct(kind == 1) }
    }
}
