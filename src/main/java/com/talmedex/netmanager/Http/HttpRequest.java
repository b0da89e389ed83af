package com.talmedex.netmanager.Http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The shared HTTP client of the app's controllers and HttpRequestActivity. Requests run
 * asynchronously on okhttp; headers go as HTTP headers, POST params as a JSON object body, GET
 * params as the query. The answer is handed to the listener attached under the request's key
 * class, on the main thread.
 */
public class HttpRequest implements IHttpRequest {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static HttpRequest mInstance = null;

    private final Map<Class, INetResponse> mListeners = new HashMap<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private OkHttpClient mClient = null;

    public static synchronized HttpRequest Instance(Context context) {
        if (mInstance == null) {
            mInstance = new HttpRequest();
        }
        return mInstance;
    }

    /** Creates the client that carries the requests; later calls keep the one made first. */
    @Override
    public synchronized void startUp() {
        if (mClient == null) {
            mClient = new OkHttpClient();
        }
    }

    /** One listener per key: attaching again under the same key replaces the earlier listener. */
    @Override
    public void attachResponseListener(INetResponse listener, Class key) {
        mListeners.put(key, listener);
    }

    @Override
    public void sendRequest(RequestMethod method, String url, HashMap<String, String> headers,
                            HashMap<String, String> params, final int cmd, final Class key) {
        startUp();
        final Request request;
        try {
            Request.Builder builder = new Request.Builder();
            if (headers != null) {
                for (Map.Entry<String, String> e : headers.entrySet()) {
                    if (e.getKey() != null && e.getValue() != null) builder.header(e.getKey(), e.getValue());
                }
            }
            if (method == RequestMethod.GET_METHOD) {
                HttpUrl.Builder u = HttpUrl.get(url).newBuilder();
                if (params != null) {
                    for (Map.Entry<String, String> e : params.entrySet()) u.addQueryParameter(e.getKey(), e.getValue());
                }
                request = builder.url(u.build()).get().build();
            } else {
                JSONObject body = params == null ? new JSONObject() : new JSONObject(params);
                request = builder.url(url).post(RequestBody.create(JSON, body.toString())).build();
            }
        } catch (IllegalArgumentException e) {
            deliver(key, cmd, false, "bad request: " + e.getMessage());
            return;
        }
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(key, cmd, false, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (ResponseBody body = response.body()) {
                    String content = body == null ? "" : body.string();
                    if (!response.isSuccessful() && content.isEmpty()) {
                        content = "HTTP " + response.code();
                    }
                    deliver(key, cmd, response.isSuccessful(), content);
                } catch (IOException e) {
                    deliver(key, cmd, false, String.valueOf(e.getMessage()));
                }
            }
        });
    }

    /** Posts the answer to the main thread; it goes to the listener attached under key by then. */
    private void deliver(final Class key, final int cmd, final boolean ok, final String content) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                INetResponse listener = mListeners.get(key);
                if (listener == null) return;
                if (ok) listener.onResponse(cmd, content);
                else listener.onErrorResponse(cmd, content);
            }
        });
    }
}
