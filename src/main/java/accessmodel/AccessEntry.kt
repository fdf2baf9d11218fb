package accessmodel

/**
 * One row of the access mapping: the app feature access code [appAccess] and the web access path
 * [webAccess] that grants it (empty when the feature needs no web access).
 */
data class AccessEntry(
    val appAccess: String,
    val webAccess: String
)
