/*
 * Wraps ShareSDK and the WeChat open SDK so the app can share content to WeChat friends or
 * Moments, share a WeChat mini-program card, or open a mini program. Each share method gets a
 * platform by name, fills a new Platform.ShareParams and calls share. The share type decides which
 * fields matter: image data or an image URL for SHARE_IMAGE; title, text, thumbnail and link for
 * SHARE_WEBPAGE; page path and original id for SHARE_WXMINIPROGRAM. The two bitmap helpers capture
 * a view or the current activity so the result can be passed as image data. The dialog form of
 * showShare chains a screenshot into shareOneKeyShare, and no state is kept between calls.
 */
package com.example.dangerouscargodriver.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.param.RemoteAPICmd;
import com.example.dangerouscargodriver.utils.cardcamera.utils.ScreenUtils;
import com.mob.MobSDK;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

public class ShareUtils {

    //分享微信好友图片
    public static void shareWechatImage(Bitmap bit) {
        // The bitmap itself is the whole payload: with SHARE_IMAGE no title or link is set, so the
        // friend chat receives only the picture.
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setImageData(bit);
        sp.setShareType(Platform.SHARE_IMAGE);
        wechat.share(sp);
    }

    //分享朋友圈图片
    public static void shareWechatMomentsImage(Bitmap bit) {
        // Same image-only share as shareWechatImage, but sent to the Moments platform instead of a
        // friend chat.
        Platform timeline = ShareSDK.getPlatform(WechatMoments.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setImageData(bit);
        sp.setShareType(Platform.SHARE_IMAGE);
        timeline.share(sp);
    }

    //View转换成bitmap
    public static Bitmap View2Image(View lv) {
        // The drawing cache must be enabled before getDrawingCache can render the view into a
        // bitmap.
        lv.setDrawingCacheEnabled(true);
        lv.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.AT_MOST));
        // The cache is read into a new Bitmap before the cache is switched off on the next line.
        Bitmap bmp = Bitmap.createBitmap(lv.getDrawingCache());
        lv.setDrawingCacheEnabled(false);
        return bmp;
    }

    //Activity截屏，去掉状态栏部分
    public static Bitmap snapShotWithoutStatusBar(Activity activity) {
        // Renders the activity's whole decor view, status bar included, into its drawing cache.
        View view = activity.getWindow().getDecorView();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bmp = view.getDrawingCache();
        Rect frame = new Rect();
        // The top edge of the visible display frame is taken as the status bar height. For
        // example, with top 72 on a 1080x2340 screen, the crop starts at row 72 and keeps
        // 2340-72=2268 rows across the full 1080 width.
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int statusBarHeight = frame.top;
        int width = ScreenUtils.getScreenWidth(activity);
        int height = ScreenUtils.getScreenHeight(activity);
        Bitmap bp = null;
        bp = Bitmap.createBitmap(bmp, 0, statusBarHeight, width, height - statusBarHeight);
        // The cropped bitmap is produced before the decor view's cache is destroyed.
        view.destroyDrawingCache();
        return bp;
    }

    //分享微信好友
    public static void shareWechat(final String title, final String text, final String url) {
        // Web-page card for a friend chat. Title and text form the card, and the url argument is
        // used only as the thumbnail image. The link opened on tap comes from the "webUrl" value
        // in SPUtil, not from any parameter.
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);
        sp.setText(text);
        sp.setImageUrl(url);
        sp.setUrl(SPUtil.getString("webUrl"));
        sp.setShareType(Platform.SHARE_WEBPAGE);
        wechat.share(sp);
    }

    //分享朋友圈H5
    public static void shareWechatMoments(String title, String text, String url) {
        // Moments counterpart of shareWechat: the url argument is again the thumbnail, and the
        // link comes from the stored "webUrl".
        Platform timeline = ShareSDK.getPlatform(WechatMoments.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);
        sp.setText(text);
        sp.setImageUrl(url);
        sp.setUrl(SPUtil.getString("webUrl"));
        sp.setShareType(Platform.SHARE_WEBPAGE);
        timeline.share(sp);
    }

    //分享朋友圈H5
    public static void shareWechatMoments(String title, String text, String url, String link) {
        // This overload takes the link explicitly instead of reading "webUrl" from SPUtil, and
        // logs the title and link after share is requested.
        Platform timeline = ShareSDK.getPlatform(WechatMoments.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);
        sp.setText(text);
        sp.setImageUrl(url);
        sp.setUrl(link);
        sp.setShareType(Platform.SHARE_WEBPAGE);
        timeline.share(sp);
        Logger.d("title------- "+title+"  link---------  "+link +" ");
    }

    //分享朋友圈H5
    public static void shareWechatMomentsImageBitmap(String title, String text, Bitmap image, String link) {
        // Moments web-page card whose thumbnail is supplied as in-memory bitmap data rather than
        // an image URL.
        Platform timeline = ShareSDK.getPlatform(WechatMoments.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);
        sp.setText(text);
        sp.setImageData(image);
        sp.setUrl(link);
        sp.setShareType(Platform.SHARE_WEBPAGE);
        timeline.share(sp);
        Logger.d("title------- "+title+"  link---------  "+link +" ");
    }

    //分享朋友圈H5
    public static void shareWechatMomentsImage(String title, String text, String url, String link) {
        // Builds the same Moments web-page card as shareWechatMoments(title, text, url, link): an
        // image URL thumbnail plus an explicit link.
        Platform timeline = ShareSDK.getPlatform(WechatMoments.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);
        sp.setText(text);
        sp.setImageUrl(url);
        sp.setUrl(link);
        sp.setShareType(Platform.SHARE_WEBPAGE);
        timeline.share(sp);
        Logger.d("title------- "+title+"  link---------  "+link +" ");
    }

    //分享好友H5
    public static void shareWechatMomentsImageBitmapWechat(String title, String text, Bitmap image, String link) {
        // Sends to the friend-chat platform (Wechat.NAME), with a bitmap thumbnail and an explicit
        // link.
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);
        sp.setText(text);
        sp.setImageData(image);
        sp.setUrl(link);
        sp.setShareType(Platform.SHARE_WEBPAGE);
        wechat.share(sp);
        Logger.d("title------- "+title+"  link---------  "+link +" ");
    }

    //分享好友H5
    public static void shareWechatMomentsImageWechat(String title, String text, String url, String link) {
        // Friend-chat web-page card with an image URL thumbnail and an explicit link.
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);
        sp.setText(text);
        sp.setImageUrl(url);
        sp.setUrl(link);
        sp.setShareType(Platform.SHARE_WEBPAGE);
        wechat.share(sp);
        Logger.d("title------- "+title+"  link---------  "+link +" ");
    }

    //分享微信朋友圈图片
    public static void shareWechatMomentsToImage(String url) {
        // Image-only Moments share; the picture is given by URL rather than as bitmap data.
        Platform timeline = ShareSDK.getPlatform(WechatMoments.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_IMAGE);
        sp.setImageUrl(url);
        timeline.share(sp);
    }

    //分享微信朋友圈图片
    public static void shareWechatMomentsToImage(Bitmap bm) {
        // Bitmap overload of the image-only Moments share.
        Platform timeline = ShareSDK.getPlatform(WechatMoments.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_IMAGE);
        sp.setImageData(bm);
        timeline.share(sp);
    }


    //分享微信好友图片
    public static void shareWechatFriendToImage(String url) {
        // Image-only friend-chat share with the picture given by URL.
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_IMAGE);
        sp.setImageUrl(url);
        wechat.share(sp);
    }

    // 弹出分享对话框，分享小程序
    public static void showShare(Activity context, String mWxPath, String mTitle ) {
        // Builds a full-width bottom sheet from dialog_share. The ll_friends entry is hidden,
        // leaving ll_wei, which shares the activity's screen as a mini-program card.
        final Dialog dialogHead = new Dialog(context, R.style.ActionSheetDialogStyle);
        View view_type_share = LayoutInflater.from(context).inflate(R.layout.dialog_share, null);
        view_type_share.findViewById(R.id.ll_friends).setVisibility(View.GONE);
        view_type_share.findViewById(R.id.ll_wei).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screenshot is taken at tap time, not when the dialog is built, and the
                // dialog is dismissed after the share is requested.
                shareOneKeyShare(mTitle, mWxPath, snapShotWithoutStatusBar(context));
                dialogHead.dismiss();
            }
        });
        dialogHead.setContentView(view_type_share);
        Window dialogWindow = dialogHead.getWindow();
        // Without a window the size and gravity cannot be set, so the method returns and the
        // dialog is never shown.
        if (dialogWindow == null) {
            return;
        }
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Stretches the sheet to the screen width and lets its height follow the content; a touch
        // outside it cancels the dialog.
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogHead.setCanceledOnTouchOutside(true);
        dialogHead.show();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setAttributes(lp);
    }

    // 分享小程序，封面为图片数据
    public static void shareOneKeyShare(String title, String mWxPath, Bitmap image) {
        // Mini-program card to a friend chat. The bitmap becomes the cover, and mWxPath picks the
        // page inside the mini program named by RemoteAPICmd.WXORIGINALID. A fixed web page URL is
        // set alongside.
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText("");
        sp.setTitle(title);
        sp.setUrl("https://m.cargo-app.example");
        sp.setImageData(image);
        sp.setWxPath(mWxPath);//小程序页面路径
        sp.setWxUserName(RemoteAPICmd.WXORIGINALID);//小程序原始id
        sp.setShareType(Platform.SHARE_WXMINIPROGRAM);
        sp.setWxMiniProgramType(0);
        // The listener is attached to the shared platform object before share. Only errors are
        // logged; success and cancel do nothing.
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.e("分享失败", throwable.toString());
            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        wechat.share(sp);
    }

    // 分享小程序，封面为网络图片
    public static void shareOneKeyShareTitleLinkImageUrl(String title, String mWxPath, String url) {
        // Same mini-program share as shareOneKeyShare, but the cover is loaded from an image URL
        // and no action listener is attached.
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText("");
        sp.setTitle(title);
        sp.setUrl("https://m.cargo-app.example");
        sp.setImageUrl(url);
        sp.setWxPath(mWxPath);//小程序页面路径
        sp.setWxUserName(RemoteAPICmd.WXORIGINALID);//小程序原始id
        sp.setShareType(Platform.SHARE_WXMINIPROGRAM);
        sp.setWxMiniProgramType(0);
        wechat.share(sp);
    }


    // 通过一键分享分享小程序
    public static void showShare(     String title, String mWxPath, String uri_webpage) {
        // Uses the OnekeyShare picker instead of a direct platform call. Common fields go on oks,
        // and the customize callback turns the params into a mini-program share just before
        // sending, whichever platform the user picks.
        OnekeyShare oks = new OnekeyShare();
        oks.setTitle(title);
        oks.setText("");
        oks.setImageUrl(uri_webpage);
        oks.setUrl("https://m.cargo-app.example");
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                    paramsToShare.setShareType(Platform.SHARE_WXMINIPROGRAM);//小程序type
                    paramsToShare.setWxUserName(RemoteAPICmd.WXORIGINALID);//小程序原始id
                    paramsToShare.setWxPath(mWxPath);//小程序页面路径
            }
        });

        // These callbacks only log fixed messages; the platform, action code, result map and
        // throwable are not used.
        oks.setCallback(new cn.sharesdk.framework.PlatformActionListener() {
            //分享成功后的操作或者提示
            @Override
            public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                Logger.d("分享成功后的操作或者提示");
            }

            //失败，打印throwable为错误码
            @Override
            public void onError(Platform arg0, int arg1, Throwable arg2) {
                Logger.d("失败，打印throwable为错误码");
            }

            //分享取消操作
            @Override
            public void onCancel(Platform arg0, int arg1) {
                Logger.d("分享取消操作");
            }
        });
        // The picker is shown with the context held by MobSDK, not with an Activity.
        oks.show(MobSDK.getContext());
    }

    //跳转到外部小程序的博客
    public static void openDangerousBlog(Context context, String path) {
        // Opens a mini program through the WeChat open SDK rather than ShareSDK. The API is
        // created for an app id, and the request names the mini program by its original id, with
        // path choosing the page to open.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID"; // 填小程序原始id
        req.path = path;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        wxapi.sendReq(req);
    }



}
