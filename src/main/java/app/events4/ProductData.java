/*
 * Value holder for a product id that may be null, compared and hashed by that id alone, where a
 * null id equals only another null id.
 */
package app.events4;

public final class ProductData extends BaseActivity {
    public final Integer productId;

    public ProductData(Integer productId2) {
        this.productId = productId2;
    }

    public final Integer getProductId() {
        return this.productId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ProductData)) {
            return false;
        }
        // Both casts are safe because the instanceof check above has already passed.
        BaseActivity that = (BaseActivity) o;
        if (this.productId == null) {
            if (((ProductData) that).productId != null) {
                return false;
            }
        } else if (!this.productId.equals(((ProductData) that).productId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 1000003 ^ 0, which is 1000003; id 7 gives 1000003 ^ 7, which is
        // 1000004.
        return 1000003 ^ (this.productId == null ? 0 : this.productId.hashCode());
    }

    @Override
    public String toString() {
        return "ProductData{productId=" + this.productId + "}";
    }
}
