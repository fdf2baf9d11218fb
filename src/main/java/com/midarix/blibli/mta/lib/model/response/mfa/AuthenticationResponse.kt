/*
 * Carries an authentication result: the session signature and user details, expiry values for the
 * session and refresh session, and MFA request or redirect data.
 */
package com.midarix.blibli.mta.lib.model.response.mfa

/**
 * Every property defaults to null, so an empty construction is valid and any value left unset
 * reads as null.
 */
data class AuthenticationResponse (
    val signature:String? = null,
    val userId:String? = null,
    val userName:String? = null,
    val phoneNumber:String? = null,
    val sessionExpirationDate:Long? = null,
    val refreshSessionExpirationDate:Long? = null,
    val allowCrossSite:Boolean? = null,
    val mfaRequestId:String? = null,
    val mfaRequestExpirationDate:Long? = null,
    val redirected:Boolean? = null,
    val redirectUri:String? = null
)
