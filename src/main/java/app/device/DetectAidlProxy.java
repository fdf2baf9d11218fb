/*
 * Client-side Binder proxy: analyze packs its two strings into a parcel, sends them through remote
 * and returns the int reply, so remote must be set before the first call.
 */
package app.device;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

// 设备检测 AIDL 代理（通过 Binder 调用远程检测服务）
public final class DetectAidlProxy implements DetectService {
    public IBinder remote;

    // 远程接口标识
    private static final String DESCRIPTOR = "com.galbenia.vangogh.IDetectAidlInterface";

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final int analyze(String str, String str2) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The token lets the receiving stub check the caller's interface before it reads the
            // arguments.
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(str);
            data.writeString(str2);
            this.remote.transact(1, data, reply, 0);
            // Rethrows an exception reported by the remote side before the int is read.
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
