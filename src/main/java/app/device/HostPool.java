/*
 * Keeps one shared list of backup hosts built from a single domain string. rebuildHosts turns
 * domain, plus an optional trailing port, into the host list and resets index. nextUrl then
 * returns an https address for the entry at index. The fields are public, so domain must be
 * assigned before rebuildHosts is called.
 */
package app.device;

import app.ui.util.ListFactory;

import java.util.ArrayList;

/**
 * @Description: 端上缓存的备用host列表
 */
public final class HostPool {
    // host列表
    public ArrayList hosts;
    // 域名
    public String domain;
    public String port;
    // 使用到的host下标
    public int index;

    /**
     * @Description: 单例
     */
    public static final HostPool DEFAULT;

    static {
        HostPool pool = new HostPool();
        pool.hosts = null;
        pool.domain = "";
        pool.port = "";
        pool.index = 0;
        pool.hosts = new ArrayList();
        new ArrayList();
        DEFAULT = pool;
    }

    /**
     * @Description: 更新host列表
     */
    public void rebuildHosts() {
        try {
            ArrayList arrayList = this.hosts;
            // 备slot域名
            String host = this.domain;
            // 端口号
            String port;
            int i = 0;
            // The cursor is reset and the list emptied first. A domain that is empty or has fewer
            // than two labels therefore leaves an empty list, and one that throws partway keeps
            // only the hosts added before the failure.
            this.index = 0;
            arrayList.clear();
            // 域名为空，返回
            if (!ListFactory.isEmpty(host)) {
                String[] split = host.split("\\.");
                int length = split.length;
                if (length >= 2) {
                    // 最后一段域名（可能带端口）
                    String suffix = split[split.length - 1];
                    port = "";
                    // A port is split off only when the last label holds exactly one colon with a
                    // non-zero number after it. For p.q.r:8443, suffix becomes r and port becomes
                    // 8443. Labels such as r:0 or r:abc stay whole as the suffix.
                    if (suffix.contains(":")) {
                        String[] split2 = suffix.split(":");
                        if (split2.length == 2) {
                            int portNumber = 0;
                            try {
                                portNumber = Integer.parseInt(split2[1]);
                            } catch (Throwable ignored) {
                            }
                            // 端口号可解析且非0时才拆出端口
                            if (portNumber != 0) {
                                port = split2[1];
                                suffix = split2[0];
                            }
                        }
                    }
                    // host2 is the second-to-last label, and prefix rebuilds every earlier label
                    // with its dot, so p.q.r gives host2 q and prefix "p.".
                    String host2 = split[split.length - 2];
                    StringBuilder sb = new StringBuilder();
                    for (int i2 = 0; i2 < split.length - 2; i2++) {
                        sb.append(split[i2]).append(".");
                    }
                    String prefix = sb.toString();

                    // 1.gw-dv 域名，添加多个备slot域名
                    if (host2.equals("gw-dv")) {
                        // slot域名
                        this.hosts.add(prefix + "gw-dv." + suffix);
                        // cdn 域名
                        this.hosts.add(prefix + "cdn-gw-dv.vip");
                        // 1.1 如果备slot域名以vip结尾，不用添加
                        if (!suffix.equals("vip")) {
                            this.hosts.add(prefix + "gw-dv.vip");
                        }
                        // 1.2 如果备slot域名以io结尾，不用添加
                        if (!suffix.equals("io")) {
                            this.hosts.add(prefix + "gw-dv.io");
                        }
                        // 1.3 如果备slot域名以xyz结尾，不用添加
                        if (!suffix.equals("xyz")) {
                            this.hosts.add(prefix + "gw-dv.xyz");
                        }
                    } else {
                        // 2.只有正常备slot域名和对应的cdn域名
                        this.hosts.add(prefix + host2 + "." + suffix);
                        this.hosts.add(prefix + "cdn-" + host2 + "." + suffix);
                    }

                    // 3.有port端口，添加端口号
                    if (ListFactory.isNotEmpty(port)) {
                        // Appends the port to every entry, so p.q.r:8443 ends as p.q.r:8443 and
                        // p.cdn-q.r:8443.
                        while (i < this.hosts.size()) {
                            this.hosts.set(i, (String) this.hosts.get(i) + ":" + port);
                            i++;
                        }
                    }
                }
            }
        } catch (Throwable th) {
        }
    }

    /**
     * @Description: 获取当前host对应的地址
     */
    public synchronized String nextUrl() {
        try {
            // This throws if dataPool is null, and the catch turns that into a null result.
            RaphaelRegistry.dataPool.getClass();

            if (ListFactory.isNotEmpty((String) null)) {
                return "https://null";
            }
            if (this.hosts.size() == 0) {
                return null;
            }
            // This method does not advance index; it only wraps index to 0 when it has run past a
            // shorter rebuilt list.
            if (this.index >= this.hosts.size()) {
                this.index = 0;
            }
            return "https://" + ((String) this.hosts.get(this.index));
        } catch (Throwable ignored) {
        }
        return null;
    }

}
