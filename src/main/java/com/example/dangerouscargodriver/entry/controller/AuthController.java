/*
 * Keeps one process-wide login state, taken from a token stored in the wsj_auth SharedPreferences;
 * a null or empty token means logged out. setToken writes the token, recomputes mLogStatus and
 * posts MSG_STATUS_CHANGE. The Controller looper thread then turns a LoginStatus into JSON and
 * passes it to each attached listener as event 4. Listeners are kept one per Class key, in a map
 * guarded by its own monitor.
 */
package com.example.dangerouscargodriver.entry.controller;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Message;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.talmedex.netmanager.Http.HttpRequest;
import com.talmedex.netmanager.Http.INetResponse;
import com.example.dangerouscargodriver.BaseApp;
import com.example.dangerouscargodriver.base.utils.MMKVUtils;
import com.example.dangerouscargodriver.entry.LoginStatus;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 验证用户登录，保存token并通知登录状态变化
 */
public class AuthController extends Controller {

    private static AuthController mInstance = null;
    private Context mContext = null;
    /**
     * Set again in the constructor from the stored token. It is read on the looper thread when a
     * message is handled, so a broadcast reports the value at handling time.
     */
    private int mLogStatus = STATUS_LOGOUT;

    public static final int STATUS_LOGIN = 0;
    public static final int STATUS_LOGOUT = 1;

    private static final int MSG_ADD_LISTENER = 0;
    private static final int MSG_STATUS_CHANGE = 1;

    private HttpRequest mHttp = null;
    private String mPhone = null;
    private String mToken = null;

    private HttpResponseListener mHttpListener = null;
    private HashMap<Class, IControllerEventListener> mControllerListener = null;

    public static AuthController Instance(){
        if(mInstance == null){
            mInstance = new AuthController(BaseApp.getAppContext());
        }
        return mInstance;
    }

    /**
     * The implicit super() call runs first, so the looper thread already exists before the HTTP
     * listener is attached and startUp is called.
     */
    public AuthController(Context context){
        mContext = context;
        mControllerListener = new HashMap<Class, IControllerEventListener>();
        mHttpListener = new HttpResponseListener();

        mHttp = HttpRequest.Instance(mContext);
        mHttp.attachResponseListener(mHttpListener, AuthController.class);
        mHttp.startUp();

        SharedPreferences userInfo = BaseApp.getAppContext().getSharedPreferences("wsj_auth", 0);
        mToken = userInfo.getString("token",null) ;

        if( checkLogin() == true )
            mLogStatus = STATUS_LOGIN;
        else
            mLogStatus = STATUS_LOGOUT;
    }

    /**
     * If the class already has a listener, this returns false and keeps the old one. To replace
     * it, call unAttachControllerListener first.
     */
    public boolean attachControllerListener(Class clazz, IControllerEventListener listener)
    {
        synchronized (mControllerListener) {
            if( mControllerListener.containsKey(clazz) == true )
                return false;

            mControllerListener.put(clazz, listener);
        }

        return true;
    }

    public boolean unAttachControllerListener(Class clazz, IControllerEventListener listener)
    {
        synchronized (mControllerListener) {
            // Removal needs the same class and the very same listener object (reference equality).
            // A stale listener therefore cannot detach a newer one registered for that class.
            if( mControllerListener.containsKey(clazz) == true && mControllerListener.get(clazz) == listener) {
                mControllerListener.remove(clazz);
                return true;
            }
        }

       return false;
    }

    public void logout()
    {
        // checkLogin treats an empty token as logged out. So this call sets STATUS_LOGOUT and
        // queues the broadcast before the cleanup below runs.
        setToken("");

        //清除签名图片文件,并且只在用户退出登录后进行删除
        MMKVUtils.INSTANCE.deleteSignatureFile();

        // requireNonNull throws when BaseApp has no job. That exception, and any thrown by cancel,
        // is swallowed so the push alias is still removed.
        try {
            Objects.requireNonNull(BaseApp.Companion.getJob()).cancel(null);
        } catch (Exception ignored) {
        }
        JPushInterface.deleteAlias(BaseApp.getAppContext(), 50);
    }

    public boolean checkLogin(){
        SharedPreferences userInfo = BaseApp.getAppContext().getSharedPreferences("wsj_auth", 0);
        String token = userInfo.getString("token",null) ;
        if( token == null || token.equals("") )
            return false;

        return true;
    }

    /**
     * commit writes synchronously and its result is ignored, so this always returns true.
     * Listeners are called later on the looper thread, so two quick calls can both report the
     * second state.
     */
    public boolean setToken(String data){
        SharedPreferences userInfo = BaseApp.getAppContext().getSharedPreferences("wsj_auth",0);
        SharedPreferences.Editor editor = userInfo.edit();

        editor.putString("token",data);
        editor.commit();

        mToken = data;

        if( checkLogin() )
            mLogStatus = STATUS_LOGIN;
        else
            mLogStatus = STATUS_LOGOUT;

        Message msg = new Message();
        msg.what = MSG_STATUS_CHANGE;
        sendMessage(msg);

        return true;
    }

    @Override
    public void handleControllerMessage(Message msg){
        switch (msg.what)
        {
            case MSG_ADD_LISTENER:
            {
                // msg.obj must be a Class that is already attached; otherwise get returns null and
                // onEvent throws on the looper thread. After login this listener alone receives
                // {"what":0}.
                LoginStatus status = new LoginStatus();
                status.setWhat(mLogStatus);

                mControllerListener.get(msg.obj).onEvent(4, status.toJson());
            }
            break;
            case MSG_STATUS_CHANGE:
            {
                LoginStatus status = new LoginStatus();
                status.setWhat(mLogStatus);

                HashMap<Class, IControllerEventListener> listeners;
                // The copy is taken under the lock and iterated without it. Listeners can
                // therefore attach or detach from inside onEvent without a
                // ConcurrentModificationException.
                synchronized (mControllerListener) {
                    listeners = new HashMap<Class, IControllerEventListener>(mControllerListener);
                }
                for (Class clazz: listeners.keySet()){
                    listeners.get(clazz).onEvent(4, status.toJson());
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * This is the cached value, which is an empty string rather than null after logout.
     */
    public String getToken(){
        return mToken;
    }

    private class HttpResponseListener implements INetResponse {
        private static final String TAG = "HttpResponseListener";

        /**
         * 请求成功响应
         *
         * @param what
         * @param content
         */
        @Override
        public void onResponse(int what, String content) {
            try {
                // Parsing throws JSONException for content that is not a JSON object. In that case
                // the log line is skipped and only the stack trace is printed.
                JSONObject json = new JSONObject(content);
                Gson gson = new Gson();

                Log.d(TAG, "onResponse: "+content);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * 请求失败响应
         *
         * @param statusCode
         * @param content
         */
        @Override
        public void onErrorResponse(int statusCode, String content) {

        }
    }
}
