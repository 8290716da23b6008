/*
 * Feeds a list with camera alarm records, one row each showing the time, the date and a readable
 * event name. The adapter keeps its own list: updateAlarmInfos replaces its contents with the
 * given records and release empties it, and both notify the list so it redraws. getView reuses a
 * recycled row when one is passed and fills its three text views from the record at that position.
 */
package com.zalrevo.athenadms.View.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalrevo.athenadms.R;
import com.lib.funsdk.support.config.AlarmInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 摄像机报警记录列表：每行显示报警时间、日期和报警类型
 */
public class ListAdapterDeviceAlarmInfo extends BaseAdapter {
    private Context mContext;
    /**
     * Own list; the caller's records are copied in, so later changes to the caller's list do not
     * reach the rows until the next update.
     */
    private List<AlarmInfo> mAlarmInfos = new ArrayList<>();

    public ListAdapterDeviceAlarmInfo(Context context) {
        mContext = context;
    }

    /**
     * 替换显示的报警记录（空列表则清空）
     */
    public void updateAlarmInfos(List<AlarmInfo> infos) {
        mAlarmInfos.clear();
        // A null argument is treated like an empty list, so the rows are simply cleared.
        if (infos != null) {
            mAlarmInfos.addAll(infos);
        }
        notifyDataSetChanged();
    }

    public void release() {
        mAlarmInfos.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mAlarmInfos.size();
    }

    @Override
    public AlarmInfo getItem(int position) {
        return mAlarmInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id names a different record after each update.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_device_alarm_info_adapter, parent, false);
        }
        AlarmInfo info = mAlarmInfos.get(position);
        ((TextView) convertView.findViewById(R.id.alarm_info_time_tv)).setText(info.getTime());
        ((TextView) convertView.findViewById(R.id.alarm_info_date_tv)).setText(info.getDate());
        ((TextView) convertView.findViewById(R.id.alarm_info_event_tv)).setText(getEventName(info.getEvent()));
        return convertView;
    }

    private String getEventName(String event) {
        if (AlarmInfo.EVENT_MOTION.equals(event)) {
            return mContext.getString(R.string.alarm_motion_detection);
        } else if (AlarmInfo.EVENT_BLIND.equals(event)) {
            return mContext.getString(R.string.alarm_video_block);
        } else if (AlarmInfo.EVENT_LOCAL_ALARM.equals(event)) {
            return mContext.getString(R.string.alarm_local_io);
        }
        // Event codes other than the three known ones are shown as the raw code text.
        return event;
    }
}
