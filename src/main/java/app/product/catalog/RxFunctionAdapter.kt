/*
 * Lets one Kotlin lambda serve RxJava 2 and RxJava 3 operators alike: the class implements
 * Function, Consumer and BiFunction from both packages, and each override casts the stored
 * delegate to the arity it needs. Only the one-argument apply consults kind; accept and the
 * two-argument apply ignore it. ReturnSurveyRepository, for example, pairs kind 23 with map, 24
 * with doOnNext and 25 with onErrorReturn. Nothing is stored besides the two constructor values.
 */
@file:Suppress("UPPER_BOUND_VIOLATED")
package app.product.catalog

import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

// Adapts a Kotlin function to the RxJava functional interfaces; `kind` selects whether apply returns the result or Unit.
class RxFunctionAdapter(private val kind: Int, private val delegate: kotlin.Function<*>) :
    io.reactivex.functions.Function<Any?, Any?>, io.reactivex.functions.Consumer<Any?>, io.reactivex.functions.BiFunction<Any, Any, Boolean>,
    Function<Any, Any?>, Consumer<Any?>, BiFunction<Any, Any, Boolean> {

    /**
     * Kinds 0 to 4, even kinds 6 to 18, and 20 to 23, 25, 26 and 28 return the delegate's result.
     * Odd kinds 5 to 19, 24, 27 and any unlisted value call the delegate for its effect and return
     * Unit. For example, kind 23 around ResponseMapper(22) emits the unwrapped value, while kind 9
     * around the same mapper would emit Unit.
     */
    override fun apply(p0: Any): Any? {
        when (kind) {
            // The cast only checks that delegate is a one-argument function, so a delegate of
            // another arity throws ClassCastException on first use, not at construction.
            28 -> return (delegate as (Any?) -> Any?)(p0)
            // let with an empty block discards the result, so kind 27 yields Unit like the
            // explicit Unit branches below.
            27 -> return (delegate as (Any?) -> Any?)(p0).let {}
            26 -> return (delegate as (Any?) -> Any?)(p0)
            25 -> {
                val value = delegate as (Any?) -> Any?
                return value.invoke(p0)
            }

            24 -> {
                val value = delegate as (Any?) -> Any?
                value.invoke(p0)
                return Unit
            }

            23 -> {
                val value = delegate as (Any?) -> Any?
                return value.invoke(p0)
            }

            22 -> {
                val value = delegate as (Any?) -> Any?
                return value.invoke(p0)
            }

            21 -> {
                val value = delegate as (Any?) -> Any?
                return value.invoke(p0)
            }

            20 -> {
                val value = delegate as (Any?) -> Any?
                return value.invoke(p0)
            }

            19 -> {
                val value = delegate as (Any?) -> Any?
                value.invoke(p0)
                return Unit
            }

            18 -> {
                val value = delegate as (Any?) -> Any?
                return value.invoke(p0)
            }

            17 -> {
                val value = delegate as (Any?) -> Any?
                value.invoke(p0)
                return Unit
            }

            16 -> {
                val value = delegate as (Any?) -> Any?
                return value.invoke(p0)
            }

            15 -> {
                val value = delegate as (Any?) -> Any?
                value.invoke(p0)
                return Unit
            }

            14 -> {
                val value = delegate as (Any?) -> Any?
                return value.invoke(p0)
            }

            13 -> {
                val value = delegate as (Any?) -> Any?
                value.invoke(p0)
                return Unit
            }

            12 -> {
                val value = delegate as (Any?) -> Any?
                return value.invoke(p0)
            }

            11 -> {
                val value = delegate as (Any?) -> Any?
                value.invoke(p0)
                return Unit
            }

            10 -> {
                val value = delegate as (Any?) -> Any?
                return value.invoke(p0)
            }

            9 -> {
                val value = delegate as (Any?) -> Any?
                value.invoke(p0)
                return Unit
            }

            8 -> {
                val value = delegate as (Any?) -> Any?
                return value.invoke(p0)
            }

            7 -> {
                val value = delegate as (Any?) -> Any?
                value.invoke(p0)
                return Unit
            }

            6 -> {
                val value = delegate as (Any?) -> Any?
                return value.invoke(p0)
            }

            5 -> {
                val value = delegate as (Any?) -> Any?
                value.invoke(p0)
                return Unit
            }

            4 -> {
                val value = delegate as (Any?) -> Any?
                return value.invoke(p0)
            }

            3 -> {
                val value = delegate as (Any?) -> Any?
                return value.invoke(p0)
            }

            2 -> {
                val value = delegate as (Any?) -> Any?
                return value.invoke(p0)
            }

            1 -> return (delegate as (Any?) -> Any?)(p0)
            0 -> {
                val value = delegate as (Any?) -> Any?
                return value.invoke(p0)
            }

            else -> {
                val value = delegate as (Any?) -> Any?
                value.invoke(p0)
                return Unit
            }
        }
    }

    override fun apply(p0: Any, p1: Any): Boolean {
        // The delegate must take two arguments and return a Boolean, or one of the casts throws.
        val value = delegate as (Any?, Any?) -> Any?
        return value(p0, p1) as Boolean
    }

    override fun accept(p0: Any?) {
        // Consumer path for operators such as doOnNext; the delegate's result is dropped, so
        // ReturnSurveyRepository's kind 24 has no effect here.
        val value = delegate as (Any?) -> Any?
        value.invoke(p0)
    }
}
