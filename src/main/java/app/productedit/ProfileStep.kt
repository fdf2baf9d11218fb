/*
 * Two steps of the product load chain, both using GetAddEditProductUseCase. Kind 0 fetches the
 * system parameter switches, runs them through KeywordSyncAction, and writes the resulting list
 * into the model as restricted keywords. The other kind takes a business partner profile, saves a
 * derived flag to preferences, and passes the same profile on.
 */
package app.productedit

import app.binding3.GetAddEditProductUseCase
import app.productedit.ChainedMapper as MapFunctionAdapter
import app.prefs.PrefsEditor.putBoolean as saveBoolean
import app.product.edit2.ProductEditRepository
import app.util4.toBooleanOrFalse
import com.midarix.blibli.mta.lib.model.response.product.creation.BusinessPartnerProfileResponseModel
import com.midarix.blibli.mta.product.model.dto.GetAddEditProductModel
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class ProfileStep(
  @JvmField val `$owner`: GetAddEditProductUseCase,
  @JvmField val `$kind`: Int
) : Function1<Any?, Any?> {
  @Suppress("UNCHECKED_CAST")
  public override fun invoke(p1: Any?): Any? {
    when(`$kind`) {
      0 -> {
        val model = p1 as GetAddEditProductModel
        // The holder's wrapped value must be a ProductEditRepository, or the cast below throws.
        val adapter = `$owner`.keywordRepositoryHolder
        // If the product switch call fails, the stream recovers through KeywordSyncAction mode 1
        // instead of erroring, so the model is still updated and emitted.
        return (adapter.wrapped as ProductEditRepository).productApi.getSystemParameterSwitches()
          .map(FunctionAdapter(17, MapperFunction(8)))
          .flatMap(FunctionAdapter(18, KeywordSyncAction(adapter, 0)) as Function<Any?, ObservableSource<Any?>>)
          .onErrorReturn(FunctionAdapter(19, KeywordSyncAction(adapter, 1)))
          .map(MapFunctionAdapter(ModelUpdater(model, 1), 28) as Function<Any?, Any>)
      }
      else -> {
        val profile = p1 as BusinessPartnerProfileResponseModel
        val cncActivated = profile.cncActivated.toBooleanOrFalse()
        val multiDefaultAddress = profile.multiDefaultAddressFlag.toBooleanOrFalse()
        // Either flag is enough. For example, cncActivated false with multiDefaultAddress true
        // gives true.
        val enable = cncActivated || multiDefaultAddress
        // The preference is written while the profile passes through, before any later map runs.
        saveBoolean(`$owner`.sessionPreferences.preferences, "mppEnabled", enable)
        return profile
      }
    }
  }
}
