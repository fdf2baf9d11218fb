package app.ui.icon;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class IconContentHolder {

    public static final ComposableLambda lambdaConfig;

    static {
        // The integer key identifies this lambda and must stay distinct from the one in
        // CompositionConfigHolder.
        lambdaConfig = ComposableLambdaKt.composableLambdaInstance(-1331960115, false, IconContentLambda.instance);
    }

}
