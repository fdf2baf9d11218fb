package app.ui.binding6

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.midarix.blibli.mta.R

/**
 * Binding of one more-menu tutorial page (app.main.BaseFragmentTarget; filled by
 * app.activity.MultiActionHandler): title and description texts, the card (menuCard) with its
 * banner (bannerImage) and menu grid (menuRecyclerView), and the image shown when the page has no
 * menus (emptyImage).
 */
class MoreMenuTutorialPageBinding private constructor(
    private val rootView: LinearLayout,
    val titleText: TextView,
    val descriptionText: TextView,
    val menuCard: MaterialCardView,
    val bannerImage: ImageView,
    val menuRecyclerView: RecyclerView,
    val emptyImage: ImageView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun bindColorCards(inflater: LayoutInflater): MoreMenuTutorialPageBinding {
            val root = inflater.inflate(R.layout.fragment_more_menu_tutorial_page, null, false) as LinearLayout
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return MoreMenuTutorialPageBinding(
                root, find(R.id.titleText), find(R.id.descriptionText), find(R.id.menuCard),
                find(R.id.bannerImage), find(R.id.menuRecyclerView), find(R.id.emptyImage)
            )
        }
    }
}
