/*
 * Immutable value holding a total record count. Equality, hashing and text all come from
 * totalRecords alone, so two instances with the same count are equal and hash alike.
 */
package app.order.search;

public final class ShownState implements DefaultLambda {
    public final long totalRecords;

    public ShownState(long totalRecords) {
        this.totalRecords = totalRecords;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShownState)) {
            return false;
        }
        return this.totalRecords == ((ShownState) other).totalRecords;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.totalRecords);
    }

    @Override
    public String toString() {
        // A count of 42 produces Shown(totalRecords=42).
        StringBuilder sb = new StringBuilder("Shown(totalRecords=");
        sb.append(this.totalRecords);
        sb.append(')');
        return sb.toString();
    }
}
