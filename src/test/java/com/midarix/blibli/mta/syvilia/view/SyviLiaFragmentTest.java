/*
 * Runs two end-to-end Robolectric scenarios for the discussion screen. Each one stubs the local
 * server's discussion endpoints and the link-mapping remote config, starts the signed-in main
 * activity through the config worker, opens menu tab 4 and launches the discussion item's link
 * through the more fragment. The first test reads the Compose semantics tree until the stubbed
 * rows appear, then taps one and checks the detail activity it starts and that activity's question
 * request. The second test clicks the list's search icon, builds the search activity, then types
 * and submits a keyword. Four recursive helpers at the end walk the unmerged semantics tree
 * depth-first, parent before children, and every wait idles the main looper between short sleeps.
 */
package com.midarix.blibli.mta.syvilia.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import app.main.MoreFragment;
import app.router.LevelOneLinkTest;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.MoreMenuItem;
import com.midarix.blibli.mta.root.core.startup.config.remote.DeepLinkDataConfigWorker;
import com.midarix.blibli.mta.root.module.main.view.MainActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The more menu's product discussion item: its link, routed by the remote config's link mapping (served by the local
 * server and saved by the start's config worker), opens the discussion list in the main screen's level zero, which
 * lists the answered discussions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class SyviLiaFragmentTest {

    /**
     * Two discussions are served, so the list must render both rows, each with its product,
     * question and asker in order; tapping the second one must start the detail activity for its
     * code.
     */
    @Test
    public void discussionItemListsTheAnsweredDiscussions() throws Exception {
        // The list answer is registered before the activity starts because opening the page
        // requests it straight away. totalRecords of 2 matches the two entries in content, so the
        // page holds the whole list.
        LocalApiServer.answer("product-discussion/discussions", "{\"success\":true,\"content\":["
                + "{\"code\":\"Q-1\",\"productName\":\"Kopi Susu\",\"askerName\":\"Budi\",\"maskedQuestion\":\"Apakah masih ada?\"},"
                + "{\"code\":\"Q-2\",\"productName\":\"Teh Manis\",\"askerName\":\"Sari\",\"maskedQuestion\":\"Kapan dikirim?\"}],"
                + "\"pageMetaData\":{\"pageNumber\":0,\"pageSize\":10,\"totalRecords\":2}}");
        // The page check below relies on this mapping, which sends links matching the
        // product/discussion pattern to the fragment's class name.
        LocalApiServer.remoteConfig("deepLinkDataConfig", "{\"deepLinkMapping\":["
                + "{\"pattern\":[\"product/discussion\"],\"target\":\"com.midarix.blibli.mta.syvilia.view.SyviLiaFragment\"}]}");
        // Runs the config worker during the signed-in start, so the link mapping is saved before
        // any menu link is opened.
        MainActivity main = LevelOneLinkTest.startSignedIn(DeepLinkDataConfigWorker.class);
        // Idling runs the tab switch that was posted to the main looper, so activeFragment is the
        // more fragment by the time of the cast below.
        main.openMenuTab(4);
        shadowOf(Looper.getMainLooper()).idle();

        // The product discussion item of the more menu's configuration, opened as an item click opens it.
        MoreFragment more = (MoreFragment) main.activeFragment;
        // The loop keeps the last item whose id matches. If none matches, discussion stays null
        // and assertNotNull stops the test before any dereference.
        List<MoreMenuItem> items = more.getMoreMenuConfigRepository().getMenuItems();
        MoreMenuItem discussion = null;
        for (MoreMenuItem item : items) if ("syviLia".equals(item.getId())) discussion = item;
        assertNotNull(discussion);
        // The position argument is one-based: an item at index 3 in the list is passed as 4.
        more.openMenu(main, discussion.getTracker().get("value"), "More Page", discussion.getDeeplinkURI(), items.indexOf(discussion) + 1);
        // openedLink returns the fragment the link put on screen. On a mismatch, the assertion
        // message shows that fragment's toString.
        Fragment page = LevelOneLinkTest.openedLink(main);
        assertTrue(String.valueOf(page), page instanceof SyviLiaFragment);

        // Opening the page must already have sent the list request; only the rendering of its
        // answer is waited for below.
        LocalApiServer.assertRequested("/v2/product-discussion/discussions");
        ComposeView compose = (ComposeView) page.getView();
        String texts = "";
        // The answer is handled asynchronously, so each round sleeps 20 ms, drains the looper,
        // re-measures the Compose root (the ComposeView's first child) so semantics reflect the
        // new state, and rebuilds the text dump. Up to 100 rounds run, ending early once the last
        // stubbed question shows.
        for (int i = 0; i < 100 && !texts.contains("Kapan dikirim?"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            ((RootForTest) compose.getChildAt(0)).measureAndLayoutForTest();
            texts = texts(((RootForTest) compose.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode());
        }
        // Texts are joined in tree order with '|', so finding the product, question and asker of
        // one entry next to each other, each followed by '|', shows that all three sit in the same
        // row in that order.
        assertTrue(texts, texts.contains("Kopi Susu|Apakah masih ada?|Budi|") && texts.contains("Teh Manis|Kapan dikirim?|Sari|"));

        // A tapped discussion opens its detail, which loads its question.
        LocalApiServer.answer("product-discussion/questions/Q-2", "{\"success\":true,\"value\":{\"code\":\"Q-2\","
                + "\"productName\":\"Teh Manis\",\"askerName\":\"Sari\",\"maskedQuestion\":\"Kapan dikirim?\",\"answerCount\":0}}");
        // click prefers the deepest clickable node whose subtree holds the question, so the row's
        // own handler runs rather than an enclosing container's.
        click(((RootForTest) compose.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode(), "Kapan dikirim?");
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records the intents the activity starts instead of launching them, so the
        // detail screen is built by hand from this intent.
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(SyviLiaDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Q-2", detail.getStringExtra("questionCode"));
        // setup drives the activity through create, start and resume, which sends the question
        // request checked next.
        SyviLiaDetailActivity screen = Robolectric.buildActivity(SyviLiaDetailActivity.class, detail).setup().get();
        LocalApiServer.assertRequested("/v2/product-discussion/questions/Q-2");
        // Polls the view model's question flow, up to 100 rounds of 20 ms, until the loaded
        // question is set.
        for (int i = 0; i < 100 && screen.getViewModel().getQuestionFlow().getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The content frame's first child is treated as a ViewGroup whose first child is the
        // Compose root, the same layout as in the fragment above.
        android.view.View content = ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        String detailTexts = "";
        // The data is already in the flow, so these 50 rounds only idle and re-lay out, without
        // sleeping, until the composition shows the question.
        for (int i = 0; i < 50 && !detailTexts.contains("Kapan dikirim?"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            ((RootForTest) ((android.view.ViewGroup) content).getChildAt(0)).measureAndLayoutForTest();
            detailTexts = texts(((RootForTest) ((android.view.ViewGroup) content).getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode());
        }
        assertTrue(detailTexts, detailTexts.contains("Kapan dikirim?"));
    }

    /**
     * Opens the same page, goes to search through the list's icon, and checks that the typed
     * keyword reaches the search request and that its result is listed.
     */
    @Test
    public void searchListsTheDiscussionsOfTheTypedKeyword() throws Exception {
        // The plain list is empty, so the question text can only come from the search answer.
        LocalApiServer.answer("product-discussion/discussions", "{\"success\":true,\"content\":[],"
                + "\"pageMetaData\":{\"pageNumber\":0,\"pageSize\":10,\"totalRecords\":0}}");
        LocalApiServer.answer("product-discussion/discussions/search", "{\"success\":true,\"content\":["
                + "{\"code\":\"Q-3\",\"productName\":\"Kopi Susu\",\"askerName\":\"Budi\",\"maskedQuestion\":\"Ada rasa lain?\"}],"
                + "\"pageMetaData\":{\"pageNumber\":0,\"pageSize\":10,\"totalRecords\":1}}");
        LocalApiServer.remoteConfig("deepLinkDataConfig", "{\"deepLinkMapping\":["
                + "{\"pattern\":[\"product/discussion\"],\"target\":\"com.midarix.blibli.mta.syvilia.view.SyviLiaFragment\"}]}");
        MainActivity main = LevelOneLinkTest.startSignedIn(DeepLinkDataConfigWorker.class);
        main.openMenuTab(4);
        shadowOf(Looper.getMainLooper()).idle();
        MoreFragment more = (MoreFragment) main.activeFragment;
        List<MoreMenuItem> items = more.getMoreMenuConfigRepository().getMenuItems();
        MoreMenuItem discussion = null;
        for (MoreMenuItem item : items) if ("syviLia".equals(item.getId())) discussion = item;
        assertNotNull(discussion);
        more.openMenu(main, discussion.getTracker().get("value"), "More Page", discussion.getDeeplinkURI(), items.indexOf(discussion) + 1);
        Fragment page = LevelOneLinkTest.openedLink(main);
        assertTrue(String.valueOf(page), page instanceof SyviLiaFragment);

        // The list's search icon, the second clickable node after back, opens the search screen.
        ComposeView compose = (ComposeView) page.getView();
        ((RootForTest) compose.getChildAt(0)).measureAndLayoutForTest();
        // clickables collects nodes parent-first. get(1) throws if fewer than two clickable nodes
        // exist, and invoking the onClick semantics action runs the composable's handler without a
        // touch event.
        List<SemanticsNode> clickables = new java.util.ArrayList<>();
        clickables(((RootForTest) compose.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode(), clickables);
        clickables.get(1).getConfig().get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
        // The search screen is started from the main activity, so its intent is read from that
        // activity's shadow.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SyviLiaSearchActivity.class.getName(), intent.getComponent().getClassName());
        SyviLiaSearchActivity search = Robolectric.buildActivity(SyviLiaSearchActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The search activity's content frame holds a ComposeView whose first child is the root
        // used for all later lookups.
        ComposeView searchCompose = (ComposeView) ((android.view.ViewGroup) search.findViewById(android.R.id.content)).getChildAt(0);
        RootForTest root = (RootForTest) searchCompose.getChildAt(0);
        root.measureAndLayoutForTest();

        // "kopi" typed into the field and searched from the keyboard is sent as the keyword, and its discussion listed.
        SemanticsNode field = withAction(root.getSemanticsOwner().getUnmergedRootSemanticsNode(),
                androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getSetText());
        assertNotNull(field);
        // SetText delivers the keyword as an AnnotatedString with empty span lists, that is, plain
        // text with no styles.
        field.getConfig().get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getSetText())
                .getAction().invoke(new AnnotatedString("kopi", java.util.Collections.emptyList(), java.util.Collections.emptyList()));
        shadowOf(Looper.getMainLooper()).idle();
        // Changing the text recomposes the field, so the tree is laid out again and the node is
        // looked up anew by its IME action instead of reusing the stale node.
        root.measureAndLayoutForTest();
        field = withAction(root.getSemanticsOwner().getUnmergedRootSemanticsNode(),
                androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnImeAction());
        assertNotNull(field);
        field.getConfig().get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnImeAction()).getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
        // assertRequested returns the recorded request. Its path must carry the keyword as a query
        // parameter.
        String path = LocalApiServer.assertRequested("product-discussion/discussions/search").getPath();
        assertTrue(path, path.contains("keyword=kopi"));
        String texts = "";
        // The search answer arrives asynchronously. Up to 100 rounds of 20 ms are polled until the
        // result's question is in the dump.
        for (int i = 0; i < 100 && !texts.contains("Ada rasa lain?"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            root.measureAndLayoutForTest();
            texts = texts(root.getSemanticsOwner().getUnmergedRootSemanticsNode());
        }
        assertTrue(texts, texts.contains("Ada rasa lain?"));
    }

    /** The nodes that take a click, in the order the screen lays them out. */
    private static void clickables(SemanticsNode node, List<SemanticsNode> out) {
        // Preorder: a node is added before its descendants, so outer containers come ahead of the
        // controls inside them.
        if (node.getConfig().contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick())) out.add(node);
        for (SemanticsNode child : node.getChildren()) clickables(child, out);
    }

    /** The first node that offers [action]. */
    private static SemanticsNode withAction(SemanticsNode node, androidx.compose.ui.semantics.SemanticsPropertyKey<?> action) {
        // Depth-first preorder returning the first hit; null when no node in the subtree has the
        // action key.
        if (node.getConfig().contains(action)) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = withAction(child, action);
            if (found != null) return found;
        }
        return null;
    }

    /** Clicks the nearest clickable node that holds [text]. */
    private static boolean click(SemanticsNode node, String text) {
        // Children are tried first, so a clickable descendant wins over its ancestors.
        for (SemanticsNode child : node.getChildren()) if (click(child, text)) return true;
        // The '|' suffix means only a text entry that ends with the given string counts; a partial
        // middle match does not.
        if (!texts(node).contains(text + "|")) return false;
        androidx.compose.ui.semantics.AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>> onClick =
                node.getConfig().getOrElseNullable(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick(), () -> null);
        // A node that holds the text but has no click action returns false, so the recursion
        // unwinds and the nearest clickable ancestor tries itself next.
        if (onClick == null) return false;
        onClick.getAction().invoke();
        return true;
    }

    /**
     * Concatenates every Text semantics entry of the subtree in preorder, each followed by '|'. A
     * node with entries a and b whose child has c yields "a|b|c|"; a subtree with no text yields
     * an empty string.
     */
    private static String texts(SemanticsNode node) {
        StringBuilder out = new StringBuilder();
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString t : config.get(SemanticsProperties.INSTANCE.getText())) out.append(t.getText()).append('|');
        }
        for (SemanticsNode child : node.getChildren()) out.append(texts(child));
        return out.toString();
    }
}
