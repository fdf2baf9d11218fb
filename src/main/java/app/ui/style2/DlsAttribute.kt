/*
 * Root object of the token JSON, pairing the global token maps with the alias layer.
 */
package app.ui.style2

import com.google.gson.annotations.SerializedName

data class DlsAttribute(
    @SerializedName("globalToken") val globalToken : GlobalToken,
    @SerializedName("aliasToken") val aliasToken : AliasToken
)
