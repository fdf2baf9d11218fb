package app.ui.binding6

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R

/**
 * Binding of the recommended product detail dialog (app.product.ui.ProductFormViewModel): its two
 * buttons (listView, contentView) and the copy button (actionView), each with its own click
 * action. Its views keep the slot names under which the dialog reads them.
 */
class ProductRecommendationDetailBinding private constructor(
    private val rootView: ConstraintLayout,
    val listView: View,
    val contentView: View,
    val actionView: ImageButton,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    fun getRootView(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ProductRecommendationDetailBinding {
            val root = inflater.inflate(R.layout.bottom_sheet_product_recommendation_detail, null, false) as ConstraintLayout
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return ProductRecommendationDetailBinding(root, find(R.id.listView), find(R.id.contentView), find(R.id.actionView))
        }
    }
}
