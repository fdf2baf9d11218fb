/*
 * Error presentation kinds, each carrying a string equal to its constant name, returned by
 * getErrorPageType().
 */
package com.midarix.blibli.mta.lib.model;

public enum ErrorPageTypeEnum {
    PAGE("PAGE"),
    BOTTOM_SHEET("BOTTOM_SHEET"),
    DIALOG("DIALOG"),
    TOASTER("TOASTER"),
    BACKGROUND("BACKGROUND");

    private final String errorPageType;

    ErrorPageTypeEnum(String errorPageType) {
        this.errorPageType = errorPageType;
    }

    public String getErrorPageType() {
        return errorPageType;
    }
}
