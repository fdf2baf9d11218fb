package addproduct

/**
 * Tracker actions of the add product sheet (ProductAddBottomSheetFragment). The two upload rows are the add product
 * flows 1 and 2, valued as the sheet's twin DialogOptionLambda tracks them; the video-template row's action is the
 * words of its name.
 */
object Tracker {
    object Action {
        const val BUTTON_ICON_CLICK_UPLOAD_PRODUCT = "Add Product Flow 1"
        const val BUTTON_ICON_CLICK_UPLOAD_PRODUCT_2_STEP = "Add Product Flow 2"
        const val BUTTON_ICON_CLICK_PRODUCT_DING = "Product Ding"
    }
}
