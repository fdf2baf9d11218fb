package app.reactive

import io.reactivex.functions.Consumer

/**
 * An RxJava consumer whose handling of each value is named [consume] (the sign-in response
 * handler's form); [accept] hands every value on to it.
 */
interface ValueConsumer<T : Any> : Consumer<T> {
    fun consume(value: T)

    override fun accept(t: T) = consume(t)
}
