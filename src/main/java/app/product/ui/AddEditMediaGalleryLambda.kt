/*
 * Serves as one callback for the media gallery screen, with kind choosing what invoke does: 0
 * opens the media picker, 1 resets the video URL, 2 builds the screen's view binding, 3 returns
 * the activity's view model factory, and any other value builds the image adapter. The result
 * comes back as Any?, so each caller must cast it to the type its kind yields.
 */
package app.product.ui

import android.view.View
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding3.SearchScreenBinding
import app.product.variant.ProductImageAdapter2
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Banner
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.product.view.AddEditProductMediaGalleryActivity
import com.google.android.material.imageview.ShapeableImageView

internal class AddEditMediaGalleryLambda(
    private val activity: com.midarix.blibli.mta.product.view.AddEditProductMediaGalleryActivity,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> { AddEditProductMediaGalleryActivity.INITIAL_STATE
                // Only entries flagged showPlaceholder are counted, so three placeholders among
                // five images pass 3 to the picker, and none pass 0.
                val placeholderCount = activity.viewModel.getImageList().count { it.showPlaceholder }
                activity.launchMediaPicker(placeholderCount, false)
            }
            1 -> { AddEditProductMediaGalleryActivity.INITIAL_STATE
                activity.viewModel.resetVideoUrl()
            }
            // With no parent given, the root gets no layout params from a container, and every
            // required child must then be found inside it.
            2 -> { val root: View = activity.layoutInflater.inflate(2131558436, null, false)
// Returns Nothing, so it can follow ?: in each lookup below; a missing child throws with that ID's
// resource name in the message.
val bind: (Int) -> Nothing = { throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(it)) }
val button = ViewBindings.findChildViewById<Blue3Button>(root, 2131361989) ?: bind(2131361989)
val banner = ViewBindings.findChildViewById<Blue3Banner>(root, 2131362090) ?: bind(2131362090)
val field = ViewBindings.findChildViewById<Blue3TextField>(root, 2131362251) ?: bind(2131362251)
// The root itself is the ConstraintLayout, and any other root type throws ClassCastException here.
val layout = (root as ConstraintLayout)
val frame = ViewBindings.findChildViewById<FrameLayout>(root, 2131362734) ?: bind(2131362734)
val recycler = ViewBindings.findChildViewById<RecyclerView>(root, 2131363969) ?: bind(2131363969)
val image = ViewBindings.findChildViewById<ShapeableImageView>(root, 2131364144) ?: bind(2131364144)
// Required by the layout but not kept in the binding
ViewBindings.findChildViewById<ScrollView>(root, 2131364223) ?: bind(2131364223)
val toolbar = ViewBindings.findChildViewById<Toolbar>(root, 2131364247) ?: bind(2131364247)
val firstText = ViewBindings.findChildViewById<TextView>(root, 2131364845) ?: bind(2131364845)
val secondText = ViewBindings.findChildViewById<TextView>(root, 2131364847) ?: bind(2131364847)
// Required by the layout but not kept in the binding
ViewBindings.findChildViewById<TextView>(root, 2131365145) ?: bind(2131365145)
val firstDivider = ViewBindings.findChildViewById<View>(root, 2131365268) ?: bind(2131365268)
val secondDivider = ViewBindings.findChildViewById<View>(root, 2131365363) ?: bind(2131365363)
// The argument order must match the binding's constructor, which takes the root first and leaves
// out the two lookups done only for their check.
SearchScreenBinding(
    layout,
    button,
    banner,
    field,
    frame,
    recycler,
    image,
    toolbar,
    firstText,
    secondText,
    firstDivider,
    secondDivider)
 }
            3 -> { activity.viewModelFactory }
            else -> { AddEditProductMediaGalleryActivity.INITIAL_STATE
// The adapter reports taps through a function reference to the activity's onImageClick, which
// takes a ProductImageUiModel.
ProductImageAdapter2(ProductFunctionAdapter(1, activity, AddEditProductMediaGalleryActivity::class.java, "onImageClick", "onImageClick(Lcom/midarix/blibli/mta/shared/product/model/ProductImageUiModel;)V", 0, 5)) }
        }
    }
}
