package Lu;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import kotlin.jvm.functions.Function1;

/**
 * Navigation Compose's NavHost (androidx.navigation.compose NavHostKt) under its scrambled name, in
 * the form the compiled code calls. Only the member the code calls is here.
 */
public final class l_2 {
    private l_2() {
    }

    /**
     * NavHost(navController, startDestination, modifier, route, builder), through the overload that
     * Java sees: the content alignment and the four transitions take NavHost's defaults, and so
     * does a null modifier (Modifier); a null route is NavHost's own default.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void h(NavHostController navController, String startDestination, Modifier modifier, String route,
            Function1 builder, Composer composer, int changed) {
        int defaults = 8 | 32 | 64 | 128 | 256 | (modifier == null ? 4 : 0);
        NavHostKt.NavHost(navController, startDestination, modifier, null, route, null, null, null, null, builder,
                composer, changed, defaults);
    }
}
