/*
 * Immutable event with a required payload, a priority and optional product data, compared field by
 * field in that order.
 */
package app.events4;

public final class ProductEvent extends FutureTaskHolder {
    public final Object payload;
    public final Priority priority;
    public final ProductData productData;

    /**
     * Only payload is checked for null; priority must also be non-null for equals and hashCode to
     * work, while productData may be null.
     */
    public ProductEvent(Object payload2, Priority priority2, ProductData productData2) {
        if (payload2 != null) {
            this.payload = payload2;
            this.priority = priority2;
            this.productData = productData2;
            return;
        }
        throw new NullPointerException("Null payload");
    }

    @Override
    public boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof ProductEvent)) {
            return false;
        }
        ProductEvent that = (ProductEvent) o;
        if (!this.payload.equals(that.payload) || !this.priority.equals(that.priority)) {
            return false;
        }
        ProductData productData2 = that.productData;
        ProductData productData3 = this.productData;
        // Null product data on this side equals only null product data on the other.
        if (productData3 == null) {
            if (productData2 != null) {
                z = false;
            }
            return z;
        }
        if (!productData3.equals(productData2)) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as h = h * 1000003 ^ fieldHash, starting from 1000003, and the
        // result is multiplied once more at the end; null product data adds 0, and products wrap
        // on int overflow.
        int h = ((1000003 * 1000003 ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode()) * 1000003;
        return (h ^ (this.productData == null ? 0 : this.productData.hashCode())) * 1000003;
    }

    @Override
    public String toString() {
        // Code and eventContext always print as null, and the label reads Event.
        return "Event{code=" + null + ", payload=" + this.payload + ", priority=" + this.priority + ", productData=" + this.productData + ", eventContext=" + null + "}";
    }
}
