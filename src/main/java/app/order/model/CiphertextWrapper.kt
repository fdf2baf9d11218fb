/*
 * Serializable pair of a ciphertext string and the initialization vector bytes that go with it.
 */
package app.order.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.midarix.blibli.mta.lib.CiphertextWrapper")
data class CiphertextWrapper(val ciphertext: String, val initializationVector: ByteArray) {
    /**
     * A data class would compare the ByteArray by reference, so contentEquals compares the bytes
     * instead.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as CiphertextWrapper

        return (ciphertext == other.ciphertext) && (initializationVector contentEquals other.initializationVector)
    }

    /**
     * contentHashCode keeps the hash consistent with equals.
     */
    override fun hashCode(): Int {
        var result = ciphertext.hashCode()
        result = 31 * result + initializationVector.contentHashCode()
        return result
    }
}
