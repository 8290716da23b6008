// Stand-in for QMUI 1.x com.qmuiteam.qmui.widget.popup.QMUIListPopup (library not served in this API):
// a popup holding a ListView of the given adapter's rows; a tap on a row goes to the listener
// passed to create(...).
package com.qmuiteam.qmui.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

public class QMUIListPopup extends QMUIPopup {
    private final BaseAdapter mAdapter;

    public QMUIListPopup(Context context, int direction, BaseAdapter adapter) {
        super(context, direction);
        mAdapter = adapter;
    }

    /** Builds the list: width in px, height fits the rows up to maxHeight px. */
    public void create(int width, int maxHeight, AdapterView.OnItemClickListener onItemClickListener) {
        ListView listView = new ListView(mContext);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(onItemClickListener);
        listView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST));
        mWindow.setContentView(listView);
        mWindow.setWidth(width);
        mWindow.setHeight(Math.min(maxHeight, Math.max(listView.getMeasuredHeight(), 1)));
    }
}
