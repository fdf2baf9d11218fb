/*
 * Seller state that carries the ReturnSellerUiModel to display.
 */
package app.returns.seller

import com.midarix.blibli.mta.returns.model.ReturnSellerUiModel

data class ShownSellerState(
    val seller: ReturnSellerUiModel
) : SellerState {
    override fun toString(): String = "Shown(seller=$seller)"
}
