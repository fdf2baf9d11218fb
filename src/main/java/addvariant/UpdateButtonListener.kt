package addvariant

import com.midarix.blibli.mta.product.view.AddEditProductAddVariantActivity

/**
 * The add-variant list's colour callbacks (kind 0 a colour added, 1 a colour chip deleted): after either change the
 * screen's save button is brought up to date, through the view model's validation (its validity enables the button).
 */
class UpdateButtonListener(
    private val activity: AddEditProductAddVariantActivity,
    @Suppress("unused") private val kind: Int,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?) {
        activity.viewModel.validateSelectedAttributes()
    }
}
