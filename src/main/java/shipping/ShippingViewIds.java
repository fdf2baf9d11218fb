/*
 * Holds fully qualified view resource names, in package:id/name form, for shipping-type rows,
 * package dimension text and an alert icon. The class is abstract and has only constants.
 */
package shipping;

public abstract class ShippingViewIds {
    public static final String packageDimensionId = "com.midarix.blibli.mta:id/tv_package_dimension";
    public static final String shippingTypeItemId = "com.midarix.blibli.mta:id/c_shipping_type_item";
    public static final String shippingTypeRadioId = "com.midarix.blibli.mta:id/rb_shipping_type";
    public static final String shippingTypeTextId = "com.midarix.blibli.mta:id/tv_shipping_type";
    public static final String alertIconId = "com.midarix.blibli.mta:id/iv_alert";
    public static final String shippingDescriptionId = "com.midarix.blibli.mta:id/tv_shipping_description";
}
