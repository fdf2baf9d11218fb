/*
 * Carries an optional NIB file name, which Gson maps to the key nibFilename, so the key's case
 * differs from the property name.
 */
package com.midarix.blibli.mta.lib.model.request.store

import com.google.gson.annotations.SerializedName

data class VerifyNibRequest(

        @SerializedName("nibFilename")
        val nibFileName: String? = null
)
