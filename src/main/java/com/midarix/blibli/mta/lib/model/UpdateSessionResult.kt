package com.midarix.blibli.mta.lib.model

/**
 * Outcome of a session sync: the store it was for and how that store's state changed.
 */
data class UpdateSessionResult(
    val storeCode: String?,
    val storeStateChange: UpdateSessionStoreStateEnum
)
