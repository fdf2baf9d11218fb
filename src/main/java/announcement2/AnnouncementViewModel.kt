/*
 * Fetches an announcement by code through the repository's API, skipping codes already in
 * applicant, and registers the subscription with the base view model so its disposables own it.
 */
package announcement2

import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import api.AnnouncementApi
import repository.AnnouncementRepository
import app.util.AppUtils.withRetry

class AnnouncementViewModel(
    val repository: AnnouncementRepository,
) : BaseViewModel() {

    /**
     * loadAnnouncement skips any code found here; the shown code only reads this list.
     */
    val applicant = ArrayList<String>()

    fun loadAnnouncement(announcementCode: String) {
        if (applicant.contains(announcementCode)) {
            return
        }
        addDisposable(
            withRetry(
                io.reactivex.Observable.defer { (repository.api as AnnouncementApi).fetch(announcementCode) }, this
            ).subscribeWith(AnnouncementSubscriber(this, announcementCode))
        )
    }

    override val logTag: String get() {
        return "com.midarix.blibli.mta.base.root.module.announcement.viewmodel.AnnouncementGeneralViewModel"
    }

}
