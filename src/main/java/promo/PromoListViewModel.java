/*
 * Holds the state of a product promo list: the promo repository, two MutableLiveData holders for
 * ongoing and finished promos, and an allPromos list that starts as the empty list.
 */
package promo;

import androidx.lifecycle.MutableLiveData;

import com.midarix.blibli.mta.base.root.core.base.BaseViewModel;
import com.midarix.blibli.mta.shared.product.promo.model.ProductPromoListUiModel;

import app.promo.PromoRepository;

import java.util.List;

import kotlin.collections.EmptyList;

public final class PromoListViewModel extends BaseViewModel {
    public final PromoRepository promoRepo;
    public final MutableLiveData ongoingPromos;
    public final MutableLiveData finishedPromos;
    public List allPromos;

    public PromoListViewModel(PromoRepository promoRepo) {
        this.promoRepo = promoRepo;
        this.ongoingPromos = new MutableLiveData();
        this.finishedPromos = new MutableLiveData();
        this.allPromos = EmptyList.INSTANCE;
    }

    @Override
    public final String getViewModelName() {
        // This is a fixed string rather than one derived from the class, so moving or renaming
        // this class leaves the reported name unchanged.
        return "com.midarix.blibli.mta.shared.product.promo.viewmodel.ProductPromoListViewModel";
    }
}
