package com.midarix.blibli.mta.lib.model.response.main

/**
 * Value of the sign-in response. The sign-in result travels in the response headers (signature,
 * user id, MFA headers), which is all that the sign-in handler reads, so the value has no fields.
 */
class AuthenticationSignInResponse
