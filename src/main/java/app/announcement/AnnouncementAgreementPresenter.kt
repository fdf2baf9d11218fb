/*
 * Agreement-dialog presenter that inherits base announcement fetching and returns a fixed log tag.
 */
package app.announcement

import announcement.survey.view.AnnouncementAgreementDialog
import api.AnnouncementApi
import app.base.BaseContract

/**
 * view3 and useCase2 repeat the base's view and useCase.
 */
class AnnouncementAgreementPresenter(
    val view3: AnnouncementAgreementDialog,
    val useCase2: AnnouncementApi
) : BaseAnnouncementPresenter(
    view3,
    useCase2
),
    BaseContract {
    override fun getLogTag(): String {
        return "com.midarix.blibli.mta.root.module.announcement.presenter.impl.AnnouncementAgreementPresenterImpl"
    }
}
