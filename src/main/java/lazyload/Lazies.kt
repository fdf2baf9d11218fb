package lazyload

/** A value built on first use from [initializer] (the lazies that ScreenBinding's constructors hold). */
object Lazies {
    @JvmStatic
    fun <T> of(initializer: () -> T): Lazy<T> = lazy(initializer)
}
