/*
 * Coroutine body that processes the files listed in an UploaderInput in one pass, without
 * suspending. It first notes whether any file exceeds maxSizeInByte, then calls onDone when the
 * list is longer than maximumUpload. Next it enqueues the files that fit into the PageCache, and
 * finally hands the value fields of the oversized files to onChange. create copies every captured
 * field into a fresh instance bound to the new completion, and invoke runs that instance straight
 * through invokeSuspend.
 */
package app.datepicker2;

import E8.x_2;

import android.content.Context;

import app.cache.PageCache;

import bu.c_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import upload.UploadedFileInput;
import upload.UploaderInput;

import yt.n_2;
import yt.p_2;

public final class DatePickerSelectionCoroutine extends SuspendLambda implements Function2 {
    public final UploaderInput state;
    public final Function1 onChange;
    /**
     * Run when the selection is longer than maximumUpload; skipped when null.
     */
    public final Function0 onDone;
    /**
     * Its snapshot size is subtracted from maximumUpload, and each file that fits is enqueued into
     * it.
     */
    public final PageCache store;
    public final c_2 settings;
    public final Context context;

    public DatePickerSelectionCoroutine(UploaderInput state, Function1 onChange, Function0 onDone, PageCache store, c_2 settings, Context context, Continuation completion) {
        this.state = state;
        this.onChange = onChange;
        this.onDone = onDone;
        this.store = store;
        this.settings = settings;
        this.context = context;
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        c_2 context = this.settings;
        UploaderInput state = this.state;
        Function0 onChange = this.onDone;
        PageCache store = this.store;
        return new DatePickerSelectionCoroutine(state, this.onChange, onChange, store, context, this.context, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DatePickerSelectionCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        x_2.F(result);
        UploaderInput state = this.state;
        List files = state.uploadedFile;
        long maxSize = state.maxSizeInByte;
        boolean oversized = false;
        // Detect whether any selected file exceeds the size limit.
        check: {
            if (files != null) {
                Iterable inspect = (Iterable) files;
                // A known-empty collection skips the scan, and a null list also leaves oversized
                // false.
                if (!(inspect instanceof Collection) || !((Collection) inspect).isEmpty()) {
                    Iterator scan = inspect.iterator();
                    do {
                        if (!scan.hasNext()) {
                            break check;
                        }
                    } while (((UploadedFileInput) scan.next()).size <= maxSize);
                    oversized = true;
                }
            }
        }
        Number overflow = state.maximumUpload;
        List oversizedKept = null;
        // Notify when more files are selected than the upload maximum.
        if (overflow != null) {
            int max = overflow.intValue();
            List onDone = state.uploadedFile;
            // The check is strictly larger: with a maximum of 3, three files do nothing and five
            // files run onDone.
            if (onDone != null && (onDone.size() <= max ? null : onDone) != null) {
                Function0 store = this.onDone;
                if (store != null) {
                    store.invoke();
                }
            }
        }
        Number capped = state.maximumUpload;
        PageCache onChange = this.store;
        Object snap;
        if (capped != null) {
            int dropCount = capped.intValue();
            snap = state.uploadedFile;
            if (snap != null) {
                Iterable<UploadedFileInput> keep = (Iterable) snap;
                // The second argument is the room left, the maximum minus the store's current
                // snapshot size (5 - 2 = 3, for example). It can be zero or negative when the
                // store already holds at least the maximum.
                snap = n_2.n0(keep, dropCount - onChange.getSnapshot().size());
            } else {
                snap = null;
            }
            // If no list came back from n_2.n0, the full uploadedFile list is used.
            if (snap == null) {
                snap = state.uploadedFile;
            }
        } else {
            snap = state.uploadedFile;
        }
        // Enqueue the files that fit within the size limit.
        if (snap != null) {
            Iterator i = ((Iterable) snap).iterator();
            while (i.hasNext()) {
                UploadedFileInput f = (UploadedFileInput) i.next();
                // Uses the same limit as the scan above, so a file exactly at maxSizeInByte is
                // enqueued and never reported.
                if (f.size <= maxSize) {
                    onChange.enqueue(this.settings, f, state.variant, this.context);
                }
            }
        }
        // Report the values of the oversized files.
        if (oversized) {
            // Oversized files are gathered from the whole list, not the capped one, so they are
            // reported even when capping would have left them out.
            List files2 = state.uploadedFile;
            if (files2 != null) {
                Iterable filter = (Iterable) files2;
                Collection dest = new ArrayList();
                Iterator fi = filter.iterator();
                while (fi.hasNext()) {
                    Object x = fi.next();
                    if (((UploadedFileInput) x).size > maxSize) {
                        dest.add(x);
                    }
                }
                // The initial capacity comes from p_2.H; the list then receives each oversized
                // file's value field in the original order.
                oversizedKept = new ArrayList(p_2.H((Iterable) dest, 10));
                Iterator fm = ((Iterable) dest).iterator();
                while (fm.hasNext()) {
                    UploadedFileInput f2 = (UploadedFileInput) fm.next();
                    oversizedKept.add(f2.value);
                }
            }
            Function1 onError = this.onChange;
            if (onError != null) {
                onError.invoke(oversizedKept);
            }
        }
        return Unit.INSTANCE;
    }
}
