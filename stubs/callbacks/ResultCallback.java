// Stand-in for an internal of Firebase (the Realtime Database / Crashlytics SDKs, which no registry here serves),
// copied into app.room.dao.LogSink. Written from that caller: only the members it uses.
package callbacks;

/** Receives the result of a token request; null when there is none. */
public interface ResultCallback {
    void onResult(Object result);
}
