/*
 * Builds and caches a three-level area tree of provinces, their cities and each city's districts
 * from a remote area endpoint, and answers lookups on it. The constructor restores the tree from
 * the SharedPreferences file "wsj_area" when its "area" key holds JSON; otherwise it starts a
 * chained load of one province request, then one city request per province, then, once every city
 * reply is in, one district request per province. The nested HttpResponseListener fills mAreaArray
 * stage by stage, counting replies, and saves the tree as JSON when the district count reaches the
 * province count. Failures post a delayed MSG_LOAD_AREA_ATTR, whose handler clears all state and
 * starts over. A separate keyword search fills mAreaArrayMo instead.
 */
package com.example.dangerouscargodriver.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Message;

import com.talmedex.netmanager.Http.HttpRequest;
import com.talmedex.netmanager.Http.IHttpRequest;
import com.talmedex.netmanager.Http.INetResponse;
import com.example.dangerouscargodriver.BaseApp;
import com.example.dangerouscargodriver.bean.CityInfo;
import com.example.dangerouscargodriver.bean.DistrictInfo;
import com.example.dangerouscargodriver.bean.LoadHttpResourceStatus;
import com.example.dangerouscargodriver.bean.ProvinceInfo;
import com.example.dangerouscargodriver.bean.module.ResponseInfo;
import com.example.dangerouscargodriver.entry.controller.AuthController;
import com.example.dangerouscargodriver.entry.controller.Controller;
import com.example.dangerouscargodriver.param.RemoteAPI;
import com.example.dangerouscargodriver.param.RemoteAPICmd;
import com.example.dangerouscargodriver.view.address.ProvinceCityDistrictPickerPopupWindow;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reached through Instance(), which lazily creates one controller with the application context and
 * returns that same object on every later call.
 */
public class AreaInfoController extends Controller {

    @SuppressWarnings("unused")
    private static final String TAG = "AreaInfoController";

    /**
     * Message codes for handleControllerMessage: 0 answers a newly attached listener, 1 discards
     * the tree and restarts the full load.
     */
    private static final int MSG_ADD_LISTENER  = 0;
    private static final int MSG_LOAD_AREA_ATTR             = 1;

    /**
     * 静态实例
     */
    private static AreaInfoController mInstance = null;

    /**
     * 当前加载资源列表状态
     */
    private int mLoadAreaInfoStatus = EVENT_AREA_LOADING;

    /**
     * 区域数据定义
     */
    private List<ProvinceInfo> mAreaArray = null;
    /**
     * Result of the keyword search from loadAreaInfo(Activity, String, String), kept apart from
     * mAreaArray so a search never changes the full tree; it is null until the first successful
     * search.
     */
    private List<ProvinceInfo> mAreaArrayMo = null;


    /**
     * 临时记录网络加载的各级数量
     */
    private int mLoadProvinceInfoNum = 0;
    /**
     * Count the successful city and district replies in the current round; a stage is complete
     * when its count equals mAreaArray.size(). Example: with 3 provinces, the third successful
     * city reply sends the district requests, and the third district reply marks the load done.
     * Only MSG_LOAD_AREA_ATTR resets them to 0.
     */
    private int mLoadCityInfoNum = 0;
    private int mLoadDistrictInfoNum = 0;
    /**
     * True while a reload is queued, so one round schedules at most one reload.
     */
    private boolean mReloadPending = false;

    /**
     * 请求网络模块
     */
    private HttpRequest mHttp = null;
    /**
     * 网络监听回调
     */
    private HttpResponseListener mHttpListener = null;

    /**
     * 事件回调
     */
    public static final int EVENT_AREA_LOADING  = 0;
    public static final int EVENT_AREA_LOAD_DONE  = 1;

    /**
     * Activity passed to the last keyword search; the search reply broadcasts through it, so that
     * call must have run before a search reply arrives.
     */
    Activity mContext;

