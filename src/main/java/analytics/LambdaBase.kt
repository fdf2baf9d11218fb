package analytics

/**
 * Arity 0 is passed to Lambda even though this also implements the one-argument Function1.
 */
abstract class LambdaBase : kotlin.jvm.internal.Lambda<kotlin.Unit>(ARITY), kotlin.jvm.functions.Function1<kotlin.Unit, kotlin.Unit> {
    companion object {
        const val ARITY: Int = 0
    }
}
