package com.midarix.blibli.mta.lib.model

/**
 * A row of the username list shown when resetting a password: the username, or, with [loader]
 * set, the loading row at the end of the list while the next page is fetched.
 */
data class UsernameFilterModel(
    var username: String? = null,
    var loader: Boolean = false
)
