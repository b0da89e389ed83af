// Stand-in for the AMap SDK's TextureMapView, the same as the MapView stand-in: the served SDK loads native code.
// A plain FrameLayout that draws no map. It holds an AMap (getMap), keeps the camera across onSaveInstanceState /
// onCreate, hands touches to the map and clears the map on onDestroy.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class TextureMapView extends FrameLayout {
    private final AMap map = new AMap(this);

    public TextureMapView(Context context) {
        super(context);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextureMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        MapState.restore(map, savedInstanceState);
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
        MapState.save(map, outState);
    }

    public void onDestroy() {
        map.destroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        map.dispatchTouch(event);
        super.dispatchTouchEvent(event);
        return true;
    }
}
