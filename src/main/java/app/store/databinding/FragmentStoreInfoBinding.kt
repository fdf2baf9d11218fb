/*
 * Inflates the chat performance sheet's layout and resolves each required view by id into nested
 * holders: an InfoItems block holding a description and four Item rows, plus a Shimmer
 * placeholder. The single inflate entry inflates the layout detached and looks every id up under
 * its root through a local find helper, so a layout missing any id fails at inflation rather than
 * later when the sheet reads a view.
 */
package app.store.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R

/**
 * Binding of the chat performance sheet (app.rentatro.PerformanceBottomSheet,
 * res/layout/bottom_sheet_chat_performance.xml): the info block (a description and four rows of
 * icon, title and subtitle) and the shimmer shown while it loads.
 */
class FragmentStoreInfoBinding private constructor(
    private val rootView: LinearLayout,
    val infoItems: InfoItems,
    val shimmer: Shimmer,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    /** The info block: its description and its four rows. */
    class InfoItems(
        val root: LinearLayout,
        val description: TextView,
        val firstItem: Item,
        val secondItem: Item,
        val thirdItem: Item,
        val fourthItem: Item,
    )

    /** One row of the info block. */
    class Item(val root: LinearLayout, val icon: ImageView, val title: TextView, val subtitle: TextView)

    /** The loading placeholder. */
    class Shimmer(val root: View)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentStoreInfoBinding {
            // With a null parent the root is built detached, and the inflater drops the layout
            // params written on the XML root element.
            val view = inflater.inflate(R.layout.bottom_sheet_chat_performance, null, false)
            // T is inferred from the constructor slot each call fills, so an absent id throws a
            // NullPointerException naming the resource, and a view of the wrong class fails with a
            // ClassCastException where it is assigned.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // The ids must come in the order root, icon, title, subtitle; swapping title and
            // subtitle would not fail, because both are TextViews, and the texts would show in
            // each other's place.
            fun item(root: Int, icon: Int, title: Int, subtitle: Int) = Item(find(root), find(icon), find(title), find(subtitle))
            val infoItems = InfoItems(
                find(R.id.chat_performance_info),
                find(R.id.chat_performance_description),
                item(R.id.chat_performance_first, R.id.chat_performance_first_icon, R.id.chat_performance_first_title, R.id.chat_performance_first_subtitle),
                item(R.id.chat_performance_second, R.id.chat_performance_second_icon, R.id.chat_performance_second_title, R.id.chat_performance_second_subtitle),
                item(R.id.chat_performance_third, R.id.chat_performance_third_icon, R.id.chat_performance_third_title, R.id.chat_performance_third_subtitle),
                item(R.id.chat_performance_fourth, R.id.chat_performance_fourth_icon, R.id.chat_performance_fourth_title, R.id.chat_performance_fourth_subtitle),
            )
            // The root is cast to LinearLayout before the shimmer lookup runs, so the layout's top
            // element must be a LinearLayout.
            return FragmentStoreInfoBinding(view as LinearLayout, infoItems, Shimmer(find(R.id.chat_performance_shimmer)))
        }
    }
}
