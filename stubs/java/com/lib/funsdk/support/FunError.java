// Stand-in for the camera maker's device SDK (FunSDK): a plain replacement written from the app's calls.
package com.lib.funsdk.support;

import java.util.HashMap;
import java.util.Map;

/** Error codes the stand-in answers with, and their text. */
public class FunError {
    public static final int EE_USER_OR_PASSWORD = -601001;
    public static final int EE_USER_EXISTS = -601002;
    public static final int EE_NOT_LOGIN = -601003;
    public static final int EE_DEV_NOT_EXIST = -601004;
    public static final int EE_DEV_PASSWORD = -601005;
    public static final int EE_DEV_NOT_IN_ACCOUNT = -601006;
    public static final int EE_NO_DEVICE_FOUND = -601007;
    public static final int EE_PARAM = -601008;
    public static final int EE_DEV_ALREADY_ADDED = -604101;
    public static final int EE_CONFIG_NOT_SUPPORT = -11406;

    private static final Map<Integer, String> TEXT = new HashMap<>();

    static {
        TEXT.put(EE_USER_OR_PASSWORD, "用户名或密码错误");
        TEXT.put(EE_USER_EXISTS, "用户名已被注册");
        TEXT.put(EE_NOT_LOGIN, "未登录云账号");
        TEXT.put(EE_DEV_NOT_EXIST, "设备不存在或不在线");
        TEXT.put(EE_DEV_PASSWORD, "设备密码错误");
        TEXT.put(EE_DEV_NOT_IN_ACCOUNT, "设备不在该账号中");
        TEXT.put(EE_NO_DEVICE_FOUND, "未找到等待配网的设备");
        TEXT.put(EE_PARAM, "参数错误");
        TEXT.put(EE_DEV_ALREADY_ADDED, "设备已经存在");
        TEXT.put(EE_CONFIG_NOT_SUPPORT, "设备不支持该配置");
    }

    public static String getErrorStr(int errCode) {
        String text = TEXT.get(errCode);
        return (text != null ? text : "未知错误") + "(" + errCode + ")";
    }
}
