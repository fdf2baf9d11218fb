package navigation;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import app.activity.CncOrderScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The CNC accept order route's content ("cncAcceptOrder") as the navigation graph calls it (entry, composer, changed);
 * fromScanQr: the detail was opened from a scanned code.
 */
public final class AcceptOrderDestination implements Function3<Object, Composer, Integer, Unit> {
    public final NavController navController;
    public final boolean fromScanQr;

    public AcceptOrderDestination(NavController navController, boolean fromScanQr) {
        this.navController = navController;
        this.fromScanQr = fromScanQr;
    }

    @Override
    public Unit invoke(Object entry, Composer composer, Integer changed) {
        CncOrderScreens.CncAcceptOrderScreen(navController, (NavBackStackEntry) entry, fromScanQr, composer, 0);
        return Unit.INSTANCE;
    }
}
