/*
 * Unchecked exception for an inactive store, holding only a non-null message.
 */
package com.midarix.blibli.mta.lib.model.exception

class InActiveStoreException(
    message: String
) : RuntimeException(message)
