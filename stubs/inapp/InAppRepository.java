// Stand-in: the marketing SDK's in-app repository (MoEngage, not served) that AppRepository's copied sync and cleanup
// use. Without the SDK a sync is never allowed and a fetch never succeeds; the local store holds its context and the
// SDK database's open helper, and has no campaigns.
package inapp;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Collections;
import java.util.List;

import model.InAppCampaign;
import network.MetaRequest;

public class InAppRepository {
    public LocalRepository localRepository = new LocalRepository();

    public boolean isSyncAllowed() {
        return false;
    }

    public MetaResult fetchCampaignMeta(MetaRequest request) {
        return new MetaResult();
    }

    public void storeLastSyncTime(long time) {
    }

    public void saveCampaigns(List<?> campaigns) {
    }

    public void storeSyncInterval(long interval) {
    }

    public void storeGlobalDelay(long delay) {
    }

    public void finishSync() {
    }

    /** A fetch's answer: never successful here. */
    public static class MetaResult {
        public final boolean isSuccessful = false;
        public final long syncInterval = 0L;
        public final long globalDelay = -1L;
        public final List<InAppCampaign> campaigns = null;
    }

    public static class LocalRepository {
        public Context context;
        public DbAdapter dbAdapter = new DbAdapter();
        public Marshaller marshaller = new Marshaller();
    }

    public static class DbAdapter {
        public Dao dao = new Dao();
    }

    public static class Dao {
        public SQLiteOpenHelper helper;
    }

    public static class Marshaller {
        public List<InAppCampaign> campaignsFromCursor(Cursor cursor) {
            return Collections.emptyList();
        }
    }
}
