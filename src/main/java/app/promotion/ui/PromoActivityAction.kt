/*
 * Performs one action for AddEditProductPromoActivity, chosen by index. Indices 0, 1 and 2 forward
 * to the back, next and add-more handlers and return Unit, as the function type must return Any.
 * Index 3 inflates toolbar_layout and builds a ToolbarLayoutBinding from it. Index 4 and any other
 * index call l_2.O with the activity and its addItemLauncher. PromoActivityResultHandler passes
 * index 4 to refreshProducts.
 */
package app.promotion.ui

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import com.midarix.blibli.mta.promotion.R
import com.midarix.blibli.mta.promotion.view.impl.product.AddEditProductPromoActivity
import app.binding4.BindingHolder
import ui.binding2.ToolbarLayoutBinding

class PromoActivityAction(
    private val activity: AddEditProductPromoActivity,
    private val index: Int
) : () -> Any {
    override fun invoke(): Any {
        val promoActivity = activity
        when (index) {
            0 -> {
                promoActivity.onBackClicked()
                return Unit
            }

            1 -> {
                promoActivity.onNextClicked()
                return Unit
            }

            2 -> {
                promoActivity.onAddMoreClicked()
                return Unit
            }

            3 -> {
                // The layout is inflated with no parent and is not attached, so the caller must
                // add the returned root view itself.
                val view = promoActivity.layoutInflater.inflate(R.layout.toolbar_layout, null, false)
                // Id of the view being looked up, reported by name if it is missing
                var missingId = R.id.btnAppBarLayoutNext
                // Each lookup sets missingId first and only proceeds when the view is found, so
                // the exception names the first absent id. For example, if the button exists but
                // containerToolbarLayout does not, the message ends with that id's
                // package:id/containerToolbarLayout name.
                val button = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnAppBarLayoutNext) as Button?
                if (button != null) {
                    missingId = R.id.containerToolbarLayout
                    val container = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.containerToolbarLayout) as FragmentContainerView?
                    if (container != null) {
                        missingId = R.id.emptyViewAllCategory
                        val emptyView: View? = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.emptyViewAllCategory)
                        if (emptyView != null) {
                            // The empty-state view is bound as its own nested binding, which is
                            // passed into the toolbar binding.
                            val emptyBinding = BindingHolder.bind(emptyView)
                            missingId = R.id.ivHeaderToolbar
                            val headerImage = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivHeaderToolbar) as ImageView?
                            if (headerImage != null) {
                                missingId = R.id.nsvHeaderToolbar
                                // nsvHeaderToolbar must be present, but it is not kept in the
                                // binding.
                                if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.nsvHeaderToolbar) as LinearLayout? != null) {
                                    missingId = R.id.toolbarLayout
                                    val toolbar = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbarLayout) as Toolbar?
                                    if (toolbar != null) {
                                        missingId = R.id.tvTop
                                        val title = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvTop) as TextView?
                                        if (title != null) {
                                            // The root is cast to ConstraintLayout, which throws
                                            // ClassCastException if the layout's root is any other
                                            // view type.
                                            return ToolbarLayoutBinding(
                                                view as ConstraintLayout, button, container, emptyBinding,
                                                headerImage, toolbar, title
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName returns the package:type/entry form of the id.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            4 -> {
                kotlin.jvm.internal.l_2.O(promoActivity, promoActivity.addItemLauncher)
                return Unit
            }

            else -> {
                kotlin.jvm.internal.l_2.O(promoActivity, promoActivity.addItemLauncher)
                return Unit
            }
        }
    }
}
