package com.midarix.blibli.mta.root.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.base.root.core.ui.footer.FooterActionCustomView

/**
 * Binding of the add-discount screen (CreateDiscountAddActivity): the toolbar, the container that
 * holds the flow's pages and the footer with the action button. Split from A4.ActivityBinding, the
 * name the address rows' binding keeps (one imported name used for unrelated classes was split).
 */
class CreateDiscountAddBinding(
    private val rootView: LinearLayout,
    val toolbar: Toolbar,
    val container: FrameLayout,
    val footer: FooterActionCustomView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): CreateDiscountAddBinding =
            bind(inflater.inflate(R.layout.activity_create_discount_add, null, false))

        @JvmStatic
        fun bind(view: View): CreateDiscountAddBinding {
            val root = view as LinearLayout
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return CreateDiscountAddBinding(root, find(R.id.toolbar), find(R.id.container), find(R.id.footer))
        }
    }
}
