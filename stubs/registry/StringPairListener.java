// Stand-in for an internal of Firebase (the Realtime Database / Crashlytics SDKs, which no registry here serves),
// copied into app.room.dao.LogSink. Written from that caller: only the members it uses.
package registry;

/** Told of one name/value pair. */
public interface StringPairListener {
    void onPair(String first, String second);
}
