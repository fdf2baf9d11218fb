/*
 * Holds the search history table name in a single constant.
 */
package com.midarix.blibli.mta.base.root.core.model.entity;

public final class SearchHistoryKt {
    public static final String TABLE_NAME = "search_history";
}
