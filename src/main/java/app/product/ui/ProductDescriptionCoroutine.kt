/*
 * Saves a description onto the activity and, only when publish is set, runs a keyword check in the
 * activity's lifecycle scope.
 */
package app.product.ui

import androidx.lifecycle.lifecycleScope
import com.midarix.blibli.mta.product.view.AddEditProductDescriptionActivity
import kotlinx.coroutines.launch

/**
 * Stores the description on AddEditProductDescriptionActivity and, when asked, launches DescriptionKeywordCheck.
 */
class ProductDescriptionCoroutine(
  private val activity: AddEditProductDescriptionActivity,
  private val description: String,
  private val publish: Boolean
) {
  operator fun invoke() {
        activity.description = description

        if (publish) {
          // The check is launched, not awaited, so invoke returns at once and the job is tied to
          // the activity's lifecycle.
          activity.lifecycleScope.launch { DescriptionKeywordCheck(description, activity).run() }
        }
  }
}
