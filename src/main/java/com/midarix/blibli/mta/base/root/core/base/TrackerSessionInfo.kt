package com.midarix.blibli.mta.base.root.core.base

import analytics.SessionPreferences

/**
 * The signed-in seller as the screens' tracker models read it (BaseMtaActivity.getSessionInfo()): the
 * partners user id and the seller (business partner) code, which the API calls also send as the merchant id.
 */
class TrackerSessionInfo(private val session: SessionPreferences) {
    val userId: String get() = session.partnersUserId

    val sellerCode: String? get() = session.businessPartnerCode

    fun getMerchantCode(): String? = sellerCode

    fun getUserName(): String? = session.userUsername
}
