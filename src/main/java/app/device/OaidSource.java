package app.device;

/**
 * @Description: OAID 来源接口
 * 各厂商通过实现该接口，声明本机是否搭载对应OAID服务，以及如何触发OAID回调。
 */
public interface OaidSource {

    /**
     * @Description: 是否参与本轮 OAID 采集
     * false 表示本机不搭载该来源的服务。
     * @return: boolean
     */
    boolean isAvailable();

    /**
     * @Description: 触发 OAID 采集；拿到结果后通过 {@link IdListener} 回调
     * @param: listener IdListener实例
     * @return: void
     */
    void requestIds(IdListener listener);
}
