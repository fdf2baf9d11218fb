package app.device;

import android.os.IBinder;
import android.os.RemoteException;

// 远程 ID 读取接口（从 Binder 中读取 OAID）
public interface RemoteIdReader {

    /**
     * @Description: 读oaid
     * @param: service Binder
     * @return: oaid
     */
    String readId(IBinder service) throws RemoteException;
}
