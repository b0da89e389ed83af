package com.example.dangerouscargodriver.ui.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.example.dangerouscargodriver.ext.LoadingExtKt;
import com.example.dangerouscargodriver.ext.StringModelExtKt;
import com.example.dangerouscargodriver.utils.DlcTextUtils;
import com.talmedex.netmanager.Http.HttpRequest;
import com.talmedex.netmanager.Http.IHttpRequest;
import com.talmedex.netmanager.Http.INetResponse;

import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Base of the screens that call the backend through the netmanager HttpRequest: a screen names
 * its class in {@link #initHttpComponent}, sends with {@link #sendHttpRequest} under a call id of
 * RemoteAPICmd, and hears the answers in {@link #onHttpResponse} / {@link #onHttpErrorResponse}
 * on the main thread.
 */
public abstract class HttpRequestActivity extends AppCompatActivity {

    /**
     * HttpRequest keeps one listener per screen class; it hands each answer to the class's
     * current screen.
     */
    private static final Map<Class, ResponseForwarder> FORWARDERS = new HashMap<>();

    private HttpRequest mHttp = null;
    private Class mHttpClass = null;

    /** The text and value checks the screens use. */
    protected DlcTextUtils dlcTextUtils = new DlcTextUtils();

    protected void initHttpComponent(Class clazz) {
        mHttpClass = clazz;
        mHttp = HttpRequest.Instance(getApplicationContext());
        ResponseForwarder forwarder = FORWARDERS.get(clazz);
        if (forwarder == null) {
            forwarder = new ResponseForwarder();
            FORWARDERS.put(clazz, forwarder);
            mHttp.attachResponseListener(forwarder, clazz);
            mHttp.startUp();
        }
        forwarder.screen = new WeakReference<>(this);
    }

    /**
     * Sends a call; its answer comes back under {@code cmd}.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected void sendHttpRequest(IHttpRequest.RequestMethod method, String url, Map<String, String> headers,
                                   Map<String, ?> params, int cmd) {
        mHttp.sendRequest(method, url,
                headers == null ? null : new HashMap(headers),
                params == null ? null : new HashMap(params),
                cmd, mHttpClass);
    }

    protected void onHttpResponse(int cmd, String response) {
    }

    /**
     * By default closes the loading dialog and shows the backend's message.
     */
    protected void onHttpErrorResponse(int cmd, String response) {
        dismissLoadingDialog();
        String message = "网络请求失败";
        try {
            message = new JSONObject(response).optString("message", message);
        } catch (Exception ignored) {
        }
        StringModelExtKt.toast(message);
    }

    protected void initListener() {
    }

    /**
     * The screen itself hears the clicks of these views.
     */
    protected void setOnClick(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener((View.OnClickListener) this);
            }
        }
    }

    public void showLoadingDialog() {
        LoadingExtKt.showLoadingExt(this, "请求网络中...");
    }

    public void dismissLoadingDialog() {
        LoadingExtKt.dismissLoadingExt(this);
    }

    private static class ResponseForwarder implements INetResponse {
        WeakReference<HttpRequestActivity> screen;

        @Override
        public void onResponse(int cmd, String content) {
            HttpRequestActivity activity = screen == null ? null : screen.get();
            if (activity != null && !activity.isFinishing()) {
                activity.runOnUiThread(() -> activity.onHttpResponse(cmd, content));
            }
        }

        @Override
        public void onErrorResponse(int cmd, String content) {
            HttpRequestActivity activity = screen == null ? null : screen.get();
            if (activity != null && !activity.isFinishing()) {
                activity.runOnUiThread(() -> activity.onHttpErrorResponse(cmd, content));
            }
        }
    }
}
