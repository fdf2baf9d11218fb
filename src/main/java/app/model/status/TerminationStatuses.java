/*
 * Holds the four termination status names: INACTIVE, RESIGN, TERMINATE and TERMINATED.
 */
package app.model.status;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class TerminationStatuses {
    public static final List VALUES = CollectionsKt.listOf(new String[]{"INACTIVE", "RESIGN", "TERMINATE", "TERMINATED"});
}
