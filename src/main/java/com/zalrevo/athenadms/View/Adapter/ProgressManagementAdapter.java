/*
 * Shows a project's procedure stages as RecyclerView rows and reports taps back to a single
 * listener. onCreateViewHolder inflates a row, and ViewHolder binds its views with ButterKnife.
 * onBindViewHolder then fills the row from the ProjectProcedureBean at that position, showing
 * either an acceptance button or a delay notice. Taps on the row or its check button go through
 * ViewHolder.onClick to whatever OnItemClickListener is set at tap time. updateItem swaps the
 * whole list and redraws every row.
 */
package com.zalrevo.athenadms.View.Adapter;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrevo.athenadms.Bean.ProjectProcedureBean;
import com.zalrevo.athenadms.MyApplication;
import com.zalrevo.athenadms.R;
import com.zalrevo.athenadms.Utils.DecorationStageImageUtil;
import com.zalrevo.athenadms.Utils.TimeFormatUtil;
import com.qmuiteam.qmui.widget.QMUIProgressBar;

import java.util.List;

public class ProgressManagementAdapter extends RecyclerView.Adapter<ProgressManagementAdapter.ViewHolder> {

    /**
     * Kept by reference, not copied, so the caller's own edits show only after a notify call such
     * as the one in updateItem.
     */
    private List<ProjectProcedureBean> list;
    private OnItemClickListener mOnItemClickListener;


    public ProgressManagementAdapter(List<ProjectProcedureBean> list) {
        this.list = list;
    }

    /**
     * Declared as an inner class rather than static so onClick can read the adapter's current
     * listener, including one set after the holder was created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        View rootView;
        @BindView(R.id.item_stage_name_tv)
        TextView mItemStageNameTv;
        @BindView(R.id.item_start_time_tv)
        TextView mItemStartTimeTv;
        @BindView(R.id.item_finish_time_tv)
        TextView mItemFinishTimeTv;
        @BindView(R.id.item_progress_bar)
        QMUIProgressBar mItemProgressBar;
        @BindView(R.id.item_decoration_stage_iv)
        ImageView mItemDecorationStageIv;
        @BindView(R.id.item_notice_iv)
        ImageView mItemNoticeIv;
        @BindView(R.id.item_prompt_tv)
        TextView mItemPromptTv;
        @BindView(R.id.item_check_btn)
        Button mItemCheckBtn;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
            // The row and the check button share this one handler. The clicked view's id decides
            // which callback fires.
            rootView.setOnClickListener(this);
            mItemCheckBtn.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With no listener set, taps are ignored. The position is read at tap time, so it
            // reflects moves made since the row was bound.
            if (null != mOnItemClickListener) {
                switch (v.getId()) {
                    case R.id.item_check_btn:
                        mOnItemClickListener.onButtonClick(getAdapterPosition());
                        break;
                    // Any view other than the check button, which in practice is the row root,
                    // counts as an item click.
                    default:
                        mOnItemClickListener.onItemClick(getAdapterPosition());
                        break;
                }

            }
        }
    }


    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row gets its layout params. attachToRoot is false because
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progress_management_adapter_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Holders are reused, so every branch below sets visibility explicitly; otherwise a row
        // could keep the button or notice of the item it showed before.
        if (list.get(position).getAccept() == 1) {  //确认验收
            holder.mItemCheckBtn.setVisibility(View.VISIBLE);
            holder.mItemPromptTv.setVisibility(View.GONE);
            holder.mItemDecorationStageIv.setImageResource(R.drawable.management_new);
        } else {  //其他状态
            holder.mItemCheckBtn.setVisibility(View.GONE);
            // A timeAssess above zero is shown as a delay in orange text, with the number
            // formatted into the extension_time string. For example, 3 fills the string's
            // placeholder with 3. Zero or negative hides the notice.
            if (list.get(position).getTimeAssess() > 0) {   //延期
                holder.mItemPromptTv.setVisibility(View.VISIBLE);
                holder.mItemPromptTv.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.colorF58317));
                String extensionTime = String.format(
                        MyApplication.getContext().getResources().getString(R.string.extension_time),
                        list.get(position).getTimeAssess());
                holder.mItemPromptTv.setText(extensionTime);
            } else { // 不延期
                holder.mItemPromptTv.setVisibility(View.GONE);
            }
            // The stage image is the drawable id that DecorationStageImageUtil.setImage picks from
            // the item's status. It is used only when the item is not awaiting acceptance.
            holder.mItemDecorationStageIv.setImageResource(DecorationStageImageUtil.setImage(list.get(position).getStatus()));
        }
        holder.mItemStageNameTv.setText(list.get(position).getProcedureName());
        // Start and end times are held as milliseconds and turned into display text by
        // TimeFormatUtil.
        holder.mItemStartTimeTv.setText(TimeFormatUtil.millisecondToTime(list.get(position).getStartTime()));
        holder.mItemFinishTimeTv.setText(TimeFormatUtil.millisecondToTime(list.get(position).getEndTime()));
        holder.mItemProgressBar.setProgress(list.get(position).getProcess());

        // Both branches are needed because a recycled holder keeps the notice visibility of its
        // previous item.
        if (list.get(position).isShowNotificationImage()) {
            holder.mItemNoticeIv.setVisibility(View.VISIBLE);
        } else {
            holder.mItemNoticeIv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);

        void onButtonClick(int position);
    }


    /**
     * Replaces the list reference and redraws all rows. notifyDataSetChanged gives no per-item
     * change animation.
     */
    public void updateItem(List<ProjectProcedureBean> list) {
        Log.d("shiZi", "update item");
        this.list = list;
        notifyDataSetChanged();
    }
}
