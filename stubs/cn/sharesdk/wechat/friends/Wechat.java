// Stand-in for ShareSDK's Wechat platform (share to WeChat friends); see the Platform stand-in.
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    @Override
    public String getName() {
        return NAME;
    }
}
