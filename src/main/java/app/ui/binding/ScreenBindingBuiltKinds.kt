/*
 * Wraps a few inflated layouts in one untyped holder. Each factory inflates a layout, or takes a
 * view it is given, and looks up two required child views in a fixed order. It then stores the
 * root in first, the two children in second and third, and a kind number in viewType. root() and
 * linearRoot() later cast first back to the class that viewType selects, so the number a factory
 * passes must match the class of the root it casts. When a lookup fails, the factory throws
 * NullPointerException naming the resource of the first view it could not find.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.midarix.blibli.mta.base.root.core.ui.image.OverlayImageView
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField

import viewroot.RootProvider

// The kinds of ScreenBinding that the program builds, copied unchanged from ScreenBinding.kt: the view slots of the
// date-picker sheet (kind 4, SettlementFilterDialog), the button-and-compose sheet (10, FilterPickupPointTypeBottomSheet), the field row (16, PickupPointAttributeAdapter's PickupHolder/WholesaleHolder), the score-criteria row (14, ScoreCriteriaAdapter), the image
// tile (15, ProductImageAdapter), the store section's shimmer (21, StoreSectionProvider) and the titled list (22,
// WholesaleThresholdTipBottomSheetFragment), with the root accessors they read; that file stays out whole (its other
// kinds, the byte buffers, registry entry, future resolver, score-rules reader and the rest: nothing live builds them).
class ScreenBinding(
    val first: Any?,
    val second: Any?,
    var third: Any?,
    var viewType: Int
) : RootProvider {

    /**
     * The cast follows viewType; types not listed are treated as CardView. A root of any other
     * class throws ClassCastException.
     */
    override fun root(): View {
        // The branch is picked by the number the factory stored. A binding from
        // inflateImageOverlay has viewType 15, so first comes back as ConstraintLayout, the class
        // that factory cast it to. A binding from bindFieldRow has 16, so it comes back as
        // LinearLayout.
        return when (viewType) {
            4 -> first as LinearLayout
            7 -> first as LinearLayout
            8 -> first as ConstraintLayout
            9 -> first as LinearLayout
            10 -> first as ConstraintLayout
            11 -> first as ConstraintLayout
            12 -> first as ConstraintLayout
            13 -> first as LinearLayout
            14 -> first as LinearLayout
            15 -> first as ConstraintLayout
            16 -> first as LinearLayout
            17 -> first as TableRow
            18 -> first as CardView
            19 -> first as ConstraintLayout
            20 -> first as ConstraintLayout
            21 -> first as ShimmerFrameLayout
            22 -> first as LinearLayout
            else -> first as CardView
        }
    }

    /**
     * Every branch casts to LinearLayout, so this works only when first is one, as with kinds 4,
     * 16 and 22 built below. For the ConstraintLayout roots of kinds 10 and 15 it throws
     * ClassCastException.
     */
    fun linearRoot(): LinearLayout {
        return when (viewType) {
            4 -> first as LinearLayout
            7 -> first as LinearLayout
            9 -> first as LinearLayout
            13 -> first as LinearLayout
            else -> first as LinearLayout
        }
    }

    companion object {

        /**
         * Inflates with no parent, so the root gets no layout params from a parent and stays
         * detached until the caller adds it. The result holds the Blue3Button in second and the
         * DatePicker in third.
         */
        @JvmStatic
        fun inflateDatePicker(inflater: LayoutInflater): ScreenBinding {
            val view = inflater.inflate(2131558501, null, false)
            // Starts at the button's id and moves to the picker's id only once the button is
            // found. If both are missing, the message names the button.
            var id = 2131362009
            val button = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362009) as Blue3Button?
            if (button != null) {
                id = 2131362557
                val picker = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362557) as DatePicker?
                if (picker != null) {
                    return ScreenBinding(view as LinearLayout, button, picker, 4)
                }
            }
            // Reached when either lookup returned null; the cast of the root happens only after
            // both views are found.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        @JvmStatic
        fun inflateImageOverlay(inflater: LayoutInflater, group: ViewGroup?): ScreenBinding {
            // Passing group with attachToRoot false lets the root take layout params from group
            // without being added to it.
            val view = inflater.inflate(2131558824, group, false)
            var id = 2131363211
            val image = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363211) as ImageView?
            if (image != null) {
                id = 2131363731
                val overlay = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363731) as OverlayImageView?
                if (overlay != null) {
                    // Puts the ImageView in second and the OverlayImageView in third; kind 15
                    // makes root() cast to ConstraintLayout.
                    return ScreenBinding(view as ConstraintLayout, image, overlay, 15)
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        /**
         * Binds a view the caller already inflated instead of inflating one. A root that is not a
         * LinearLayout throws ClassCastException, and only after both children have been found.
         */
        @JvmStatic
        fun bindFieldRow(view: View): ScreenBinding {
            // id always names the first view that was not found, so the exception points at the
            // missing view.
            var id = 2131362188
            val field = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362188) as Blue3TextField?
            if (field != null) {
                id = 2131364862
                val label = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364862) as TextView?
                if (label != null) {
                    return ScreenBinding(view as LinearLayout, field, label, 16)
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        /**
         * Puts the Blue3Button in second and the ComposeView in third. Its kind 10 root is a
         * ConstraintLayout, so linearRoot() throws for this binding.
         */
        @JvmStatic
        fun inflateComposeButton(inflater: LayoutInflater): ScreenBinding {
            val view = inflater.inflate(2131558636, null, false)
            var id = 2131361993
            val button = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361993) as Blue3Button?
            if (button != null) {
                id = 2131362453
                val content = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362453) as ComposeView?
                if (content != null) {
                    return ScreenBinding(view as ConstraintLayout, button, content, 10)
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        @JvmStatic
        fun inflateTitledList(inflater: LayoutInflater): ScreenBinding {
            // The list is looked up first and stored in second, with the title in third. Callers
            // reading second get the RecyclerView. A missing list is reported even if the title is
            // missing too.
            val view = inflater.inflate(2131559068, null, false)
            var id = 2131364019
            val list = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364019) as RecyclerView?
            if (list != null) {
                id = 2131364820
                val title = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364820) as TextView?
                if (title != null) {
                    return ScreenBinding(view as LinearLayout, list, title, 22)
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
