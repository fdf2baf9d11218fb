/*
 * Counts per primary filter status; only all is non-null, while each other count may be null.
 */
package com.midarix.blibli.mta.lib.model.response.product

data class PrimaryFilterCountResponse(
		val all: Int,
		val active: Int? = null,
		val outOfStock: Int? = null,
		val inReview: Int? = null,
		val needCorrection: Int? = null,
		val archived: Int? = null,
		val suspended: Int? = null,
		val rejected: Int? = null
)
