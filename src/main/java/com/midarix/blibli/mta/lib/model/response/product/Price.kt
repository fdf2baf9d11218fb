/*
 * One channel price entry: list price, sale price, discount amount, and an optional dated discount
 * window with its promotion name.
 */
package com.midarix.blibli.mta.lib.model.response.product

import java.util.Date

data class Price(var id: String? = null,
								 var channelId: String? = null,
								 var price: Double? = null,
								 var salePrice: Double? = null,
								 var discountAmount: Double? = null,
								 var discountStartDate: Date? = null,
								 var discountEndDate: Date? = null,
								 var promotionName: String? = null)
