// Stand-in for the AMap location SDK's AMapLocationClient: the served SDK loads native code and asks AMap's servers.
// startLocation reports one fix, on the main thread, taken from a setting: the string resources amap_stub_location
// ("latitude,longitude"), amap_stub_adcode and amap_stub_citycode (src/main/res/values/services.xml), each of which a
// system property of the same name with dots (amap.stub.location, ...) overrides. A missing or unreadable location
// gives a fix with errorCode 12 (no position).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        // Every mode gives the same single fix here: there is no device to ask again.
    }

    public void startLocation() {
        AMapLocation location = read();
        handler.post(() -> {
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        });
    }

    public void stopLocation() {
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation read() {
        String[] latLng = setting("amap_stub_location").split(",");
        try {
            return new AMapLocation(Double.parseDouble(latLng[0].trim()), Double.parseDouble(latLng[1].trim()),
                    setting("amap_stub_adcode"), setting("amap_stub_citycode"), 0);
        } catch (RuntimeException e) {
            return new AMapLocation(0, 0, "", "", 12);
        }
    }

    private String setting(String name) {
        String value = System.getProperty(name.replace('_', '.'));
        if (value == null) {
            int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
            value = id == 0 ? "" : context.getString(id);
        }
        return value;
    }
}
