package app.util

/** The amount as rupiah text, e.g. 1500000.0 gives "Rp 1,500,000"; negative amounts keep their sign. */
fun Double.formatRupiah(): String = app.util4.formatRupiah(toBigDecimal().toPlainString())
