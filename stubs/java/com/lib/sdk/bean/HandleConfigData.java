// Stand-in for the camera maker's device SDK (FunSDK): a plain replacement written from the app's calls.
package com.lib.sdk.bean;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns a FunSDK JSON config reply into a bean and back. A bean's own fields are the JSON keys
 * (e.g. DevRingControlBean.Enable is "Enable").
 */
public class HandleConfigData<T> {
    private T mObj;

    /** "name" for channel -1, else "name.[channel]". */
    public static String getFullName(String name, int channel) {
        return channel < 0 ? name : name + ".[" + channel + "]";
    }

    @SuppressWarnings("unchecked")
    public boolean getDataObj(String json, Class<?> cls) {
        try {
            JSONObject root = new JSONObject(json);
            JSONObject data = root.getJSONObject(root.getString("Name"));
            Object bean = cls.getDeclaredConstructor().newInstance();
            for (Field field : fields(cls)) {
                if (data.has(field.getName())) {
                    field.set(bean, data.get(field.getName()));
                }
            }
            mObj = (T) bean;
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public T getObj() {
        return mObj;
    }

    /** The request body for FunSDK.DevSetConfigByJson, or null if the bean can't be read. */
    public String getSendData(String fullName, Object bean) {
        try {
            JSONObject data = new JSONObject();
            for (Field field : fields(bean.getClass())) {
                data.put(field.getName(), field.get(bean));
            }
            return new JSONObject().put("Name", fullName).put(fullName, data).toString();
        } catch (Exception e) {
            return null;
        }
    }

    private static List<Field> fields(Class<?> cls) {
        List<Field> fields = new ArrayList<>();
        for (Field field : cls.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }
}
