/*
 * Holds one return request's display data: customer, old order, resolution, images and status
 * history objects from the returns response, plus preformatted strings such as the created date
 * and quantity. Every property is mutable and has a default, so an instance can be built empty and
 * filled in field by field.
 */
package com.midarix.blibli.mta.directreturn.model

import com.midarix.blibli.mta.lib.model.response.returns.Customer
import com.midarix.blibli.mta.lib.model.response.returns.OldOrderInformation
import com.midarix.blibli.mta.lib.model.response.returns.ReturnStatusHistory
import com.midarix.blibli.mta.lib.model.response.returns.RmaImages
import com.midarix.blibli.mta.lib.model.response.returns.RmaProductImage
import com.midarix.blibli.mta.lib.model.response.returns.RmaResolution
import java.util.Date

/**
 * Both dates default to the time of construction, not to an unset value; isActionNeeded alone
 * defaults to null instead of false.
 */
data class ReturnListUiModelV2(
    var rmaNumber: String = "",
    var createdDate: Date = Date(),
    var createdDateString: String = "",
    var quantity: String = "",
    var oldOrderInformation: OldOrderInformation = OldOrderInformation(),
    var customer: Customer = Customer(),
    var rmaResolution: RmaResolution = RmaResolution(),
    var rmaImages: List<RmaImages> = emptyList(),
    var returnStatus: String = "",
    var returnOption: String = "",
    var returnStatusHistory: List<ReturnStatusHistory> = emptyList(),
    var rmaProductImage: RmaProductImage = RmaProductImage(),
    var statusForSeoul: String = "",
    var customerRmaExpectedResolution: String = "",
    var slaDate: Date = Date(),
    var isExpectProductReturn: Boolean = false,
    var isActionNeeded: Boolean? = null
) {
    /**
     * Joins the old order id and item id with a hyphen, so ids 123 and 4 give "123-4".
     */
    val orderNumberFormatOrDash: String
        get() = "${oldOrderInformation.oldOrderId}-${oldOrderInformation.oldOrderItemId}"

}
