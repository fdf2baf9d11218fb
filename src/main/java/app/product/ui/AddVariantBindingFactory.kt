/*
 * Builds a view binding for the add-variant screen or returns the activity's view-model factory,
 * depending on the type code fixed at construction. For type 0, invoke inflates a layout and looks
 * up six required child views in a fixed order. If all are found, it wraps them with the inflated
 * root in a HomeScreenBinding; the first view that cannot be found stops the build with a
 * NullPointerException naming its resource. Any other type code returns activity.viewModelFactory.
 * Because the result is Any, callers must cast it to whatever they asked for.
 */
package app.product.ui

import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding3.HomeScreenBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Banner
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.product.view.AddEditProductAddVariantActivity
import com.midarix.blibli.mta.R

class AddVariantBindingFactory(
  private val activity: AddEditProductAddVariantActivity,
  private val type: Int,
) : () -> Any {
  override fun invoke(): Any {
    return when (type) {
      0 -> {
        val layoutInflater = activity.layoutInflater
        // A null parent with attachToRoot false makes inflate return the layout's own root view,
        // unattached, which is why that root can be cast straight to the binding's root type
        // below.
        val rootView = layoutInflater.inflate(
          2131558431,
          null,
          false
        )
        // The lookups are nested so that each check runs only if the previous view was found, and
        // this order decides which ID is reported. For example, with both rvVariantLevel1 and
        // toolbar absent, the error names rvVariantLevel1 because it is checked first.
        val rvProductVariantLevelValues =
          ViewBindings.findChildViewById(rootView, R.id.rvProductVariantLevelValues) as Blue3Button?
        if (rvProductVariantLevelValues != null) {
          val variantLevelValuesWarningView =
            ViewBindings.findChildViewById(rootView, R.id.variantLevelValuesWarningView) as Blue3Banner?
          if (variantLevelValuesWarningView != null) {
            val variantSaveFailedView =
              ViewBindings.findChildViewById(rootView, R.id.variantSaveFailedView) as Blue3Banner?
            if (variantSaveFailedView != null) {
              val progressBarLayout =
                ViewBindings.findChildViewById(rootView, R.id.progressBarLayout) as FrameLayout?
              if (progressBarLayout != null) {
                val rvVariantLevel1 =
                  ViewBindings.findChildViewById(rootView, R.id.rvVariantLevel1) as RecyclerView?
                if (rvVariantLevel1 != null) {
                  val toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar) as Toolbar?
                  if (toolbar != null) {
                    // The root must be a ConstraintLayout or this cast throws ClassCastException;
                    // a child found under its ID but with the wrong class fails earlier, at its
                    // own nullable cast, rather than with the NullPointerException.
                    HomeScreenBinding(
                      rootView as ConstraintLayout,
                      rvProductVariantLevelValues,
                      variantLevelValuesWarningView,
                      variantSaveFailedView,
                      progressBarLayout,
                      rvVariantLevel1,
                      toolbar
                    )
                  } else {
                    val resName = rootView.getResources().getResourceName(R.id.toolbar)
                    throw NullPointerException("Missing required view with ID: ".plus(resName))
                  }
                } else {
                  val resName = rootView.getResources().getResourceName(R.id.rvVariantLevel1)
                  throw NullPointerException("Missing required view with ID: ".plus(resName))
                }
              } else {
                val resName = rootView.getResources().getResourceName(R.id.progressBarLayout)
                throw NullPointerException("Missing required view with ID: ".plus(resName))
              }
            } else {
              val resName = rootView.getResources().getResourceName(R.id.variantSaveFailedView)
              throw NullPointerException("Missing required view with ID: ".plus(resName))
            }
          } else {
            val resName =
              rootView.getResources().getResourceName(R.id.variantLevelValuesWarningView)
            throw NullPointerException("Missing required view with ID: ".plus(resName))
          }
        } else {
          val resName = rootView.getResources().getResourceName(R.id.rvProductVariantLevelValues)
          throw NullPointerException("Missing required view with ID: ".plus(resName))
        }
      }

      else -> activity.viewModelFactory
    }
  }
}
