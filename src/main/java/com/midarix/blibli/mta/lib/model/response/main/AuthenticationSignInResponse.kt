package com.midarix.blibli.mta.lib.model.response.main

/**
 * Value of the sign-in response. Most of the sign-in result travels in the response headers
 * (signature, user id, MFA headers); the value tells whether the sign-in asks for a redirect (the
 * MFA page) and to where: the sign-in handler opens MFA only when [redirected] is true and
 * [redirectUri] is not blank.
 */
class AuthenticationSignInResponse(
    val redirected: Boolean? = null,
    val redirectUri: String? = null
)
