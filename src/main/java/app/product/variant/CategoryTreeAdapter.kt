/*
 * Shows a category tree as nested lists: each row with children hosts an inner RecyclerView backed
 * by another instance of this adapter, so the tree renders recursively. Child adapters are cached
 * per node id in childAdapters. Each child gets a copy of the click callbacks with childNumber one
 * higher, and that number drives the row indent. Titles follow the language code, and the row
 * whose id equals the model's selected id shows a tick. Parent rows route clicks to a toggle
 * action, and leaf rows route them to a dispatcher.
 */
package app.product.variant

import android.graphics.Rect
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding6.CategoryTreeItemBinding as LayoutBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.midarix.blibli.mta.lib.model.collection.TreeNode
import com.midarix.blibli.mta.lib.ui.util.ViewUtils
import com.midarix.blibli.mta.product.model.CategoryOptionUiModel
import com.midarix.blibli.mta.product.view.adapter.model.ProductCategoryAdapterModel
import blue3.dropdown.DropdownDividerDecoration
import app.ui.action.ActionDispatcher as StoreInfoClickListener
import app.util4.AppUtils2
import com.midarix.blibli.mta.R

class CategoryTreeAdapter(
    val language: String,
    val model: ProductCategoryAdapterModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These are the nodes shown at this level; callers replace the list and then call
     * notifyDataSetChanged, as onBindViewHolder does for child levels.
     */
    var items: List<TreeNode<CategoryOptionUiModel>> = emptyList()

    /**
     * Child adapters keyed by node id, kept in insertion order; each entry lives as long as this
     * adapter, so a node keeps the same child adapter across rebinds.
     */
    val childAdapters: LinkedHashMap<String, CategoryTreeAdapter> = LinkedHashMap<String, CategoryTreeAdapter>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val treeHolder = holder as TreeNodeAdapter
        val item: TreeNode<CategoryOptionUiModel> = items[position]
        val binding: LayoutBinding = treeHolder.binding
        (binding.titleView as TextView).text =
            if (treeHolder.owner.language == "en") {
                if (item.value.nameEnglish.isBlank()) {
                    item.value.name
                } else {
                    item.value.nameEnglish
                }
            } else {
                item.value.name
            }
        val id = item.id ?: ""
        val model = treeHolder.owner.model
        val isSelected = model.selectedCategoryId == id
        val tickingImage = binding.listView as ImageView
        // The tick is made invisible rather than gone, so the row keeps the same layout whether or
        // not it is selected.
        if (isSelected) {
            AppUtils2.setVisible(tickingImage)
        } else {
            AppUtils2.setInvisible(tickingImage)
        }
        val childrenCount = item.value.childCount
        val titleView = binding.titleView as TextView
        val actionView = binding.actionView as ImageView
        // Rows with children show the arrow and an inner list; leaf rows hide the arrow and handle
        // only a title click.
        if (childrenCount > 0) {
            AppUtils2.setVisible(actionView)
            val footer = binding.footerView as RecyclerView
            val recyclerView = footer
            // The divider decoration is added only on the first bind of this row, so a recycled
            // row keeps a single decoration.
            ContextCompat.getDrawable(recyclerView.context, R.drawable.bg_gdn_divider_10dp)?.let {
                val context = recyclerView.context
                Rect()
                // Warns when the theme defines no android:listDivider.
                val attrs = intArrayOf(android.R.attr.listDivider)
                // Reads the theme's listDivider just to log a warning when it is missing; the
                // typed array is recycled right after.
                val array = context.obtainStyledAttributes(attrs)
                if (array.getDrawable(0) == null) {
                    Log.w(
                        "DividerItem",
                        "@android:attr/listDivider was not set in the theme used for this DividerItemDecoration. Please set that attribute all call setDrawable()"
                    )
                }
                array.recycle()
                if (recyclerView.itemDecorationCount == 0) {
                    recyclerView.addItemDecoration(
                        DropdownDividerDecoration(
                            recyclerView.context,
                            ViewUtils.dpToPx(recyclerView.context, 12)
                        )
                    )
                }
            }
            val extraView = binding.extraView as ShimmerFrameLayout
            // The shimmer placeholder is hidden once the inner list is shown.
            AppUtils2.setGone(extraView)
            AppUtils2.setVisible(recyclerView)
            // Null ids all map to the key of a single space, so such nodes share one cached child
            // adapter.
            var key = item.id
            if (key == null) {
                key = " "
            }
            val childAdapters = treeHolder.owner.childAdapters
            val myAdapter: CategoryTreeAdapter?
            if (childAdapters.containsKey(key)) {
                myAdapter = childAdapters[key]
            } else {
                val clickedIndex =
                    if (model.clickedIndex < 0) position else model.clickedIndex
                val selectedCategoryId = model.selectedCategoryId
                // Depth grows by one per level: a top-level model with childNumber 0 gives
                // children 1 and grandchildren 2.
                val childNumber = model.childNumber + 1
                val onClickCategoryItem = model.onClickCategoryItem
                val onClickSubcategory = model.onClickSubCategory
                val adapter = ProductCategoryAdapterModel(
                    false,
                    clickedIndex,
                    selectedCategoryId,
                    childNumber,
                    onClickCategoryItem,
                    onClickSubcategory
                )
                myAdapter = CategoryTreeAdapter(treeHolder.owner.language, adapter)
                childAdapters.put(key, myAdapter)
            }
            recyclerView.adapter = myAdapter
            // A new layout manager is created on every bind.
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.rootView.context)
            if (myAdapter != null) {
                // Children are reloaded on every bind, so even a cached adapter always shows the
                // node's current child list.
                myAdapter.items = item.getChildrenList()
                myAdapter.notifyDataSetChanged()
            }
            // The list was just made visible, so this runs for any node that has children and
            // passes the list and arrow to the shared toggle.
            if (item.children.size > 0 && recyclerView.visibility == View.VISIBLE) {
                TreeNodeAdapter.toggle(recyclerView, actionView)
            }
            // The title and the arrow both use TreeNodeToggleAction and differ only in the last
            // argument, 0 for the title and 1 for the arrow; repeat clicks within 1000 ms are
            // debounced.
            AppUtils2.setDebouncedClick(
                titleView,
                1000L,
                TreeNodeToggleAction(
                    treeHolder,
                    item,
                    recyclerView,
                    actionView,
                    position,
                    0
                )
            )
            AppUtils2.setDebouncedClick(
                actionView,
                1000L,
                TreeNodeToggleAction(
                    treeHolder,
                    item,
                    recyclerView,
                    actionView,
                    position,
                    1
                )
            )
        } else {
            AppUtils2.setInvisible(actionView)
            // Leaf titles hand the node and the owning adapter to the dispatcher instead of
            // toggling.
            AppUtils2.setDebouncedClick(titleView, 1000L, StoreInfoClickListener(22, item, treeHolder.owner))
        }
        val root = binding.linearRoot as LinearLayout
        // The indent is 16 dp per depth level; at childNumber 2 that is 32 dp in pixels, added to
        // both the start and end padding.
        val left = model.childNumber * ViewUtils.dpToPx((binding.constraintRoot as ConstraintLayout).context, 16)
        // The indent is added to the row's original padding, kept in the view's tag, so a recycled
        // row that is bound again keeps the same padding.
        val basePadding = root.tag as? IntArray ?: intArrayOf(root.paddingStart, root.paddingEnd).also { root.tag = it }
        root.setPaddingRelative(left + basePadding[0], root.paddingTop, left + basePadding[1], root.paddingBottom)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The row is inflated without attaching it; the parent supplies only the layout params.
        val view = LayoutInflater.from(parent.context).inflate(2131558754, parent, false)
        // Looks up every child view of the row; the first one that is missing is reported by name.
        var missingId = 2131362713
        if (ViewBindings.findChildViewById<FrameLayout>(view, 2131362713) != null) {
            missingId = 2131363005
            if (ViewBindings.findChildViewById<LinearLayout>(view, 2131363005) != null) {
                missingId = 2131363126
                val arrowIcon = ViewBindings.findChildViewById<ImageView>(view, 2131363126)
                if (arrowIcon != null) {
                    missingId = 2131363186
                    val checkIcon = ViewBindings.findChildViewById<ImageView>(view, 2131363186)
                    if (checkIcon != null) {
                        missingId = 2131363442
                        val contentLayout = ViewBindings.findChildViewById<LinearLayout>(view, 2131363442)
                        if (contentLayout != null) {
                            missingId = 2131363947
                            val childList = ViewBindings.findChildViewById<RecyclerView>(view, 2131363947)
                            if (childList != null) {
                                missingId = 2131364108
                                val shimmer = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, 2131364108)
                                if (shimmer != null) {
                                    missingId = 2131364451
                                    val title = ViewBindings.findChildViewById<TextView>(view, 2131364451)
                                    if (title != null) {
                                        val binding = LayoutBinding(
                                            view as ConstraintLayout,
                                            arrowIcon,
                                            checkIcon,
                                            contentLayout,
                                            childList,
                                            shimmer,
                                            title,
                                            4
                                        )
                                        // The holder keeps this adapter as owner, and
                                        // onBindViewHolder reads its language, model and child
                                        // cache from there.
                                        return TreeNodeAdapter(this, binding)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; missingId then holds the id of that
        // view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
