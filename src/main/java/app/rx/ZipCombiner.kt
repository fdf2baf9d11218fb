package app.rx

import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer

/**
 * The program's two uses of the ZipCombiner name (the class of that name in package notification
 * holds library internals that nothing in the program reaches): kind 11 zips the share screen's two
 * list responses into a Pair, kind 12 takes a failed call's error and ignores it.
 */
class ZipCombiner(@JvmField val kind: Int) : BiFunction<Any, Any, Any>, Consumer<Throwable> {

    /** Both arguments must be list responses, or the cast throws ClassCastException. */
    override fun apply(first: Any, second: Any): Any =
        Pair(first as PartnersRestListResponse<*>, second as PartnersRestListResponse<*>)

    override fun accept(error: Throwable) {
        // Every kind ignores the error it receives.
    }
}
