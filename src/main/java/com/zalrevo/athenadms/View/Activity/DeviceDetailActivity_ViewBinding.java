/*
 * Binds the device detail screen's views to the fields of a DeviceDetailActivity and sends taps on
 * the back icon to its no-argument onViewClicked. The constructor looks up and assigns five fields
 * and attaches one listener. unbind nulls those fields and detaches that listener through the one
 * View reference it keeps, and can run only once.
 */
package com.zalrevo.athenadms.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrevo.athenadms.R;

public class DeviceDetailActivity_ViewBinding implements Unbinder
{
    private DeviceDetailActivity target;

    private View mDeviceDetailBackIvView;

    @UiThread
    public DeviceDetailActivity_ViewBinding(DeviceDetailActivity target)
    {
        // The search root is the window's decor view, so the content view must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeviceDetailActivity_ViewBinding(final DeviceDetailActivity target, View source)
    {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.device_detail_back_iv, "field 'mDeviceDetailBackIv' and method 'onViewClicked'");
        target.mDeviceDetailBackIv = Utils.castView(view, R.id.device_detail_back_iv, "field 'mDeviceDetailBackIv'", ImageView.class);
        mDeviceDetailBackIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                // The tapped view p0 is dropped because the target method takes no argument.
                target.onViewClicked();
            }
        });
        // Each findRequiredViewAsType call throws if the id is missing from source or the view is
        // not the named class.
        target.mDeviceDetailRl = Utils.findRequiredViewAsType(source, R.id.device_detail_rl, "field 'mDeviceDetailRl'", RelativeLayout.class);
        target.mDeviceDetailQrCodeIv = Utils.findRequiredViewAsType(source, R.id.device_detail_qr_code_iv, "field 'mDeviceDetailQrCodeIv'", ImageView.class);
        target.mDeviceDetailSnTv = Utils.findRequiredViewAsType(source, R.id.device_detail_sn_tv, "field 'mDeviceDetailSnTv'", TextView.class);
        target.mDeviceDetailNameTv = Utils.findRequiredViewAsType(source, R.id.device_detail_name_tv, "field 'mDeviceDetailNameTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        DeviceDetailActivity target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDeviceDetailBackIv = null;
        target.mDeviceDetailRl = null;
        target.mDeviceDetailQrCodeIv = null;
        target.mDeviceDetailSnTv = null;
        target.mDeviceDetailNameTv = null;

        mDeviceDetailBackIvView.setOnClickListener(null);
        mDeviceDetailBackIvView = null;
    }
}
