/*
 * Exposes one shared x_2, built at class load from a DefaultPickupPointSupplier(20) and R0_2.a.
 */
package app.di2;

import app.product.creation.DefaultPickupPointSupplier;
import x0.R0_2;
import x0.x_2;

public abstract class AppComponents {

    public static final x_2 components = new x_2(
        new DefaultPickupPointSupplier(20),
        R0_2.a
    );

}
