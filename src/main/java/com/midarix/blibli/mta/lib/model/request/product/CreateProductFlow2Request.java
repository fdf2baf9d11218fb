/*
 * Groups a product-creation request into one product code plus lists of item, attribute and
 * logistics entries. It stores the lists it is handed with no copy, default or null check. A list
 * that is never set stays null, and later edits to a passed list show through the getters.
 */
package com.midarix.blibli.mta.lib.model.request.product;

import java.util.List;

public class CreateProductFlow2Request {

    private String productCode;
    private List<CreateProductItemFlow2Request> productItem;
    private List<CreateProductAttributeFlow2Request> productAttribute;
    private List<ProductLogisticRequest> productLogistics;

    public List<CreateProductAttributeFlow2Request> getProductAttribute() {
        return productAttribute;
    }

    public String getProductCode() {
        return productCode;
    }

    public List<CreateProductItemFlow2Request> getProductItem() {
        return productItem;
    }

    public List<ProductLogisticRequest> getProductLogistics() {
        return productLogistics;
    }

    public void setProductAttribute(List<CreateProductAttributeFlow2Request> productAttribute) {
        this.productAttribute = productAttribute;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductItem(List<CreateProductItemFlow2Request> productItem) {
        this.productItem = productItem;
    }

    public void setProductLogistics(List<ProductLogisticRequest> productLogistics) {
        this.productLogistics = productLogistics;
    }
}
