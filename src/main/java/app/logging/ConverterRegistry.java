package app.logging;

import app.list.InsertableList;
import app.list.ListInsertModifier;
import logging.ListElement;
import logging.Logger2;

/**
 * Static initialisation inserts one element into the shared Logger2 list when this class is first
 * loaded.
 */
public abstract class ConverterRegistry {
    public static final int INITIAL_CODE = 0;

    static {
        // Registers a new element at index 1 of the shared list.
        ListElement element = new ListElement();
        InsertableList loggers = Logger2.loggers;
        // The modifier records the list size before insertion; the element goes in at index 1, not
        // appended.
        loggers.add(1, new ListInsertModifier(loggers.size(), element));
    }
}
