/*
 * Content entry with contentId, language and required expirationTime; id is nullable, defaulting
 * to null.
 */
package com.midarix.blibli.mta.base.root.core.model.entity

data class CmsContent(
        var id: Long? = null,
        var contentId: String,
        var content: String,
        var language: String,
        var expirationTime: Long
)
