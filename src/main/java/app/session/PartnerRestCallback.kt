/*
 * Handles the reply to a business-partner list request made for one partner code, which is carried
 * as payload. A successful reply whose partner codes include that code switches the presenter's
 * session to it. A reply without the code, a failed call, a thrown error or a business error all
 * log the same message and fall back to loading the remaining business partners. The only
 * constructor callable from outside the class fixes kind at 0, so every instance built that way
 * takes these branches. For any other kind the failure hooks defer to ViewErrorObserver and
 * onSuccess does nothing.
 */
package app.session

import app.account.ui.MultipleBusinessPartnersFragment
import app.util4.AppUtils2
import app.network.observer.ViewErrorObserver
import baseview.BaseView
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse

class PartnerRestCallback private constructor(private val kind: Int, private val owner: Any?, private val payload: Any?, view: BaseView) : ViewErrorObserver<Any>(view) {

    /**
     * payload is the partner code being looked for, and view goes to ViewErrorObserver; the kind-0
     * branches return before calling the superclass, so its handling is skipped for them.
     */
    constructor(owner: BusinessPartnerPresenter, view: MultipleBusinessPartnersFragment, payload: String) : this(0, owner, payload, view)



    override fun handleFailure(response: GdnRestCommonResponse, headers: Map<String, List<String>>, statusCode: Int, responseBody: String) {
        when (kind) {
            0 -> {
                val presenter = owner as BusinessPartnerPresenter
                presenter.logger.info("Business partner $payload not found, will handle by remaining business partners")
                presenter.loadBusinessPartners()
                return
            }
        }
        super.handleFailure(response, headers, statusCode, responseBody)
    }

    override fun handleError(throwable: Throwable) {
        when (kind) {
            0 -> {
                val presenter = owner as BusinessPartnerPresenter
                presenter.logger.info("Business partner $payload not found, will handle by remaining business partners")
                presenter.loadBusinessPartners()
                return
            }
        }
        super.handleError(throwable)
    }

    override fun onBusinessError(response: GdnRestCommonResponse, headers: Map<String, List<String>>, statusCode: Int, responseBody: String) {
        when (kind) {
            0 -> {
                val presenter = owner as BusinessPartnerPresenter
                presenter.logger.info("Business partner $payload not found, will handle by remaining business partners")
                presenter.loadBusinessPartners()
                return
            }
        }
        super.onBusinessError(response, headers, statusCode, responseBody)
    }

    override fun onSuccess(response: GdnRestCommonResponse, headers: Map<String, List<String>>) {
        when (kind) {
            0 -> {
                val body = response as PartnersRestListResponse<StoreResponse>
                val content = body.content
                val presenter = owner as BusinessPartnerPresenter
                // A null or empty content list yields no codes, which sends control to the
                // fallback below; e.g. content [A, B] with payload C also falls back, while
                // payload B switches the session.
                val codes: List<String?> = if (content != null && content.isNotEmpty()) {
                    content.map { it.code }
                } else {
                    emptyList()
                }

                val affectedBusinessPartnerCode = payload as String
                val logger = presenter.logger
                val containsBusinessPartnerCodes = AppUtils2.isNotEmpty(codes)
                if (containsBusinessPartnerCodes && codes.contains(affectedBusinessPartnerCode)) {
                    logger.info("Switch to affected business partner from common push notification")
                    presenter.switchSession(affectedBusinessPartnerCode)
                } else {
                    logger.info("Business partner $affectedBusinessPartnerCode not found, will handle by remaining business partners")
                    presenter.loadBusinessPartners()
                }
                return
            }
        }
    }
}
