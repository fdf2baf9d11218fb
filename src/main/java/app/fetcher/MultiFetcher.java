/*
 * Wraps a non-empty list of DataFetchers as one fetcher. It registers itself as the callback of
 * the current fetcher and advances currentIndex on a null result or a failure. Failures go into a
 * list taken from listPool. After the last fetcher fails, the caller gets a GlideException built
 * from that list. cancel sets a flag that stops any further advance, and cleanup returns the list
 * to the pool and cleans up every wrapped fetcher.
 */
package app.fetcher;

import app.room.dao.ObjectTriple;
import app.ui.layout.Preconditions2;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;
import java.util.List;

// 등록된 DataFetcher 들을 순서대로 시도하고, 모두 실패하면 모은 예외와 함께 실패를 알립니다.
public final class MultiFetcher implements DataFetcher, DataFetcher.DataCallback {

    public final ArrayList<DataFetcher> fetchers;
    public final ObjectTriple listPool;

    /**
     * Position of the fetcher now loading; it only grows and never passes fetchers.size() - 1.
     */
    public int currentIndex;
    public Priority priority;
    public DataCallback callback;

    /**
     * Pooled list that is acquired in loadData, filled by onLoadFailed and handed back to the pool
     * in cleanup.
     */
    public List<Throwable> exceptions;

    public MultiFetcher(ArrayList<DataFetcher> fetchers, ObjectTriple listPool) {
        this.listPool = listPool;
        if (fetchers.isEmpty())
            throw new IllegalArgumentException("Must not be empty.");

        this.fetchers = fetchers;
        this.currentIndex = 0;
    }

    @Override
    public Class getDataClass() {
        // Data class and data source are taken from the first fetcher alone, so every wrapped
        // fetcher is assumed to report the same values.
        return fetchers.get(0).getDataClass();
    }

    @Override
    public int getDataSource() {
        return fetchers.get(0).getDataSource();
    }

    @Override
    public void loadData(Priority priority, DataCallback callback) {
        this.priority = priority;
        this.callback = callback;
        this.exceptions = (List) listPool.acquire();
        // Passing this as the callback routes the result back to onDataReady or onLoadFailed
        // instead of straight to the caller.
        fetchers.get(currentIndex).loadData(priority, this);
        // A cancel that arrives while the fetcher is starting is applied again here, so the
        // fetcher that was just started is also cancelled.
        if (isCancelled)
            cancel();
    }

    @Override
    public void onDataReady(Object data) {
        // A null result counts as a miss, and the next fetcher is tried instead of reporting
        // success.
        if (data != null) {
            callback.onDataReady(data);
        } else {
            startNextOrFail();
        }
    }

    @Override
    public void onLoadFailed(Exception e) {
        List exceptions = this.exceptions;
        Preconditions2.checkNotNull(exceptions, "Argument must not be null");

        exceptions.add(e);
        startNextOrFail();
    }

    public void startNextOrFail() {
        if (isCancelled)
            return;

        // With three fetchers, a miss at index 0 or 1 moves on to 1 or 2; a miss at index 2
        // reports failure.
        if (currentIndex < fetchers.size() - 1) {
            currentIndex++;
            loadData(priority, callback);
        } else {
            Preconditions2.checkNotNull(exceptions);
            // The exceptions are copied into a new list because the pooled list goes back to the
            // pool in cleanup.
            callback.onLoadFailed(new GlideException("Fetch failed", new ArrayList(exceptions)));
        }
    }

    /**
     * Set only by cancel, after which startNextOrFail neither advances nor reports failure.
     */
    public boolean isCancelled;

    @Override
    public void cleanup() {
        List exceptions = this.exceptions;
        if (exceptions != null)
            listPool.release(exceptions);

        this.exceptions = null;

        for (DataFetcher fetcher : fetchers) {
            fetcher.cleanup();
        }
    }

    @Override
    public void cancel() {
        this.isCancelled = true;
        for (DataFetcher fetcher : fetchers) {
            fetcher.cancel();
        }
    }
}
