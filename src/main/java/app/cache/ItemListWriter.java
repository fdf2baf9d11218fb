/*
 * Callback that takes a name-and-size Pair, fills the missing fields of an uploaded file entry
 * from it, and writes the result into the owner's pending list: index 0 appends the new entry, and
 * any other index overwrites position 0.
 */
package app.cache;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import model.UploadedFileInput;

public final class ItemListWriter implements Function1 {
    public final int index;
    public final PageCache owner;
    public final UploadedFileInput entry;

    public ItemListWriter(PageCache pageCache, UploadedFileInput uploadedFileInput, int index) {
        this.index = index;
        this.owner = pageCache;
        this.entry = uploadedFileInput;
    }

    @Override
    public final Object invoke(Object result) {
        int which = this.index;
        Pair data = (Pair)result;
        switch (which) {
            case 0: {
                // Index 0 appends the entry
                SnapshotStateList pending = this.owner.pending;
                String value = this.entry.value;
                String entryName = this.entry.name;
                // An empty entry name is replaced by the Pair's first value; String.valueOf turns
                // a null first value into the text "null".
                String fileName = String.valueOf(entryName.length() == 0 ? data.getFirst() : entryName);
                long size = this.entry.size;
                // A size below 1 falls back to the Pair's size, e.g. entry size 0 with Pair
                // ("a.pdf", 2048) gives 2048; value, state and helperText are copied unchanged.
                pending.add(new UploadedFileInput(value, fileName, size < 1L ? ((Number)data.getSecond()).longValue() : size, this.entry.state, this.entry.helperText));
                return Unit.INSTANCE;
            }
        }
        // Any other index replaces the first entry
        SnapshotStateList pending = this.owner.pending;
        String value = this.entry.value;
        String entryName = this.entry.name;
        String fileName = String.valueOf(entryName.length() == 0 ? data.getFirst() : entryName);
        long size = this.entry.size;
        // set(0, ...) requires the pending list to already hold at least one entry.
        pending.set(0, new UploadedFileInput(value, fileName, size < 1L ? ((Number)data.getSecond()).longValue() : size, this.entry.state, this.entry.helperText));
        return Unit.INSTANCE;
    }
}
