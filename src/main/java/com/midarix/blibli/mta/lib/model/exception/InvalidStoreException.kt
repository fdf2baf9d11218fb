/*
 * Unchecked exception for an invalid store, holding only a non-null message.
 */
package com.midarix.blibli.mta.lib.model.exception

class InvalidStoreException(
    message: String
) : RuntimeException(message)
