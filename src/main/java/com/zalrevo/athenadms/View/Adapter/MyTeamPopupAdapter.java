/*
 * Shows a list of strings as one text row each, in list order, so a clicked position is the index
 * of its string. The list is held by reference, not copied, and a recycled row is reused with only
 * its text replaced.
 */
package com.zalrevo.athenadms.View.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalrevo.athenadms.R;

import java.util.List;

/**
 * "更多"弹出菜单的列表：修改密码、系统设置、意见反馈、退出登录
 */
public class MyTeamPopupAdapter extends BaseAdapter {
    private List<String> list;

    public MyTeamPopupAdapter(List<String> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public String getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Takes its context from the parent, since the adapter stores none.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_my_team_popup_adapter, parent, false);
        }
        TextView textView = convertView.findViewById(R.id.my_team_popup_item_tv);
        textView.setText(list.get(position));
        return convertView;
    }
}
