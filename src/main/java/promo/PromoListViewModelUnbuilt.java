package promo;

import A.StoreRefreshCoroutine;

import com.midarix.blibli.mta.shared.product.promo.model.ProductPromoListUiModel;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import promotype.PromoTypeGroup;

/**
 * Stays out: PromoListViewModel.filterPromos, moved unchanged. Its only caller was the
 * else branch of app/wallet/SellerWalletActionRunner (kinds built by nothing live), and it names classes declared
 * nowhere (A.StoreRefreshCoroutine, promotype.PromoTypeGroup).
 */
final class PromoListViewModelUnbuilt {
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
