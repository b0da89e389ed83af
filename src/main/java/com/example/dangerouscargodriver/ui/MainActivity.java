/*
 * MainActivity is the app's main screen. It hosts three fragments in a non-swipeable ViewPager2
 * and drives them from a bottom bar of three TextViews, where tabs 0 and 2 need a logged-in user.
 * onCreate injects route parameters, forwards push-click intents to another route and registers
 * observers on the shared app and event view models. Those observers show an update dialog,
 * install a downloaded APK, open the splash ad and show a popup ad. chickText is the single place
 * that restyles the tab bar, and every page change reaches it through onPageSelected.
 * onHttpResponse turns the home attribute list into mResItemArray, and installApk, finishApk and
 * onActivityResult together cover installing a downloaded package.
 */
package com.example.dangerouscargodriver.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import cn.jpush.android.api.JPushInterface;

import com.talmedex.style.multipicker.widget.bean.MultiItemBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drake.statusbar.StatusBarKt;
import com.example.dangerouscargodriver.BaseApp;
import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.adapter.CategoryMainAdapter;
import com.example.dangerouscargodriver.adapter.TimeListAdapter;
import com.example.dangerouscargodriver.adapter.WeightListAdapter;
import com.example.dangerouscargodriver.base.help.BannerHelp;
import com.example.dangerouscargodriver.base.lifecycle.KtxAppLifeObserver;
import com.example.dangerouscargodriver.bean.AppInitModel;
import com.example.dangerouscargodriver.bean.AttrListBean;
import com.example.dangerouscargodriver.bean.SplashAdModel;
import com.example.dangerouscargodriver.bean.TagTimeBean;
import com.example.dangerouscargodriver.bean.TagWeghtBean;
import com.example.dangerouscargodriver.bean.module.ResponseInfo;
import com.example.dangerouscargodriver.controller.UserInfoController;
import com.example.dangerouscargodriver.entry.controller.AuthController;
import com.example.dangerouscargodriver.param.RemoteAPICmd;
import com.example.dangerouscargodriver.ui.activity.HttpRequestActivity;
import com.example.dangerouscargodriver.ui.activity.log_in.LogInActivity;
import com.example.dangerouscargodriver.ui.dialog.NotLoggedInDialog;
import com.example.dangerouscargodriver.ui.dialog.UpdateDialog;
import com.example.dangerouscargodriver.ui.fragment.control.WorkFragment;
import com.example.dangerouscargodriver.ui.fragment.home.HomeNewFragment;
import com.example.dangerouscargodriver.ui.fragment.mine.IndividualFragment;
import com.example.dangerouscargodriver.viewmodel.WelcomeViewModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.orhanobut.logger.Logger;
import com.therouter.TheRouter;
import com.therouter.router.Autowired;
import com.therouter.router.Route;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered with TheRouter under this path, so other screens and push handlers open it by route
 * rather than by class.
 */
@Route(path = "norlaren/activity/Main")//首页
public class MainActivity extends HttpRequestActivity implements View.OnClickListener {
    public static String ADDACTION = "com.example.dangerouscargodriver.main";
    private static final String TAG = "MainActivity";
    public static String TAG_UPDATE_DATA = "update_data";
    public static String TAG_UPDATE_DATA1 = "update_data1";
    /**
     * Filled from the launching intent's extras by TheRouter.inject, and used in onNewIntent as
     * the page index to show.
     */
    @Autowired
    public int index;

    /**
     * Also injected; any value other than -1 is forwarded to the home fragment through the event
     * view model's tab-switch LiveData.
     */
    @Autowired
    public int tab;

