package screens;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import app.activity.CncOrderScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A navigation route's content as the graph calls it (entry, composer, changed); kind picks the route. The one kind
 * built is 6: the CNC complete order route ("cncCompleteOrder"), with value the settlement code it was opened with.
 */
public final class NavControllerContent implements Function3<Object, Composer, Integer, Unit> {
    public final int kind;
    public final NavController navController;
    public final Object value;

    public NavControllerContent(int kind, NavController navController, Object value) {
        this.kind = kind;
        this.navController = navController;
        this.value = value;
    }

    @Override
    public Unit invoke(Object entry, Composer composer, Integer changed) {
        CncOrderScreens.CncCompleteOrderScreen(navController, (NavBackStackEntry) entry, (String) value, composer, 0);
        return Unit.INSTANCE;
    }
}
