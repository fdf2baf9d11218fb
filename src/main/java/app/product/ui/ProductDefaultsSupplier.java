/*
 * A single Function0 class acts as a factory for many unrelated default values, chosen by
 * switching_field. Each invoke builds a new instance in the model, disposable, live data, adapter,
 * logger, pair and color scheme cases. The Unit, empty list, string, UnknownState,
 * AnyCodeFilter.DEFAULT and TypeScale.typeScale cases return shared values. Values 0 to 28 pick
 * specific cases and every other value falls to the logger default, so adding a case 29 changes
 * what index 29 returns.
 */
package app.product.ui;

import androidx.lifecycle.MutableLiveData;
import app.common.MapFactory;
import app.common.Pair2;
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
     * Fixed at construction; invoke dispatches on it at every call, so one instance always yields
     * the same kind of value.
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
                    int stable = AddEditProductActivity.$stable;
                    return unit;
                }
            case 1:
                {
                    int stable = AddEditProductActivity.$stable;
                    return EmptyList.INSTANCE;
                }
            case 2:
                {
                    int stable = AddEditProductActivity.$stable;
                    // Returns a fresh ProductItemUiModel on every call rather than one shared
                    // empty item.
                    return new ProductItemUiModel(null, null, false, null, null, null, null, 0.0d, 0.0d, 0.0d, 0.0d, null, false, false, 0, 0, 0, 0, 0, 0, false, false, false, false, false, null, null, null, null, null, null, false, null, false, null, false, false, false, false, false, false, false, false, false, false, false, false, null, null, null, false, null, null, null, null, false, false, null, null, null, null, null, null, null, null, false, null, null, -1, -1, 15, null);
                }
            case 3:
                {
                    int stable = AddEditProductAddVariantActivity.$stable;
                    return new ProductAttributeUiModel(null, null, null, null, null, false, false, false, false, false, false, null, null, false, false, false, null, false, null, false, false, false, 4194303, null);
                }
            case 4:
                {
                    int stable = AddEditProductMediaGalleryActivity.$stable;
                    // A new CompositeDisposable each time, because once disposed, a
                    // CompositeDisposable disposes anything added to it later.
                    return new CompositeDisposable();
                }
            case 5:
                {
                    int stable = AddEditProductMediaGalleryActivity.$stable;
                    return new ConsumerWrapper(6);
                }
            case 6:
                {
                    int stable = AddEditProductShippingActivity.$stable;
                    // Cases 6 and 7 return equal but distinct shipping-type models on each call.
                    return new ProductShippingTypeUiModel(null, null, null, false, false, false, false, null, 255, null);
                }
            case 7:
                {
                    int stable = AddEditProductShippingActivity.$stable;
                    return new ProductShippingTypeUiModel(null, null, null, false, false, false, false, null, 255, null);
                }
            case 8:
                {
                    int stable = AddEditProductSpecificationsActivity.$stable;
                    MutableLiveData mutableLiveData = new MutableLiveData();
                    // setValue must run on the main thread, so this case has to be invoked there;
                    // the live data then starts out holding false instead of having no value.
                    mutableLiveData.setValue(Boolean.FALSE);
                    return mutableLiveData;
                }
            case 9:
                {
                    int stable = MultiPickupPointSelectionActivity.$stable;
                    return new MultiPickupPointFlagUiModel(false, false, false, false, 15, null);
                }
            case 10:
                {
                    int stable = VariantDetailImageComponent.$stable;
                    return new ProductVariantDetailImageUiModel(null, null, false, false, false, false, null, null, false, false, null, 2047, null);
                }
            case 11:
                // The delegate gets its own new ArrayList, so delegates made by different calls
                // share no list.
                return new BrandLoadMoreAdapterDelegate(new ArrayList());
            case 12:
                // Cases 12, 13 and 15 return fixed page-name strings.
                return "Add/Edit Product Page";
            case 13:
                return "Add Product Product Details Specifications Page";
            case 14:
                {
                    int stable = StoreAndFulfillmentActivity.$stable;
                    return new CompanyInformationModel();
                }
            case 15:
                return "Add Product Stores & Fulfillment Page";
            case 16:
                {
                    int stable = SettingActivity.$stable;
                    // Two-entry map from language code to display name, for en and id.
                    return MapFactory.mapOf(new Pair2("en", "English"), new Pair2("id", "Bahasa Indonesia"));
                }
            case 17:
                return new StatusDocumentResponse(null, null, "", null, null, 27, null);
            case 18:
                // Cases 18, 24 and the default each build a new Logger2 tagged with a fully
                // qualified class name given as an unchecked string.
                return new Logger2("com.midarix.blibli.mta.storeinfo.usecase.impl.GetStoreInfoDataUseCaseImpl");
            case 19:
                // Cases 19 and 20 return a new MutableLiveData with no value set, unlike case 8,
                // so observers receive nothing until a value is set.
                return new MutableLiveData();
            case 20:
                return new MutableLiveData();
            case 21:
                return UnknownState.INSTANCE;
            case 22:
                return AnyCodeFilter.DEFAULT;
            case 23:
                {
                    int stable = PickupPointViewHolder.$stable;
                    return unit;
                }
            case 24:
                return new Logger2("com.midarix.blibli.mta.shared.product.repository.impl.config.ProductScoreRuleConfigRepositoryImpl");
            case 25:
                // Cases 25 and 26 each return a new pair of false and an empty string.
                return new Pair2(Boolean.FALSE, "");
            case 26:
                return new Pair2(Boolean.FALSE, "");
            case 27:
                {
                    long color = ColorValues.DEFAULT_COLOR;
                    // Every ColorScheme slot gets the same DEFAULT_COLOR, so the scheme renders
                    // every role in one colour.
                    return new ColorScheme(color, color, color, color, color, color, color, color, color, color, color, color, color, color, color, color, color, color, color, color, color);
                }
            case 28:
                return TypeScale.typeScale;
            default:
                // Index 29 and every other unmatched value, negatives included, end up here.
                return new Logger2("com.midarix.blibli.mta.product.view.adapter.base.BasePriceAndStockAdapter");
        }
    }
}
