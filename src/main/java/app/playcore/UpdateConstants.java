package app.playcore;

import android.os.Process;

import strings.StringHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public abstract class UpdateConstants {
    /**
     * Starts empty.
     */
    public static final HashMap SESSIONS;

    static {
        // The sets and the version string below are built but never kept.
        new HashSet<>(Arrays.asList(new String[]{"app_update", "review"}));
        new HashSet<>(Arrays.asList(new String[]{"native", "unity"}));
        SESSIONS = new HashMap<>();
        // The string is built and thrown away; only the uid and pid lookups actually run.
        StringHelper.joinNumbers("UID: [", "]  PID: [", "] ", Process.myUid(), Process.myPid())
                .concat("PlayCoreVersion");
    }
}
