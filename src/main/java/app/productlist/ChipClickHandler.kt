/*
 * Handles the two actions on a search-history chip, chosen by which public constructor built it.
 * Chip-first runs a search and activity-first deletes the keyword. The search path copies the chip
 * text into the search bar and calls the activity's search. The delete path asks the view model to
 * remove that history entry and drops the chip from the chip group.
 */
package app.productlist

import app.partner.ProductSearchViewModel
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Chip
import com.midarix.blibli.mta.lib.blue3.widget.Blue3SearchBar
import com.midarix.blibli.mta.product.list.view.ProductSearchActivity
import com.google.android.material.chip.ChipGroup

class ChipClickHandler private constructor(
    private val kind: Int,
    private val chip: Blue3Chip,
    private val activity: ProductSearchActivity
) : () -> Unit {
     /**
      * Passing the chip first gives kind 0, the search action.
      */
     constructor(chip: Blue3Chip,activity: ProductSearchActivity): this(0,chip,activity)
     /**
      * Passing the activity first gives kind 1, the delete action used for the close icon.
      */
     constructor(activity: ProductSearchActivity,chip: Blue3Chip):this(1,chip,activity)

    override fun invoke(): Unit{
        when(kind){
            0->{
                val text = chip.text.toString()
                val searchBar = activity.viewBinding.firstView as Blue3SearchBar
                searchBar.setText(text)
                // keep the cursor at the end of the filled-in keyword
                searchBar.searchTextField.editText.setSelection(searchBar.searchTextField.editText.length())
                activity.search(text)}
             else->{

                 val viewModel: ProductSearchViewModel = activity.viewModel
                 val keyword = chip.text.toString()
                 viewModel.addDisposable(viewModel.removeSearchHistory(keyword))
                 val chipGroup=activity.viewBinding.secondView as ChipGroup
              // The chip leaves the view at once, without waiting for the removal to finish.
              chipGroup.removeView(chip)}
        }
    }
}
