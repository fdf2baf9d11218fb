package rs

import Du.E_2
import Du.F_2

class ConfigBlock private constructor(
    val probeSize: Int
) : (Any) -> Unit {

    companion object {
        val builderDefaults = ConfigBlock(0)
        val clientNoOp = ConfigBlock(1)
    }

    override fun invoke(p1: Any) {
        // Dispatches on which singleton this is. probeSize only tells the two apart.
        when (this) {
            builderDefaults -> {
                (p1 as E_2).apply {
                    h = false
                    i = false
                    f = true
                }
            }

            else -> {
                // Only checks the type, throwing ClassCastException for anything else.
                p1 as F_2
            }
        }
    }
}
