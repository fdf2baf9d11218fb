package I;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Navigation-compose's graph-builder functions (androidx.navigation.compose.NavGraphBuilderKt) under their scrambled
 * name, in the shortened form the compiled code calls. Only the members the code calls are here.
 */
public final class j_2 {
    private j_2() {
    }

    /**
     * composable(route, arguments, deepLinks, content) with its default mask: (mask & 2) set means no arguments were given;
     * this form takes no deep links and no transitions. The content is the older (entry, composer, changed) composable
     * lambda, so it is handed on inside the (scope, entry, composer, changed) form the library takes now (changed 0: the
     * content checks its own arguments).
     */
    public static void C(NavGraphBuilder builder, String route, List arguments, Function3 content, int mask) {
        NavGraphBuilderKt.composable(builder, route, (mask & 2) != 0 ? Collections.emptyList() : arguments,
                Collections.emptyList(), null, null, null, null,
                new Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>() {
                    @Override
                    public Unit invoke(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
                        content.invoke(entry, composer, 0);
                        return Unit.INSTANCE;
                    }
                });
    }
}
