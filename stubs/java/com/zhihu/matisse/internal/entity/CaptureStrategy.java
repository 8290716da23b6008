// Stand-in for Matisse's com.zhihu.matisse.internal.entity.CaptureStrategy (library not served in this
// API): where a photo taken from the picker goes (public or private storage, FileProvider authority).
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
