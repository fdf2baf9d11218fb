package com.midarix.blibli.mta.starter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.logging3.LogUtils;
import app.model.status.DensityBucket;
import app.startup2.DpiResolver;
import crash.CrashReportingHandler;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import reporting.CrashLytics;
import trunk.TrunkManager;

/**
 * After the app's start (the manifest's startup provider), the initializers' effects are there: the app's crash handler
 * is the default one, the density bucket is the screen's (xhdpi here), the trunk logger is the production one (the
 * default environment) and the log file's logger is set (on an IO coroutine, so it is awaited).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class StartupInitializersTest {

    @Test
    public void theStartSetsUpTheInitializersEffects() throws Exception {
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashReportingHandler);
        assertEquals(DensityBucket.XHDPI, DpiResolver.getDensityBucket());
        assertEquals(DensityBucket.XHDPI, DpiResolver.cachedDensity);
        assertTrue(TrunkManager.INSTANCE.getLogger() instanceof CrashLytics);
        for (int i = 0; i < 100 && LogUtils.logger == null; i++) Thread.sleep(50);
        assertNotNull(LogUtils.logger);
    }
}
