/*
 * Binds RDService under Robolectric and calls its binder with hand-built parcels, checking the
 * returned bit mask as an su file and a marker file appear in a temporary folder.
 */
package com.galbenia.vangogh.service;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import java.io.File;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The root-check service: a bound client sends prefixes for "su" and file paths, and gets two bits back. */
@RunWith(RobolectricTestRunner.class)
public class RDServiceTest {
    private static final String DESCRIPTOR = "com.galbenia.vangogh.IDetectAidlInterface";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Marshals the call as an AIDL proxy would: interface token, then the prefix and path strings
     * in that order, with transaction code 1. readException rethrows any remote exception before
     * the int is read, and both parcels are recycled even if transact throws.
     */
    private static int analyze(IBinder binder, String prefixes, String paths) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(prefixes);
            data.writeString(paths);
            binder.transact(1, data, reply, 0);
            reply.readException();
            return reply.readInt();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    @Test
    public void boundBinderReportsSuBinaryAndListedFiles() throws Exception {
        IBinder binder = Robolectric.buildService(RDService.class).create().get().onBind(new Intent());
        File bin = folder.newFolder("bin");
        File marker = folder.newFile("marker");
        String prefixes = "[\"" + bin.getPath() + "/\"]";
        String paths = "[\"" + marker.getPath() + "\"]";

        assertEquals(0, analyze(binder, prefixes, "[]"));
        new File(bin, "su").createNewFile();
        assertEquals(1, analyze(binder, prefixes, null));
        // The su under the prefix gives 1 and the existing marker gives 2, so 1 + 2 = 3; the null
        // path list above adds nothing.
        assertEquals(3, analyze(binder, prefixes, paths));
        // Malformed JSON clears only its own bit.
        assertEquals(2, analyze(binder, "{bad", paths));
    }
}
