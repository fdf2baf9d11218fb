/*
 * Pairs a username and a token, both nullable and with no defaults.
 */
package com.midarix.blibli.mta.lib.model.response.main

data class UsernameToken(val username: String?, val token: String?)
