package com.midarix.blibli.mta;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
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
 * server. The server answers every request with 404, so the screens take their error paths.
 */
public final class LocalApiServer {

    private LocalApiServer() {}

    /** The test application: the started app, with the saved URL maps of the production environment on the server. */
    public static class App extends StartedAppController {

        final MockWebServer server = new MockWebServer();

        /** The requests taken from the server so far (method and path), for the next assertRequested. */
        final List<String> seen = new ArrayList<>();

        @Override
        public void onCreate() {
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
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
            super.onCreate();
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

    /** Fails unless a request for {@code path} (without its query) reaches the server within 5 s; names the paths that did. */
    public static void assertRequested(String path) {
        App app = (App) RuntimeEnvironment.getApplication();
        MockWebServer server = app.server;
        List<String> seen = app.seen;
        if (seen.stream().anyMatch(s -> s.endsWith(" " + path))) return;
        long end = System.currentTimeMillis() + 5000;
        try {
            for (long left; (left = end - System.currentTimeMillis()) > 0; ) {
                RecordedRequest request = server.takeRequest(left, TimeUnit.MILLISECONDS);
                if (request == null) break;
                if (path.equals(request.getRequestUrl().encodedPath())) return;
                seen.add(request.getMethod() + " " + request.getRequestUrl().encodedPath());
            }
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        throw new AssertionError("no request for " + path + "; requests: " + seen);
    }
}
