/*
 * Creates point markers through a Builder, which collects a position and an optional icon.
 * create() turns them into MarkerOptions and passes these to a private constructor, so the builder
 * is the only way to get a view. The marker reaches the map only when the base class's addToMap is
 * called on the result.
 */
package com.talratra.map.marker.library.view;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.talratra.map.marker.library.R;
import com.talratra.map.marker.library.marker.BaseMarkerView;

/** A marker at one point, drawn with the given icon or the library's hot point. */
public class PointMarkerView extends BaseMarkerView {

    private PointMarkerView(Context context, AMap map, MarkerOptions options) {
        super(context, map, options);
    }

    public static class Builder {
        private final Context context;
        private final AMap map;
        private LatLng position;
        private BitmapDescriptor icon;

        public Builder(Context context, AMap map) {
            this.context = context;
            this.map = map;
        }

        public Builder setPosition(LatLng position) {
            this.position = position;
            return this;
        }

        public Builder setIcon(BitmapDescriptor icon) {
            this.icon = icon;
            return this;
        }

        public PointMarkerView create() {
            // With no icon set, each create call decodes the library's hot point mipmap into a
            // fresh bitmap descriptor.
            BitmapDescriptor markerIcon = icon != null ? icon : BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(context.getResources(), R.mipmap.talratra_hot_point));
            // The position is passed on as given, so setPosition needs to be called before create.
            MarkerOptions options = new MarkerOptions().position(position).icon(markerIcon);
            return new PointMarkerView(context, map, options);
        }
    }
}
