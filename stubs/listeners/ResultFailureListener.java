// Stand-in for an internal of Firebase (the Realtime Database / Crashlytics SDKs, which no registry here serves),
// copied into app.room.dao.LogSink. Written from that caller: only the members it uses.
package listeners;

import callbacks.ResultCallback;
import com.google.android.gms.tasks.OnFailureListener;

/** Answers a failed token fetch with no token. */
public final class ResultFailureListener implements OnFailureListener {
    private final ResultCallback callback;

    public ResultFailureListener(ResultCallback callback, int kind) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Exception e) {
        callback.onResult(null);
    }
}
