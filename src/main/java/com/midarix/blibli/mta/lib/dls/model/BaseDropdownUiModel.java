/*
 * Abstract base for dropdown entries: subclasses supply title, text and a Boolean new flag.
 */
package com.midarix.blibli.mta.lib.dls.model;

public abstract class BaseDropdownUiModel {

    public static final int $stable = 0;

    public abstract String getTitle();

    public abstract String getText();

    public abstract Boolean getNew();
}
