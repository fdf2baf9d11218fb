/*
 * Coroutine body that takes a pair of Booleans, copies them into two states on the product
 * activity's card binding and then tells the activity that the card state changed. create stores
 * the incoming pair in statusPair, which is how the value reaches invokeSuspend through the new
 * instance. invoke goes through create and runs the result synchronously.
 */
package app.product.ui;

import app.product.state.CardBinding;

import com.midarix.blibli.mta.product.view.AddEditProductActivity;

public final class ProductStatusCollector extends Dt.j_2 implements Kt.p_2 {
    /**
     * Set only by create and read once in invokeSuspend.
     */
    public Object statusPair;
    public final AddEditProductActivity activity;

    public ProductStatusCollector(AddEditProductActivity addEditProductActivity, Bt.d_2 continuation) {
        super(2, continuation);
        this.activity = addEditProductActivity;
    }

    @Override
    public final Bt.d_2 create(Object obj, Bt.d_2 continuation) {
        ProductStatusCollector productStatusCollector = new ProductStatusCollector(this.activity, continuation);
        productStatusCollector.statusPair = obj;
        return productStatusCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProductStatusCollector productStatusCollector = (ProductStatusCollector) create((xt.k_2) obj, (Bt.d_2) obj2);
        xt.A_2 unit = xt.A_2.a;
        productStatusCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ct.a_2 coroutineSingletons = Ct.a_2.COROUTINE_SUSPENDED;
        E8.x_2.F(obj);
        xt.k_2 pair = (xt.k_2) this.statusPair;
        AddEditProductActivity addEditProductActivity = this.activity;
        CardBinding cardBinding = addEditProductActivity.cardBinding;
        Boolean first = (Boolean) pair.a;
        // A null first value throws before either state is set. A null second value throws after
        // the first has already been stored.
        first.getClass();
        ((x0.d0_2) cardBinding.firstState).setValue(first);
        CardBinding cardBinding2 = addEditProductActivity.cardBinding;
        Boolean second = (Boolean) pair.b;
        second.getClass();
        ((x0.d0_2) cardBinding2.secondState).setValue(second);
        addEditProductActivity.onCardStateChanged();
        return xt.A_2.a;
    }
}
