package app.order.pickup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.compose.ui.node.RootForTest;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.order.view.OrderScreens;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Pair;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The click-and-collect list (the more menu's click-and-collect item) of more packages than a page: scrolled to its end,
 * it asks for the next page with the same filter and shows its rows after the first page's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class CentralizedOrderPagingTest {

    private static final String PACKAGES = "cnc-order/api/summary/packages";

    @Test
    public void scrolledListShowsTheNextPage() {
        List<Pair<String, String>> firstPage = new ArrayList<>();
        for (int i = 1; i <= 10; i++) firstPage.add(new Pair<>("PKG-C" + i, "Pembeli " + i));
        CentralizedOrderFragment orders = OrderScreens.INSTANCE.openCncList(OrderScreens.INSTANCE.cncPage(12, firstPage));
        RootForTest root = OrderScreens.INSTANCE.root(orders);
        OrderScreens.INSTANCE.waitFor(root, "Pembeli 1", true);
        // The first page fills the screen: the next one waits for the list's end.
        assertEquals(1, LocalApiServer.requests(PACKAGES, 0).size());
        LocalApiServer.answer(PACKAGES, OrderScreens.INSTANCE.cncPage(12, List.of(new Pair<>("PKG-C11", "Rina"), new Pair<>("PKG-C12", "Eko"))));

        OrderScreens.INSTANCE.scrollTo(root, 9);
        OrderScreens.INSTANCE.scrollTo(root, 11);
        OrderScreens.INSTANCE.waitFor(root, "Rina", true);
        OrderScreens.INSTANCE.waitFor(root, "Eko", true);
        List<RecordedRequest> asked = LocalApiServer.requests(PACKAGES, 0);
        assertEquals(2, asked.size());
        assertEquals("1", asked.get(1).getRequestUrl().queryParameter("page"));
        assertEquals(asked.get(0).getBody().readUtf8(), asked.get(1).getBody().readUtf8());
    }

    /** Short pages that the screen shows whole: the end of each asks for the next, until the answer's total shows. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void shortPagesAskForTheNextUntilTheTotal() throws Exception {
        CentralizedOrderFragment orders = OrderScreens.INSTANCE.openCncList(OrderScreens.INSTANCE.cncPage(6,
                List.of(new Pair<>("PKG-C1", "Budi"), new Pair<>("PKG-C2", "Sari"))));
        RootForTest root = OrderScreens.INSTANCE.root(orders);
        OrderScreens.INSTANCE.waitFor(root, "Budi", true);
        long end = System.currentTimeMillis() + 15000;
        while (Collections.frequency(OrderScreens.INSTANCE.texts(root), "Sari") < 3 && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, Collections.frequency(OrderScreens.INSTANCE.texts(root), "Sari"));
        List<RecordedRequest> asked = LocalApiServer.requests(PACKAGES, 0);
        assertEquals(3, asked.size());
        assertEquals("2", asked.get(2).getRequestUrl().queryParameter("page"));
    }
}
