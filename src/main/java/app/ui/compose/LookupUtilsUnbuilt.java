package app.ui.compose;

import analytics.ResultKt;
import app.coroutines.scope.EventSink;
import app.dls.DlsAttributeStore;
import app.ui.compose6.Resources2;
import app.ui.style2.DlsAttribute;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import node.ComposeNodeSetter;
import androidx.compose.runtime.Composer;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.NoWhenBranchMatchedException;

/**
 * Members of LookupUtils that no file reads, moved unchanged (stays out): they name classes declared nowhere.
 */
public final class LookupUtilsUnbuilt {

    public static long getTimestampMillis(DlsAttribute dlsAttribute) {
        return ResultKt.toLongValue(dlsAttribute.getAliasToken().getTypography().getFontStyle().getDurationMillis());
    }

    public static void startMovableGroup(int i, Composer composerImpl, int i2, ComposeNodeSetter composeNodeSetter) {
        composerImpl.startGroupWithKey(i);
        composerImpl.insertNode(i2, composeNodeSetter);
    }

    /**
     * Returns false when the field no longer holds the expected value, true when this thread's
     * swap succeeded.
     */
    public static boolean compareAndSetLoopBoolean(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, EventSink eventSink, Object stateValue, Object stateValue2) {
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(eventSink, stateValue, stateValue2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(eventSink) == stateValue);
        return false;
    }

    public static boolean compareAndSetLoopObject(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, EventSink eventSink, Object obj, Object stateValue) {
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(eventSink, obj, stateValue)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(eventSink) == obj);
        return false;
    }
}
