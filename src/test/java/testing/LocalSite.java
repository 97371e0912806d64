package testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.rules.ExternalResource;

/**
 * A test's stand-in for the sites and settings the app reads: a local server (also an HTTP proxy) that answers each path
 * with the page given for it (404 otherwise), and the hidden strings (strings.StringDecoder reads
 * hidden.&lt;id&gt;) that point the app's addresses at it; both end with the test.
 */
public final class LocalSite extends ExternalResource {
    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> pages = new HashMap<>();
    private final Map<String, Long> delays = new HashMap<>();
    private final List<String> properties = new ArrayList<>();

    /** Answers path (without its query) with body. */
    public LocalSite page(String path, String body) {
        pages.put(path, body);
        return this;
    }

    /** Answers path with body after the delay, so that requests sent together are answered in turn. */
    public LocalSite page(String path, String body, long delayMillis) {
        delays.put(path, delayMillis);
        return page(path, body);
    }

    /** The address of path on this site. */
    public String url(String path) {
        return server.url(path).toString();
    }

    /** Gives the hidden string id the value. */
    public LocalSite hidden(long id, String value) {
        System.setProperty("hidden." + id, value);
        properties.add("hidden." + id);
        return this;
    }

    /** The paths asked for so far, in order. */
    public List<String> requested() throws InterruptedException {
        List<String> paths = new ArrayList<>();
        for (RecordedRequest request; (request = server.takeRequest(0, java.util.concurrent.TimeUnit.SECONDS)) != null; ) {
            paths.add(request.getPath());
        }
        return paths;
    }

    /** Runs the main looper, while the app's background requests answer, until done holds (10 s at most). */
    public static void settle(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while (!done.getAsBoolean() && System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Override
    protected void before() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // A request through the site as an HTTP proxy names the whole address; its path picks the page.
                String target = request.getRequestLine().split(" ")[1];
                String path = target.startsWith("/") ? request.getRequestUrl().encodedPath() : HttpUrl.get(target).encodedPath();
                String body = pages.get(path);
                return body == null ? new MockResponse().setResponseCode(404)
                        : new MockResponse().setBody(body).setBodyDelay(delays.getOrDefault(path, 0L), java.util.concurrent.TimeUnit.MILLISECONDS);
            }
        });
        server.start();
    }

    @Override
    protected void after() {
        for (String property : properties) {
            System.clearProperty(property);
        }
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
