// Stand-in for an internal of Firebase (the Realtime Database / Crashlytics SDKs, which no registry here serves),
// copied into app.room.dao.LogSink. Written from that caller: only the members it uses.
package registry;

/** Turns one registry entry into what the registry is updated with. */
public interface PairConverter {
    Object convert(Object entry);
}
