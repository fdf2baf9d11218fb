package com.midarix.blibli.mta.shared.webview.view.impl

import api.ReturnApi

/**
 * Holds the return API for the return repositories (ReturnAddressRepository, ReturnSurveyRepository),
 * which read it as `value`. Split from DelegateWrapper, whose other uses hold other targets.
 */
class ReturnApiHolder(val value: ReturnApi) {
    /** The same API, under the name the return detail's callers read. */
    val api: ReturnApi get() = value
}
