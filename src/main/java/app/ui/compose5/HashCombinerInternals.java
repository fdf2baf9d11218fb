/*
 * Stateless static helpers that each stand alone. Two of them build a holder, store it through the
 * composer's updateRememberedValue and return it; a few forward their arguments to composer or
 * helper calls in a fixed order; most perform a compare-and-set on an updater field or an
 * AtomicReference. In every compare-and-set loop the comparison is by identity, and the boolean
 * variants return false once the field holds anything other than the expected value, leaving that
 * value in place.
 */
package app.ui.compose5;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import app.ui.common.ComposeHelpersKt;
import app.core.multi.TaggedHolder;
import app.graphics.ColorValues;
import app.padding.ContentPadding;
import androidx.compose.runtime.ComposerImpl;
import app.runtime.RememberHolder;
import app.channels.CoroutineContextHolder;
import app.channels.Symbols;
import app.channels.LinkedSegment;
import app.channels.NodeOwner;
import app.channels.LinkedNode;
import app.channels.StateNode;
import io.reactivex.disposables.Disposable;
import app.flows.MutableEventFlow;
import app.flows.EventState;
import app.marker.Marker;

/**
 * Members moved out of HashCombiner (a name used for unrelated classes): compiled copies of library internals that nothing in the
 * program calls -- atomic field updates of kotlinx channel/flow nodes, Compose remember slots and composer flags,
 * a timestamped sink and a colour label -- whose library types (app.channels, app.flows, app.runtime, app.padding,
 * app.graphics, app.ui.common) no registry serves under these names. Kept unchanged; out of the build.
 */
public abstract class HashCombinerInternals {
    /**
     * A new holder is built on every call, and the reference passed to updateRememberedValue is
     * the one returned, so the caller and the composer share one object.
     */
    public static ContentPadding rememberHolder(ComposerImpl composer) {
        ContentPadding holder = new ContentPadding();
        composer.updateRememberedValue(holder);
        return holder;
    }

    public static RememberHolder rememberRetained(CoroutineContextHolder context, ComposerImpl composer) {
        RememberHolder retained = new RememberHolder(context);
        composer.updateRememberedValue(retained);
        return retained;
    }

    public static void checkAll(int first, int second, int third, int fourth, int fifth) {
        ComposeHelpersKt.packIntToLong(first);
        ComposeHelpersKt.packIntToLong(second);
        ComposeHelpersKt.packIntToLong(third);
        ComposeHelpersKt.packIntToLong(fourth);
        ComposeHelpersKt.packIntToLong(fifth);
    }

    /**
     * The (Object) cast selects append(Object), which appends String.valueOf of the description,
     * so a null description shows as "null"; the label follows with no separator.
     */
    public static void appendLabeled(long value, String label, StringBuilder builder) {
        builder.append((Object) ColorValues.describe(value));
        builder.append(label);
    }

    /**
     * Flush comes first, so anything it does runs while the holder still carries the old
     * timestamp.
     */
    public static void flushAndSeek(TaggedHolder holder, long timestamp) {
        holder.getSink().flush();
        holder.setTimestamp(timestamp);
    }

    // The CAS helpers below retry while the field still holds the expected value.
    public static void casReplaceField(AtomicReferenceFieldUpdater updater, NodeOwner target, LinkedNode expected, LinkedNode update) {
        // Returns nothing, so a caller can't tell a swap from giving up; it gives up as soon as
        // the field holds another node, for example one another thread put there first.
        do {
            if (updater.compareAndSet(target, expected, update)) {
                return;
            }
        } while (updater.get(target) == expected);
    }

    /**
     * Like casReplaceField with null as the expected value: update goes only into an empty field,
     * and a non-null node stays.
     */
    public static void casSetIfNull(AtomicReferenceFieldUpdater updater, LinkedNode target, LinkedNode update) {
        do {
            if (updater.compareAndSet(target, null, update)) {
                return;
            }
        } while (updater.get(target) == null);
    }

    public static void setThreeFlags(ComposerImpl composer, boolean flag1, boolean flag2, boolean flag3) {
        composer.changedFlag(flag1);
        composer.changedFlag(flag2);
        composer.changedFlag(flag3);
    }

    /**
     * True means expected was swapped for update; false means the reference already held another
     * disposable.
     */
    public static boolean casReference(AtomicReference reference, Disposable expected, Disposable update) {
        do {
            if (reference.compareAndSet(expected, update)) {
                return true;
            }
        } while (reference.get() == expected);
        return false;
    }

    /**
     * Puts a Throwable where a Marker was, so the field must accept both; because the updater is
     * raw, a value the field's type can't hold fails at run time with ClassCastException.
     */
    public static boolean casCompleteWith(AtomicReferenceFieldUpdater updater, MutableEventFlow target, Marker expected, Throwable cause) {
        do {
            if (updater.compareAndSet(target, expected, cause)) {
                return true;
            }
        } while (updater.get(target) == expected);
        return false;
    }

    public static boolean casSetState(AtomicReferenceFieldUpdater updater, MutableEventFlow target, StateNode expected, EventState newState) {
        do {
            if (updater.compareAndSet(target, expected, newState)) {
                return true;
            }
        } while (updater.get(target) == expected);
        return false;
    }

    public static boolean casReplaceState(AtomicReferenceFieldUpdater updater, MutableEventFlow target, StateNode expected, StateNode update) {
        do {
            if (updater.compareAndSet(target, expected, update)) {
                return true;
            }
        } while (updater.get(target) == expected);
        return false;
    }

    public static boolean casSwapState(AtomicReferenceFieldUpdater updater, MutableEventFlow target, Object expected, Marker update) {
        do {
            if (updater.compareAndSet(target, expected, update)) {
                return true;
            }
        } while (updater.get(target) == expected);
        return false;
    }

    /**
     * Example: on a null field the first call stores Symbols.EMPTY and returns true; a second call
     * finds EMPTY, not null, and returns false at once.
     */
    public static boolean casSetInitialEmpty(AtomicReferenceFieldUpdater updater, LinkedSegment target) {
        Marker empty = Symbols.EMPTY;
        do {
            if (updater.compareAndSet(target, null, empty)) {
                return true;
            }
        } while (updater.get(target) == null);
        return false;
    }

    public static boolean casReplaceIfEquals(AtomicReferenceFieldUpdater updater, LinkedSegment target, Object expected, LinkedSegment update) {
        do {
            if (updater.compareAndSet(target, expected, update)) {
                return true;
            }
        } while (updater.get(target) == expected);
        return false;
    }

    public static boolean casSetFromNull(AtomicReferenceFieldUpdater updater, StateNode target, StateNode update) {
        do {
            if (updater.compareAndSet(target, null, update)) {
                return true;
            }
        } while (updater.get(target) == null);
        return false;
    }

    public static boolean casClearIfEquals(AtomicReferenceFieldUpdater updater, Object target, Object expected) {
        do {
            if (updater.compareAndSet(target, expected, null)) {
                return true;
            }
        } while (updater.get(target) == expected);
        return false;
    }

    /**
     * Succeeds only while the field holds Symbols.CLOSED; null or any other value yields false and
     * the cause is not written.
     */
    public static boolean casSetClosed(AtomicReferenceFieldUpdater updater, Object target, Throwable cause) {
        Marker closed = Symbols.CLOSED;
        do {
            if (updater.compareAndSet(target, closed, cause)) {
                return true;
            }
        } while (updater.get(target) == closed);
        return false;
    }
}
