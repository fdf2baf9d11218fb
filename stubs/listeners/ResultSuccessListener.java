// Stand-in for an internal of Firebase (the Realtime Database / Crashlytics SDKs, which no registry here serves),
// copied into app.room.dao.LogSink. Written from that caller: only the members it uses.
package listeners;

import callbacks.ResultCallback;
import com.google.android.gms.tasks.OnSuccessListener;

/** Hands a fetched token to the callback. */
public final class ResultSuccessListener implements OnSuccessListener<Object> {
    private final ResultCallback callback;

    public ResultSuccessListener(ResultCallback callback, int kind) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        callback.onResult(result);
    }
}
