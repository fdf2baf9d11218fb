package analytics

/**
 * Arity 1 is passed to Lambda, matching the one-argument Function1 this also implements.
 */
abstract class LambdaBase : kotlin.jvm.internal.Lambda<kotlin.Unit>(ARITY), kotlin.jvm.functions.Function1<kotlin.Unit, kotlin.Unit> {
    companion object {
        const val ARITY: Int = 1
    }
}
