/*
 * Adapts a Kotlin `Function1` to `java.util.function.Function`, with the mapping chosen by
 * `$type`. Type 0 maps to `BrandLoadMoreUiModel`; any other type maps to
 * `RestrictedKeywordEntity`.
 */
package app.productedit;

import app.product3.ProductActionLambda;
import com.midarix.blibli.mta.base.root.core.model.entity.RestrictedKeywordEntity;
import com.midarix.blibli.mta.product.model.BrandLoadMoreUiModel;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

public final class ModelMapper implements Function {
    public final int $type;
    public final Function1 mapper;

    public ModelMapper(int type, Function1 mapper) {
        this.$type = type;
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object item) {
        switch(this.$type) {
            case 0:
                // Both `mapper` and its result are cast, so a mapper of another class or a result
                // of the wrong type throws `ClassCastException`.
                return (BrandLoadMoreUiModel)((ProductActionLambda)this.mapper).invoke(item);
            default:
                return (RestrictedKeywordEntity)((RestrictedKeywordLambda)this.mapper).invoke(item);
        }
    }

}
