package app.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.tabs.TabLayout
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.base.root.core.ui.viewpager.WrappingViewPager

/**
 * Binding of the more-menu tutorial sheet (app.main.MoreMenuTutorialSheet): the layout that
 * MultiLayoutBinding.inflateTabs builds as its variant 4, with the views typed and named as the
 * sheet reads them. The four texts follow the layout's id order: fourthView, tvDone, tvSkip,
 * seventhView.
 */
class TutorialSheetBinding(
    private val rootView: ScrollView,
    val ivNext: ImageView,
    val ivPrevious: ImageView,
    val thirdView: TabLayout,
    val fourthView: TextView,
    val tvDone: TextView,
    val tvSkip: TextView,
    val seventhView: TextView,
    val eighthView: WrappingViewPager,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflateTabs(inflater: LayoutInflater): TutorialSheetBinding {
            val view = inflater.inflate(R.layout.multi_layout_6, null, false)
            val ids = intArrayOf(
                R.id.iv_next, R.id.iv_previous, R.id.label_tab_layout, R.id.title_5, R.id.tv1yy, R.id.tv_month,
                R.id.tv_month2, R.id.view_pager_2,
            )
            val views = ids.map { id ->
                ViewBindings.findChildViewById<View>(view, id)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            return TutorialSheetBinding(
                view as ScrollView, views[0] as ImageView, views[1] as ImageView, views[2] as TabLayout,
                views[3] as TextView, views[4] as TextView, views[5] as TextView, views[6] as TextView,
                views[7] as WrappingViewPager,
            )
        }
    }
}
