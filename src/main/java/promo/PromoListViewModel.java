package promo;

import A.StoreRefreshCoroutine;

import androidx.lifecycle.MutableLiveData;

import com.midarix.blibli.mta.base.root.core.base.BaseViewModel;
import com.midarix.blibli.mta.shared.product.promo.model.ProductPromoListUiModel;

import app.promo.PromoRepository;

import java.util.ArrayList;
import java.util.List;

import promotype.PromoTypeGroup;

import kotlin.Pair;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public final class PromoListViewModel extends BaseViewModel {
    public final PromoRepository promoRepo;
    public final MutableLiveData ongoingPromos;
    public final MutableLiveData finishedPromos;
    public List allPromos;

    public PromoListViewModel(PromoRepository promoRepo) {
        this.promoRepo = promoRepo;
        this.ongoingPromos = new MutableLiveData();
        this.finishedPromos = new MutableLiveData();
        // Starts empty, so filterPromos yields two empty lists until promos are loaded.
        this.allPromos = EmptyList.INSTANCE;
    }

    @Override
    public final String getViewModelName() {
        // Fixed name given to the base class. It is not derived from this class's own name.
        return "com.midarix.blibli.mta.shared.product.promo.viewmodel.ProductPromoListViewModel";
    }

    /**
     * Keeps promos whose ongoing flag equals isOngoing, sorts them, then splits them by promo
     * type. Each half keeps the sorted order.
     */
    public final void filterPromos(final boolean isOngoing) {
        Iterable promos = (Iterable) this.allPromos;
        ArrayList filteredPromos = new ArrayList<>();
        for (Object promo : promos) {
            if (((ProductPromoListUiModel) promo).getOngoing() == isOngoing) {
                filteredPromos.add(promo);
            }
        }
        Iterable sortedPromos = (Iterable) CollectionsKt.sortedWith(filteredPromos, new StoreRefreshCoroutine(26));
        // Split the sorted promos into those whose type is in the group and the rest
        ArrayList groupedPromos = new ArrayList<>();
        ArrayList otherPromos = new ArrayList<>();
        for (Object promo : sortedPromos) {
            ProductPromoListUiModel model = (ProductPromoListUiModel) promo;
            // PromoTypeGroup.types() is called again for every promo.
            if (PromoTypeGroup.types().contains(model.getPromoType())) {
                groupedPromos.add(promo);
                continue;
            }
            otherPromos.add(promo);
        }
        // The pair holds the in-group promos first and the rest second.
        Pair pair = new Pair(groupedPromos, otherPromos);
        this.ongoingPromos.setValue(pair);
    }
}
