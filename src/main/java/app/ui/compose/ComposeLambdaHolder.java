package app.ui.compose;

import composable.ComposableLambda;

public abstract class ComposeLambdaHolder {
    public static final ComposableLambda lambdaCache;

    static {
        ReturnUnitLambda returnUnitLambda = ReturnUnitLambda.instance;
        // Builds the shared empty lambda once; the key must stay fixed so composition groups keep
        // matching across runs.
        lambdaCache = new ComposableLambda(returnUnitLambda, false, 2122934586);
    }
}
