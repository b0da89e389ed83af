/*
 * Counts every setValue and wraps each observer with the count at the time it subscribed. The
 * wrapper passes on only values set after that, which drops the replay a new observer would
 * otherwise get. A map from each observer to its wrapper lets removal find the right one.
 */
package com.example.dangerouscargodriver.base.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * LiveData for one-off events: an observer only receives values set after it started observing,
 * never the value of an earlier event.
 */
public class EventLiveData<T> extends MutableLiveData<T> {

    private int version = 0;

    private final Map<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, wrap(observer));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(wrap(observer));
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        // Callers pass their own observer; the map turns it into the wrapper that LiveData
        // actually holds.
        Observer<T> wrapper = wrappers.remove(observer);
        if (wrapper == null) {
            // Removed by its lifecycle: the wrapper itself comes back here.
            wrappers.values().remove(observer);
        }
        super.removeObserver(wrapper != null ? wrapper : observer);
    }

    @Override
    public void setValue(T value) {
        // postValue also ends up here on the main thread, so posted events are counted too.
        version++;
        super.setValue(value);
    }

    private Observer<T> wrap(Observer<? super T> observer) {
        int start = version;
        Observer<T> wrapper = new Observer<T>() {
            private int seen = start;

            @Override
            public void onChanged(T t) {
                // Subscribing at count 3 sets seen to 3, so the replay of the old value is
                // skipped. The next setValue makes the count 4, and that value is delivered.
                if (version > seen) {
                    seen = version;
                    observer.onChanged(t);
                }
            }
        };
        wrappers.put(observer, wrapper);
        return wrapper;
    }
}
