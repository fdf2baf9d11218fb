/*
 * Pairs a string token with a javax.crypto Cipher, carried together as one value.
 */
package com.midarix.blibli.mta.root.module.sellerwallet.model

import javax.crypto.Cipher

data class SellerWalletBiometric(
    val token: String,
    val cipher: Cipher
)
