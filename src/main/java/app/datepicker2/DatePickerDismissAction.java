/*
 * Callback that removes one UploadedFileInput from the store's pending collection, then passes the
 * same item to onRemoved when that callback is not null. Both branches of invoke run these same
 * steps, so variant does not change the outcome.
 */
package app.datepicker2;

import app.cache.PageCache;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import upload.UploadedFileInput;

// Removes the item from the store and reports it to the optional callback.
public final class DatePickerDismissAction implements Function0 {
    /**
     * Only read by the switch in invoke, where every value takes the same path.
     */
    public final int variant;
    public final PageCache store;
    public final UploadedFileInput item;
    /**
     * Nullable; with null, the item is removed without any notification.
     */
    public final Function1 onRemoved;

    public DatePickerDismissAction(PageCache store, UploadedFileInput item, Function1 onRemoved, int variant) {
        this.variant = variant;
        this.store = store;
        this.item = item;
        this.onRemoved = onRemoved;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    UploadedFileInput item = this.item;
                    PageCache store = this.store;
                    // Removal comes first, so onRemoved already sees the store without this item.
                    store.pending.remove(item);
                    Function1 onRemoved = this.onRemoved;
                    if (onRemoved != null) {
                        onRemoved.invoke(item);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    UploadedFileInput item = this.item;
                    PageCache store = this.store;
                    store.pending.remove(item);
                    Function1 onRemoved = this.onRemoved;
                    if (onRemoved != null) {
                        onRemoved.invoke(item);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
