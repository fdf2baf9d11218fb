/*
 * OAID source for one vendor's ID service. isAvailable checks that the service package is
 * installed. requestIds binds the service component by explicit class name and reads the ID with
 * an IdReaderImpl through OaidServiceConnection, which calls the listener with the ID or "empty".
 */
package app.device;

import android.content.Context;
import android.content.Intent;

import oaid.IdReaderImpl;

/**
 * @Description: 联想 OAID 来源（Lenovo ZUI 设备）
 */
public final class ZuiOaidSource implements OaidSource {

    // 上下文
    public final Context context;

    /**
     * @Description: 构造方法
     * @param: context Context
     */
    public ZuiOaidSource(Context context) {
        this.context = context;
    }

    @Override
    public boolean isAvailable() {
        try {
            return context.getPackageManager().getPackageInfo("com.zui.deviceidservice", 0) != null;
        } catch (Throwable th) {
            // A missing package makes getPackageInfo throw, so this returns false.
            return false;
        }
    }

    @Override
    public void requestIds(IdListener listener) {
        // 构造 Intent
        Intent intent = new Intent();
        intent.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");

        // 构造Helper
        IdReaderImpl zuiIdsHelper = new IdReaderImpl(13);

        // 调起联想OAID服务
        OaidServiceConnection.bind(this.context, intent, listener, zuiIdsHelper);
    }
}
