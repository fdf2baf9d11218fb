package app.product.ui

import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import io.reactivex.disposables.Disposable

/**
 * Registers the subscription with [viewModel] (BaseViewModel.addDisposable), so it is disposed when the
 * view model is cleared: the brand request's submit and the product sync toggle use it.
 */
internal fun <T : Disposable> T.addTo(viewModel: BaseViewModel): T = also { viewModel.addDisposable(it) }
