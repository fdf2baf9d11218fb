package viewmodel

import app.product.creation.AddEditProductViewModel
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * Hands a step of the add/edit product screen's product-name check to RxJava 2 (AddEditProductActivity): a function
 * target runs as the step it is passed to (a consumer's accept or a map's apply, as rxadapter.RxCallbackAdapter);
 * kind 4 wraps the view model itself and is the check's end (doFinally): the check's loading flag, set on
 * subscribe through ProductFormCallbacks kind 11, goes back to false.
 */
class ViewModelRxWrapper(
    private val target: Any?,
    private val kind: Int,
) : Consumer<Any?>, Function<Any?, Any?>, Action {

    @Suppress("UNCHECKED_CAST")
    override fun accept(p0: Any?) {
        (target as (Any?) -> Any?).invoke(p0)
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(p0: Any): Any? = (target as (Any?) -> Any?).invoke(p0)

    override fun run() {
        if (kind == 4) {
            (target as AddEditProductViewModel).validationLiveData.value = false
        }
    }
}
