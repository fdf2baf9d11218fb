package rs

import Du.E_2
import Du.F_2

class DefaultClientFactory private constructor(probeSize: Int) :
    () -> Any {
    companion object {
        val instance = DefaultClientFactory(0)
    }

    override fun invoke(): Any {
        // Every call builds a new F_2 around a fresh E_2.
        return F_2(E_2())
    }
}
