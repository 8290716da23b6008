// Stand-in for the camera maker's device SDK (FunSDK): a plain replacement written from the app's calls.
package com.lib.funsdk.support.models;

import com.lib.funsdk.support.config.BaseConfig;

import java.io.Serializable;
import java.util.HashMap;

/** A device as the app sees it, with the configs read from it so far. */
public class FunDevice implements Serializable {
    public String devSn;
    public String devName;
    public FunDevType devType = FunDevType.EE_DEV_NORMAL_MONITOR;
    public String loginName = "admin";
    public String loginPsw = "";
    public FunDevStatus devStatus = FunDevStatus.STATUS_UNKNOWN;
    public FunChannel channel;
    public int CurrChannel;
    /** Reached through the cloud by serial number, not on the local network. */
    public boolean isRemote = true;
    private boolean mLogin;
    private final HashMap<String, BaseConfig> mConfigs = new HashMap<>();

    public String getDevSn() {
        return devSn;
    }

    public String getDevName() {
        return devName;
    }

    public FunDevType getDevType() {
        return devType;
    }

    /** Equal for every copy of the same device. */
    public int getId() {
        return devSn == null ? 0 : devSn.hashCode();
    }

    public boolean hasLogin() {
        return mLogin;
    }

    public boolean hasConnected() {
        return mLogin;
    }

    public void setLogin(boolean login) {
        mLogin = login;
    }

    public boolean isSupportPTZ() {
        return false;
    }

    public BaseConfig getConfig(String name) {
        return mConfigs.get(name);
    }

    /** The config read last under this name, or a new empty one kept from now on. */
    public BaseConfig checkConfig(String name) {
        BaseConfig config = mConfigs.get(name);
        if (config == null && (config = BaseConfig.create(name)) != null) {
            mConfigs.put(name, config);
        }
        return config;
    }

    public void setConfig(BaseConfig config) {
        mConfigs.put(config.getConfigName(), config);
    }

    public void invalidConfig(String name) {
        mConfigs.remove(name);
    }
}