    /**
     * Listeners keyed by Class, so each class holds at most one listener at a time.
     */
    private HashMap<Class,com.example.dangerouscargodriver.entry.controller.IControllerEventListener> mControllerListener = null;
    /**
     * Returns false and keeps the old entry when the class already has a listener. Otherwise it
     * stores the listener and posts MSG_ADD_LISTENER, so the first callback comes later from
     * handleControllerMessage, not from inside this call.
     */
    public boolean attachControllerListener(Class obj, com.example.dangerouscargodriver.entry.controller.IControllerEventListener listener){
        if(mControllerListener.containsKey(obj)){
            return false;
        }else{
            mControllerListener.put(obj,listener);
            Message msg = new Message();
            msg.what = MSG_ADD_LISTENER;
            msg.obj = obj;
            this.sendMessage(msg);
            return true;
        }
    }

    /**
     * Removes the entry only when the stored listener is the very same instance passed in
     * (reference comparison); a different listener for the same class leaves the map unchanged and
     * returns false.
     */
    public boolean unAttachControllerListener(Class obj, com.example.dangerouscargodriver.entry.controller.IControllerEventListener listener){
        if(!mControllerListener.containsKey(obj)||mControllerListener.get(obj) != listener){
            return false;
        }else{
            mControllerListener.remove(obj);
            return true;
        }
    }

    /**
     * Dispatches on cmdId. Every stage needs status 1 in the response before it reads
     * data.area_data. Any other status schedules a full reload one second later; a failed
     * keyword search changes nothing.
     */
    private class HttpResponseListener implements INetResponse {

