/*
 * Binds a nested category tree on top of the base filter category adapter. Rows of view type 0 are
 * expandable parents: each bind builds a child FilterCategoryAdapter with the same selection
 * supplier and showAllLevels, puts it in the row's inner RecyclerView, works out the checked state
 * and decides expansion. Other rows are plain checkboxes. A checked state is computed from the
 * selected-code set only while item.checked is null, then cached on the model.
 */
package app.filter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.extension.ListDividerDecoration
import app.filter.FilterCategoryAdapter as BaseFilterCategoryAdapter
import com.midarix.blibli.mta.returns.view.list.ReturnListReceiverFunction
import com.midarix.blibli.mta.shared.product.model.FilterCategoryUiModel
import app.product.variant.ClickHandler
import app.util4.AppUtils2
import com.midarix.blibli.mta.R

/**
 * getSelectedCategoryCodes is typed Any? but is cast to Set<*> during binding, so it must return a
 * Set; null or any other type throws. The base's second argument is always null here.
 */
class FilterCategoryAdapter(
    onCategoryChecked: ((FilterCategoryUiModel, Boolean) -> Unit)?,
    getSelectedCategoryCodes: () -> Any?,
    showAllLevels: Boolean
) : BaseFilterCategoryAdapter(
    onCategoryChecked,
    null, getSelectedCategoryCodes, showAllLevels
) {
    override fun onBindViewHolder(baseViewHolder: RecyclerView.ViewHolder, i: Int) {
        // The item is read before the type check because both branches use it.
        val item = getItem(i) as FilterCategoryUiModel
        if (getItemViewType(i) == 0) {
            (baseViewHolder as? FilterCategoryViewHolder)?.let { bindingHolder ->
                bindingHolder.run {
                    val source = adapter
                    // The holder's clickHandler becomes the child adapter's onCategoryChecked, so
                    // checks in nested rows go to that handler instead of this adapter's callback.
                    val clickHandler =
                        clickHandler
                    val function = source.getSelectedCategoryCodes
                    // A new child adapter is built on every bind, and it shares the selection
                    // supplier, so every level reads the same selected-code set.
                    val adapter2 = FilterCategoryAdapter(
                        onCategoryChecked = clickHandler,
                        getSelectedCategoryCodes = function,
                        showAllLevels = source.showAllLevels
                    )
                    with(binding) {
                        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                        recyclerView.adapter = adapter2
                        // The divider is added only on the first bind of a holder, so a rebound
                        // holder keeps a single decoration.
                        if (recyclerView.itemDecorationCount == 0) {
                            recyclerView.addItemDecoration(ListDividerDecoration(context))
                        }
                        with(checkbox) {
                            // The old listener is cleared before setChecked, so restoring the
                            // state here runs with no listener left from a previous bind.
                            clearOnCheckListener()
                            // A parent counts as checked when it is selected itself or all of its children are.
                            if (item.checked == null) {
                                // Example: with selected codes {A, C}, a parent B with children A
                                // and C counts as checked, but with children A and D it does not.
                                // An empty children list makes all return true, so the parent
                                // counts as checked; a null list yields null. Because this runs
                                // only while checked is null, later changes to the selection are
                                // not picked up until checked is reset.
                                item.checked = AppUtils2.toBooleanOrFalse(
                                    if ((function.invoke() as Set<*>).contains(
                                            item.categoryCode
                                        )
                                    ) {
                                        true
                                    } else {
                                        item.children?.all {
                                            (function.invoke() as Set<*>).contains(
                                                it.categoryCode
                                            )
                                        }
                                    }
                                )
                            }
                            setChecked(AppUtils2.toBooleanOrFalse(item.checked))
                            setOnCheckListener(
                                CheckboxListener(
                                    bindingHolder,
                                    1
                                )
                            )
                        }
                        // A checked parent is always expanded; an unchecked one is expanded only
                        // if it has children and at least one checked descendant.
                        bindingHolder.toggleExpansion(
                            adapter2,
                            if (!AppUtils2.toBooleanOrFalse(
                                    item.checked
                                )) {
                                item.hasChild() && bindingHolder.hasCheckedDescendant(
                                    item.children ?: emptyList<FilterCategoryUiModel>()
                                )
                            } else {
                                true
                            }
                        )
                        val categoryName =
                            item.getCategoryName(
                                source.showAllLevels
                            )
                        title.text = categoryName
                        // The title and icon both get CategoryToggleAction with the same child
                        // adapter, differing only in mode 0 and 1, each registered with a 1000 ms
                        // interval.
                        AppUtils2.onThrottledClick(
                            title,
                            1000L,
                            CategoryToggleAction(
                                bindingHolder,
                                adapter2,
                                0
                            )
                        )
                        AppUtils2.onThrottledClick(
                            icon,
                            1000L,
                            CategoryToggleAction(
                                bindingHolder,
                                adapter2,
                                1
                            )
                        )
                    }
                }
            }
        } else {
            (baseViewHolder as? CheckboxItemViewHolder)?.let { bindingHolder ->
                bindingHolder.run {
                    with(binding) {
                        title.text =
                            item.getCategoryName(adapter.showAllLevels)
                        with(checkbox) {
                            val source =
                                adapter
                            clearOnCheckListener()
                            // A leaf counts as checked only when its own code is in the set, and
                            // the result is cached in the same way as for parents.
                            if (item.checked == null) {
                                item.checked =
                                    (source.getSelectedCategoryCodes.invoke() as Set<*>).contains(
                                        item.categoryCode
                                    )
                            }
                            setChecked(AppUtils2.toBooleanOrFalse(item.checked))
                            setOnCheckListener(
                                ClickHandler(
                                    bindingHolder,
                                    source,
                                    bindingHolder.binding,
                                    9
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        i: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        // View type 0 gets the expandable layout and any other type gets the checkbox layout,
        // which matches the two branches in onBindViewHolder.
        return if (i == 0) {
            FilterCategoryViewHolder(
                this,
                inflater.inflate(
                    R.layout.listitem_expandable_filter,
                    viewGroup,
                    false
                )
            )
        } else {
            CheckboxItemViewHolder(
                this,
                inflater.inflate(R.layout.listitem_checkbox, viewGroup, false)
            )
        }
    }
}
