package component

import android.app.Activity
import dagger.hilt.android.internal.managers.ActivityComponentManager
import extras.ExtrasHolder

/**
 * Builds and holds the activity's injection component, and the holder of its view-model creation
 * extras.
 */
class ActivityComponentProvider(activity: Activity) : ActivityComponentManager(activity) {

    private val extrasHolder = ExtrasHolder()

    /** The same holder on every call for this activity. */
    fun createViewModelStoreHolder(): ExtrasHolder = extrasHolder
}
