package com.talratra.map.marker.library.marker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.talratra.map.marker.library.R;
import com.talratra.map.marker.library.viewholder.MapInfoWindowViewHolder;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A marker on an AMap with its own info window. The map gets one info window adapter that finds
 * the marker view of the tapped or shown marker and builds that view's window, wrapped in
 * R.layout.lib_info_window, from the data last given to showInfoWindow.
 */
public abstract class BaseMarkerView {
    private static final Map<Marker, BaseMarkerView> VIEWS = new WeakHashMap<>();
    private static final AMap.InfoWindowAdapter ADAPTER = new AMap.InfoWindowAdapter() {
        @Override
        public View getInfoWindow(Marker marker) {
            BaseMarkerView view = VIEWS.get(marker);
            return view == null ? null : view.buildInfoWindow();
        }

        @Override
        public View getInfoContents(Marker marker) {
            return null;
        }
    };

    protected final Context mContext;
    protected final AMap mMap;
    protected final MarkerOptions mOptions;
    /** Held weakly: this view is its marker's value in VIEWS, and a strong hold would keep that weak key for ever. */
    protected WeakReference<Marker> mMarker;
    private BaseInfoWindowView mInfoWindowView;
    private Object mObject;

    protected BaseMarkerView(Context context, AMap map, MarkerOptions options) {
        this.mContext = context;
        this.mMap = map;
        this.mOptions = options;
    }

    public <T> void bindInfoWindowView(BaseInfoWindowView<T> infoWindowView) {
        this.mInfoWindowView = infoWindowView;
    }

    /** Puts the marker on the map; an object set before is attached to it. */
    public void addToMap() {
        Marker marker = mMap.addMarker(mOptions);
        mMarker = new WeakReference<>(marker);
        if (mObject != null) marker.setObject(mObject);
        VIEWS.put(marker, this);
        mMap.setInfoWindowAdapter(ADAPTER);
    }

    /** The object the map's marker carries, read back in the marker click listener. */
    public void setObject(Object object) {
        this.mObject = object;
        Marker marker = getMarker();
        if (marker != null) marker.setObject(object);
    }

    public Marker getMarker() {
        return mMarker == null ? null : mMarker.get();
    }

    /** Shows the info window for the given data; call after addToMap. */
    @SuppressWarnings("unchecked")
    public void showInfoWindow(Object data) {
        if (mInfoWindowView != null) mInfoWindowView.data = data;
        Marker marker = getMarker();
        if (marker != null) marker.showInfoWindow();
    }

    private View buildInfoWindow() {
        if (mInfoWindowView == null) return null;
        View content = mInfoWindowView.getInfoWindowView(mContext);
        if (content == null) return null;
        View window = LayoutInflater.from(mContext).inflate(R.layout.lib_info_window, null);
        ViewGroup real = window.findViewById(R.id.ll_real_layout);
        if (content.getParent() instanceof ViewGroup) ((ViewGroup) content.getParent()).removeView(content);
        real.addView(content);
        return window;
    }

    /**
     * The content of a marker's info window: either a layout whose views bindData fills from the
     * data, or any view made by an override of getInfoWindowView.
     */
    public abstract static class BaseInfoWindowView<T> {
        private final int layoutId;
        T data;

        public BaseInfoWindowView() {
            this(0, null);
        }

        public BaseInfoWindowView(int layoutId, T data) {
            this.layoutId = layoutId;
            this.data = data;
        }

        public View getInfoWindowView(Context context) {
            if (layoutId == 0) return null;
            View view = LayoutInflater.from(context).inflate(layoutId, null);
            bindData(new MapInfoWindowViewHolder(view), data);
            return view;
        }

        public void bindData(MapInfoWindowViewHolder viewHolder, T data) {
        }
    }
}
