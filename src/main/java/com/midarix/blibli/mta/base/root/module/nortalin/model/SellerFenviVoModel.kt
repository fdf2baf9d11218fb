/*
 * Carries a survey rating, free-text feedback, event code and survey type, all nullable except
 * surveyType.
 */
package com.midarix.blibli.mta.base.root.module.nortalin.model

data class SellerFenviVoModel(var rating: Int? = null,
                                     var userFeedback: String? = null,
                                     var eventCode: String? = null,
                                     var surveyType: String = "")
