/*
 * Runs a local HTTP server that records the body and the token header of a getUserInfo call and
 * answers with a status 1 JSON. The test registers a listener under a key, sends a POST with a
 * header and one parameter under the same key, and pumps the main looper until the listener fires.
 * It then checks the command number, the answer text, that delivery ran on the main thread, that
 * the parameters arrived as a JSON body, and that the header was passed through.
 */
package com.talmedex.netmanager.Http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpRequestTest {
    private HttpServer server;
    private String receivedBody;
    private String receivedToken;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which the request URL reads back later.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/v4/getUserInfo", exchange -> {
            receivedBody = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            receivedToken = exchange.getRequestHeaders().getFirst("token");
            // The length is taken from the encoded bytes, because the UTF-8 Chinese characters
            // take more bytes than chars.
            byte[] answer = "{\"status\":1,\"message\":\"ok\",\"data\":{\"name\":\"司机\"}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void deliversTheAnswerToTheListenerOfItsKey() throws Exception {
        // The slots hold the command, the content, and the thread the listener ran on; error
        // answers fill the first two instead.
        final String[] got = new String[3];
        HttpRequest http = HttpRequest.Instance(RuntimeEnvironment.getApplication());
        http.attachResponseListener(new INetResponse() {
            @Override
            public void onResponse(int cmd, String content) {
                got[0] = String.valueOf(cmd);
                got[1] = content;
                got[2] = Thread.currentThread() == Looper.getMainLooper().getThread() ? "main" : "other";
            }

            @Override
            public void onErrorResponse(int cmd, String content) {
                got[0] = "error " + cmd;
                got[1] = content;
            }
        }, HttpRequestTest.class);
        http.startUp();
        HashMap<String, String> headers = new HashMap<>();
        headers.put("token", "t-1");
        HashMap<String, String> params = new HashMap<>();
        params.put("staff_id", "7");

        http.sendRequest(IHttpRequest.RequestMethod.POST_METHOD,
                "http://127.0.0.1:" + server.getAddress().getPort() + "/api/v4/getUserInfo",
                headers, params, 42, HttpRequestTest.class);
        // This waits up to about 5 seconds (250 × 20 ms) and idles the main looper each time so a
        // posted answer can run.
        for (int i = 0; i < 250 && got[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("42", got[0]);
        assertTrue(got[1], got[1].contains("\"status\":1"));
        assertEquals("main", got[2]);
        // A parameter map with one entry arrives as a JSON object body.
        assertEquals("{\"staff_id\":\"7\"}", receivedBody);
        assertEquals("t-1", receivedToken);
    }
}
