/*
 * Shows feedback questions as a selectable list, each row showing the question text and a mark
 * when that item is selected. The mark follows each bean's isSelect flag at bind time. A tap on a
 * row goes to the listener with the position and that bean. The adapter never changes selection
 * itself, so a change to isSelect shows only after the rows are rebound.
 */
package com.zalrevo.athenadms.View.Adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrevo.athenadms.Bean.FeedBackQuestionBean;
import com.zalrevo.athenadms.R;

import java.util.List;

/**
 * 反馈问题的Adapter
 */
public class FeedBackQuestionAdapter extends RecyclerView.Adapter<FeedBackQuestionAdapter.ViewHolder> {

    private List<FeedBackQuestionBean> questionList;
    private OnItemClickListener mOnItemClickListener;

    public FeedBackQuestionAdapter(List<FeedBackQuestionBean> questionList) {
        this.questionList = questionList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_feed_back_question_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FeedBackQuestionBean questionBean = questionList.get(position);
        if (questionBean.isSelect()) {
            holder.mFeedBackQuestionSelectIv.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the space the mark takes in the layout, so selected
            // and unselected rows are laid out alike.
            holder.mFeedBackQuestionSelectIv.setVisibility(View.INVISIBLE);
        }
        holder.mFeedBackQuestionNameTv.setText(questionBean.getQuestion());
    }

    @Override
    public int getItemCount() {
        return questionList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.feed_back_question_name_tv)
        TextView mFeedBackQuestionNameTv;
        @BindView(R.id.feed_back_question_select_iv)
        ImageView mFeedBackQuestionSelectIv;
        @BindView(R.id.feed_back_question_item_ll)
        LinearLayout mFeedBackQuestionItemLl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mFeedBackQuestionItemLl.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null)
                mOnItemClickListener.onItemClick(getAdapterPosition(),questionList.get(getAdapterPosition()));
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, FeedBackQuestionBean questionBean);
    }

    /**
     * Only swaps the list reference. Rows on screen change once a notify call triggers a rebind,
     * while taps already read from the new list.
     */
    public void updateAdapter(List<FeedBackQuestionBean> questionBeanList) {
        questionList = questionBeanList;
    }
}
