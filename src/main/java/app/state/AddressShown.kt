/*
 * UI state carrying one Address, with equality, hash and text all taken from that address, so two
 * instances with equal addresses compare equal.
 */
package app.state

import com.midarix.blibli.mta.returns.model.Address

class AddressShown(
    val address: Address
) : UiState {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AddressShown || this.address != other.address) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return this.address.hashCode()
    }

    /**
     * The text starts with Shown(, as SurveyTickerShown's does, so only the field name tells them
     * apart in logs.
     */
    override fun toString(): String {
        val sb = StringBuilder(
            "Shown(address="
        )
        sb.append(this.address)
        sb.append(')')
        return sb.toString()
    }
}
