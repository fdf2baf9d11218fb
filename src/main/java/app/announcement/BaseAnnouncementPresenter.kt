/*
 * Base for announcement presenters: keeps the view and API and fetches an announcement by code
 * through observeAndRetry, handing results to an ApiResponseCallback built with the code, view and
 * kind 6.
 */
package app.announcement

import api.AnnouncementApi
import baseview.BaseView
import app.network.callback.ApiResponseCallback
import app.util4.observeAndRetry
import com.midarix.blibli.mta.base.root.core.base.BasePresenter

abstract class BaseAnnouncementPresenter : BasePresenter {

    val view: BaseView
    val useCase: AnnouncementApi
    // fetchAnnouncement skips codes contained here
    val requestedCodes = ArrayList<String>()

    constructor(view: BaseView, useCase: AnnouncementApi) : super() {
        this.view = view
        this.useCase = useCase
    }

    fun fetchAnnouncement(announcementCode: String) {
        if (requestedCodes.contains(announcementCode)) return

        // Deferring means useCase.fetch runs only once the chain is subscribed.
        val source = io.reactivex.Observable.defer { useCase.fetch(announcementCode) }

        val currentView = view
        addDisposable2(
            source.observeAndRetry(retryHandler(currentView)).subscribeWith(
                ApiResponseCallback(this, announcementCode, currentView, 6)
            )
        )
    }
}
