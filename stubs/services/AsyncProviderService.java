// Stand-in for an internal of Firebase (the Realtime Database / Crashlytics SDKs, which no registry here serves),
// copied into app.room.dao.LogSink. Written from that caller: only the members it uses.
package services;

import com.google.android.gms.tasks.Task;
import providers.AsyncProvider;

/** Fetches a token; fetched anew when refresh is set. */
public interface AsyncProviderService extends AsyncProvider {
    Task<Object> fetch(boolean refresh);
}
