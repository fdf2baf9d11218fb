/*
 * Return settings: statuses, solutions, preferred solutions and a string-keyed versions map, each
 * defaulting to empty.
 */
package com.midarix.blibli.mta.base.root.core.model.sharedpreference

data class ReturnConfigPayload(
    val status : List<ReturnStatus> = listOf(),
    val solutions : List<ReturnConfigPayloadItem> = listOf(),
    val preferredSolutions : List<ReturnConfigPayloadItem> = listOf(),
    val versions: Map<String,String> = mapOf()
)
