/*
 * One-shot connection that binds an ID service, reads the identifier from its binder with a
 * RemoteIdReader and reports it to an IdListener. bind fills a fresh connection before binding.
 * onServiceConnected delivers the ID, or the string "empty" on any failure, and then unbinds
 * itself. A failed bind also reports "empty".
 */
package app.device;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import android.text.TextUtils;

public final class OaidServiceConnection implements ServiceConnection {
    // 回调
    public IdListener callback;
    // 上下文
    public Context context;
    // 读取OAID实现类
    public RemoteIdReader reader;

    public OaidServiceConnection() {
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        // Only reads the component's class name; the listener is not called on disconnect.
        componentName.getClassName();
    }

    /**
     * @Description: 绑定oaid 服务
     * @param: context Context实例
     * @param: intent Intent
     * @param: listener IdListener实例
     * @param: reader RemoteIdReader实例
     * @return: void
     */
    public static void bind(Context context, Intent intent, IdListener listener, RemoteIdReader reader) {
        try {
            // 上下文 Connection
            OaidServiceConnection oaidServiceConnection = new OaidServiceConnection();
            oaidServiceConnection.context = context;
            oaidServiceConnection.callback = listener;
            oaidServiceConnection.reader = reader;

            // 绑定服务
            try {
                // Flag 1 is BIND_AUTO_CREATE, which starts the service if it is not running. On a
                // false result the connection is unbound and an exception is thrown, so the inner
                // catch reports "empty".
                if (!context.bindService(intent, oaidServiceConnection, 1)) {
                    try {
                        context.unbindService(oaidServiceConnection);
                    } catch (Throwable ignored) {
                    }
                    throw new RuntimeException("OAID Service binding failed");
                }
            } catch (Throwable th) {
                IdListener current = oaidServiceConnection.callback;
                if (current != null) {
                    try {
                        current.onResult("empty");
                    } catch (Throwable th3) {
                    }
                }
            }
        } catch (Throwable th2) {
            // Covers failures while the connection object is being set up; it reports "empty" to
            // the listener that was passed in directly.
            try {
                listener.onResult("empty");
            } catch (Throwable th3) {
            }
        }
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        IdListener listener = this.callback;
        Context context2 = this.context;

        try {
            if (this.reader != null) {
                // 读oaid
                String readId = this.reader.readId(iBinder);
                // An empty or null ID counts as a failure. A listener that throws while taking a
                // real ID is ignored, so it is not then also told "empty".
                if (!TextUtils.isEmpty(readId)) {
                    // 通过回调传递 oaid
                    if (listener != null) {
                        try {
                            listener.onResult(readId);
                        } catch (Throwable ignored) {
                        }
                    }
                } else {
                    throw new RuntimeException("OAID acquire failed");
                }
            } else {
                throw new RuntimeException("No Remote Caller");
            }
        } catch (Throwable th) {
            if (listener != null) {
                try {
                    listener.onResult("empty");
                } catch (Throwable th2) {
                }
            }
        }

        try {
            // Unbinds after each connect, whether it succeeded or failed, so the service is not
            // kept bound once the ID has been read.
            context2.unbindService(this);
        } catch (Throwable unused) {
        }
    }
}
