/*
 * Carries paging state for a UI, compared and hashed across all four counters.
 */
package com.midarix.blibli.mta.lib.model

data class PaginationUiModel(var currentPage: Int = 0, var totalRecords: Int = 0, var rowSize: Int = 0,
                             var totalPages: Int = 0)
{
    /**
     * Folds the fields in declaration order. For example, currentPage 1 and totalRecords 2 with
     * zeros elsewhere gives ((1*31+2)*31+0)*31+0 = 31713. Swapping currentPage and totalRecords
     * would give a different hash.
     */
    override fun hashCode(): Int {
        var result = currentPage
        result = 31 * result + totalRecords
        result = 31 * result + rowSize
        result = 31 * result + totalPages
        return result
    }

    override fun toString(): String {
        return "PaginationUiModel(currentPage=$currentPage, totalRecords=$totalRecords, rowSize=$rowSize, totalPages=$totalPages)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaginationUiModel) return false

        if (currentPage != other.currentPage) return false
        if (totalRecords != other.totalRecords) return false
        if (rowSize != other.rowSize) return false
        if (totalPages != other.totalPages) return false

        return true
    }
}
