package app.voucher

import app.promo.voucher.VoucherFormViewModel
import app.room.dao.ObjectTriple
import dispatcher.DispatcherProvider
import featureflag.FeatureFlagRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The voucher form's coroutine dispatchers, from the dispatcher trio the presenter is given
 * (ObjectTriple(): IO, Default, Main), under the names the create callback uses.
 */
class VoucherDispatchers(private val trio: ObjectTriple) : DispatcherProvider() {
    override fun io(): CoroutineDispatcher = trio.primaryValue

    override fun default(): CoroutineDispatcher = trio.secondaryValue

    fun main(): CoroutineDispatcher = trio.tertiaryValue
}

/** [VoucherFormViewModel.setSelected] under the name the create callback resets the selection with. */
suspend fun VoucherFormViewModel.updateSelectedProducts(selectedIds: Set<String>, updateSnapshot: Boolean) =
    setSelected(selectedIds, updateSnapshot)

/** [FeatureFlagRepository.isEnabled] under the name the create callback reads the calendar-sync flag with. */
fun FeatureFlagRepository.getFeatureState(key: String, defaultValue: Boolean): Boolean = isEnabled(key, defaultValue)
