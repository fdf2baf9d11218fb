package vectorpath

import java.math.BigInteger

/** Tables of the fast float parser of vector path data. */
object FloatParseTables {
    // Declared first: the tables below are built from them while the object initialises.
    private val TWO_128: BigInteger = BigInteger.ONE.shiftLeft(128)
    private val TWO_127: BigInteger = BigInteger.ONE.shiftLeft(127)

    /** 10^0 to 10^10 as floats, indexed by the exponent. */
    @JvmField
    val POWERS_OF_TEN: FloatArray = floatArrayOf(1e0f, 1e1f, 1e2f, 1e3f, 1e4f, 1e5f, 1e6f, 1e7f, 1e8f, 1e9f, 1e10f)

    /**
     * The upper 64 bits of the 128-bit normalised powers of five 5^q for q from -325 to 308 (index
     * q + 325), as used by the Eisel-Lemire conversion: positive powers are truncated, negative
     * powers are 2^b / 5^-q rounded up before truncation to 128 bits.
     */
    @JvmField
    val MANTISSAS_64: LongArray = LongArray(308 + 325 + 1) { index -> upper64(index - 325) }

    private fun upper64(q: Int): Long {
        var value: BigInteger
        if (q >= 0) {
            value = BigInteger.valueOf(5).pow(q)
            while (value < TWO_127) value = value.shiftLeft(1)
            while (value >= TWO_128) value = value.shiftRight(1)
        } else {
            val power5 = BigInteger.valueOf(5).pow(-q)
            var z = 0
            while (BigInteger.ONE.shiftLeft(z) < power5) z++
            val b = if (q >= -27) z + 127 else 2 * z + 2 * 64
            value = BigInteger.ONE.shiftLeft(b).divide(power5).add(BigInteger.ONE)
            while (value >= TWO_128) value = value.shiftRight(1)
        }
        return value.shiftRight(64).toLong()
    }
}
