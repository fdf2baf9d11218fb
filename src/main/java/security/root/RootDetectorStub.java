/*
 * Answers one Binder transaction that reports whether an su binary or any listed file exists on
 * the device. onTransact checks the interface token, reads two JSON array strings, passes them to
 * analyze and writes the resulting bit mask after the no-exception header. analyze tests each path
 * with File.exists and stops a list at its first hit.
 */
package security.root;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import app.device.DetectService;
import android.text.TextUtils;

import java.io.File;

import org.json.JSONArray;

public final class RootDetectorStub extends Binder implements DetectService {
    public static final int NONE = 0;

    // Bit 0: an "su" binary exists under one of the prefixes; bit 1: one of the listed files exists
    @Override
    public final int analyze(@Nullable String suPrefixes, @Nullable String filePaths) {
        boolean suExists = false;
        boolean fileExists = false;

        try {
            if (!TextUtils.isEmpty(suPrefixes)) {
                JSONArray pathsArray = new JSONArray(suPrefixes);
                for (int i = 0; i < pathsArray.length(); i++) {
                    // "su" is appended directly to each prefix, so the prefix needs its trailing
                    // slash: /sbin/ gives /sbin/su, but /sbin would give /sbinsu.
                    String path = pathsArray.getString(i) + "su";
                    if (new File(path).exists()) {
                        suExists = true;
                        break;
                    }
                }
            }
        } catch (Throwable ignored) {
        }


        // Any exception in either block, including malformed JSON, leaves that block's flag false
        // and does not stop the other check from running.
        try {
            if (!TextUtils.isEmpty(filePaths)) {
                JSONArray filesArray = new JSONArray(filePaths);
                for (int i = 0; i < filesArray.length(); i++) {
                    String filePath = filesArray.getString(i);
                    if (new File(filePath).exists()) {
                        fileExists = true;
                        break;
                    }
                }
            }
        } catch (Throwable ignored) {
        }

        int result = 0;

        // For example, an su binary found with no listed file present gives 1, both found gives 3,
        // and null or empty inputs give 0.
        if (suExists) result |= 1;
        if (fileExists) result |= 2;


        return result;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case IBinder.INTERFACE_TRANSACTION:
                // This returns the descriptor string that enforceInterface checks below, so the
                // two must stay identical.
                reply.writeString("com.galbenia.vangogh.IDetectAidlInterface");
                return true;
            case 1:
                data.enforceInterface("com.galbenia.vangogh.IDetectAidlInterface");
                // The caller must write the two strings in this order, prefixes first.
                String suPrefixes = data.readString();
                String filePaths = data.readString();
                int result = this.analyze(suPrefixes, filePaths);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
