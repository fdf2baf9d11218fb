package provider

import io.reactivex.Observable

/** Hands out a request's observable each time it is asked ([get]), so every load makes a fresh request. */
fun interface ObservableProvider {
    fun get(): Observable<Any>
}
