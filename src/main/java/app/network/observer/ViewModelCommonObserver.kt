package app.network.observer

import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse

/**
 * [ViewModelResponseObserver] of plain GdnRestCommonResponse bodies, whose subclasses read the body
 * in [onSuccess] and cast it to the response type they expect.
 */
abstract class ViewModelCommonObserver(viewModel: BaseViewModel) :
    ViewModelResponseObserver<GdnRestCommonResponse, BaseViewModel>(viewModel) {

    abstract fun onSuccess(data: GdnRestCommonResponse)

    final override fun onResponse(t: GdnRestCommonResponse): Any? = onSuccess(t)
}
