/*
 * Unchecked exception that carries only a required, non-null message.
 */
package com.midarix.blibli.mta.lib.model.exception

class GenerateAccessErrorException(
    message: String
) : RuntimeException(message)
