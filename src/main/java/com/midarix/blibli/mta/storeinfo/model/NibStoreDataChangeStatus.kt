/*
 * Closed set of NIB data-change outcomes; only Rejected carries data, a reason that defaults to
 * empty.
 */
package com.midarix.blibli.mta.storeinfo.model

sealed class NibStoreDataChangeStatus {

    object InProgress: NibStoreDataChangeStatus()

    object NeedUpload: NibStoreDataChangeStatus()

    data class Rejected(val reason: String = ""): NibStoreDataChangeStatus()

    object Ok: NibStoreDataChangeStatus()

}
