/*
 * Immutable shimmer state that carries a record count. Two instances are equal exactly when their
 * counts match, and hashCode uses Long.hashCode, so equal states hash alike.
 */
package app.shimmer2;

public final class ShownTotalRecords implements ShimmerState {
    public final long totalRecords;

    public ShownTotalRecords(long totalRecords) {
        this.totalRecords = totalRecords;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShownTotalRecords)) {
            return false;
        }
        ShownTotalRecords shownTotalRecords = (ShownTotalRecords) obj;
        return this.totalRecords == shownTotalRecords.totalRecords;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.totalRecords);
    }

    @Override
    public final String toString() {
        // For example, a count of 42 prints as Shown(totalRecords=42).
        return new StringBuilder("Shown(totalRecords=").append(this.totalRecords).append(')').toString();
    }
}
