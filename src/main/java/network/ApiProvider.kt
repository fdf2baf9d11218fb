package network

/**
 * Holds one network service of type [T] (a retrofit interface such as the return API), so the
 * classes that call it receive it ready built.
 */
class ApiProvider<T : Any>(val api: T) {

    /** The same service as [api], under the name the survey link source uses. */
    val service: T
        get() = api
}
