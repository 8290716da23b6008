/*
 * Shows procedure stages as rows, each with the stage name and a start-end date range. Every row
 * switches between a normal mode and a multi-select mode with checkboxes. The caller turns select
 * mode on or off through updateItemStatus, passing one Boolean per row, and onBindViewHolder reads
 * that list by position. Row clicks, long clicks and checkbox taps all go to a single
 * OnItemClickListener together with the holder's adapter position.
 */
package com.zalrevo.athenadms.View.Adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrevo.athenadms.Bean.ProjectProcedureBean;
import com.zalrevo.athenadms.R;
import com.zalrevo.athenadms.Utils.TimeFormatUtil;

import java.util.List;

public class DecorationLogAdapter extends RecyclerView.Adapter<DecorationLogAdapter.ViewHolder> {

    /**
     * Rows in display order. The adapter keeps the caller's list reference, so changes to that
     * list show after a notify call.
     */
    private List<ProjectProcedureBean> list;
    public OnItemClickListener mOnItemClickListener;
    /**
     * True while rows show checkboxes. In that mode mIsCheckedList must hold an entry for every
     * position that gets bound.
     */
    private boolean isLongClickStatus = false;
    /**
     * Checked state per position. It is only replaced when select mode is turned on, so an earlier
     * list stays in place after select mode is switched off.
     */
    private List<Boolean> mIsCheckedList;

    public DecorationLogAdapter(List<ProjectProcedureBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_decoration_log_adpter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mDecorationLogStageTv.setText(list.get(position).getProcedureName());
        long startTime = list.get(position).getStartTime();
        long endTime = list.get(position).getEndTime();
        // The time text is the two formatted dates joined by a hyphen, start date first.
        holder.mDecorationLogTimeTv.setText(TimeFormatUtil.millisecondToDate(startTime)
                + "-" + TimeFormatUtil.millisecondToDate(endTime));

        // Holders are recycled, so both branches set clickability and checkbox visibility
        // explicitly. In select mode the row container is made non-clickable and the checkbox is
        // shown with this position's stored state.
        if (isLongClickStatus) {
            holder.mDecorationLogItemRl.setClickable(false);
            holder.mDecorationLogItemRl.setLongClickable(false);
            holder.mDecorationCheckBox.setVisibility(View.VISIBLE);
            holder.mDecorationCheckBox.setChecked(mIsCheckedList.get(position));
        } else {
            holder.mDecorationLogItemRl.setClickable(true);
            holder.mDecorationLogItemRl.setLongClickable(true);
            holder.mDecorationCheckBox.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        @BindView(R.id.decoration_log_stage_tv)
        TextView mDecorationLogStageTv;
        @BindView(R.id.decoration_log_time_tv)
        TextView mDecorationLogTimeTv;
        @BindView(R.id.decoration_log_item_rl)
        RelativeLayout mDecorationLogItemRl;
        @BindView(R.id.decoration_log_check_box)
        CheckBox mDecorationCheckBox;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mDecorationLogItemRl.setOnClickListener(this);
            mDecorationLogItemRl.setOnLongClickListener(this);
            // The checkbox shares the row's listener, and onClick tells the two apart by view id.
            mDecorationCheckBox.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.decoration_log_item_rl:
                    if (mOnItemClickListener != null)
                        mOnItemClickListener.onItemClick(getAdapterPosition());
                    break;
                case R.id.decoration_log_check_box:
                    if (mOnItemClickListener != null)
                        mOnItemClickListener.onItemCheckBoxClick(getAdapterPosition(), mDecorationCheckBox.isChecked());
                    break;
            }
        }

        @Override
        public boolean onLongClick(View v) {
            if (mOnItemClickListener != null)
                mOnItemClickListener.onItemLongClick(getAdapterPosition());
            // Returning true consumes the long press, so no ordinary click follows it.
            return true;
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {

        void onItemCheckBoxClick(int position, boolean isChecked);

        void onItemClick(int position);

        void onItemLongClick(int position);
    }

    /**
     * Switches select mode and rebinds every row. When isLongClick is true, isCheckedList becomes
     * the source of checked states and needs one entry per row; when it is false, the list
     * argument is ignored.
     */
    public void updateItemStatus(boolean isLongClick, List<Boolean> isCheckedList) {
        isLongClickStatus = isLongClick;
        if (isLongClick) {
            mIsCheckedList = isCheckedList;
        }
        notifyDataSetChanged();
    }
}
