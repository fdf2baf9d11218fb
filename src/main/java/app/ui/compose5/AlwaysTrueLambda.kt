/*
 * Zero-argument function that always returns true; INSTANCE shares one arity-0 copy.
 */
package app.ui.compose5

import kotlin.jvm.internal.Lambda

class AlwaysTrueLambda(arity: Int) : Lambda<Boolean>(arity), Function0<Boolean> {

    override fun invoke(): Boolean = true

    companion object {
        @JvmField
        val INSTANCE = AlwaysTrueLambda(0)
    }
}
