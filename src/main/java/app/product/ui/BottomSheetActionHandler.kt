package app.product.ui

/**
 * The recommended product detail dialog's (ProductFormViewModel) providers and clicks, chosen by kind: 0 and 1 give
 * its view model factory (the recommendation and the form view model's factory producers), 2 closes the dialog
 * (listView, the button that stays enabled while the detail loads), 3 and 4 apply the recommendation (contentView and
 * the copy icon, enabled once the detail has loaded).
 */
internal class BottomSheetActionHandler(
    private val dialog: ProductFormViewModel,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0, 1 -> dialog.productRepository!!
        2 -> dialog.dismiss()
        else -> dialog.applyRecommendation()
    }
}
