/*
 * Value object for one page button: its number and whether it is the current page, with equality,
 * hashing and text all built from both fields.
 */
package app.pagination;

import strings.StringUtils;

public final class PaginationModel {
    public final int pageNumber;
    public final boolean isCurrentPage;

    public PaginationModel(int pageNumber, boolean isCurrentPage) {
        this.pageNumber = pageNumber;
        this.isCurrentPage = isCurrentPage;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PaginationModel)) {
            return false;
        }
        PaginationModel other = (PaginationModel) object;
        if (this.pageNumber != other.pageNumber) {
            return false;
        }
        return this.isCurrentPage == other.isCurrentPage;
    }

    @Override
    public final int hashCode() {
        // Combines both fields as 31 × hash(page) + hash(flag). For example, page 2 current gives
        // 62 + 1231 = 1293, and page 2 not current gives 62 + 1237 = 1299.
        return Boolean.hashCode(this.isCurrentPage) + (Integer.hashCode(this.pageNumber) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("GdnPaginationModel(pageNumber=");
        builder.append(this.pageNumber);
        builder.append(", isCurrentPage=");
        return StringUtils.appendWithSuffix(builder, this.isCurrentPage, ')');
    }
}
