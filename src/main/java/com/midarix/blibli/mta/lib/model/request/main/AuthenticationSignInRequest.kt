/*
 * Holds a username, password and token, serialized by Gson under matching JSON keys.
 */
package com.midarix.blibli.mta.lib.model.request.main

import com.google.gson.annotations.SerializedName

data class AuthenticationSignInRequest @JvmOverloads constructor(

	@SerializedName("username")
	val username: String? = null,

	@SerializedName("password")
	val password: String? = null,

	@SerializedName("token")
	val token: String? = null
)
