/*
 * Builds the tabbed price-and-stock search screen's view binding, or returns the activity's app
 * view-model factory, depending on the type code given at construction. For type 0, invoke
 * inflates a layout detached from any parent, then looks up fifteen child views one after another.
 * Each lookup is nested inside the success of the previous one. When every check passes, it builds
 * a TabbedPagerBinding; the first missing view stops the chain with a NullPointerException naming
 * that view's resource. Every type other than 0 returns appViewModelFactory.
 */
package app.product.ui

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewpager2.widget.ViewPager2
import app.binding3.TabbedPagerBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3SearchBar
import com.midarix.blibli.mta.product.view.ProductPriceAndStockSearchActivity
import com.google.android.material.tabs.TabLayout

class PriceStockSearchBindingFactory(
  private val activity: ProductPriceAndStockSearchActivity,
  private val type: Int,
) : () -> Any {
  /**
   * The result is Any, so the caller must cast it to the binding or factory type it expects. Each
   * type-0 call inflates anew, so every call yields a separate view tree.
   */
  override fun invoke(): Any {
    return when (type) {
      0 -> {
        // This is the activity's own inflater, so the inflated views take the activity's theme.
        val layoutInflater = activity.getLayoutInflater()
        // With a null parent and attachToRoot false, inflate returns the layout's own root view,
        // which the binding later casts to LinearLayout.
        val rootView = layoutInflater.inflate(
          2131558432,
          null,
          false
        )
        // ViewBindings.findChildViewById returns null when no descendant carries the ID, which
        // leads to the matching else branch. A view that has the ID but another class throws
        // ClassCastException at the nullable cast instead.
        val cartButton = ViewBindings.findChildViewById(rootView, R.id.cartButton) as Blue3Button?
        if (cartButton != null) {
          // frameLayout, and horizontalGuide further down, are required here just like the other
          // views, so a layout lacking either of them fails at that point.
          val frameLayout = ViewBindings.findChildViewById(rootView, R.id.frameLayout) as FrameLayout?
          if (frameLayout != null) {
            val headerLayout = ViewBindings.findChildViewById(rootView, R.id.headerLayout) as ConstraintLayout?
            if (headerLayout != null) {
              val sbHomepage = ViewBindings.findChildViewById(rootView, R.id.sbHomepage) as Blue3SearchBar?
              if (sbHomepage != null) {
                val horizontalGuide =
                  ViewBindings.findChildViewById(rootView, R.id.horizontalGuide) as Guideline?
                if (horizontalGuide != null) {
                  val userImageView = ViewBindings.findChildViewById(rootView, R.id.userImageView) as ImageView?
                  if (userImageView != null) {
                    val tabLayoutPlaceholderView =
                      ViewBindings.findChildViewById(rootView, R.id.tab_layout_placeholder_view) as LinearLayout?
                    if (tabLayoutPlaceholderView != null) {
                      // This must be the AppCompat Toolbar class; a platform
                      // android.widget.Toolbar under this ID would fail the cast.
                      val toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar) as Toolbar?
                      if (toolbar != null) {
                        val tabContainer =
                          ViewBindings.findChildViewById(rootView, R.id.tab_container) as TabLayout?
                        if (tabContainer != null) {
                          val toolbarTitle =
                            ViewBindings.findChildViewById(rootView, R.id.toolbarTitle) as TextView?
                          if (toolbarTitle != null) {
                            val toolbarSubtitle =
                              ViewBindings.findChildViewById(rootView, R.id.toolbarSubtitle) as TextView?
                            if (toolbarSubtitle != null) {
                              val viewDivider =
                                ViewBindings.findChildViewById(rootView, R.id.viewDivider) as View?
                              if (viewDivider != null) {
                                // The three dividers are fetched as plain View, so any view class
                                // under those IDs passes.
                                val viewDivider2 =
                                  ViewBindings.findChildViewById(rootView, R.id.viewDivider2) as View?
                                if (viewDivider2 != null) {
                                  val viewDivider3 =
                                    ViewBindings.findChildViewById(rootView, R.id.viewDivider3) as View?
                                  if (viewDivider3 != null) {
                                    // viewPager2 is the last check, so an error naming it means
                                    // every earlier view was found.
                                    val viewPager2 =
                                      ViewBindings.findChildViewById(rootView, R.id.view_pager2) as ViewPager2?
                                    if (viewPager2 != null) {
                                      // Arguments are positional and several share a type (three
                                      // View dividers, two TextViews), so reordering them here or
                                      // in the binding swaps views silently with no compile error.
                                      // The root cast throws ClassCastException if the layout's
                                      // top element is not a LinearLayout.
                                      TabbedPagerBinding(
                                        rootView as LinearLayout,
                                        cartButton,
                                        headerLayout,
                                        sbHomepage,
                                        userImageView,
                                        tabLayoutPlaceholderView,
                                        toolbar,
                                        tabContainer,
                                        toolbarTitle,
                                        toolbarSubtitle,
                                        viewDivider,
                                        viewDivider2,
                                        viewDivider3,
                                        viewPager2
                                      )
                                    } else {
                                      // getResourceName returns the full name in
                                      // package:type/entry form, so the message identifies exactly
                                      // which ID is absent.
                                      val resName =
                                        rootView.getResources().getResourceName(R.id.view_pager2)
                                      throw NullPointerException("Missing required view with ID: ".plus(resName))
                                    }
                                  } else {
                                    val resName =
                                      rootView.getResources().getResourceName(R.id.viewDivider3)
                                    throw NullPointerException("Missing required view with ID: ".plus(resName))
                                  }
                                } else {
                                  val resName =
                                    rootView.getResources().getResourceName(R.id.viewDivider2)
                                  throw NullPointerException("Missing required view with ID: ".plus(resName))
                                }
                              } else {
                                val resName =
                                  rootView.getResources().getResourceName(R.id.viewDivider)
                                throw NullPointerException("Missing required view with ID: ".plus(resName))
                              }
                            } else {
                              val resName =
                                rootView.getResources().getResourceName(R.id.toolbarSubtitle)
                              throw NullPointerException("Missing required view with ID: ".plus(resName))
                            }
                          } else {
                            val resName =
                              rootView.getResources().getResourceName(R.id.toolbarTitle)
                            throw NullPointerException("Missing required view with ID: ".plus(resName))
                          }
                        } else {
                          val resName = rootView.getResources().getResourceName(R.id.tab_container)
                          throw NullPointerException("Missing required view with ID: ".plus(resName))
                        }
                      } else {
                        val resName = rootView.getResources().getResourceName(R.id.toolbar)
                        throw NullPointerException("Missing required view with ID: ".plus(resName))
                      }
                    } else {
                      val resName =
                        rootView.getResources()
                          .getResourceName(R.id.tab_layout_placeholder_view)
                      throw NullPointerException("Missing required view with ID: ".plus(resName))
                    }
                  } else {
                    val resName =
                      rootView.getResources().getResourceName(R.id.userImageView)
                    throw NullPointerException("Missing required view with ID: ".plus(resName))
                  }
                } else {
                  val resName =
                    rootView.getResources().getResourceName(R.id.horizontalGuide)
                  throw NullPointerException("Missing required view with ID: ".plus(resName))
                }
              } else {
                val resName = rootView.getResources().getResourceName(R.id.sbHomepage)
                throw NullPointerException("Missing required view with ID: ".plus(resName))
              }
            } else {
              val resName = rootView.getResources().getResourceName(R.id.headerLayout)
              throw NullPointerException("Missing required view with ID: ".plus(resName))
            }
          } else {
            val resName = rootView.getResources().getResourceName(R.id.frameLayout)
            throw NullPointerException("Missing required view with ID: ".plus(resName))
          }
        } else {
          // Because the checks run outermost first, cartButton is reported whenever it is missing,
          // whatever else is absent. For example, a layout missing both cartButton and toolbar
          // produces only the cartButton message.
          val resName = rootView.getResources().getResourceName(R.id.cartButton)
          throw NullPointerException("Missing required view with ID: ".plus(resName))
        }
      }

      // Type 1 and every other value return the same factory, so only 0 selects inflation.
      1 -> activity.appViewModelFactory
      else -> activity.appViewModelFactory
    }
  }
}
