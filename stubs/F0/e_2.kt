// Compose runtime's composable lambda (androidx.compose.runtime.internal.ComposableLambdaImpl, internal to the library)
// under the scrambled name that compiled-form code uses as a type and constructs as (block, tracked, key). It hands on
// to the runtime's own lambda; two are equal when they hold the same one (a remembered lambda keeps its identity).
package F0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class e_2(private val lambda: ComposableLambda) : ComposableLambda by lambda {

    /** A lambda made outside composition: composableLambdaInstance(key, tracked, block). */
    constructor(block: Any?, tracked: Boolean, key: Int) : this(composableLambdaInstance(key, tracked, block as Any))

    override fun equals(other: Any?): Boolean = other is e_2 && other.lambda == lambda

    override fun hashCode(): Int = lambda.hashCode()
}
