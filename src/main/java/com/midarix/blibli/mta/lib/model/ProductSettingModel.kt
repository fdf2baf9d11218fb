/*
 * Holds four nullable product setting flags that Gson reads from JSON keys matching the property
 * names. A null flag means the key was absent, and equality and hashing cover all four flags.
 */
package com.midarix.blibli.mta.lib.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists and Gson leaves missing keys
 * null.
 */
data class ProductSettingModel(
        @SerializedName("regular")
        var regular: Boolean? = null,
        @SerializedName("fbb")
        var fbb: Boolean? = null,
        @SerializedName("offlineToOnline")
        var offlineToOnline: Boolean? = null,
        @SerializedName("cnc")
        var cnc: Boolean? = null
) {
    override fun toString(): String {
        return "ProductSettingModel(regular=$regular, fbb=$fbb, offlineToOnline=$offlineToOnline, cnc=$cnc)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductSettingModel) return false
        if (regular != other.regular) return false
        if (fbb != other.fbb) return false
        if (offlineToOnline != other.offlineToOnline) return false
        if (cnc != other.cnc) return false

        return true
    }

    override fun hashCode(): Int {
        // A null flag hashes as 0, so null and false still hash differently, since false hashes to
        // 1237.
        var result = regular?.hashCode() ?: 0
        result = 31 * result + (fbb?.hashCode() ?: 0)
        result = 31 * result + (offlineToOnline?.hashCode() ?: 0)
        result = 31 * result + (cnc?.hashCode() ?: 0)
        return result
    }
}
