// Stand-in for ShareSDK's Platform (a share target such as WeChat): there is no share service or WeChat client here.
// share() completes: it reports onComplete(platform, ACTION_SHARE, result) on the main thread to the listener the
// code set, the result holding the share's title, url and type.
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;

public abstract class Platform {
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int SHARE_WXMINIPROGRAM = 11;
    public static final int ACTION_SHARE = 9;

    private PlatformActionListener listener;

    public abstract String getName();

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams params) {
        PlatformActionListener target = listener;
        if (target == null) {
            return;
        }
        HashMap<String, Object> result = new HashMap<>();
        result.put("title", params.getTitle());
        result.put("url", params.getUrl());
        result.put("shareType", params.getShareType());
        new Handler(Looper.getMainLooper()).post(() -> target.onComplete(this, ACTION_SHARE, result));
    }

    /** What is shared. The bitmap stays out of JSON (the app logs these params with Gson). */
    public static class ShareParams {
        private String title;
        private String text;
        private String imageUrl;
        private transient Bitmap imageData;
        private String url;
        private int shareType;
        private String wxPath;
        private String wxUserName;
        private int wxMiniProgramType;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public Bitmap getImageData() {
            return imageData;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getShareType() {
            return shareType;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public String getWxPath() {
            return wxPath;
        }

        public void setWxPath(String wxPath) {
            this.wxPath = wxPath;
        }

        public String getWxUserName() {
            return wxUserName;
        }

        public void setWxUserName(String wxUserName) {
            this.wxUserName = wxUserName;
        }

        public int getWxMiniProgramType() {
            return wxMiniProgramType;
        }

        public void setWxMiniProgramType(int wxMiniProgramType) {
            this.wxMiniProgramType = wxMiniProgramType;
        }
    }
}
