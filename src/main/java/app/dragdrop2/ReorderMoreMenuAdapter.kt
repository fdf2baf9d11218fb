/*
 * RecyclerView adapter for a list of more-menu items, each row showing a localized name, a logo
 * and a drag handle. onCreateViewHolder inflates the row and binds its five child views by id,
 * throwing if any is missing. onBindViewHolder fills the row from model.moreMenuItems. Logos whose
 * path starts with the model's asset prefix load through ImageLoader with an error drawable, and
 * other values are looked up as drawable resource names. Hidden items keep their position but get
 * zero size and GONE visibility. A long press on the handle goes to DragLongClickListener.
 */
package app.dragdrop2

import android.widget.ImageView
import android.widget.TextView
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.product.ui.GlideRequestListener
import app.startup2.ImageLoader
import app.util4.AppUtils2
import bindings.AttributeItemBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.MoreMenuItem
import com.midarix.blibli.mta.moremenu.model.ReorderMoreMenuAdapterModel
import androidx.core.content.ContextCompat
import android.view.LayoutInflater
import listadapter.FeedbackConfigPresenter
import recycler.BaseViewHolder
import androidx.recyclerview.widget.RecyclerView

class ReorderMoreMenuAdapter(val model: ReorderMoreMenuAdapterModel) : FeedbackConfigPresenter(
    model.moreMenuItems
) {
    override fun getLogName(): String {
        return "com.midarix.blibli.mta.moremenu.view.adapter.ReorderMoreMenuAdapter"
    }

    /**
     * Reads the same list that onBindViewHolder indexes, so every position from 0 to size minus 1
     * is valid there.
     */
    override fun getItemCount(): Int {
        return model.moreMenuItems.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val viewHolder = holder as ReorderMoreMenuViewHolder
        // The cast assumes every list entry is a MoreMenuItem.
        val moreMenuItem = model.moreMenuItems.get(position) as MoreMenuItem
        val binding = viewHolder.binding
        val tvMenuName = binding.tvMenuName as TextView
        val name = moreMenuItem.name
        val adapter = viewHolder.adapter
        // name maps a language key to text; a null map or no entry for the selected language
        // passes null to setText.
        tvMenuName.setText(name?.get(adapter.model.selectedLanguage))
        val context = viewHolder.itemView.context
        if (context != null) {
            val logoUrl = moreMenuItem.logo
            var sivImage: Boolean? = null
            try {
                // Case-insensitive prefix test: if the prefix were "asset/", then "ASSET/logo.png"
                // would count as an asset path.
                sivImage = if (logoUrl == null) null
                else logoUrl.startsWith(adapter.model.sivaAssetImagePath, ignoreCase = true)
                // Turns the null result for a missing logo into false, so a missing logo takes the
                // resource-name branch.
                sivImage = AppUtils2.toBooleanOrFalse(sivImage)
                val ivMenuLogo = binding.ivMenuLogo as ImageView
                // This branch does not call showItemContent itself; the request listener receives
                // the view holder instead.
                if (sivImage) {
                    val errorDrawable = ContextCompat.getDrawable(context, 2131232903)
                    // sivImage is true only for a non-null logoUrl, so this check always passes
                    // here.
                    if (logoUrl != null) {
                        ImageLoader.buildRequest(ivMenuLogo, logoUrl, 2131233390)
                            .listener(GlideRequestListener(viewHolder, 5))
                            .error(errorDrawable)
                            .into(ivMenuLogo)
                    }
                } else {
                    // Hides the shimmer and shows the logo view before the synchronous resource
                    // lookup.
                    viewHolder.showItemContent()
                    // An unknown name gives identifier 0, and the drawable lookup for it throws;
                    // the catch below logs that with the url.
                    ivMenuLogo.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            context.getResources().getIdentifier(logoUrl, "drawable", context.getPackageName())
                        )
                    )
                }
            } catch (e: Exception) {
                // Errors are only logged, so the row still gets its drag listener and visibility
                // settings below.
                viewHolder.logger.error("Error when load image with url: " + logoUrl, e)
            }
        }
        // Set on every bind so a recycled row always refers to its current view holder.
        val dragListener = DragLongClickListener(adapter, viewHolder)
        val ivMenuDrag = binding.ivMenuDrag as ImageView
        ivMenuDrag.setOnLongClickListener(dragListener)
        val show = moreMenuItem.showMenu
        val root = binding.root as ConstraintLayout
        // A shown row must restore MATCH_PARENT by WRAP_CONTENT params, because a recycled row may
        // still carry the 0x0 params of a hidden item.
        if (show) {
            root.setLayoutParams(RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            AppUtils2.setVisible(root)
        } else {
            // Hidden rows stay in the adapter so positions stay stable; 0x0 params plus GONE keep
            // them from taking space.
            root.setLayoutParams(RecyclerView.LayoutParams(0, 0))
            AppUtils2.setGone(root)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Inflated with a null parent, so the root gets its layout params only in
        // onBindViewHolder, which sets them on every bind.
        val view = LayoutInflater.from(parent.context).inflate(2131558850, null, false)
        // Id reported when a required child view is missing
        var missingId = 2131363215
        // Each successful lookup moves missingId on to the next id, so on failure it names the
        // first view not found.
        val ivMenuLogo = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131363215) as ImageView?
        if (ivMenuLogo != null) {
            missingId = 2131363265
            val ivMenuDrag = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131363265) as ImageView?
            if (ivMenuDrag != null) {
                missingId = 2131364101
                val sflMenuItem = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131364101) as ShimmerFrameLayout?
                if (sflMenuItem != null) {
                    missingId = 2131364917
                    val tvMenuName = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131364917) as TextView?
                    if (tvMenuName != null) {
                        missingId = 2131365382
                        val divider = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131365382)
                        if (divider != null) {
                            val binding = AttributeItemBinding(
                                view as ConstraintLayout,
                                ivMenuLogo,
                                ivMenuDrag,
                                sflMenuItem,
                                tvMenuName,
                                divider,
                                29
                            )
                            return ReorderMoreMenuViewHolder(this, binding)
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message names that view's resource.
        val resourceName = view.getResources().getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
