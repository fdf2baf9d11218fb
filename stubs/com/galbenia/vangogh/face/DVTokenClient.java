package com.galbenia.vangogh.face;

import android.content.Context;

/**
 * Stand-in for the device-token SDK's client (com.galbenia.vangogh, not served by any registry): the
 * app's GalbeNiaClientInitializer asks it for the device token. This build holds no SDK, so every
 * init answers {@link #RESULT_UNAVAILABLE} with no token, as a device without the SDK would; nothing
 * is stored.
 */
public class DVTokenClient {

    /** The init's answer when the SDK is not there. */
    public static final int RESULT_UNAVAILABLE = -1;

    public final Context mContext;

    public DVTokenClient(Context context) {
        this.mContext = context;
    }

    /** Told the init's outcome: the token (null without one) and the response code (0 is success). */
    public interface InitResultListener {
        void onResult(String token, int responseCode);
    }

    /** Starts the SDK; here it answers at once with no token and {@link #RESULT_UNAVAILABLE}. */
    public void init(InitResultListener listener) {
        listener.onResult(null, RESULT_UNAVAILABLE);
    }
}