    ViewPager2 viewPager;


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        TheRouter.inject(this);
        // Switching the pager fires onPageSelected, which calls chickText. For page 0 or 2 with no
        // login, that opens LogInActivity, even though the pager has already moved.
        viewPager.setCurrentItem(index);
        if (tab != -1) {
            // postValue hands the value to the main thread, so observers receive it asynchronously
            // after this method returns.
            BaseApp.eventViewModelInstance.getHomeTabSwitchViewPage().postValue(tab);
        }
        // 透传到指定页面
        if (intent.getBooleanExtra("open_openClickActivity", false)) {
            Logger.d("[JPUSH] onNewIntent open_openClickActivity true");
            TheRouter.build("norlaren/activity/OpenClick")
                    .fillParams(bundle -> { bundle.putAll(Objects.requireNonNull(this.getIntent().getExtras())); return Unit.INSTANCE; })
                    .navigation(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must be set before findViewById, and inject must run before
        // index or tab are read.
        super.onCreate(savedInstanceState);
        super.initHttpComponent(MainActivity.class);
        setContentView(R.layout.activity_main);
        TheRouter.inject(this);
        // 透传到指定页面
        if (getIntent().getBooleanExtra("open_openClickActivity", false)) {
            Logger.d("[JPUSH] open_openClickActivity true");
            TheRouter.build("norlaren/activity/OpenClick")
                    .fillParams(bundle -> { bundle.putAll(Objects.requireNonNull(this.getIntent().getExtras())); return Unit.INSTANCE; })
                    .navigation(this);
        }
        // Tags this device in JPush with the alias "env_pro", using 1 as the request sequence
        // number.
        JPushInterface.setAlias(this, 1, "env_pro");
        BaseApp.appViewModelInstance.getUserInfo();

        // The views must be looked up before initListener and setRbMainChat, because both use
        // these fields and would otherwise work with nulls.
        viewPager = findViewById(R.id.view_pager);
        rbMainChat = findViewById(R.id.rb_main_chat);
        rbMainHome = findViewById(R.id.rb_main_home);
        rbHome = findViewById(R.id.rb_home);
        initListener();
        setRbMainChat();
        //初始化用户信息
        UserInfoController.INSTANCE.updateUserInfo();

        // Scoped to this activity, so the instance survives configuration changes along with the
        // observers registered below.
        mWelcomeViewModel = new ViewModelProvider(this).get(WelcomeViewModel.class);

        // Double-press to leave. With exitTime at 0, a press at t=10000 ms shows the toast and
        // stores 10000; a second press at 11500 ms is only 1500 ms later, so the task is moved to
        // the back instead of the activity finishing.
        this.getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if ((System.currentTimeMillis() - exitTime) > 2000) {
                    Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    exitTime = System.currentTimeMillis();
                } else {
                    // isFinishing() is normally false here, so moveTaskToBack acts only when this
                    // activity is the root of its task.
                    moveTaskToBack(isFinishing());
                }
            }
        });

        BaseApp.appViewModelInstance.getMAppInitModel().observe(this, new Observer<AppInitModel>() {
            @Override
            public void onChanged(AppInitModel data) {
                // Three guards stop duplicate update dialogs. The update flag must be non-zero,
                // the field must still be empty, and no fragment may already carry the tag. The
                // tag check covers recreation, where the field resets to null but the fragment
                // manager restores the old dialog.
                if (data.getUpdate() != 0 && mUpdateDialog == null && getSupportFragmentManager().findFragmentByTag("UpdateDialog") == null) {
                    mUpdateDialog = new UpdateDialog().newInstance(data);
                    mUpdateDialog.show(getSupportFragmentManager(), "UpdateDialog");
                }
            }
        });
        BaseApp.eventViewModelInstance.getInstallApk().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String path) {
                // The path is kept so that onActivityResult can retry the install after the user
                // returns from a settings screen.
                apkPath = path;
                installApk(path);
            }
        });
        KtxAppLifeObserver.INSTANCE.isForeground().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isForeground) {
                isForeground.booleanValue();
            }
        });
        //接收广告数据
        mWelcomeViewModel.getSplashAdLiveData().observe(this,
                new Observer<SplashAdModel>() {
                    @Override
                    public void onChanged(SplashAdModel splashAdModel) {
                        // Only ad_show equal to 1 opens the advertising route; any other value is
                        // ignored.
                        if (splashAdModel.getAd_show() == 1) {
                            TheRouter.build("norlaren/activity/Advertising")
                                    .withSerializable("data", splashAdModel)
                                    .navigation(MainActivity.this);
                            // A zero transition makes the ad screen appear instantly over this
                            // one.
                            overridePendingTransition(0, 0);
                        }
                    }
                });
        // The popup ad is requested before its observer is added. This still works because a
        // LiveData observer receives the value whenever it is set, including a value set before
        // observation began.
        BaseApp.appViewModelInstance.getPopupAd();

        BaseApp.appViewModelInstance.getPopupAdLiveData().observe(this, new Observer<SplashAdModel>() {
            @Override
            public void onChanged(SplashAdModel model) {
                // Null is checked before the Integer is unboxed for the comparison with 1.
                if (model.getAd_show() != null && model.getAd_show() == 1) {
                    CustomDialog d = new CustomDialog(new OnBindView<CustomDialog>(R.layout.dialog_popup) {
                        @Override
                        public void onBind(CustomDialog dialog, View v) {
                            ImageView ivImage = v.findViewById(R.id.iv_image);
                            ivImage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    new BannerHelp().popupAdClick(MainActivity.this, model);
                                }
                            });
                            // DiskCacheStrategy.ALL caches both the downloaded source and the
                            // resized image, so the same ad URL loads from disk next time.
                            Glide.with(MainActivity.this).load(model.getAd_url()).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivImage);
                            v.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                        }
                    });
                    // Dims the screen behind the popup with the black30 colour resource.
                    d.setMaskColor(ContextCompat.getColor(MainActivity.this, R.color.black30));
                    d.show();
                }
            }
        });
    }


    /**
     * Tab views in page order: rbMainChat is page 0, rbMainHome page 1 and rbHome page 2.
     */
    TextView rbMainChat, rbMainHome, rbHome;
    /**
     * Time in milliseconds of the last first back press; it starts at 0, so the first press always
     * shows the toast.
     */
    private long exitTime;
    private String apkPath;
    /**
     * Holds the update dialog once shown, so that later AppInitModel emissions do not create a
     * second one.
     */
    UpdateDialog mUpdateDialog;

    WelcomeViewModel mWelcomeViewModel;

    /**
     * 初始化点击事件
     */
    @Override
    protected void initListener() {
        setOnClick(rbMainChat, rbMainHome, rbHome);
    }

    @Override
    public void onClick(View view) {
        // Tab 0 changes the page directly and lets onPageSelected restyle the bar. Tabs 1 and 2 go
        // through chickText. A logged-out tap on tab 0 or 2 shows NotLoggedInDialog and leaves the
        // page unchanged.
        switch (view.getId()) {
            case R.id.rb_main_chat:
                if (AuthController.Instance().checkLogin()) {
                    viewPager.setCurrentItem(0);
                } else {
                    new NotLoggedInDialog().show(getSupportFragmentManager(), "NotLoggedInDialog");
                }
                break;
            case R.id.rb_main_home:
                chickText(1);
                break;
            case R.id.rb_home:
                if (AuthController.Instance().checkLogin()) {
                    chickText(2);
                } else {
                    new NotLoggedInDialog().show(getSupportFragmentManager(), "NotLoggedInDialog");
                }
                break;
        }
    }

    /**
     * Working data filled by onHttpResponse from the attribute-list response.
     */
    private List<AttrListBean> mResourceTypeArray;
    private ArrayList<TagWeghtBean> mTagWeghtBean;
    private ArrayList<TagTimeBean> mTagBean;
    private ArrayList<MultiItemBean> mWeightItemArray;
    private ArrayList<MultiItemBean> mLoadTimeItemArray;
    /**
     * Created once and then cleared and refilled rather than replaced, so any adapter that holds
     * this list sees the new contents.
     */
    private ArrayList<MultiItemBean> mResItemArray = new ArrayList<>();
    private CategoryMainAdapter categoryListAdapter;
    private WeightListAdapter weightListAdapter;
    private TimeListAdapter timeListAdapter;

    @Override
    protected void onHttpResponse(int cmdID, String jsonString) {
        JSONObject obj = null;
        try {
            obj = new JSONObject(jsonString);
            Gson gson = new Gson();
            switch (cmdID) {
                case RemoteAPICmd.REQUEST_V4_HOME_ATTR_LIST:
                    Log.d(TAG, "onResponse: " + jsonString);
                    // Parsed with the raw ResponseInfo class, so only status and new_token are
                    // read from it; the data itself is read from the JSONObject below.
                    ResponseInfo<AttrListBean> responseInfos = gson.fromJson(jsonString, ResponseInfo.class);
                    if (null != responseInfos && responseInfos.getStatus() == 1) {
                        // A non-empty new_token replaces the stored auth token before the data is
                        // processed.
                        if (null != responseInfos.getNew_token() && !responseInfos.getNew_token().equals("")) {
                            AuthController.Instance().setToken(responseInfos.getNew_token());
                        }
                        JSONObject jsonObject = obj.getJSONObject("data");
                        Type type;
                        JSONArray sg_class;
                        if (jsonObject.has("sg_class")) {
                            sg_class = obj.getJSONObject("data").getJSONArray("sg_class");
                            // The anonymous TypeToken subclass keeps the generic
                            // List<AttrListBean> type, which Gson needs to build AttrListBean
                            // elements.
                            type = new TypeToken<List<AttrListBean>>() {
                            }.getType();
                            mResourceTypeArray = gson.fromJson(sg_class.toString(), type);
                            if (null != mResourceTypeArray) {
                                mResItemArray.clear();
                                for (int i = 0; i < mResourceTypeArray.size(); i++) {
                                    // Each class becomes a MultiItemBean of name, id and the fixed
                                    // string "0". A sg_class with two entries therefore yields two
                                    // items, in the same order.
                                    mResItemArray.add(new MultiItemBean(mResourceTypeArray.get(i).getClass_name(), mResourceTypeArray.get(i).getClass_id(), "0"));
                                }
                                if (categoryListAdapter != null) {
                                    categoryListAdapter.notifyDataSetChanged();
                                }
                            } else {
                                Log.d(TAG, "mResourceTypeArray == null");
                            }
                        }
                    }
                    dismissLoadingDialog();
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (cmdID == RemoteAPICmd.REQUEST_V4_HOME_ATTR_LIST) {
                dismissLoadingDialog();
            }
        }
    }

    @Override
    protected void onHttpErrorResponse(int cmdID, String jsonString) {
    }

    /**
     * 处理下面切换页面上方布局的显示和view page切换页面监听
     */
    void chickText(int position) {
        switch (position) {
            case 0:
                // Case 0 does not move the pager, because it is only reached after the pager has
                // already moved to page 0.
                if (AuthController.Instance().checkLogin()) {
                    rbMainChat.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.mipmap.p6), null, null);
                    rbMainHome.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.mipmap.p3), null, null);
                    rbHome.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.mipmap.p1), null, null);
                    rbMainChat.setTextColor(getResources().getColor(R.color.c_333333));
                    rbMainHome.setTextColor(getResources().getColor(R.color.c_999999));
                    rbHome.setTextColor(getResources().getColor(R.color.c_999999));
                    // An empty string works as a refresh signal for the work fragment; setValue
                    // must run on the main thread, as it does here.
                    BaseApp.eventViewModelInstance.getRefreshWorkFragment().setValue("");
                } else {
                    Intent intent = new Intent(this, LogInActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK starts the login screen in a new task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                break;
            case 1:

                rbMainChat.setTextColor(getResources().getColor(R.color.c_999999));
                rbMainHome.setTextColor(getResources().getColor(R.color.c_333333));
                rbHome.setTextColor(getResources().getColor(R.color.c_999999));

                viewPager.setCurrentItem(1);

                rbMainChat.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.mipmap.p5), null, null);
                rbMainHome.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.mipmap.p4), null, null);
                rbHome.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.mipmap.p1), null, null);
                break;
            case 2:
                if (AuthController.Instance().checkLogin()) {
                    rbMainChat.setTextColor(getResources().getColor(R.color.c_999999));
                    rbMainHome.setTextColor(getResources().getColor(R.color.c_999999));
                    rbHome.setTextColor(getResources().getColor(R.color.c_333333));
                    viewPager.setCurrentItem(2);
                    rbMainChat.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.mipmap.p5), null, null);
                    rbMainHome.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.mipmap.p3), null, null);
                    rbHome.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.mipmap.p2), null, null);
                    // Same signal pattern as case 0, aimed at the individual page.
                    BaseApp.eventViewModelInstance.getRefreshIndividualFragment().setValue("");
                } else {
                    Intent intent = new Intent(this, LogInActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }

                break;
        }
    }

    /**
     * List order sets the page index: 0 is WorkFragment, 1 HomeNewFragment and 2
     * IndividualFragment. createFragment returns these prebuilt instances rather than new ones.
     */
    private void setRbMainChat() {
        final List<Fragment> fragmentLists = new ArrayList<>();
        WorkFragment workFragment = new WorkFragment();
        HomeNewFragment homeFragment = new HomeNewFragment();
        IndividualFragment individualFragment = new IndividualFragment();
        fragmentLists.add(workFragment);
        fragmentLists.add(homeFragment);
        fragmentLists.add(individualFragment);
        // A limit of 3 with three pages keeps every page's fragment alive while the other pages
        // are shown.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new FragmentStateAdapter(MainActivity.this) {
            @Override
            public Fragment createFragment(int position) {
                return fragmentLists.get(position);
            }

            @Override
            public int getItemCount() {
                return fragmentLists.size();
            }
        });
        // Swiping is disabled, so only tab taps and code can change the page, and every change
        // passes through onPageSelected.
        viewPager.setUserInputEnabled(false);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                chickText(position);
                if (position == 0) {
                    // Pages 0 and 1 tint the status bar color_F2F2F2, page 2 base_yellow; the
                    // third argument is true in every case.
                    StatusBarKt.immersive(MainActivity.this, ContextCompat.getColor(MainActivity.this, R.color.color_F2F2F2), true);
                } else if (position == 1) {
                    StatusBarKt.immersive(MainActivity.this, ContextCompat.getColor(MainActivity.this, R.color.color_F2F2F2), true);
                } else if (position == 2) {
                    StatusBarKt.immersive(MainActivity.this, ContextCompat.getColor(MainActivity.this, R.color.base_yellow), true);
                }

            }
        });
        // Registered before this call, so the callback sees the initial selection of page 1 and
        // styles the tab bar and status bar for it.
        viewPager.setCurrentItem(1);
    }

    /**
     * 安装文件
     */
    void installApk(String filePath) {
        try {
            File apkFile = new File(filePath);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri contentUri = FileProvider.getUriForFile(MainActivity.this, getApplicationInfo().packageName + ".fileprovider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // This MIME type is what routes the VIEW intent to the system package installer.
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            MainActivity.this.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Installs straight away when REQUEST_INSTALL_PACKAGES is already granted. Otherwise it asks
     * for the permission and installs only if all requested permissions come back granted;
     * otherwise a toast tells the user to grant it by hand.
     */
    private void finishApk(String path) {
        if (XXPermissions.isGranted(this, Permission.REQUEST_INSTALL_PACKAGES)) {
            installApk(path);
        } else {
            XXPermissions.with(this)
                    .permission(Permission.REQUEST_INSTALL_PACKAGES)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                installApk(path);
                            } else {
                                Toast.makeText(MainActivity.this, "获取权限失败请手动获取", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On a result with request code 1025 and a stored apkPath, the install is retried through
        // finishApk, which rechecks the permission first.
        if (requestCode == 1025) {
            if (apkPath != null) {
                finishApk(apkPath);
            }
        }
    }
}
