// Stand-in: the marketing SDK's in-app controller (MoEngage, not served) whose fields AppRepository's copied sync sets
// and reads: b (synced), c and d (a show of in-apps / nudges pending), h (the sync listener), g (the queued entries) and
// l(context, entry) (handles one entry; nothing here without the SDK).
package com.moengage.inapp.internal;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class InAppController {
    public boolean b;
    public boolean c;
    public boolean d;
    public SyncListener h = new SyncListener();
    public final List<Object> g = new ArrayList<>();

    public void l(Context context, Object entry) {
    }

    public static class SyncListener {
        public void onSyncSuccess() {
        }
    }
}
