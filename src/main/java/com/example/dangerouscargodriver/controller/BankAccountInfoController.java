/*
 * Fetches the user's bank account from a remote endpoint, keeps the last account and a
 * bound/unbound flag, and notifies attached listeners when a fetch ends. The constructor, reached
 * through Instance(), registers HttpResponseListener with the shared HttpRequest and starts the
 * first fetch at once; updateBindingInfo() repeats it. A reply that parses as JSON, or a transport
 * error, posts MSG_LOAD_BANK_ACCOUNT_DONE, and handleControllerMessage then marks the status done
 * and calls each listener with event code 2.
 */
package com.example.dangerouscargodriver.controller;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.talmedex.netmanager.Http.HttpRequest;
import com.talmedex.netmanager.Http.IHttpRequest;
import com.talmedex.netmanager.Http.INetResponse;
import com.example.dangerouscargodriver.BaseApp;
import com.example.dangerouscargodriver.bean.BankAccount;
import com.example.dangerouscargodriver.bean.LoadHttpResourceStatus;
import com.example.dangerouscargodriver.bean.module.ResponseInfo;
import com.example.dangerouscargodriver.entry.controller.AuthController;
import com.example.dangerouscargodriver.entry.controller.Controller;
import com.example.dangerouscargodriver.entry.controller.IControllerEventListener;
import com.example.dangerouscargodriver.param.RemoteAPI;
import com.example.dangerouscargodriver.param.RemoteAPICmd;
import com.example.dangerouscargodriver.utils.VersionUtils;
import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class BankAccountInfoController extends Controller {
    private static final String TAG = "BankAccountController";

    private static final int MSG_LOAD_BANK_ACCOUNT  = 0;
    private static final int MSG_LOAD_BANK_ACCOUNT_DONE = 1;
    private static final int MSG_ADD_LISTENER = 2;
    private static BankAccountInfoController mInstance;

    public static final int EVENT_BANK_ACCOUNT_LOADING = 0;
    /**
     * Values of mLoadHttpStatus. It starts at loading and becomes done when the first fetch ends,
     * and nothing here sets it back, so it still reads done while a later updateBindingInfo()
     * fetch is running.
     */
    public static final int EVENT_BANK_ACCOUNT_LOAD_DONE = 1;
    /**
     * 当前加载资源列表状态
     */
    private int mLoadHttpStatus = EVENT_BANK_ACCOUNT_LOADING;

    /**
     * 绑定银行卡的状态
     */
    public static final int BANK_BIND_STATUS_NONE = 0;
    /**
     * Values of mBindCardStatus: reply status 1 sets done and status 0 sets none. Any other
     * status, a transport error or a reply that is not JSON leaves it unchanged.
     */
    public static final int BANK_BIND_STATUS_DONE = 1;

    /**
     * 银行卡状态 0：未绑定；1：已绑定
     */
    private int mBindCardStatus = BANK_BIND_STATUS_NONE;

    /**
     * 请求网络模块
     */
    private HttpRequest mHttp = null;
    /**
     * 网络监听回调
     */
    private HttpResponseListener mHttpListener = null;

    /**
     * Null until a status-1 reply arrives; a later status-0 reply clears the bind flag but keeps
     * this object.
     */
    private BankAccount mBankAccount = null;

    private HashMap<Class,IControllerEventListener> mControllerListener = null;

    public static BankAccountInfoController Instance(){
        if(mInstance == null){
            mInstance = new BankAccountInfoController(BaseApp.getAppContext());
        }
        return mInstance;
    }

    /**
     * Sends the first fetch immediately, so the AuthController token is read at construction time.
     */
    public BankAccountInfoController(Context context){
        mHttpListener = new HttpResponseListener();
        mControllerListener = new HashMap<>();

        mHttp = HttpRequest.Instance(context);
        mHttp.attachResponseListener(mHttpListener, BankAccountInfoController.class);
        mHttp.startUp();

        loadBankAccountInfo();
    }

    /**
     * Returns false and keeps the old entry if the class already has a listener. Otherwise it
     * posts MSG_ADD_LISTENER, so the listener gets the current status asynchronously.
     */
    public boolean attachControllerListener(Class activity, IControllerEventListener listener){
        if(mControllerListener.containsKey(activity)){
            return false;
        }else{
            mControllerListener.put(activity, listener);
            Message msg = new Message();
            msg.what = MSG_ADD_LISTENER;
            msg.obj = activity;
            this.sendMessage(msg);
            return true;
        }
    }

    public boolean unAttachControllerListener(Class obj, IControllerEventListener listener){
        if(!mControllerListener.containsKey(obj)||mControllerListener.get(obj) != listener){
            return false;
        }else{
            mControllerListener.remove(obj);
            return true;
        }
    }

    /**
     * Token, app-type and version go in the first map and the second map is null; the reply is
     * routed back by the command id.
     */
    private void loadBankAccountInfo(){
        HashMap<String, String> params = new HashMap<>();
        params.put("token", AuthController.Instance().getToken());
        params.put("app-type", "Android");
        params.put("version", VersionUtils.getVersion( BaseApp.getAppContext()));

        mHttp.sendRequest(IHttpRequest.RequestMethod.POST_METHOD, RemoteAPI.REQUEST_V4_USER_GET_BANK_ACCOUNT,
                params,
                null,
                RemoteAPICmd.REQUEST_V4_USER_GET_BANK_ACCOUNT,
                BankAccountInfoController.class);
    }

    public void updateBindingInfo() {
        loadBankAccountInfo();
    }

    @Override
    public void handleControllerMessage(Message msg) {
        switch (msg.what){
            case MSG_LOAD_BANK_ACCOUNT:
                loadBankAccountInfo();
                break;
            case MSG_LOAD_BANK_ACCOUNT_DONE:
                // Sent on success and on transport error alike, so every attached listener is told
                // the fetch ended even when the account was not updated.
                mLoadHttpStatus = EVENT_BANK_ACCOUNT_LOAD_DONE;
                for(Class obj : mControllerListener.keySet()){
                    LoadHttpResourceStatus status = new LoadHttpResourceStatus();
                    status.setWhat(mLoadHttpStatus);
                    mControllerListener.get(obj).onEvent(2, status.toJson());
                }
                break;
            case MSG_ADD_LISTENER:
                // A listener that attaches before the first fetch ends receives the loading status
                // here, and then receives done from MSG_LOAD_BANK_ACCOUNT_DONE.
                LoadHttpResourceStatus status = new LoadHttpResourceStatus();
                status.setWhat(mLoadHttpStatus);
                IControllerEventListener listener = mControllerListener.get(msg.obj);
                if(listener != null){
                    listener.onEvent(2, status.toJson());
                }
                break;
        }
    }

    private class HttpResponseListener implements INetResponse{

        @Override
        public void onResponse(int cmdId, String response) {
            try {
                JSONObject jobject = new JSONObject(response);
                Gson gson=new Gson();
                if(cmdId == RemoteAPICmd.REQUEST_V4_USER_GET_BANK_ACCOUNT){
                    // the response body carries account data and tokens, so it is not logged
                    Log.d(TAG, "onResponse");
                    ResponseInfo responseInfo=gson.fromJson(response,ResponseInfo.class);
                    if(responseInfo != null&&responseInfo.getStatus() == 1){
                        mBankAccount = gson.fromJson(jobject.getString("data"), BankAccount.class);
                        mBindCardStatus = BANK_BIND_STATUS_DONE;
                    }
                    if(responseInfo != null && responseInfo.getStatus() == 0){
                        mBindCardStatus = BANK_BIND_STATUS_NONE;
                    }
                    Message msg = new Message();
                    msg.what = MSG_LOAD_BANK_ACCOUNT_DONE;
                    sendMessage(msg);
                }
            } catch (JSONException e) {
                // A reply that is not valid JSON is only logged. No done message is posted, so
                // listeners get no callback for that fetch.
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResponse(int cmdId, String response) {
            // Transport errors still end the fetch, while the account and the bind flag keep their
            // earlier values.
            if(cmdId == RemoteAPICmd.REQUEST_V4_USER_GET_BANK_ACCOUNT){
                Message msg = new Message();
                msg.what = MSG_LOAD_BANK_ACCOUNT_DONE;
                sendMessage(msg);
            }
        }
    }

    /**
     * Null until the first status-1 reply.
     */
    public BankAccount getBankCardInfo(){
        return mBankAccount;
    }

    public int getCardBindStatus(){
        return mBindCardStatus;
    }

}
