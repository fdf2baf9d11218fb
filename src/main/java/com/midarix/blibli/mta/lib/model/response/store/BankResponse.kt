/*
 * Carries one bank record as nullable fields: audit data (created and updated date and user,
 * version) plus the bank's names, codes, fee and country.
 */
package com.midarix.blibli.mta.lib.model.response.store

import java.util.Date

/**
 * Every field defaults to null, so an instance can hold just the values at hand.
 */
data class BankResponse(
	val id: String? = null,
	val storeId: String? = null,
	val createdDate: Date? = null,
	val createdBy: String? = null,
	val updatedDate: Date? = null,
	val updatedBy: String? = null,
	val version: String? = null,
	val bankName: String? = null,
	val shortName: String? = null,
	val biCode: String? = null,
	val fee: Double? = null,
	val swiftBankCode: String? = null,
	val bankCountry: String? = null
)
