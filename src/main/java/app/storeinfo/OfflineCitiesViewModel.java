/*
 * View model for offline cities. Both list fields start as the shared empty list, and
 * citiesLiveData starts with no value. viewModelName returns a fixed class name string.
 */
package app.storeinfo;

import androidx.lifecycle.MediatorLiveData;

import app.product.catalog.ProductCatalogService;

import com.midarix.blibli.mta.base.root.core.base.BaseViewModel;

import java.util.List;
import kotlin.collections.EmptyList;

public final class OfflineCitiesViewModel extends BaseViewModel {
    public List<String> cities;
    public final MediatorLiveData citiesLiveData;
    public List<String> citiesState;
    public final ProductCatalogService repository;

    public OfflineCitiesViewModel(ProductCatalogService productCatalogService) {
        this.repository = productCatalogService;
        // One empty instance serves both fields until a response replaces cities.
        EmptyList list = EmptyList.INSTANCE;
        this.citiesState = list;
        this.cities = list;
        this.citiesLiveData = new MediatorLiveData();
    }

    @Override
    public final String viewModelName() {
        return "com.midarix.blibli.mta.storeinfo.viewmodel.OfflineCitiesViewModel";
    }
}
