/*
 * A comparator whose ordering is chosen by an integer key fixed at construction. The keys cover
 * variant images, product images, wholesale price tiers, score rules and Pair entries. Each case
 * casts both arguments to the type its key expects and compares one field with compareValues,
 * which puts null before non-null. Passing objects of another type for a key throws
 * ClassCastException.
 */
package app.product.mapper;

import kotlin.comparisons.ComparisonsKt;

import com.midarix.blibli.mta.lib.model.request.product.ProductItemWholesalePriceRequest;
import com.midarix.blibli.mta.lib.model.response.product.ProductScoreRuleItemConfigResponse;
import com.midarix.blibli.mta.shared.product.model.ProductImageUiModel;
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductVariantDetailImageUiModel;
import com.midarix.blibli.mta.shared.product.model.productcreation.WholesalePriceUiModel;

import java.util.Comparator;

import kotlin.Pair;

public final class FieldComparator implements Comparator {
    public final int sortKey;

    public FieldComparator(int i) {
        this.sortKey = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.sortKey) {
            case 0:
                // The arguments are swapped, which gives descending order. Since false is less
                // than true, a default image sorts ahead of a non-default one.
                return ComparisonsKt.compareValues(((ProductVariantDetailImageUiModel) obj2).isDefaultImage(), ((ProductVariantDetailImageUiModel) obj).isDefaultImage());
            case 1:
                // Ascending by quantity. For example, request tiers with quantities 10, 2 and 5
                // sort as 2, 5, 10.
                return ComparisonsKt.compareValues(((ProductItemWholesalePriceRequest) obj).getQuantity(), ((ProductItemWholesalePriceRequest) obj2).getQuantity());
            case 2:
                // Descending on getMainImage, so for a boolean result the main image comes first.
                // Keys 2 and 3 give the same order.
                return ComparisonsKt.compareValues(((ProductImageUiModel) obj2).getMainImage(), ((ProductImageUiModel) obj).getMainImage());
            case 3:
                return ComparisonsKt.compareValues(((ProductImageUiModel) obj2).getMainImage(), ((ProductImageUiModel) obj).getMainImage());
            case 4:
                return ComparisonsKt.compareValues(((ProductVariantDetailImageUiModel) obj2).isDefaultImage(), ((ProductVariantDetailImageUiModel) obj).isDefaultImage());
            case 5:
                // Ascending by quantity, the same as key 1 but on the UI model of a wholesale
                // price.
                return ComparisonsKt.compareValues(((WholesalePriceUiModel) obj).getQuantity(), ((WholesalePriceUiModel) obj2).getQuantity());
            case 6:
                // Gives the same descending order as keys 0 and 4, but compares the 1 and 0
                // integers instead of the booleans.
                return ComparisonsKt.compareValues(((ProductVariantDetailImageUiModel) obj2).isDefaultImage() ? 1 : 0, ((ProductVariantDetailImageUiModel) obj).isDefaultImage() ? 1 : 0);
            case 7:
                // Descending by score. For example, rules scored 3 and 7 put the 7 first.
                return ComparisonsKt.compareValues(((ProductScoreRuleItemConfigResponse) obj2).getScore(), ((ProductScoreRuleItemConfigResponse) obj).getScore());
            default:
                // Any key outside 0–7 lands here. It compares the first components of two Pairs as
                // Integers in ascending order, so a first value that is not an Integer fails the
                // cast.
                return ComparisonsKt.compareValues((Integer) ((Pair) obj).getFirst(), (Integer) ((Pair) obj2).getFirst());
        }
    }
}
