/*
 * Serves a fixed list of views as ViewPager pages. Each page object is the view itself, which is
 * why isViewFromObject compares by identity.
 */
package com.example.dangerouscargodriver.view.address;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages of the area pickers' pager: the given views, in order.
 */
public class MyAdapter extends PagerAdapter {

    private final List<View> views;

    public MyAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The same view instance is added each time, so destroyItem must have removed it first,
        // since a view can have only one parent.
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
