// Stand-in for the camera maker's device SDK (FunSDK): a plain replacement written from the app's calls.
package com.lib;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lib.funsdk.support.FunError;
import com.lib.funsdk.support.FunSupport;
import com.lib.sdk.bean.HandleConfigData;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Low-level calls answering on an IFunSDKResult: JSON configs read and written by name on a device.
 * A reply is {"Name": fullName, fullName: {...config...}}; msg.arg1 is 0 or a negative FunError code.
 */
public class FunSDK {
    public static final int EMSG_DEV_GET_CONFIG_JSON = 5128;
    public static final int EMSG_DEV_SET_CONFIG_JSON = 5129;
    private static final Map<Integer, WeakReference<IFunSDKResult>> sUsers = new HashMap<>();
    private static int sLastId;

    /** Gives an id whose answers go to cb; an id already handed out is kept and re-pointed. */
    public static synchronized int GetId(int userId, IFunSDKResult cb) {
        int id = sUsers.containsKey(userId) ? userId : ++sLastId;
        sUsers.put(id, new WeakReference<>(cb));
        return id;
    }

    /** Releases an id from GetId; answers still due for it are dropped. */
    public static synchronized int UnRegUser(int userId) {
        sUsers.remove(userId);
        return 0;
    }

    public static void DevGetConfigByJson(int userId, String devSn, String name, int outBufLen,
                                          int channel, int timeout, int seq) {
        String fullName = HandleConfigData.getFullName(name, channel);
        new Handler(Looper.getMainLooper()).post(() -> {
            Map<String, String> store = FunSupport.getInstance().deviceJsonStore(devSn);
            String config = store == null ? null : store.get(fullName);
            if (config == null) {
                reply(userId, EMSG_DEV_GET_CONFIG_JSON, store == null ? FunError.EE_DEV_NOT_EXIST
                        : FunError.EE_CONFIG_NOT_SUPPORT, name, null, seq);
                return;
            }
            try {
                String json = new JSONObject().put("Name", fullName).put(fullName, new JSONObject(config)).toString();
                reply(userId, EMSG_DEV_GET_CONFIG_JSON, 0, name, json, seq);
            } catch (JSONException e) {
                reply(userId, EMSG_DEV_GET_CONFIG_JSON, FunError.EE_PARAM, name, null, seq);
            }
        });
    }

    /** Writes a config the device has; json is a reply-shaped object as HandleConfigData.getSendData builds. */
    public static void DevSetConfigByJson(int userId, String devSn, String name, String json,
                                          int channel, int timeout, int seq) {
        String fullName = HandleConfigData.getFullName(name, channel);
        new Handler(Looper.getMainLooper()).post(() -> {
            Map<String, String> store = FunSupport.getInstance().deviceJsonStore(devSn);
            int result = 0;
            if (store == null) {
                result = FunError.EE_DEV_NOT_EXIST;
            } else if (!store.containsKey(fullName)) {
                result = FunError.EE_CONFIG_NOT_SUPPORT;
            } else {
                try {
                    store.put(fullName, new JSONObject(json).getJSONObject(fullName).toString());
                } catch (JSONException | NullPointerException e) {
                    result = FunError.EE_PARAM;
                }
            }
            reply(userId, EMSG_DEV_SET_CONFIG_JSON, result, name, null, seq);
        });
    }

    private static void reply(int userId, int what, int result, String name, String json, int seq) {
        WeakReference<IFunSDKResult> ref;
        synchronized (FunSDK.class) {
            ref = sUsers.get(userId);
        }
        IFunSDKResult cb = ref == null ? null : ref.get();
        if (cb == null) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = what;
        msg.arg1 = result;
        MsgContent content = new MsgContent();
        content.str = name;
        content.pData = json == null ? null : json.getBytes(StandardCharsets.UTF_8);
        content.seq = seq;
        cb.OnFunSDKResult(msg, content);
    }
}
