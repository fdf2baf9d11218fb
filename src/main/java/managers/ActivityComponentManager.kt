package managers

import android.app.Activity
import extras.ExtrasHolder

/**
 * Builds and keeps an activity's injection component (through the library's manager) and holds the
 * activity's view-model creation extras for it.
 */
open class ActivityComponentManager(activity: Activity) :
    dagger.hilt.android.internal.managers.ActivityComponentManager(activity) {

    private val extrasHolder = ExtrasHolder()

    /** The holder the activity fills with its default creation extras once it is created. */
    fun getExtrasHolder(): ExtrasHolder = extrasHolder
}
