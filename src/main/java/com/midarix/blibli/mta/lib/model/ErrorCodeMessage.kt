/*
 * Immutable pair of a nullable error code and message.
 */
package com.midarix.blibli.mta.lib.model

data class ErrorCodeMessage(val code: String? = null, val message: String? = null){
    override fun toString(): String {
      return "ErrorCodeMessage(code=$code, message=$message)"
   }
}
