package extensions

import app.util4.withLoading
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import io.reactivex.Observable

/**
 * [withLoading] with the blocking loading dialog when no mode is given: the request runs on the IO
 * scheduler, retries through the view model's retry handler, and the view model shows loading
 * while it runs.
 */
fun <T : Any> Observable<T>.bindLoading(
    viewModel: BaseViewModel,
    mode: ErrorDisplayMode = ErrorDisplayMode.DIALOG
): Observable<T> = withLoading(viewModel, mode)