        @SuppressWarnings("unused")
        private static final String TAG = "HttpResponseListener";
        @Override
        public void onResponse(int cmdId, String response) {
            try {
                JSONObject jobject = new JSONObject(response);
                Gson gson=new Gson();
                /**
                 * 处理省数据
                 */
                 if(cmdId==RemoteAPICmd.REQUEST_V4_HOME_AREA_DATA_PROVINCE_SEARCH){
                       ResponseInfo responseInfo=gson.fromJson(response,ResponseInfo.class);
                        if(responseInfo != null&&responseInfo.getStatus() == 1){
                            // A non-empty new_token replaces the auth token in AuthController;
                            // equals is called on getNew_token(), so the reply must carry that
                            // field.
                            if(responseInfo != null &&!responseInfo.getNew_token().equals("") ){
                                AuthController.Instance().setToken(responseInfo.getNew_token());
                            }
                            if(jobject.getJSONObject("data").has("area_data")){
                                JSONArray areaData=jobject.getJSONObject("data").getJSONArray("area_data");
                                Type listType = new TypeToken<List<ProvinceInfo>>() {}.getType();
                                // Replaces the previous search result wholesale, then the
                                // ADDACTION broadcast signals that getProvinceInfoSearch() has a
                                // new list. A reply without data.area_data changes nothing and
                                // broadcasts nothing.
                                mAreaArrayMo   = gson.fromJson(areaData.toString(), listType);

                                Intent intent = new Intent();
                                intent.setAction( ProvinceCityDistrictPickerPopupWindow.ADDACTION);
                                mContext.sendBroadcast(intent);
                            }
                        }
                }


               else if(cmdId == RemoteAPICmd.REQUEST_V4_HOME_AREA_DATA_PROVINCE){
                    ResponseInfo responseInfo=gson.fromJson(response,ResponseInfo.class);
                    if(responseInfo != null&&responseInfo.getStatus() == 1){
                        if(responseInfo != null &&!responseInfo.getNew_token().equals("") ){
                            AuthController.Instance().setToken(responseInfo.getNew_token());
                        }
                        if(jobject.getJSONObject("data").has("area_data")){
                            JSONArray areaData=jobject.getJSONObject("data").getJSONArray("area_data");
                            Type listType = new TypeToken<List<ProvinceInfo>>() {}.getType();
                            // Assigns a new list, so a caller still holding the list that the
                            // reload handler cleared keeps seeing it empty.
                            mAreaArray   = gson.fromJson(areaData.toString(), listType);
                            // Sends one city request per province, keyed by the province name with
                            // level=city. Replies arrive separately and are matched back by
                            // province id, not by their order.
                            for(int i = 0;i < mAreaArray.size();i ++){
                                HashMap<String,String> params = new HashMap<>();
                                params.put("keyword", mAreaArray.get(i).getName());
                                params.put("level","city");

                                mHttp.sendRequest(IHttpRequest.RequestMethod.POST_METHOD, RemoteAPI.REQUEST_V4_HOME_AREA_DATA,
                                        null,
                                        params,
                                        RemoteAPICmd.REQUEST_V4_HOME_AREA_DATA_CITY,
                                        AreaInfoController.class);
                            }
                        }
                    }else{
                        // This province-stage failure posts the reload directly instead of going
                        // through scheduleAreaReload, so mReloadPending is not set on this path.
                        Message msg = new Message();
                        msg.what = MSG_LOAD_AREA_ATTR;
                        sendMessageDelayed(msg,1000);
                    }
                    /**
                     * 处理市数据
                     */
                }else if(cmdId == RemoteAPICmd.REQUEST_V4_HOME_AREA_DATA_CITY){
                    ResponseInfo responseInfo=gson.fromJson(response,ResponseInfo.class);
                    if(responseInfo != null&&responseInfo.getStatus() == 1){
                            // Counted before the area_data check, so a successful reply with no
                            // data, or with an empty list, still moves the stage forward.
                            mLoadCityInfoNum++;
                            if(jobject.getJSONObject("data").has("area_data")){
                                JSONArray areaData=jobject.getJSONObject("data").getJSONArray("area_data");
                                Type listType = new TypeToken<List<CityInfo>>() {}.getType();
                                List<CityInfo>cityInfos   = gson.fromJson(areaData.toString(), listType);
                                for(int j = 0;j < mAreaArray.size();j++){
                                    // The owning province comes from the first city's
                                    // extra.province.id, so all cities in one reply are attached
                                    // to a single province; an empty list attaches nothing.
                                    if(!cityInfos.isEmpty() && mAreaArray.get(j).getId().equals(cityInfos.get(0).getExtra().getProvince().getId())){
                                        mAreaArray.get(j).setCity(cityInfos);
                                        break;
                                    }
                                }
                            }
                         // True on exactly one reply, the one that makes the count equal the
                         // province total. The district requests carry only keyword, with no level
                         // parameter.
                         if(mLoadCityInfoNum == mAreaArray.size()){
                                for(int j = 0;j < mAreaArray.size();j ++){
                                    HashMap<String,String> params = new HashMap<>();
                                    params.put("keyword", mAreaArray.get(j).getName());
                                    mHttp.sendRequest(IHttpRequest.RequestMethod.POST_METHOD, RemoteAPI.REQUEST_V4_HOME_AREA_DATA,
                                            null,
                                            params,
                                            RemoteAPICmd.REQUEST_V4_HOME_AREA_DATA_DISTRICT,
                                            AreaInfoController.class);
                                }
                            }
                    }else{
                        Message msg = new Message();
                        msg.what = MSG_LOAD_AREA_ATTR;
                        scheduleAreaReload(msg);
                    }
                 }
                /**
                 * 处理区县数据
                 */
                 else if(cmdId == RemoteAPICmd.REQUEST_V4_HOME_AREA_DATA_DISTRICT){
                    ResponseInfo responseInfo=gson.fromJson(response,ResponseInfo.class);
                    if(responseInfo != null&&responseInfo.getStatus() == 1){
                            // As in the city stage, the count rises even when the reply has no
                            // area_data.
                            mLoadDistrictInfoNum ++;
                            if(jobject.getJSONObject("data").has("area_data")){
                                JSONArray areaData=jobject.getJSONObject("data").getJSONArray("area_data");
                                Type listType = new TypeToken<List<DistrictInfo>>() {}.getType();
                                List<DistrictInfo> districtInfos  = gson.fromJson(areaData.toString(), listType);
                                // For each district, finds its province by id, adds the district
                                // to every city of that province whose extra.city.id matches, and
                                // stops after the first matching province. A district whose
                                // province or city is absent is dropped. Example: a district with
                                // province id 11 and city id 1101 joins the city whose
                                // extra.city.id is 1101 under province 11.
                                for(int j = 0;j < districtInfos.size();j ++){
                                    proSearch: for(int m = 0;m < mAreaArray.size();m ++){
                                         ProvinceInfo provinceInfo = mAreaArray.get(m);
                                        if(!districtInfos.get(j).getExtra().getProvince().getId().equals(provinceInfo.getId())){
                                            continue proSearch;
                                        }else{
                                            List<CityInfo>cityInfos = provinceInfo.getCity();
                                            citySearch: for(int n = 0;n < cityInfos.size();n ++){
                                                CityInfo cityInfo = cityInfos.get(n);
                                                if(!districtInfos.get(j).getExtra().getCity().getId().equals(cityInfo.getExtra().getCity().getId())){
                                                    continue citySearch;
                                                }else{
                                                    cityInfo.addDistrict(districtInfos.get(j));
                                                }
                                            }
                                            break proSearch;
                                       }
                                    }
                                }
                            }
                                // When the last district reply arrives, the tree is marked done
                                // and saved as JSON under wsj_area/area. commit() writes
                                // synchronously, and the constructor reads this copy on later
                                // starts instead of calling the network.
                                if(mLoadDistrictInfoNum == mAreaArray.size()){
                                    mLoadAreaInfoStatus = EVENT_AREA_LOAD_DONE;
                                    String str =gson.toJson(mAreaArray);
                                    SharedPreferences sp =  BaseApp.getAppContext().getSharedPreferences("wsj_area", 0);
                                    SharedPreferences.Editor editor=sp.edit();
                                    editor.putString("area",str);
                                    editor.commit();
                                }
                        }else{
                            Message msg = new Message();
                            msg.what = MSG_LOAD_AREA_ATTR;
                            scheduleAreaReload(msg);
                        }
                 }
            } catch (JSONException e) {
                e.printStackTrace();
                // A search reply that is not valid JSON is only logged; on any other command it
                // restarts the full load.
                if(cmdId != RemoteAPICmd.REQUEST_V4_HOME_AREA_DATA_PROVINCE_SEARCH){
                    Message msg = new Message();
                    msg.what = MSG_LOAD_AREA_ATTR;
                    scheduleAreaReload(msg);
                }
            }
        }

