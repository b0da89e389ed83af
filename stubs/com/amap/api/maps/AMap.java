// Stand-in for the AMap SDK's AMap (the map controller of a MapView / TextureMapView): the served SDK loads native
// code. No map is drawn. It keeps the camera, markers, lines and point overlays the app adds and places them on the
// map view by a plain Web Mercator projection of the camera (tilt and bearing ignored): a touch goes to the touch
// listeners, and a tap within 16dp of a marker or overlay point goes to the marker / point click listener (a
// marker with no listener, or whose listener returns false, shows its info window). The info window is a real view
// put into the map view. With the my-location layer on (LOCATION_TYPE_LOCATE) it locates once through
// AMapLocationClient and moves the camera there.
package com.amap.api.maps;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MultiPointItem;
import com.amap.api.maps.model.MultiPointOverlay;
import com.amap.api.maps.model.MultiPointOverlayOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AMap {
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMultiPointClickListener {
        boolean onPointClick(MultiPointItem item);
    }

    private final ViewGroup host;
    private CameraPosition camera = new CameraPosition(new LatLng(39.909011, 116.397326), 10f, 0f, 0f);
    private final List<Marker> markers = new CopyOnWriteArrayList<>();
    private final List<Polyline> polylines = new CopyOnWriteArrayList<>();
    private final List<MultiPointOverlay> overlays = new CopyOnWriteArrayList<>();
    private final List<OnMapTouchListener> touchListeners = new CopyOnWriteArrayList<>();
    private InfoWindowAdapter infoWindowAdapter;
    private OnMarkerClickListener markerClickListener;
    private OnMultiPointClickListener multiPointClickListener;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean myLocationEnabled;
    private AMapLocationClient locationClient;
    private Marker infoWindowMarker;
    private View infoWindow;

    /** Made by MapView / TextureMapView, which hosts the info window. */
    public AMap(ViewGroup host) {
        this.host = host;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.change.apply(camera);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline[] line = new Polyline[1];
        line[0] = new Polyline(options, () -> polylines.remove(line[0]));
        polylines.add(line[0]);
        return line[0];
    }

    /** Null options (no icon set up yet) give no overlay. */
    public MultiPointOverlay addMultiPointOverlay(MultiPointOverlayOptions options) {
        if (options == null) {
            return null;
        }
        MultiPointOverlay[] overlay = new MultiPointOverlay[1];
        overlay[0] = new MultiPointOverlay(options, () -> overlays.remove(overlay[0]));
        overlays.add(overlay[0]);
        return overlay[0];
    }

    public void clear() {
        for (Marker marker : markers) {
            removeMarker(marker);
        }
        polylines.clear();
        overlays.clear();
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        this.infoWindowAdapter = adapter;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    public void setOnMultiPointClickListener(OnMultiPointClickListener listener) {
        this.multiPointClickListener = listener;
    }

    public void addOnMapTouchListener(OnMapTouchListener listener) {
        touchListeners.add(listener);
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        this.myLocationStyle = style;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
        if (enabled && myLocationStyle.getMyLocationType() == MyLocationStyle.LOCATION_TYPE_LOCATE) {
            locationClient = new AMapLocationClient(host.getContext());
            locationClient.setLocationListener(location -> {
                if (location.getErrorCode() == 0) {
                    LatLng here = new LatLng(location.getLatitude(), location.getLongitude());
                    camera = new CameraPosition(here, camera.zoom, camera.tilt, camera.bearing);
                }
            });
            locationClient.startLocation();
        }
    }

    void dispatchTouch(MotionEvent event) {
        for (OnMapTouchListener listener : touchListeners) {
            listener.onTouch(event);
        }
        if (event.getActionMasked() != MotionEvent.ACTION_UP) {
            return;
        }
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            if (marker.getPosition() != null && isTapped(marker.getPosition(), event)) {
                if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
                    marker.showInfoWindow();
                }
                return;
            }
        }
        if (multiPointClickListener != null) {
            for (MultiPointOverlay overlay : overlays) {
                for (MultiPointItem item : overlay.getItems()) {
                    if (item.getLatLng() != null && isTapped(item.getLatLng(), event)) {
                        multiPointClickListener.onPointClick(item);
                        return;
                    }
                }
            }
        }
    }

    private boolean isTapped(LatLng point, MotionEvent event) {
        double scale = 256 * Math.pow(2, camera.zoom);
        double dx = (worldX(point) - worldX(camera.target)) * scale + host.getWidth() / 2.0 - event.getX();
        double dy = (worldY(point) - worldY(camera.target)) * scale + host.getHeight() / 2.0 - event.getY();
        double radius = 16 * host.getResources().getDisplayMetrics().density;
        return dx * dx + dy * dy <= radius * radius;
    }

    private static double worldX(LatLng p) {
        return (p.longitude + 180) / 360;
    }

    private static double worldY(LatLng p) {
        double sin = Math.sin(Math.toRadians(p.latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    /** Stops the my-location layer and takes everything off the map (the map view's onDestroy). */
    void destroy() {
        setMyLocationEnabled(false);
        clear();
    }

    /** Shows the marker's info window: the adapter's view, else its contents view, else the marker's title. */
    public void showInfoWindow(Marker marker) {
        if (infoWindowMarker != null) {
            hideInfoWindow(infoWindowMarker);
        }
        View view = null;
        if (infoWindowAdapter != null) {
            view = infoWindowAdapter.getInfoWindow(marker);
            if (view == null) {
                view = infoWindowAdapter.getInfoContents(marker);
            }
        }
        if (view == null && marker.getTitle() != null) {
            TextView text = new TextView(host.getContext());
            text.setText(marker.getSnippet() == null ? marker.getTitle() : marker.getTitle() + "\n" + marker.getSnippet());
            view = text;
        }
        if (view == null) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        host.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        infoWindow = view;
        infoWindowMarker = marker;
    }

    public void hideInfoWindow(Marker marker) {
        if (marker == infoWindowMarker) {
            host.removeView(infoWindow);
            infoWindow = null;
            infoWindowMarker = null;
        }
    }

    public boolean isInfoWindowShown(Marker marker) {
        return marker == infoWindowMarker;
    }

    public void removeMarker(Marker marker) {
        hideInfoWindow(marker);
        markers.remove(marker);
    }
}
