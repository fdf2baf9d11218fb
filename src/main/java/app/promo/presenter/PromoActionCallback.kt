/*
 * Reacts to the first step of a promo action by running the second one. In the create and update
 * modes, the reply carries a prepared promo draft. The presenter's selectedItems are attached to
 * it, and it is sent to createPromo or updatePromo. PromoSaveCallback handles the outcome, in mode
 * 0 after a create and mode 1 after an update. The interrupted-promos mode lists the promos from
 * the reply instead. Each save subscription is registered with the presenter through
 * addDisposable.
 */
package app.promo.presenter

import app.network.observer.ApiResponseObserver
import app.promo.mapper.convertToPromoItem
import app.promo2.PromoProductDetailFragment
import app.util4.AppUtils2
import com.midarix.blibli.mta.lib.model.request.promo.PromoCreateOrUpdateRequest
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.promo.PromoVisibilityResponse

/**
 * Mode 0 creates the prepared promo, mode 1 shows the interrupted promos,
 * any other mode updates the prepared promo.
 */
class PromoActionCallback(
  val presenter: PromoProductDetailPresenter,
  view: PromoProductDetailFragment,
  private val mode: Int
) : ApiResponseObserver<GdnRestCommonResponse>(view) {

  @Suppress("UNCHECKED_CAST")
  override fun onApiSuccess(response: GdnRestCommonResponse) {
    with(presenter) {
      when (mode) {
        0 -> {
          val promoDraft =
            (response as GdnRestSingleResponse<PromoCreateOrUpdateRequest>).value
          // A null draft ends the action without any save request.
          if (promoDraft != null) {
            // Items marked for delete are left out of a new promo, and the converter gets false
            // here but true for updates.
            promoDraft.promoItems = selectedItems.filterNot {
              it.markForDelete
            }.convertToPromoItem(false)

            val saveSender = repository.createPromo(promoDraft)

            val disposable = AppUtils2.applySchedulers(saveSender, view, loadingHandler(view))
                .subscribeWith(PromoSaveCallback(this, promoDraft, view, 0))

            addDisposable(disposable)
          }
        }
        1 -> {
          // Each promo becomes one line "type - name - id", and null content shows an empty list.
          val promoNames =
            (response as GdnRestListResponse<PromoVisibilityResponse>).content?.map {
              "${it.promoType} - ${it.promoName} - ${it.promoId}"
            }

          view.showInterruptedPromos(promoNames ?: emptyList())
        }
        else -> {
          val promoDraft =
            (response as GdnRestSingleResponse<PromoCreateOrUpdateRequest>).value
          if (promoDraft != null) {
            // Unlike create, an update sends every selected item, including those marked for
            // delete.
            promoDraft.promoItems = selectedItems.convertToPromoItem(true)

            val saveSender = repository.updatePromo(promoDraft)

            val disposable = AppUtils2.applySchedulers(saveSender, view, loadingHandler(view))
                .subscribeWith(PromoSaveCallback(this, promoDraft, view, 1))

            addDisposable(disposable)
          }
        }
      }
    }
  }
}
