package com.midarix.blibli.mta.root.module.main.viewmodel

import androidx.lifecycle.MutableLiveData
import app.main.Resource
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.LoadingMode
import analytics.AppTutorialStore
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.MoreMenuItem
import loading.applyLoading
import menu.MenuRepository
import menu.MenuRepositoryImpl

/**
 * Takes the concrete repository, and loadMenuItems casts back to it, so passing any other
 * MenuRepository would fail at that cast.
 */
class MoreMenuViewModel (
    repository: MenuRepositoryImpl
) : BaseViewModel() {

    /**
     * JvmField exposes the repository as a plain field to Java callers instead of a getter.
     */
    @JvmField
    val repository: MenuRepository = repository

    override fun getTag(): String {
        return MoreMenuViewModel::class.java.name
    }

    /* Main Observables */
    @JvmField
    val menuItems = MutableLiveData<List<MoreMenuItem>>()

    /** The state of the menu load (the More page shows the configured menu and a retry dialog on Error). */
    @JvmField val menuState = MutableLiveData<Resource>()

    /** Where the tutorial steps are marked as shown (the screen reads its preferences). */
    val tutorialRepository: AppTutorialStore
        get() = repository.tutorialRepository

    /** The tutorial step on screen now; null when none is left. */
    val currentTutorial = MutableLiveData<String?>()

    private val pendingTutorials = ArrayDeque<String>()

    /** Queues the steps of [tutorialSteps] that were not shown yet, in their order. */
    fun prepareTutorials(tutorialSteps: List<String>) {
        pendingTutorials.clear()
        tutorialSteps.filterTo(pendingTutorials) { !repository.isTutorialShown(it) }
    }

    /** Puts the next queued step on screen, or null when the queue is empty. */
    fun showNextTutorial() {
        currentTutorial.value = pendingTutorials.removeFirstOrNull()
    }

    fun markTutorialShown(tutorialKey: String) {
        repository.markTutorialShown(tutorialKey)
    }

    /** Marks a more-menu item as seen, so its "new" mark no longer shows. */
    fun markMenuAsSeen(id: String) = repository.markMenuAsSeen(id)

    /**
     * Results and errors land on menuItems or handleError, and the subscription is added to
     * disposables so it ends with the view model.
     */
    fun loadMenuItems() {
        menuState.value = Resource.Loading()
        // Use shimmer loader
        disposables.add(
            (repository as MenuRepositoryImpl)
                .fetchMenuItems(isShowImageUrl = false)
                .applyLoading(
                    loadingLiveData = this,
                    loadingMode = LoadingMode.SHIMMER
                )
                .subscribe({
                    // Announce the result
                    menuItems.value = it
                    menuState.value = Resource.Success(it)
                }, {
                    // Handle error
                    handleError(it)
                    menuState.value = Resource.Error(it)
                })
        )
    }
}
