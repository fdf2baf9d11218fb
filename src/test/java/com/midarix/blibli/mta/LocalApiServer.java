package com.midarix.blibli.mta;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import com.google.gson.Gson;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import org.robolectric.RuntimeEnvironment;

/**
 * Test helper: a local MockWebServer that the app's API setting points at, so that a test can see which request path
 * a screen's first load reaches. A test class runs with {@code @Config(application = LocalApiServer.App.class)}: before
 * the app starts, the saved URL maps of the environment (EnvironmentPrefs mtaApiUrls at /backend/ and partnersApiUrls at /v2/, as the
 * remote config saves them for the next start; the app's Retrofits read them once, when they are built) name the
 * server. The server answers a path that the test named with {@link #answer} with the test's JSON, and every other
 * request with 404, so the screens take their error paths. It is the remote config's server too (the stand-in's
 * system property remoteconfig.url names {@link #REMOTE_CONFIG} on it): a fetch is answered with the values that the
 * test gave with {@link #remoteConfig}, none unless it gave some.
 */
public final class LocalApiServer {

    private LocalApiServer() {}

    /** The remote config's path on the server. */
    public static final String REMOTE_CONFIG = "/remote-config";

    /** The test application: the started app, with the saved URL maps of the production environment on the server. */
    public static class App extends StartedAppController {

        final MockWebServer server = new MockWebServer();

        /** The requests taken from the server so far, for the next assertRequested. */
        final List<RecordedRequest> seen = new ArrayList<>();

        /** The test's answers: the end of a request's path (without its query), and the JSON answered with 200. */
        final Map<String, String> answers = new ConcurrentHashMap<>();

        /** The headers (name, value, ...) that the test gave with an answer, by the answer's path end. */
        final Map<String, String[]> headers = new ConcurrentHashMap<>();

        /** The remote config's values that the test gave: key -> value. */
        final Map<String, String> remoteConfig = new ConcurrentHashMap<>();

        @Override
        public void onCreate() {
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    String path = request.getRequestUrl().encodedPath();
                    if (path.equals(REMOTE_CONFIG)) {
                        return new MockResponse().setHeader("Content-Type", "application/json").setBody(new Gson().toJson(remoteConfig));
                    }
                    for (Map.Entry<String, String> e : answers.entrySet()) {
                        if (path.endsWith(e.getKey())) {
                            MockResponse response = new MockResponse().setHeader("Content-Type", "application/json").setBody(e.getValue());
                            String[] h = headers.getOrDefault(e.getKey(), new String[0]);
                            for (int i = 0; i + 1 < h.length; i += 2) response.setHeader(h[i], h[i + 1]);
                            return response;
                        }
                    }
                    return answer();
                }
            });
            try {
                server.start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            // Each API at its own path (those of the built-in URLs), so that a request shows which Retrofit it took.
            getSharedPreferences("envUrl", MODE_PRIVATE).edit()
                    .putString("mtaApiUrls", "{\"production\":\"" + server.url("/backend/") + "\"}")
                    .putString("partnersApiUrls", "{\"production\":\"" + server.url("/v2/") + "\"}").commit();
            System.setProperty("remoteconfig.url", server.url(REMOTE_CONFIG).toString());
            super.onCreate();
        }

        @Override
        public void onTerminate() {
            System.clearProperty("remoteconfig.url");
            super.onTerminate();
        }

        /** 404, a little late: the parallel requests of one load (a zip) all arrive before the first error cancels the rest. */
        MockResponse answer() {
            return new MockResponse().setResponseCode(404).setHeadersDelay(300, TimeUnit.MILLISECONDS);
        }
    }

    /** The test application whose server reads each request and then drops the connection: the app sees no network. */
    public static class Offline extends App {
        @Override
        MockResponse answer() {
            return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST);
        }
    }

    /**
     * From now on, requests whose path (without its query) ends with {@code pathEnd} are answered with {@code json}, and
     * with the given {@code headers} (name, value, name, value...).
     */
    public static void answer(String pathEnd, String json, String... headers) {
        ((App) RuntimeEnvironment.getApplication()).headers.put(pathEnd, headers);
        ((App) RuntimeEnvironment.getApplication()).answers.put(pathEnd, json);
    }

    /**
     * From now on, the remote config's fetch answers {@code key} with {@code value} (for a config of JSON, its JSON text).
     * Give it before the start fetches the config (the splash screen's launch step).
     */
    public static void remoteConfig(String key, String value) {
        ((App) RuntimeEnvironment.getApplication()).remoteConfig.put(key, value);
    }

    /**
     * Fails unless a request for {@code path} (without its query; a path that doesn't start with / matches the end of
     * the request's) reaches the server within 5 s; names the paths that did. Returns the first such request (its
     * body: {@code getBody().readUtf8()}).
     */
    public static RecordedRequest assertRequested(String path) {
        App app = (App) RuntimeEnvironment.getApplication();
        List<RecordedRequest> found = requests(path, 5000);
        if (!found.isEmpty()) return found.get(0);
        List<String> names = new ArrayList<>();
        for (RecordedRequest r : app.seen) names.add(r.getMethod() + " " + r.getRequestUrl().encodedPath());
        throw new AssertionError("no request for " + path + "; requests: " + names);
    }

    /** The requests for {@code path} (as in assertRequested) that reached the server so far, waiting up to {@code waitMs} for the first. */
    public static List<RecordedRequest> requests(String path, long waitMs) {
        App app = (App) RuntimeEnvironment.getApplication();
        long end = System.currentTimeMillis() + waitMs;
        try {
            while (true) {
                long left = Math.max(end - System.currentTimeMillis(), 0);
                boolean any = app.seen.stream().anyMatch(r -> matches(r, path));
                RecordedRequest request = app.server.takeRequest(any || left == 0 ? 1 : left, TimeUnit.MILLISECONDS);
                if (request == null && (any || System.currentTimeMillis() >= end)) break;
                if (request != null) app.seen.add(request);
            }
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        List<RecordedRequest> found = new ArrayList<>();
        for (RecordedRequest r : app.seen) if (matches(r, path)) found.add(r);
        return found;
    }

    private static boolean matches(RecordedRequest r, String path) {
        String p = r.getRequestUrl().encodedPath();
        return path.startsWith("/") ? path.equals(p) : p.endsWith(path);
    }
}
