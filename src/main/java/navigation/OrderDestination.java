package navigation;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import app.activity.CncOrderScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A CNC order detail route's content as the navigation graph calls it (entry, composer, changed): kind 1 the order
 * detail ("alteZaDetail"), kind 0 the cancel order route ("cncCancelOrder").
 */
public final class OrderDestination implements Function3<Object, Composer, Integer, Unit> {
    public final NavController navController;
    public final int kind;

    public OrderDestination(NavController navController, int kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object entry, Composer composer, Integer changed) {
        if (kind == 1) {
            CncOrderScreens.CncOrderDetailScreen(navController, (NavBackStackEntry) entry, composer, 0);
        } else {
            CncOrderScreens.CncCancelOrderScreen(navController, (NavBackStackEntry) entry, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
