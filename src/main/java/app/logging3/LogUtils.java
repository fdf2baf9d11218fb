package app.logging3;

import Do.x0_2;
import app.core.ProviderFactory;
import org.slf4j.Logger;
import xt.p_2;

public final class LogUtils {
    public static volatile Logger logger;
    public static final LogUtils INSTANCE = new LogUtils();

    /**
     * Built at class load; the factory's provider is wrapped by x0_2.p.
     */
    public static final p_2 lazyHolder = x0_2.p(new ProviderFactory(19));
}
