/*
 * Holds the two channel type names, INTERNAL and STORE, as a list.
 */
package app.model.status;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ChannelTypes {
    public static final List VALUES = CollectionsKt.listOf(new String[]{"INTERNAL", "STORE"});
}
