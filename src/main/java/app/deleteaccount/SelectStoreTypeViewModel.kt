/*
 * Exposes the repository's store state as a flow that drops nulls and consecutive equal values, so
 * collectors see only changes to a non-null store type.
 */
package app.deleteaccount

import app.account2.LabelViewModel
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

class SelectStoreTypeViewModel(
	val selectStoreTypeUseCase: LabelViewModel
) : BaseViewModel() {

	val storeTypeFlow = selectStoreTypeUseCase.repository.storeState
		.filterNotNull()
		.distinctUntilChanged()

	override fun viewModelName() = "com.midarix.blibli.mta.deleteaccount.viewmodel.SelectStoreTypeViewModel"

}
