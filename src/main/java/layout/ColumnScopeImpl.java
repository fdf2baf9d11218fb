package layout;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

/** The column scope handed to column content emitted from code that drives the composer directly. */
public final class ColumnScopeImpl {
    private ColumnScopeImpl() {
    }

    public static final ColumnScope INSTANCE = ColumnScopeInstance.INSTANCE;
}