        @Override
        public void onErrorResponse(int cmdId, String response) {
             // Transport errors on the three load stages restart the load, and a failed search is
             // ignored. As in onResponse, the province stage posts directly and skips the
             // mReloadPending check.
             if(cmdId == RemoteAPICmd.REQUEST_V4_HOME_AREA_DATA_PROVINCE){
                 Message msg = new Message();
                 msg.what = MSG_LOAD_AREA_ATTR;
                 sendMessageDelayed(msg,1000);
             }else if(cmdId == RemoteAPICmd.REQUEST_V4_HOME_AREA_DATA_CITY){
                 Message msg = new Message();
                 msg.what = MSG_LOAD_AREA_ATTR;
                 scheduleAreaReload(msg);
             }else if(cmdId == RemoteAPICmd.REQUEST_V4_HOME_AREA_DATA_DISTRICT){
                 Message msg = new Message();
                 msg.what = MSG_LOAD_AREA_ATTR;
                 scheduleAreaReload(msg);
             }
        }
    }

    /**
     * Posts at most one reload per round. The flag stays true until handleControllerMessage runs
     * the reload, so failures from several city or district replies in the same round collapse
     * into a single restart one second later.
     */
    private void scheduleAreaReload(Message msg){
        if(!mReloadPending){
            mReloadPending = true;
            sendMessageDelayed(msg,1000);
        }
    }

    /**
     * Attaches another response listener to the shared HttpRequest under the given controller
     * class.
     */
    public void registerListener( INetResponse listener, Class controller){
          mHttp.attachResponseListener(listener, controller);
      }

    public AreaInfoController(Context context){
        mControllerListener = new HashMap<>();
        mAreaArray=new ArrayList<ProvinceInfo>();
        mHttpListener = new HttpResponseListener();
        mHttp = HttpRequest.Instance(context);
        mHttp.attachResponseListener(mHttpListener, AreaInfoController.class);
        mHttp.startUp();
        // A non-empty saved tree is used as is: the status becomes done and no request is sent.
        // The saved copy is rewritten only when a network load completes.
        SharedPreferences sp = BaseApp.getAppContext().getSharedPreferences("wsj_area", 0);
        String textinfo=sp.getString("area", "");
        if(textinfo==null||textinfo.equals("")){
            loadAreaInfo();
        }else{
          Gson gson =new Gson();
          Type listType = new TypeToken<List<ProvinceInfo>>() {}.getType();
          mAreaArray=gson.fromJson(textinfo, listType);
          mLoadAreaInfoStatus = EVENT_AREA_LOAD_DONE;
        }

    }

