package Lu;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

/**
 * Navigation Compose's rememberNavController (androidx.navigation.compose NavHostControllerKt)
 * under its scrambled name, in the form the compiled code calls. Only that member is here.
 */
public final class d_2 {
    private d_2() {
    }

    /** rememberNavController(*navigators), remembered in the current composition. */
    public static NavHostController X(Navigator<? extends NavDestination>[] navigators, Composer composer) {
        return NavHostControllerKt.rememberNavController(navigators, composer, 0);
    }
}
