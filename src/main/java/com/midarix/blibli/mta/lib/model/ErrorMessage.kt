/*
 * Mutable error message holder whose mapped flag defaults to false.
 */
package com.midarix.blibli.mta.lib.model

data class ErrorMessage(var mapped: Boolean = false, var message: String = ""){
    override fun toString(): String {
        return "ErrorMessage(mapped=$mapped, message=$message)"
    }
}
