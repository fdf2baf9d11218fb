package app.viewmodel

import analytics.AccessMappingManager
import analytics.AppTutorialStore
import android.content.SharedPreferences
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel

/**
 * View model of the main screen's tutorials: whether a tutorial was already seen (its flag in the
 * tutorial preferences) and whether the seller has the access that the tutorial's action needs.
 */
class ImageLoader(
    private val tutorialStore: AppTutorialStore,
    val accessControl: AccessMappingManager,
) : BaseViewModel() {

    /** The tutorial flags; a tutorial that holds a key here was seen. */
    val prefs: SharedPreferences
        get() = tutorialStore.prefs

    fun markTutorialSeen(tutorialName: String) {
        tutorialStore.markShown(tutorialName)
    }
}
