package com.midarix.blibli.mta.lib.model.response.main

/**
 * The signed-in user's session: who the user is, the store in use and the other stores, the
 * channel modes ("INTERNAL", "STORE"), the access codes and the partner's custom fields. Any part
 * missing from the reply is null.
 */
data class SessionResponse(
    val name: String? = null,
    val username: String? = null,
    val modes: List<String>? = null,
    val mode: StoreResponse? = null,
    val stores: List<StoreResponse>? = null,
    val pickupPoints: List<String>? = null,
    val accessibilities: List<UserAccessibilityResponse>? = null,
    val sellerWallet: SessionWalletResponse? = null,
    val customFields: Map<String, Any?>? = null
)
