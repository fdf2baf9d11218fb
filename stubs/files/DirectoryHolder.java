// Stand-in for an internal of Firebase (the Realtime Database / Crashlytics SDKs, which no registry here serves),
// copied into app.room.dao.LogSink. Written from that caller: only the members it uses.
package files;

/** Holds the directory that marker files are made in. */
public class DirectoryHolder {
    public Object directory;
}
