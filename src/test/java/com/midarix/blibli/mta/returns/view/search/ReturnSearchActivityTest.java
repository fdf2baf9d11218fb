/*
 * Drives the return search screen under Robolectric: it saves a signed-in seller session, opens
 * the main screen, builds the search intent from it and starts the search activity with that
 * intent. The Compose content is reached through its semantics tree, and the helpers walk that
 * tree depth-first to read its texts, type into the first node that takes text and click a node by
 * its label. The local server is given a two-return answer before the search opens. The test then
 * waits on the server's recorded requests and repeatedly idles and re-reads the texts, because the
 * answer is not ready when the main looper is first drained.
 */
package com.midarix.blibli.mta.returns.view.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
import com.midarix.blibli.mta.root.module.main.view.MainActivity;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import navigation.Navigator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import preferences.AppVersionPreferences;

/**
 * The return search opens, for a signed-in session, from the intent that the return list builds for its search action
 * (ReturnListFragment.goToReturnSearch: Navigator.goToReturnSearch; nothing in the program opens the list itself, so the
 * test builds that intent from the main screen); a keyword typed into its field and its search button send the search
 * to the return API.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class ReturnSearchActivityTest {

    @Test
    public void returnSearchOpensFromTheReturnListIntentAndSearches() throws Exception {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The answer is registered before the search screen exists, so the first filter request
        // gets it: two returns, RMA-11 and RMA-12, with totalItem 2, which rows later waits to
        // see.
        LocalApiServer.answer("/v2/return/returns/_filter", "{\"code\":200,\"status\":\"OK\",\"data\":["
                + "{\"rmaNumber\":\"RMA-11\"},{\"rmaNumber\":\"RMA-12\"}],\"paging\":{\"page\":1,\"totalItem\":2}}");
        Navigator.goToReturnSearch(main);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ReturnSearchActivity.class.getName(), intent.getComponent().getClassName());
        ReturnSearchActivity search = Robolectric.buildActivity(ReturnSearchActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(search.isFinishing());
        ViewGroup content = search.findViewById(android.R.id.content);
        // The activity's content must be a single ComposeView, and its one child is the Compose
        // root, which is cast to RootForTest to reach the semantics owner.
        assertTrue(content.getChildAt(0) instanceof ComposeView);
        ComposeView compose = (ComposeView) content.getChildAt(0);
        assertEquals(1, compose.getChildCount());
        // The root node comes from the merged tree, where a button's label is merged into its
        // clickable node; setText and clickText search this tree.
        SemanticsNode root = ((RootForTest) compose.getChildAt(0)).getSemanticsOwner().getRootSemanticsNode();
        // The empty field shows the search bar's hint.
        ((RootForTest) compose.getChildAt(0)).measureAndLayoutForTest();
        String hint = search.getString(com.midarix.blibli.mta.directreturn.R.string.search_bar_lambda_hint);
        // texts joins every text in the tree with '|', so contains matches the hint wherever it
        // sits; the layout pass just before it brings the tree up to date.
        assertTrue(texts(((RootForTest) compose.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode()).contains(hint));
        // setText returns false when no node has the SetText action, so this fails if the keyword
        // field is missing.
        assertTrue(setText(root, "RMA-1"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(clickText(root, "Search"));
        shadowOf(Looper.getMainLooper()).idle();
        // ReturnApi.filterReturnsV2: the typed keyword is searched, and the two returns found are listed.
        String body = LocalApiServer.assertRequested("/v2/return/returns/_filter").getBody().readUtf8();
        // The quotes make this match the keyword as a whole JSON string, so "RMA-11" in the body
        // would not satisfy it.
        assertTrue(body, body.contains("\"RMA-1\""));
        String texts = rows(compose, 1);
        // endsWith pins the search button's label followed by exactly the two rows in order, with
        // nothing after; a list shown twice would end in "RMA-12|RMA-11|RMA-12|".
        assertTrue(texts, texts.endsWith("Search|RMA-11|RMA-12|"));
        // Searching again shows the same two returns once.
        assertTrue(clickText(root, "Search"));
        // rows now waits until the server has recorded two filter requests.
        texts = rows(compose, 2);
        assertTrue(texts, texts.endsWith("Search|RMA-11|RMA-12|"));
    }

    /** The screen's texts once the [answers]th search's answer is shown. */
    private static String rows(ComposeView compose, int answers) throws InterruptedException {
        // This waits up to 100 rounds of 20 ms, about two seconds, for the recorded request count
        // to reach answers. If the count never gets there, the loop ends silently and the caller's
        // assertion reports the failure.
        for (int i = 0; i < 100 && LocalApiServer.requests("/v2/return/returns/_filter", 0).size() < answers; i++) Thread.sleep(20);
        String texts = "";
        // Every call runs at least 25 rounds, about half a second. After that it keeps going, up
        // to 100 rounds, only while RMA-12 is absent. The minimum matters on the second search:
        // RMA-12 is already on screen from the first answer, so without it the loop would stop
        // before the new answer is drawn.
        for (int i = 0; i < 25 || (i < 100 && !texts.contains("RMA-12")); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            ((RootForTest) compose.getChildAt(0)).measureAndLayoutForTest();
            texts = texts(((RootForTest) compose.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode());
        }
        return texts;
    }

    /**
     * Walks the tree in preorder, writing a node's own texts before its children's, each followed
     * by '|'. For example, a node labelled "Search" whose two children hold "RMA-11" and "RMA-12"
     * gives "Search|RMA-11|RMA-12|".
     */
    private static String texts(SemanticsNode node) {
        StringBuilder out = new StringBuilder();
        SemanticsConfiguration config = node.getConfig();
        // A node without a Text property adds nothing itself, but its children are still visited.
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString t : config.get(SemanticsProperties.INSTANCE.getText())) out.append(t.getText()).append('|');
        }
        for (SemanticsNode child : node.getChildren()) out.append(texts(child));
        return out.toString();
    }

    /** Types [text] into the first node that takes text (the keyword field), as the keyboard does. */
    @SuppressWarnings("unchecked")
    private static boolean setText(SemanticsNode node, String text) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsActions.INSTANCE.getSetText())) {
            AccessibilityAction<Function1<AnnotatedString, Boolean>> action =
                    config.get(SemanticsActions.INSTANCE.getSetText());
            // The keyword is wrapped in an AnnotatedString with no span or paragraph styles, and
            // the action's own boolean result is returned.
            return action.getAction().invoke(new AnnotatedString(text, Collections.emptyList(), Collections.emptyList()));
        }
        // The search stops at the first subtree that accepted the text, so only the first
        // text-taking node is ever typed into.
        for (SemanticsNode child : node.getChildren()) if (setText(child, text)) return true;
        return false;
    }

    /** Clicks the first clickable node whose text is [text], as a tap does. */
    @SuppressWarnings("unchecked")
    private static boolean clickText(SemanticsNode node, String text) {
        SemanticsConfiguration config = node.getConfig();
        // Both the click action and a text must sit on the same node, which the merged tree gives
        // a button whose label is its child.
        if (config.contains(SemanticsActions.INSTANCE.getOnClick()) && config.contains(SemanticsProperties.INSTANCE.getText())) {
            List<AnnotatedString> texts = config.get(SemanticsProperties.INSTANCE.getText());
            for (AnnotatedString t : texts) {
                // The match is exact, so a node labelled "Searching" would not be clicked for
                // "Search".
                if (text.equals(t.getText())) {
                    AccessibilityAction<Function0<Boolean>> action =
                            config.get(SemanticsActions.INSTANCE.getOnClick());
                    // The handler's own result is returned, so a handler that reports false makes
                    // the caller's assertion fail.
                    return action.getAction().invoke();
                }
            }
        }
        for (SemanticsNode child : node.getChildren()) if (clickText(child, text)) return true;
        return false;
    }
}
