package app.server.ui3;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;

import strings.StringDecoder;

/** The source screen's requests go out with the header its interceptor adds. */
public class RequestInterceptorTest {

    @Test
    public void theSourceScreensInterceptorAddsItsHeaderAndPassesTheRequestOn() throws Exception {
        AtomicReference<Request> sent = new AtomicReference<>();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new RequestInterceptor(1))
                .addInterceptor(chain -> {
                    sent.set(chain.request());
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK").body(ResponseBody.create("page", null)).build();
                })
                .build();

        try (Response response = client.newCall(new Request.Builder().url("http://localhost/list").build()).execute()) {
            assertEquals("page", response.body().string());
        }
        assertEquals("http://localhost/list", sent.get().url().toString());
        assertEquals(StringDecoder.decode(-6849602052281703228L),
                sent.get().header(StringDecoder.decode(-6849602005037062972L)));
    }
}
