// Stand-in for an internal of Firebase (the Realtime Database / Crashlytics SDKs, which no registry here serves),
// copied into app.room.dao.LogSink. Written from that caller: only the members it uses.
package requests;

import callbacks.ResultCallback;

/** Hands out a token, fetched anew when refresh is set. */
public interface ResultRequester {
    void request(boolean refresh, ResultCallback callback);
}