    public static AreaInfoController Instance(){
        if(mInstance == null){
            mInstance = new AreaInfoController(BaseApp.getAppContext());
        }

        return mInstance;
    }

    /**
     * pid=1 is always sent. level is added only when it equals "city", and it must not be null
     * because equals is called on it.
     */
    public void loadAreaInfo(Activity context,String keyword,String level) {
             mContext=context;
             HashMap<String,String>p=new HashMap<String,String>();
             p.put("app-type","Android");
             HashMap<String,String>kv=new HashMap<String,String>();
             kv.put("pid", Integer.toString(1));
             kv.put("keyword",keyword);
               if(level.equals("city")){
                   kv.put("level",level);
               }

             mHttp.sendRequest(IHttpRequest.RequestMethod.POST_METHOD, RemoteAPI.REQUEST_V4_HOME_AREA_DATA,
             p,
             kv,
             RemoteAPICmd.REQUEST_V4_HOME_AREA_DATA_PROVINCE_SEARCH,
             AreaInfoController.class);
      }

    /**
     * Entry point for the full load: asks for all areas with pid=1 and all=1, and the reply is
     * handled as the province stage.
     */
    public void loadAreaInfo() {
        HashMap<String,String>p=new HashMap<String,String>();
        p.put("app-type","Android");
        HashMap<String,String>kv=new HashMap<String,String>();
        kv.put("pid", Integer.toString(1));
        kv.put("all", Integer.toString(1));
        mHttp.sendRequest(IHttpRequest.RequestMethod.POST_METHOD, RemoteAPI.REQUEST_V4_HOME_AREA_DATA,
                p,
                kv,
                RemoteAPICmd.REQUEST_V4_HOME_AREA_DATA_PROVINCE,
                AreaInfoController.class);
    }

    @Override
    protected void handleControllerMessage(Message msg) {
        switch(msg.what){
            case MSG_ADD_LISTENER:
                // Reports the current status to the listener just attached. The event code is
                // always EVENT_AREA_LOAD_DONE, and the status object's what field tells whether
                // loading is still in progress. This is the only place listeners are called, so
                // they learn the state once, when they attach.
                LoadHttpResourceStatus status = new LoadHttpResourceStatus();
                status.setWhat(mLoadAreaInfoStatus);
                com.example.dangerouscargodriver.entry.controller.IControllerEventListener listener = mControllerListener.get((Class)msg.obj);
                if(listener != null){
                    listener.onEvent(EVENT_AREA_LOAD_DONE, status.toJson());
                }
                break;
            case MSG_LOAD_AREA_ATTR:
                // Resets the whole round (tree, status, both counters and the pending flag) before
                // asking again, so the new round's replies are counted from zero.
                mAreaArray.clear();
                mLoadAreaInfoStatus = EVENT_AREA_LOADING;
                mLoadCityInfoNum = 0;
                mLoadDistrictInfoNum = 0;
                mReloadPending = false;
                loadAreaInfo();
                break;
        }
    }

    /**
     * Linear scan by province id; returns that province's own city list, or null when no province
     * matches, which includes any time before the first load finishes.
     */
    public List<CityInfo> getCityInfo(String provinceId){
        for(int i = 0;i < mAreaArray.size();i ++){
            if(mAreaArray.get(i).getId().equals(provinceId)){
                return mAreaArray.get(i).getCity();
            }
        }
        return null;
    }

    /**
     * Cities are matched by extra.city.id, the same field the district stage uses. Returns null
     * when the province or the city is missing.
     */
    public List<DistrictInfo> getDistrictInfo(String provinceId,String cityId){
        for(int i = 0;i < mAreaArray.size();i ++){
            if(!mAreaArray.get(i).getId().equals(provinceId))
                continue;
            else{
                List<CityInfo> cityInfos = mAreaArray.get(i).getCity();
                for(int j = 0;j < cityInfos.size();j ++){
                    if(!cityInfos.get(j).getExtra().getCity().getId().equals(cityId)){
                        continue;
                    }else{
                        return cityInfos.get(j).getDistrict();
                    }
                }
            }
        }
        return null;
    }

    public List<ProvinceInfo> getProvinceInfo(){
        // Returns the live list, not a copy.
        return mAreaArray;
    }
    public List<ProvinceInfo> getProvinceInfoSearch(){
        return mAreaArrayMo;
    }

}
