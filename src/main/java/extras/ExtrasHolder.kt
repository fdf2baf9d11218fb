package extras

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Keeps an activity's default view-model creation extras while the activity lives, so the
 * activity-retained component can build the saved-state handle from them.
 */
class ExtrasHolder {

    var creationExtras: CreationExtras? = null

    /** True while no extras are held, so new ones can be set. */
    val isReady: Boolean
        get() = creationExtras == null
}
