/*
 * Wraps a single non-null password; it has no @SerializedName, so Gson uses the property name as
 * its key.
 */
package com.midarix.blibli.mta.lib.model.request.main

data class PasswordRequest (

        val password: String
)
