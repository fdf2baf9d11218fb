package material;

import androidx.compose.material.ScaffoldState;
import androidx.compose.material.SnackbarHostState;

/**
 * Compose Material's (m2) ScaffoldState under the made-up name the compiled-form scaffold code imports
 * (BottomSheetScaffold.rememberTextFieldState gives one, the scaffold takes it): the snackbars its host shows.
 */
public final class TextFieldState extends ScaffoldState {
    public TextFieldState(SnackbarHostState snackbarHostState) {
        super(snackbarHostState);
    }
}
