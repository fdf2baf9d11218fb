/*
 * Drives the click-and-collect order list through its search dialog under Robolectric. The list is
 * opened and its first answered row awaited, then the search icon is clicked and the dialog is
 * looked up by its fragment tag in the list's child fragment manager. The local server is told
 * what the package summary endpoint returns before the keyword is submitted, so the refreshed list
 * shows that answer. The test then checks that the earlier row is gone and that the last request
 * body carried the keyword.
 */
package app.order.pickup;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.node.RootForTest;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.R;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3SearchBar;
import com.midarix.blibli.mta.order.view.OrderScreens;
import java.util.List;
import kotlin.Pair;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The click-and-collect list's search icon opens the order search dialog, its toolbar with the close icon; its keyword goes with the list's request, and the answered packages show. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class OrderSearchDialogTest {

    @Test
    public void typedKeywordFiltersTheCncList() {
        CentralizedOrderFragment orders = OrderScreens.INSTANCE.openCncList();
        RootForTest list = OrderScreens.INSTANCE.root(orders);
        // Waiting for the seeded row first proves the initial load finished, so the later check
        // that this row disappeared reflects the search and not a list that never loaded.
        OrderScreens.INSTANCE.waitFor(list, "Budi", true);
        OrderScreens.INSTANCE.click(list, orders.getString(R.string.search_order));

        ProgressDialog2 dialog = (ProgressDialog2) orders.getChildFragmentManager().findFragmentByTag("OrderSearchDialogFragment");
        // Its toolbar shows the close icon.
        Toolbar toolbar = dialog.requireView().findViewById(R.id.toolbar);
        assertNotNull(toolbar.getNavigationIcon());
        Blue3SearchBar bar = dialog.requireView().findViewById(R.id.order_search_bar);
        TextView field = bar.getSearchTextField().getBinding().getEtInput();
        // The answer is registered before the keyword is submitted, so the request that the search
        // triggers receives this one-package page.
        LocalApiServer.answer("cnc-order/api/summary/packages", OrderScreens.INSTANCE.cncPackages(new Pair<>("PKG-C9", "Rina")));
        field.setText("Rina");
        // The search is submitted through the IME search action, not by the text alone; idling the
        // main looper then runs the work that the action posted.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();

        OrderScreens.INSTANCE.waitFor(list, "Rina", true);
        OrderScreens.INSTANCE.waitFor(list, "Budi", false);
        // The initial load also hit this endpoint, so all recorded requests are taken and only the
        // last one, the search, is read.
        List<RecordedRequest> asked = LocalApiServer.requests("cnc-order/api/summary/packages", 0);
        String body = asked.get(asked.size() - 1).getBody().readUtf8();
        assertTrue(body, body.contains("\"keyword\":\"Rina\""));
    }
}
