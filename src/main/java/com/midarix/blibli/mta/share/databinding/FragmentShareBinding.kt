/*
 * Gives typed access to the share page's views. inflate builds the layout and may add it to a
 * parent, then passes the tree to bind. bind looks up each child by id and throws on the first one
 * it cannot find. The root is the swipe refresh layout itself, so getRoot and swipeRefresh return
 * the same object.
 */
package com.midarix.blibli.mta.share.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.share.R

/**
 * Views of fragment_share.xml, the share page (ShareFragment): the share-your-store entry, the products and promos to
 * share, and the prompts shown when there are none.
 */
class FragmentShareBinding(
    private val rootView: SwipeRefreshLayout,
    @JvmField val swipeRefresh: SwipeRefreshLayout,
    @JvmField val shareYourStoreContainer: LinearLayout,
    @JvmField val gvShareProduct: GridView,
    @JvmField val tvAddProduct: TextView,
    @JvmField val gvSharePromo: GridView,
    @JvmField val tvAddPromo: TextView,
) : ViewBinding {

    override fun getRoot(): SwipeRefreshLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentShareBinding {
            // Inflating with attachToRoot false returns the layout's own root rather than the
            // parent, which bind needs; the attach is then done by hand. With a null parent
            // nothing is added, even when attachToParent is true.
            val root = inflater.inflate(R.layout.fragment_share, parent, false)
            if (attachToParent) {
                parent?.addView(root)
            }
            return bind(root)
        }

        /** Looks the views up in [root]; a missing one fails with its resource name. */
        @JvmStatic
        fun bind(root: View): FragmentShareBinding {
            // findChildViewById searches only below root's direct children, never root itself.
            // That is why the swipe refresh layout comes from the cast further down rather than
            // from a lookup. Lookups run in this order, so only the first missing view is
            // reported.
            val shareYourStoreContainer = ViewBindings.findChildViewById<LinearLayout>(root, R.id.share_your_store_container)
                ?: throw missing(root, R.id.share_your_store_container)
            val gvShareProduct = ViewBindings.findChildViewById<GridView>(root, R.id.gv_share_product)
                ?: throw missing(root, R.id.gv_share_product)
            val tvAddProduct = ViewBindings.findChildViewById<TextView>(root, R.id.tv_add_product)
                ?: throw missing(root, R.id.tv_add_product)
            val gvSharePromo = ViewBindings.findChildViewById<GridView>(root, R.id.gv_share_promo)
                ?: throw missing(root, R.id.gv_share_promo)
            val tvAddPromo = ViewBindings.findChildViewById<TextView>(root, R.id.tv_add_promo)
                ?: throw missing(root, R.id.tv_add_promo)
            // Throws ClassCastException if the layout's root is not a SwipeRefreshLayout.
            val swipeRefresh = root as SwipeRefreshLayout
            return FragmentShareBinding(swipeRefresh, swipeRefresh, shareYourStoreContainer, gvShareProduct, tvAddProduct, gvSharePromo, tvAddPromo)
        }

        /**
         * getResourceName gives the id's full "package:type/name" form, so the message names the
         * view rather than a bare number.
         */
        private fun missing(root: View, id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
