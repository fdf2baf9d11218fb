package app.listeners

import app.logging3.Logger2

/**
 * Makes the logger of a seller feedback class when its lazy logger is first read; [kind] picks the
 * class (3: the seller feedback survey controller).
 */
class ThrottledClickListener(private val kind: Int) : () -> Logger2 {

    override fun invoke(): Logger2 = when (kind) {
        3 -> Logger2("SellerFenviVoController")
        else -> Logger2()
    }
}
