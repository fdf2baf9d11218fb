package holder;

import analytics.ConfigRepository;
import app.login.PromoProductAdapter;
import com.midarix.blibli.mta.lib.model.request.promo.PromoItemRequest;

/**
 * The voucher form's business-partner data source (partner.PartnerRepository of
 * app.voucher.CreateOrEditVoucherPresenterImpl), as the presenter switch (app.factory2.ProviderSwitch
 * selector 5) builds it: made with kind 0, then given the config repository, the promo product mapper
 * and the promo item request by field.
 */
public final class PartnersHolder implements partner.PartnerRepository {
    public final int kind;
    public ConfigRepository configRepository;
    public PromoProductAdapter promoProductAdapter;
    public PromoItemRequest promoItemRequest;

    public PartnersHolder(int kind) {
        this.kind = kind;
    }
}
