// Stand-in for the AMap SDK's MultiPointOverlay: holds the points set on it until removed from the map. Nothing is
// drawn. setItems may be called off the main thread (the app fills overlays from an IO coroutine).
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MultiPointOverlay {
    private final MultiPointOverlayOptions options;
    private final Runnable onRemove;
    private volatile List<MultiPointItem> items = Collections.emptyList();

    /** Made by AMap.addMultiPointOverlay; onRemove takes it off that map. */
    public MultiPointOverlay(MultiPointOverlayOptions options, Runnable onRemove) {
        this.options = options;
        this.onRemove = onRemove;
    }

    public void setItems(List<MultiPointItem> items) {
        this.items = items == null ? Collections.emptyList() : new ArrayList<>(items);
    }

    public List<MultiPointItem> getItems() {
        return items;
    }

    public void remove() {
        items = Collections.emptyList();
        onRemove.run();
    }
}
