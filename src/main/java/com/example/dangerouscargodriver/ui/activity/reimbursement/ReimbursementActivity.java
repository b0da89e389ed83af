/*
 * Hosts two reimbursement fragments, submitting an application and the approval center, as tabs
 * over a ViewPager2. The selected tab is shown in bold by restyling its text on every selection
 * change. An app-wide count event drives a badge of pending items. The starting page comes from
 * the "index" intent extra. A touch-down outside a focused EditText hides the soft keyboard. Both
 * HTTP callbacks are empty.
 */
package com.example.dangerouscargodriver.ui.activity.reimbursement;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.example.dangerouscargodriver.BaseApp;
import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.adapter.ActivityVPAdapter;
import com.example.dangerouscargodriver.bean.CountModel;
import com.example.dangerouscargodriver.ui.activity.HttpRequestActivity;
import com.example.dangerouscargodriver.ui.activity.reimbursement.fragment.ApplyNewFragment;
import com.example.dangerouscargodriver.ui.activity.reimbursement.fragment.ExamineFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

public class ReimbursementActivity extends HttpRequestActivity  implements View.OnClickListener {

    /**
     * Parallel to fragments: entry i is the tab title for fragment i. initViewPager clears both
     * lists before refilling them, so calling it again does not duplicate pages.
     */
    private ArrayList<String> tabs = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    ImageButton ibBack;
    TextView headTitle;
    RelativeLayout rlHead;
    TabLayout tabLayout;
    ViewPager2 viewPager;
    TextView tvQuantity;


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.initHttpComponent(ReimbursementActivity.class);
        setContentView(R.layout.activity_reimbursement);
        ibBack = findViewById(R.id.ib_back);
        headTitle = findViewById(R.id.head_title);
        rlHead = findViewById(R.id.rl_head);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        tvQuantity = findViewById(R.id.tv_quantity);

        initListener();
        headTitle.setText("费用报销");
        initViewPager();
        // The observer is bound to this activity's lifecycle. A null or non-positive count hides
        // the badge; a count of 3 shows "3".
        BaseApp.eventViewModelInstance.getItemCountEvent().observe(this, new Observer<CountModel>() {
            @Override
            public void onChanged(CountModel countModel) {
                if (countModel.getCount_todo() != null && countModel.getCount_todo() > 0) {
                    tvQuantity.setVisibility(View.VISIBLE);
                    tvQuantity.setText(countModel.getCount_todo().toString());
                } else {
                    tvQuantity.setVisibility(View.GONE);
                }
            }
        });

    }





    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    public void initViewPager() {
        fragments.clear();
        tabs.clear();
        tabs.add("提交申请");

        tabs.add("审批中心");
        fragments.add(new ApplyNewFragment());
        fragments.add(new ExamineFragment());
        ActivityVPAdapter adapter = new ActivityVPAdapter(fragments, tabs, this);
        viewPager.setAdapter(adapter);
        // The limit equals the page count, 2, so both fragments stay created while switching tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Only tab 0 starts bold because it is the page shown first. When setCurrentItem
                // below moves to another page, the listener added next bolds that tab and un-bolds
                // tab 0.
                if(position == 0) {
                    SpannableString spannableString = new SpannableString(tabs.get(position));
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    spannableString.setSpan(styleSpan, 0, tabs.get(position).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tab.setText(spannableString);
                } else {
                    tab.setText(tabs.get(position));
                }
            }
        });
        tabLayoutMediator.attach();
        // Each callback rebuilds the tab text from its current plain string with one span over the
        // whole length, so bold and normal can toggle any number of times without spans piling up.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null && tab.getText()!=null) {
                    SpannableString spannableString = new SpannableString(tab.getText().toString());
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    spannableString.setSpan(styleSpan, 0, tab.getText().toString().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tab.setText(spannableString);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getText()!=null) {
                    SpannableString spannableString = new SpannableString(tab.getText().toString());
                    StyleSpan styleSpan = new StyleSpan(Typeface.NORMAL);
                    spannableString.setSpan(styleSpan, 0, tab.getText().toString().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tab.setText(spannableString);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Defaults to page 0 when the extra is absent; the value goes to setCurrentItem unchecked.
        int index = getIntent().getIntExtra("index",0);
        viewPager.setCurrentItem(index);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is inspected, and every event is still passed to super, so the touch
        // also reaches its target view.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    // 判定是否需要隐藏
    private  boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && v instanceof EditText) {
            int[] leftTop = { 0, 0 };
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;

    }

    // 获取InputMethodManager，隐藏软键盘
    private  void hideSoftInput(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS asks the system to close the keyboard unless the user opened it
            // explicitly.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    @Override
    protected void initListener() {
        setOnClick(ibBack);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ib_back) {
            finish();
        }
    }


    @Override
    protected void onHttpResponse(int cmd, String response) {

    }


    @Override
    protected void onHttpErrorResponse(int cmd, String response) {

    }
}
