/*
 * Pairs an attribute code with a string value. CreateProductFlow2Request holds a list of these as
 * its productAttribute field.
 */
package com.midarix.blibli.mta.lib.model.request.product;

public class CreateProductAttributeFlow2Request {

    private String attributeCode;
    private String value;

    public String getAttributeCode() {
        return attributeCode;
    }

    public String getValue() {
        return value;
    }

    public void setAttributeCode(String attributeCode) {
        this.attributeCode = attributeCode;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
