/*
 * Hands out fixed default values through one no-argument function, with switching_field picking
 * which value invoke returns: Unit, an empty list, a screen name, an empty MutableLiveData, the
 * UnknownState singleton, a one-colour ColorScheme or the shared TypeScale. Any number without its
 * own case, negative ones included, gets a Logger2 named for the price-and-stock list adapter.
 * Each call builds its LiveData, scheme and logger anew, so two calls never return the same one of
 * those objects.
 */
package app.product.ui;

import androidx.lifecycle.MutableLiveData;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import app.logging3.Logger2;
import app.model.status.UnknownState;
import app.order.filter.AnyCodeFilter;
import app.product.variant.BrandLoadMoreAdapterDelegate;
import app.product.variant.PickupPointViewHolder;
import com.midarix.blibli.mta.lib.model.CompanyInformationModel;
import com.midarix.blibli.mta.lib.model.response.store.StatusDocumentResponse;
import com.midarix.blibli.mta.product.model.MultiPickupPointFlagUiModel;
import com.midarix.blibli.mta.product.model.ProductShippingTypeUiModel;
import com.midarix.blibli.mta.product.view.AddEditProductActivity;
import com.midarix.blibli.mta.product.view.AddEditProductAddVariantActivity;
import com.midarix.blibli.mta.product.view.AddEditProductMediaGalleryActivity;
import com.midarix.blibli.mta.product.view.AddEditProductShippingActivity;
import com.midarix.blibli.mta.product.view.AddEditProductSpecificationsActivity;
import com.midarix.blibli.mta.product.view.MultiPickupPointSelectionActivity;
import com.midarix.blibli.mta.product.view.StoreAndFulfillmentActivity;
import com.midarix.blibli.mta.setting.view.impl.SettingActivity;
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductAttributeUiModel;
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel;
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductVariantDetailImageUiModel;
import theme.ColorScheme;
import theme.ColorValues;
import theme.TypeScale;

import io.reactivex.disposables.CompositeDisposable;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

public final class ProductDefaultsSupplier implements Function0 {
    /**
     * Set once by the constructor and read by each invoke; it is the only state, so one instance
     * returns the same kind of value on every call.
     */
    public final int switching_field;

    public ProductDefaultsSupplier(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.switching_field) {
            case 0:
                {
                    // Reads the activity's $stable value and drops it; this case's result is Unit
                    // alone.
                    int stable = AddEditProductActivity.$stable;
                    return unit;
                }
            case 1:
                {
                    int stable = AddEditProductActivity.$stable;
                    // The Kotlin empty-list singleton, so every caller of this case gets the same
                    // read-only empty list.
                    return EmptyList.INSTANCE;
                }
            case 12:
                return "Add/Edit Product Page";
            case 19:
                // Cases 19 and 20 each build an empty MutableLiveData with no value set, so every
                // caller observes its own holder.
                return new MutableLiveData();
            case 20:
                return new MutableLiveData();
            case 21:
                return UnknownState.INSTANCE;
            case 27:
                {
                    // Every one of the 21 ColorScheme slots takes the same default colour.
                    long color = ColorValues.DEFAULT_COLOR;
                    return new ColorScheme(color, color, color, color, color, color, color, color, color, color, color, color, color, color, color, color, color, color, color, color, color);
                }
            case 28:
                return TypeScale.typeScale;
            default:
                return new Logger2("com.midarix.blibli.mta.product.view.adapter.base.BasePriceAndStockAdapter");
        }
    }
}
