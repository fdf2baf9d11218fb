package app.logging3;

import kotlin.LazyKt;
import app.core.ProviderFactory;
import org.slf4j.Logger;
import kotlin.Lazy;

public final class LogUtils {
    public static volatile Logger logger;
    public static final LogUtils INSTANCE = new LogUtils();

    /**
     * Built at class load; the factory's provider is wrapped by LazyKt.lazy.
     */
    public static final Lazy lazyHolder = LazyKt.lazy(new ProviderFactory(19));
}
