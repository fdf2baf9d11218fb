/*
 * Abstract contract for a radio selection item: subclasses supply read and write access to its
 * integer code, description and name.
 */
package com.midarix.blibli.mta.root.core.ui.model;

public abstract class BaseRadioSelectionUiModel {
    public abstract int getCode();
    public abstract String getDescription();
    public abstract String getName();

    public abstract void setCode(int code);
    public abstract void setDescription(String description);
    public abstract void setName(String name);
}
