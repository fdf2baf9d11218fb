/*
 * Describes one asked question as read from JSON by Gson, with its asker, product, store, state
 * flags, timestamps and a nested list of AnswersItem objects that Gson builds from the answers
 * array. These properties are read-only once built, while AnswersItem uses var fields. Both
 * classes hold Date fields, so the Gson instance must be able to parse the dates in the form the
 * JSON sends them.
 */
package com.midarix.blibli.mta.lib.model.response.syvilia

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every property defaults to null, so callers must null-check each flag. answerCount is a field of
 * its own and is not derived from the answers list.
 */
data class SyviLiaDetailResponse(

	@field:SerializedName("productImageUrl")
	val productImageUrl: String? = null,

	@field:SerializedName("updatedBy")
	val updatedBy: String? = null,

	@field:SerializedName("code")
	val code: String? = null,

	@field:SerializedName("productId")
	val productId: String? = null,

	@field:SerializedName("askerName")
	val askerName: String? = null,

	@field:SerializedName("answers")
	val answers: List<AnswersItem>? = null,

	@field:SerializedName("alreadyRead")
	val alreadyRead: Boolean? = null,

	@field:SerializedName("updatedDate")
	val updatedDate: Date? = null,

	@field:SerializedName("storeId")
	val storeId: String? = null,

	@field:SerializedName("version")
	val version: Int? = null,

	@field:SerializedName("productName")
	val productName: String? = null,

	@field:SerializedName("alreadyReported")
	val alreadyReported: Boolean? = null,

	@field:SerializedName("alreadyAnswered")
	val alreadyAnswered: Boolean? = null,

	@field:SerializedName("createdDate")
	val createdDate: Date? = null,

	@field:SerializedName("answerCount")
	val answerCount: Int? = null,

	@field:SerializedName("createdBy")
	val createdBy: String? = null,

	@field:SerializedName("websiteUrl")
	val websiteUrl: String? = null,

	@field:SerializedName("maskedQuestion")
	val maskedQuestion: String? = null,

	@field:SerializedName("reportState")
	val reportState: String? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("state")
	val state: String? = null,

	@field:SerializedName("valid")
	val valid: Boolean? = null,

	@field:SerializedName("canBeReported")
	val canBeReported: Boolean? = null
)
