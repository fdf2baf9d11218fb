/*
 * File failure with a required message and a mutable code that defaults to empty.
 */
package com.midarix.blibli.mta.lib.model.exception

class FileErrorException(message: String, var code: String = "") : Exception(message)
