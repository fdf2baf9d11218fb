/*
 * Singleton default for the lifecycle-owner composition local that throws when it is read without
 * a provided value.
 */
package app.lifecycle

class DefaultLifecycleOwnerProvider private constructor() : () -> Nothing {
    override fun invoke(): Nothing = error("CompositionLocal LocalLifecycleOwner not present")

    companion object {
        val Default = DefaultLifecycleOwnerProvider()
    }
}
