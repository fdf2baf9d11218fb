package app.product.ui

import app.product.mapper.findRestrictedKeywords
import app.product.mapper.highlightKeywords
import com.midarix.blibli.mta.product.view.AddEditProductDescriptionActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Checks the product description for restricted keywords before it is saved.
 *
 *  1. Fetch the restricted keywords through the ViewModel.
 *  2. Find which restricted keywords appear in the description.
 *  3. If any found -> highlight them in the editor and set state to RESTRICTED_KEYWORD.
 *  4. If none found -> update the ViewModel description and finish the activity.
 */
class DescriptionKeywordCheck(
    private val keyword: String,
    private val activity: AddEditProductDescriptionActivity,
) {

    suspend fun run() {
        val viewModel = activity.viewModel
        val results = withContext(Dispatchers.IO) {
            viewModel.loadRestrictedKeywords()
        }
        // Duplicates are dropped so each restricted keyword is stored and highlighted once, even
        // when it appears several times in the description.
        val found = findRestrictedKeywords(keyword, results).distinct()
        if (found.isNotEmpty()) {
            // The found keywords are kept on the activity before the editor is refilled, so the
            // highlighted text and the stored list match.
            activity.restrictedKeywords = found
            val highlighted = highlightKeywords(keyword, found)
            activity.viewBinding.sixthView.setEncodedHtml(highlighted, true)
            activity.viewModel.descriptionState.value = "RESTRICTED_KEYWORD"
        } else {
            // The description reaches the ViewModel only when no restricted keyword was found;
            // otherwise the activity stays open for editing.
            activity.viewModel.updateDescription(keyword)
            activity.finish()
        }
    }
}
