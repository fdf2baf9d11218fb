/*
 * Creates a SpecificationsLaunchCollector only while the activity's lifecycle is at least resumed.
 */
package app.product.ui

import androidx.lifecycle.whenResumed
import com.midarix.blibli.mta.product.view.AddEditProductSpecificationsActivity

internal suspend fun specificationsResumeCoroutine(activity: AddEditProductSpecificationsActivity) {
    activity.lifecycle.whenResumed { SpecificationsLaunchCollector(activity) }
}
