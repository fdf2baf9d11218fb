/*
 * Rebuilds the search-history chip group from a result list. It clears the group, then inflates
 * one chip per entry and labels it with that entry's keyword. A tap on the chip searches the
 * keyword and its close icon deletes it.
 */
package app.productlist

import android.view.View
import app.util4.onThrottledClick
import com.midarix.blibli.mta.base.root.core.model.entity.SearchHistory
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Chip
import com.midarix.blibli.mta.product.list.view.ProductSearchActivity
import com.google.android.material.chip.ChipGroup

suspend fun renderSearchHistoryCoroutine(
    activity: ProductSearchActivity,
    result: Iterable<*>?
) {


        val chipGroup= activity.viewBinding.secondView as ChipGroup
        // Clearing first stops repeated renders from adding duplicate chips, and a null result
        // leaves the group empty.
        chipGroup.removeAllViews()
        result
            ?.forEach { item ->
                val searchHistory = item as SearchHistory
                val keyword = searchHistory.keyword
                val view: View? = activity.layoutInflater.inflate(2131558772, null, false)
                // Inflating without a parent returns the root view, which must be a Blue3Chip; a
                // null view throws NullPointerException.
                val chip = (view ?: throw NullPointerException("rootView")) as Blue3Chip
                chip.text = keyword
                chip.onThrottledClick(1000L, ChipClickHandler(chip, activity))
                chip.setOnCloseIconListener(ChipClickHandler(activity, chip))
                val binding=activity.viewBinding.secondView as ChipGroup
                binding.addView(chip)
            }


}
