/*
 * Shows a list of ProgressDetailBean records in a RecyclerView as a vertical timeline built from
 * ten row kinds. getItemViewType turns each bean's raw type, its position and whether it carries
 * company content into one of the ITEM_ codes. onCreateViewHolder inflates the matching layout and
 * holder, and onBindViewHolder branches on the holder class to write percent, time and text, color
 * the badge, and resize the last badge through setViewBackGroudAndSize. Accept and reject buttons
 * on request rows with content report clicks, with the row's adapter position, to the listener set
 * by setOnItemButtonClickListener.
 */
package com.zalrevo.athenadms.View.Adapter;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrevo.athenadms.Bean.ProgressDetailBean;
import com.zalrevo.athenadms.MyApplication;
import com.zalrevo.athenadms.R;
import com.zalrevo.athenadms.Utils.TimeFormatUtil;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

public class ProgressDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes produced by getItemViewType and switched on in onCreateViewHolder. Codes 1
     * to 5 are rows whose bean is a progress record with non-empty company content. Each code must
     * stay distinct, because RecyclerView keeps a separate pool of recycled holders per code and
     * hands a holder only to rows of the same code.
     */
    private static final int ITEM_HEAD = 1;
    private static final int ITEM_PROGRESS_HINTS = 2;
    private static final int ITEM_EXTENSION_REQUEST = 3;
    private static final int ITEM_CHECK_REQUEST = 4;
    private static final int ITEM_BOTTOM = 5;

    /**
     * Matching codes for rows that are not progress records or have empty company content; they
     * select the reduced layouts, which have no content text view.
     */
    private static final int ITEM_HEAD_NO_CONTENT = 6;
    private static final int ITEM_BOTTOM_NO_CONTENT = 7;
    private static final int ITEM_PROGRESS_HINTS_NO_CONTENT = 8;
    private static final int ITEM_EXTENSION_REQUEST_NO_CONTENT = 9;
    private static final int ITEM_CHECK_REQUEST_NO_CONTENT = 10;


    /**
     * Rows to show, one bean per row in display order. The caller's list object is kept as passed,
     * so it must not be null, and changes made to it appear only after a notify call such as the
     * one in updateAdapter.
     */
    private List<ProgressDetailBean> list;

    /**
     * Receives accept and reject clicks from the two request holders with content. It may stay
     * null, in which case those clicks do nothing.
     */
    private OnItemBunttonClickListener mBunttonClickListener;

    public ProgressDetailsAdapter(List<ProgressDetailBean> list) {
        // Buttons do nothing until setOnItemButtonClickListener supplies a listener.
        this.list = list;
    }


    /**
     * Inflates the layout for the given view type with attachToRoot false, because RecyclerView
     * attaches the row itself, and wraps it in the holder class whose fields match that layout.
     * Each holder constructor binds its views at once, so a layout lacking one of the holder's ids
     * fails here with an IllegalStateException.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case ITEM_HEAD:
                View headView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progress_details_item_head_and_tail_, parent, false);
                holder = new HeadHolder(headView);
                break;
            case ITEM_BOTTOM:
                View bottomView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progress_details_bottom, parent, false);
                holder = new BottomHolder(bottomView);
                break;

            case ITEM_PROGRESS_HINTS:
                View hintsView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progress_detail_item_progress_prompt, parent, false);
                holder = new ProgressHintsHolder(hintsView);
                break;
            case ITEM_EXTENSION_REQUEST:

                View extensionView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progress_details_item_extension_quest, parent, false);
                holder = new ExtensionRequestHolder(extensionView);
                break;
            case ITEM_CHECK_REQUEST:
                View checkView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progress_details_item_check, parent, false);
                holder = new CheckRequestHolder(checkView);
                break;

            // Codes 6 to 10 use the reduced layouts bound by the NoContent and No holders, whose
            // fields differ from those of their content counterparts.
            case ITEM_HEAD_NO_CONTENT:
                View headNo = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progress_details_item_head_no_content, parent, false);
                holder = new HeadHolderNoContent(headNo);
                break;
            case ITEM_BOTTOM_NO_CONTENT:
                View bottomNo = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progress_details_bottom_no, parent, false);
                holder = new BottomNoHolder(bottomNo);
                break;
            case ITEM_PROGRESS_HINTS_NO_CONTENT:
                View hintsNo = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progress_detail_item_progress_prompt_no, parent, false);
                holder = new ProgressNoContentHolder(hintsNo);
                break;
            case ITEM_EXTENSION_REQUEST_NO_CONTENT:
                View extensionNo = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progress_details_item_extension_quest_no_content, parent, false);
                holder = new ExtensionRequestNoHolder(extensionNo);
                break;
            case ITEM_CHECK_REQUEST_NO_CONTENT:
                View checkNo = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progress_details_item_check_no, parent, false);
                holder = new CheckRequestNoHolder(checkNo);
                break;

        }


        return holder;
    }

    /**
     * Fills a new or recycled holder for position. The branch is chosen by the holder's class,
     * which onCreateViewHolder derived from getItemViewType for this position, so the two methods
     * must agree on which class belongs to which row. Every branch reads list.get(position), so
     * position must be below list.size(). Each branch writes the badge percent by appending a
     * percent sign to getProcess(), so a process of 30 shows as 30%.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        if (holder instanceof ProgressDetailsAdapter.HeadHolder) {// 有数据的头部
            // Green marks the ends of the timeline and blue the rows between; with four rows,
            // positions 0 and 3 are green and positions 1 and 2 blue. Both branches set a
            // background because a recycled holder keeps the one from the row it showed before.
            if (position == 0 || position == list.size() - 1) { //第一个或最后一个
                ((HeadHolder) holder).mProgressDetailsHeadTv.setBackground(ContextCompat.getDrawable(MyApplication.getContext(), R.drawable.green_round_shape));

            } else {
                ((HeadHolder) holder).mProgressDetailsHeadTv.setBackground(ContextCompat.getDrawable(MyApplication.getContext(), R.drawable.blue_round_shape));
            }
            ((HeadHolder) holder).mProgressDetailsHeadTv.setText(list.get(position).getProcess() + "%");
            ((ProgressDetailsAdapter.HeadHolder) holder).mProgressDetailsTimeTv.setText(TimeFormatUtil.millisecondToTime(list.get(position)
                    .getCreatedTime()));
            ((HeadHolder) holder).mProgressDetailsContentTv.setText(list.get(position).getCompanyContent());


        } else if (holder instanceof HeadHolderNoContent) { //无数据的头部
            // Same end-or-middle coloring as the head row with content. This holder has no content
            // view, so only badge, percent and time are written.
            if (position == 0 || position == list.size() - 1) { //第一个或最后一个
                ((HeadHolderNoContent) holder).mProgressDetailsHeadNoTv.setBackground(ContextCompat.getDrawable(MyApplication.getContext(), R.drawable.green_round_shape));
            } else {
                ((HeadHolderNoContent) holder).mProgressDetailsHeadNoTv.setBackground(ContextCompat.getDrawable(MyApplication.getContext(), R.drawable.blue_round_shape));
            }
            ((HeadHolderNoContent) holder).mProgressDetailsHeadNoTv.setText(list.get(position).getProcess() + "%");
            ((HeadHolderNoContent) holder).mProgressDetailsTimeNoTv.setText(TimeFormatUtil.millisecondToTime(list.get(position).getCreatedTime()) + "");

        } else if (holder instanceof ProgressDetailsAdapter.ProgressHintsHolder) {// 中部完成有数据的
            ((ProgressHintsHolder) holder).mProgressDetailProgressPromptTv.setText(list.get(position).getProcess() + "%");
            ((ProgressHintsHolder) holder).mProgressDetailProgressPromptTimeTv.setText(TimeFormatUtil.millisecondToTime(list.get(position).getCreatedTime()));
            ((ProgressHintsHolder) holder).mProgressDetailsProgressPromptContentTv.setText(list.get(position).getCompanyContent());
            // Debug log of each bound hint row's position and company content.
            Log.d("shiZi", " position=" + position + " content=" + list.get(position).getCompanyContent());

            // This branch applies no badge color itself; its only changes come from the helper:
            // green and 50 dp on the last row, otherwise a 40 dp badge with the line shown.
            setViewBackGroudAndSize(position, ((ProgressHintsHolder) holder).mProgressDetailProgressPromptTv, ((ProgressHintsHolder) holder)
                    .mProgressDetailProgressLineView);

        } else if (holder instanceof ProgressDetailsAdapter.ProgressNoContentHolder) { //中部提交没有数据的
            // Badge color follows the end-or-middle rule. This branch does not call
            // setViewBackGroudAndSize, so the size and top line stay as the layout defines them.
            if (position == 0 || position == list.size() - 1) { //第一个或最后一个
                ((ProgressNoContentHolder) holder).mProgressDetailProgressPromptNoTv.setBackground(ContextCompat.getDrawable(MyApplication.getContext(), R
                        .drawable.green_round_shape));
            } else {
                ((ProgressNoContentHolder) holder).mProgressDetailProgressPromptNoTv.setBackground(ContextCompat.getDrawable(MyApplication.getContext(),
                        R.drawable.blue_round_shape));
            }
            ((ProgressNoContentHolder) holder).mProgressDetailProgressPromptNoTv.setText(list.get(position).getProcess() + "%");
            ((ProgressNoContentHolder) holder).mProgressDetailProgressPromptTimeNoTv.setText(TimeFormatUtil.millisecondToTime(list.get(position)
                    .getCreatedTime()) + "");

        } else if (holder instanceof ProgressDetailsAdapter.ExtensionRequestHolder) { //中部延期有数据的

            // Badge color follows the end-or-middle rule. The lines after it force the company
            // layout, the reply layout and the reply time visible before the checks below decide
            // them, so views hidden for a previous row are reset on a recycled holder.
            if (position == 0 || position == list.size() - 1) { //第一个或最后一个
                ((ExtensionRequestHolder) holder).mProgressDetailExtensionProgressTv.setBackground(ContextCompat.getDrawable(MyApplication.getContext(),
                        R.drawable.green_round_shape));
            } else {
                ((ExtensionRequestHolder) holder).mProgressDetailExtensionProgressTv.setBackground(ContextCompat.getDrawable(MyApplication.getContext(),
                        R.drawable.blue_round_shape));
            }
            ((ExtensionRequestHolder) holder).mProgressDetailExtensionProgressTv.setText(list.get
                    (position).getProcess() + "%");
            ((ExtensionRequestHolder) holder).mProgressDetailExtentionConpanyLl.setVisibility(View.VISIBLE);
            ((ExtensionRequestHolder) holder).mProgressDetailExtensionRejectTimeTv.setVisibility(View.VISIBLE);
            ((ExtensionRequestHolder) holder).mProgressDetailExtensionReplyLl.setVisibility(View.VISIBLE);
            ((ExtensionRequestHolder) holder).mProgressDetailExtensionTimeTv.setText(TimeFormatUtil.millisecondToTime(list.get
                    (position).getCreatedTime()));
            ((ExtensionRequestHolder) holder).mProgressDetailExtensionCompanyContentTv.setText(list.get
                    (position).getCompanyContent());

            // The button layout is set in both branches because a recycled holder may have shown
            // or hidden it for another row. Any status other than 1, such as 0 or 2, hides the
            // buttons.
            if (list.get(position).getStatus() == 1) { //状态为1时显示「接受/拒绝」按钮
                ((ExtensionRequestHolder) holder).mProgressDetailExtensionButtonLl.setVisibility(View.VISIBLE);
            } else {
                ((ExtensionRequestHolder) holder).mProgressDetailExtensionButtonLl.setVisibility(View.GONE);
            }

            // A reply is shown only when the personal content is non-empty. Its time then comes
            // from getPersonalTme and its text from getPersonalContent. With no reply, both the
            // reply time and the reply layout are hidden, whatever status the row has.
            if (list.get(position).getPersonalContent() != null && !TextUtils.isEmpty(list.get(position).getPersonalContent())) {
                ((ExtensionRequestHolder) holder).mProgressDetailExtensionReplyLl.setVisibility(View.VISIBLE);
                ((ExtensionRequestHolder) holder).mProgressDetailExtensionRejectTimeTv.setVisibility(View.VISIBLE);
                ((ExtensionRequestHolder) holder).mProgressDetailExtensionRejectTimeTv.setText(TimeFormatUtil.millisecondToTime(list.get
                        (position).getPersonalTme()));
                ((ExtensionRequestHolder) holder).mProgressDetailExtensionMyContentTv.setText(list.get
                        (position).getPersonalContent());

            } else {
                ((ExtensionRequestHolder) holder).mProgressDetailExtensionRejectTimeTv.setVisibility(View.GONE);
                ((ExtensionRequestHolder) holder).mProgressDetailExtensionReplyLl.setVisibility(View.GONE);
            }
            // Runs after the color choice above, so on the last row the helper's green background
            // and 50 dp size win, and the bottom line is hidden there.
            setViewBackGroudAndSize(position, ((ExtensionRequestHolder) holder).mProgressDetailExtensionProgressTv, ((ExtensionRequestHolder) holder)
                    .mProgressDetailExtensionBottomLine);

        } else if (holder instanceof ProgressDetailsAdapter.ExtensionRequestNoHolder) {//中部延期没数据的
            // End-or-middle coloring again. The extension row without content shows only badge
            // percent and time.
            if (position == 0 || position == list.size() - 1) { //第一个或最后一个
                ((ExtensionRequestNoHolder) holder).mProgressDetailExtensionProgressNoTv.setBackground(ContextCompat.getDrawable(MyApplication.getContext(),
                        R.drawable.green_round_shape));
            } else {
                ((ExtensionRequestNoHolder) holder).mProgressDetailExtensionProgressNoTv.setBackground(ContextCompat.getDrawable(MyApplication.getContext(),
                        R.drawable.blue_round_shape));
            }
            ((ExtensionRequestNoHolder) holder).mProgressDetailExtensionProgressNoTv.setText(list.get
                    (position).getProcess() + "%");
            ((ExtensionRequestNoHolder) holder).mProgressDetailExtensionTimeNoTv.setText(TimeFormatUtil.millisecondToTime(list.get
                    (position).getCreatedTime()) + "");
            // On the last row this enlarges the badge and hides the bottom line bound for this
            // holder; elsewhere it restores 40 dp and shows the line.
            setViewBackGroudAndSize(position, ((ExtensionRequestNoHolder) holder).mProgressDetailExtensionProgressNoTv, ((ExtensionRequestNoHolder) holder)
                    .mProgressDetailExtensionBottomLine);

        } else if (holder instanceof ProgressDetailsAdapter.CheckRequestHolder) { //中部确认请求有数据的
            // Check rows with content follow the same steps as extension rows: badge color,
            // percent, a company layout forced visible, then time and company text.
            if (position == 0 || position == list.size() - 1) { //第一个或最后一个
                ((CheckRequestHolder) holder).mProgressDetailCheckProgressTv.setBackground(ContextCompat.getDrawable(MyApplication.getContext(),
                        R.drawable.green_round_shape));
            } else {
                ((CheckRequestHolder) holder).mProgressDetailCheckProgressTv.setBackground(ContextCompat.getDrawable(MyApplication.getContext(),
                        R.drawable.blue_round_shape));
            }
            ((CheckRequestHolder) holder).mProgressDetailCheckProgressTv.setText(list.get
                    (position).getProcess() + "%");

            ((CheckRequestHolder) holder).mProgressDetailCheckCompanyLl.setVisibility(View.VISIBLE);
            ((CheckRequestHolder) holder).mProgressDetailCheckTimeTv.setText(TimeFormatUtil.millisecondToTime(list.get
                    (position).getCreatedTime()));
            ((CheckRequestHolder) holder).mProgressDetailCheckCompanyContentTv.setText(list.get
                    (position).getCompanyContent());

            // Matches the extension branch. Every status other than 1, including 0, hides the
            // buttons, which also clears buttons left visible by a recycled holder's earlier row.
            if (list.get(position).getStatus() == 1) { //状态为1时显示「确认/拒绝」按钮
                ((CheckRequestHolder) holder).mProgressDetailCheckButtonLl.setVisibility(View.VISIBLE);
            } else {
                ((CheckRequestHolder) holder).mProgressDetailCheckButtonLl.setVisibility(View.GONE);
            }

            // Reply views are shown and filled only for non-empty personal content. Otherwise the
            // reply time and reply layout are hidden, so a recycled holder drops an earlier row's
            // reply.
            if (list.get(position).getPersonalContent() != null && !TextUtils.isEmpty(list.get(position).getPersonalContent())) {

                ((CheckRequestHolder) holder).mProgressDetailCheckReplyLl.setVisibility(View.VISIBLE);
                ((CheckRequestHolder) holder).mProgressDetailCheckRejectTimeTv.setVisibility(View.VISIBLE);

                ((CheckRequestHolder) holder).mProgressDetailCheckMyContentTv.setText(list.get(position).getPersonalContent());
                ((CheckRequestHolder) holder).mProgressDetailCheckRejectTimeTv.setVisibility(View.VISIBLE);
                ((CheckRequestHolder) holder).mProgressDetailCheckRejectTimeTv.setText(TimeFormatUtil.millisecondToTime(list.get
                        (position).getPersonalTme()));
            } else {
                ((CheckRequestHolder) holder).mProgressDetailCheckRejectTimeTv.setVisibility(View.GONE);
                ((CheckRequestHolder) holder).mProgressDetailCheckReplyLl.setVisibility(View.GONE);

            }

            // Called last so the last row's badge ends up green at 50 dp with its bottom line
            // hidden, while any other row returns to 40 dp with the line shown.
            setViewBackGroudAndSize(position, ((CheckRequestHolder) holder).mProgressDetailCheckProgressTv, ((CheckRequestHolder) holder)
                    .mProgressDetailCheckBottomLine);


        } else if (holder instanceof ProgressDetailsAdapter.CheckRequestNoHolder) { //中部确认请求无数据
            // End-or-middle coloring; only badge percent and time are filled for this holder.
            if (position == 0 || position == list.size() - 1) { //第一个或最后一个
                ((CheckRequestNoHolder) holder).mProgressDetailCheckProgressNoTv.setBackground(ContextCompat.getDrawable(MyApplication.getContext(),
                        R.drawable.green_round_shape));
            } else {
                ((CheckRequestNoHolder) holder).mProgressDetailCheckProgressNoTv.setBackground(ContextCompat.getDrawable(MyApplication.getContext(),
                        R.drawable.blue_round_shape));
            }
            ((CheckRequestNoHolder) holder).mProgressDetailCheckProgressNoTv.setText(list.get
                    (position).getProcess() + "%");

            ((CheckRequestNoHolder) holder).mProgressDetailCheckTimeNoTv.setText(TimeFormatUtil.millisecondToTime(list.get(position)
                    .getCreatedTime()) + "");
            // Makes the badge green and larger on the last row and hides its bottom line. Other
            // rows get 40 dp and a visible line.
            setViewBackGroudAndSize(position, ((CheckRequestNoHolder) holder).mProgressDetailCheckProgressNoTv, ((CheckRequestNoHolder) holder)
                    .mProgressDetailCheckBottomLine);

        } else if (holder instanceof ProgressDetailsAdapter.BottomHolder) {  //底部有数据的
            // getItemViewType assigns ITEM_BOTTOM to the last row of raw type 1, so the green
            // branch is the usual one here. The content view is made visible on each bind before
            // the company content is written into it.
            if (position == 0 || position == list.size() - 1) { //第一个或最后一个
                ((BottomHolder) holder).mProgressDetailsBottomTv.setBackground(ContextCompat.getDrawable(MyApplication.getContext(),
                        R.drawable.green_round_shape));
            } else {
                ((BottomHolder) holder).mProgressDetailsBottomTv.setBackground(ContextCompat.getDrawable(MyApplication.getContext(),
                        R.drawable.blue_round_shape));
            }
            ((BottomHolder) holder).mProgressDetailsBottomTv.setText(list.get(position).getProcess() + "%");
            ((BottomHolder) holder).mProgressDetailsBottomTimeTv.setText(TimeFormatUtil.millisecondToTime(list.get(position).getCreatedTime()));
            ((BottomHolder) holder).mProgressDetailsBottomContentTv.setVisibility(View.VISIBLE);
            ((BottomHolder) holder).mProgressDetailsBottomContentTv.setText(list.get(position).getCompanyContent());

        } else if (holder instanceof ProgressDetailsAdapter.BottomNoHolder) { // 底部无数据的
            // Bottom row without content gets only badge color, percent and time. There is no
            // helper call, so its size stays as the layout defines it.
            if (position == 0 || position == list.size() - 1) { //第一个或最后一个
                ((BottomNoHolder) holder).mProgressDetailsBottomNoTv.setBackground(ContextCompat.getDrawable(MyApplication.getContext(),
                        R.drawable.green_round_shape));
            } else {
                ((BottomNoHolder) holder).mProgressDetailsBottomNoTv.setBackground(ContextCompat.getDrawable(MyApplication.getContext(),
                        R.drawable.blue_round_shape));
            }
            ((BottomNoHolder) holder).mProgressDetailsBottomNoTv.setText(list.get(position).getProcess() + "%");
            ((BottomNoHolder) holder).mProgressDetailsBottomTimeNoTv.setText(TimeFormatUtil.millisecondToTime(list.get(position).getCreatedTime()) +
                    "");
        }
    }

    @Override
    public int getItemCount() {
        // Row count equals the list size; a null list throws here.
        return list.size();
    }

    /**
     * Maps a row to one of the ten ITEM_ codes from the bean's raw type, its position, and whether
     * it is a progress record with company content. Raw type 1 splits by position into head, hint
     * and bottom rows; raw types 2 and 3 become extension and check rows at any position. Raw
     * types other than 1, 2 and 3 are returned unchanged.
     */
    @Override
    public int getItemViewType(int position) {
        // The variable starts as the raw type and is overwritten with an ITEM_ code for raw types
        // 1 to 3.
        int type = list.get(position).getType();
        switch (type) {
            case 1:
                // Position 0 is tested before the last position, so in a one-row list the only row
                // becomes a head, not a bottom.
                if (position == 0) { //头部
                    // Content counts only when isProgressRecord() is true and the company content
                    // is non-empty. TextUtils.isEmpty treats null as empty, so null content also
                    // falls to the no-content code.
                    if (list.get(position).isProgressRecord() && !TextUtils.isEmpty(list.get(position).getCompanyContent())) {
                        type = ITEM_HEAD;
                    } else {
                        type = ITEM_HEAD_NO_CONTENT;
                    }
                } else if (position == list.size() - 1) {  //底部
                    // The last row of raw type 1 becomes a bottom row, with or without content by
                    // the same test as the head.
                    if (list.get(position).isProgressRecord() && !TextUtils.isEmpty(list.get(position).getCompanyContent())) {
                        type = ITEM_BOTTOM;
                    } else {
                        type = ITEM_BOTTOM_NO_CONTENT;
                    }
                } else { //提示常规步骤的
                    // Middle rows of raw type 1 become hints. For three beans of raw type 1 where
                    // only the middle one is a record with content, positions 0, 1 and 2 map to 6,
                    // 2 and 7.
                    if (list.get(position).isProgressRecord() && !TextUtils.isEmpty(list.get(position).getCompanyContent())) {
                        type = ITEM_PROGRESS_HINTS;
                    } else {
                        type = ITEM_PROGRESS_HINTS_NO_CONTENT;
                    }

                }
                break;
            // Raw type 2 ignores position, so an extension row can be first or last;
            // onBindViewHolder then colors it by the end-or-middle rule.
            case 2:
                if (list.get(position).isProgressRecord() && !TextUtils.isEmpty(list.get(position).getCompanyContent())) {
                    type = ITEM_EXTENSION_REQUEST;
                } else {
                    type = ITEM_EXTENSION_REQUEST_NO_CONTENT;
                }
                break;
            // Raw type 3 likewise ignores position and yields a check row with or without content.
            case 3:
                if (list.get(position).isProgressRecord() && !TextUtils.isEmpty(list.get(position).getCompanyContent())) {
                    type = ITEM_CHECK_REQUEST;
                } else {
                    type = ITEM_CHECK_REQUEST_NO_CONTENT;
                }

                break;
        }

        return type;
    }

    /**
     * Head row with content. ButterKnife.bind fills its fields through the matching
     * ProgressDetailsAdapter$HeadHolder_ViewBinding class.
     */
    class HeadHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.progress_details_head_tv)
        TextView mProgressDetailsHeadTv;
        @BindView(R.id.progress_details_name_tv)
        TextView mProgressDetailsNameTv;
        @BindView(R.id.progress_details_time_tv)
        TextView mProgressDetailsTimeTv;
        @BindView(R.id.progress_details_content_tv)
        TextView mProgressDetailsContentTv;

        public HeadHolder(View itemView) {
            super(itemView);
            // Binding has to happen in the constructor, so the fields are set before
            // onBindViewHolder first reads them.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Head row without content. It has no content text view, so onBindViewHolder writes only badge
     * and time.
     */
    class HeadHolderNoContent extends RecyclerView.ViewHolder {
        @BindView(R.id.progress_details_head_no_tv)
        TextView mProgressDetailsHeadNoTv;
        @BindView(R.id.progress_details_name_no_tv)
        TextView mProgressDetailsNameNoTv;
        @BindView(R.id.progress_details_time_no_tv)
        TextView mProgressDetailsTimeNoTv;

        public HeadHolderNoContent(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Bottom row with content, used for the last row of raw type 1 when that row is a progress
     * record with company content.
     */
    class BottomHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progress_details_bottom_top_line)
        View mProgressDetailsBottomTopLine;
        @BindView(R.id.progress_details_bottom_tv)
        TextView mProgressDetailsBottomTv;
        @BindView(R.id.progress_details_bottom_name_tv)
        TextView mProgressDetailsBottomNameTv;
        @BindView(R.id.progress_details_bottom_time_tv)
        TextView mProgressDetailsBottomTimeTv;
        @BindView(R.id.progress_details_bottom_content_tv)
        TextView mProgressDetailsBottomContentTv;

        public BottomHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Bottom row without content. It shares the bottom top-line and name ids with BottomHolder but
     * uses its own badge and time ids.
     */
    class BottomNoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progress_details_bottom_top_line)
        View mProgressDetailsBottomTopLine;
        @BindView(R.id.progress_details_bottom_no_tv)
        TextView mProgressDetailsBottomNoTv;
        @BindView(R.id.progress_details_bottom_name_tv)
        TextView mProgressDetailsBottomNameTv;
        @BindView(R.id.progress_details_bottom_time_no_tv)
        TextView mProgressDetailsBottomTimeNoTv;

        public BottomNoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Middle hint row with content. Its line view is the one setViewBackGroudAndSize hides on the
     * last row.
     */
    class ProgressHintsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progress_detail_progress_prompt_tv)
        TextView mProgressDetailProgressPromptTv;
        @BindView(R.id.progress_detail_progress_prompt_time_tv)
        TextView mProgressDetailProgressPromptTimeTv;
        @BindView(R.id.progress_details_progress_prompt_content_tv)
        TextView mProgressDetailsProgressPromptContentTv;
        @BindView(R.id.progress_detail_progress_line_view)
        View mProgressDetailProgressLineView;

        public ProgressHintsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Middle hint row without content. onBindViewHolder colors its badge by the end-or-middle rule
     * and does not call setViewBackGroudAndSize for it.
     */
    class ProgressNoContentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progress_detail_prompt_top_line)
        View mProgressDetailPromptTopLine;
        @BindView(R.id.progress_detail_progress_prompt_no_tv)
        TextView mProgressDetailProgressPromptNoTv;
        @BindView(R.id.progress_detail_progress_prompt_time_no_tv)
        TextView mProgressDetailProgressPromptTimeNoTv;
        @BindView(R.id.progress_detail_prompt_name_time_no_ll)
        LinearLayout mProgressDetailPromptNameTimeNoLl;

        public ProgressNoContentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Extension row with content. The holder is its own click listener for both buttons, so
     * onClick tells them apart by view id.
     */
    class ExtensionRequestHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.progress_detail_extension_top_line)
        View mProgressDetailExtensionTopLine;
        @BindView(R.id.progress_detail_extension_progress_tv)
        TextView mProgressDetailExtensionProgressTv;
        @BindView(R.id.progress_detail_extension_bottom_line)
        View mProgressDetailExtensionBottomLine;
        @BindView(R.id.progress_detail_extension_time_tv)
        TextView mProgressDetailExtensionTimeTv;
        @BindView(R.id.progress_detail_extension_company_content_tv)
        TextView mProgressDetailExtensionCompanyContentTv;
        @BindView(R.id.progress_detail_extension_ensure_btn)
        Button mProgressDetailExtensionEnsureBtn;
        @BindView(R.id.progress_detail_extension_reject_btn)
        Button mProgressDetailExtensionRejectBtn;
        @BindView(R.id.progress_detail_extension_reject_time_tv)
        TextView mProgressDetailExtensionRejectTimeTv;
        @BindView(R.id.progress_detail_extension_my_content_tv)
        TextView mProgressDetailExtensionMyContentTv;
        @BindView(R.id.progress_detail_extention_conpany_ll)
        LinearLayout mProgressDetailExtentionConpanyLl;
        @BindView(R.id.progress_detail_extension_button_ll)
        LinearLayout mProgressDetailExtensionButtonLl;
        @BindView(R.id.progress_detail_extension_reply_ll)
        LinearLayout mProgressDetailExtensionReplyLl;

        public ExtensionRequestHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Listeners are attached once per holder, after binding has filled the button fields,
            // and stay in place when the holder is recycled.
            mProgressDetailExtensionEnsureBtn.setOnClickListener(this);
            mProgressDetailExtensionRejectBtn.setOnClickListener(this);
        }

        /**
         * Reports the click with getAdapterPosition(), read at click time, so the position matches
         * the row the holder currently shows. RecyclerView gives NO_POSITION (-1) when the holder
         * has no current adapter position, and that value is passed on unchanged. A null listener
         * turns the click into a no-op.
         */
        @Override
        public void onClick(View view) {

            switch (view.getId()) {
                case R.id.progress_detail_extension_ensure_btn:
                    if (mBunttonClickListener != null) { //接受
                        mBunttonClickListener.onExtensionSureBtnClick(getAdapterPosition());
                    }
                    break;
                case R.id.progress_detail_extension_reject_btn: //拒绝
                    if (mBunttonClickListener != null) {
                        mBunttonClickListener.onExtensionRejectBtnClick(getAdapterPosition());
                    }
                    break;
            }

        }
    }

    /**
     * Extension row without content. It has no buttons and no click handling, so these rows never
     * reach the listener.
     */
    class ExtensionRequestNoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progress_detail_extension_top_line)
        View mProgressDetailExtensionTopLine;
        @BindView(R.id.progress_detail_extension_progress_no_tv)
        TextView mProgressDetailExtensionProgressNoTv;
        @BindView(R.id.progress_detail_extension_bottom_line)
        View mProgressDetailExtensionBottomLine;
        @BindView(R.id.progress_detail_extension_time_no_tv)
        TextView mProgressDetailExtensionTimeNoTv;
        @BindView(R.id.progress_detail_extension_name_time_ll)
        LinearLayout mProgressDetailExtensionNameTimeLl;

        public ExtensionRequestNoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Check row with content. It mirrors ExtensionRequestHolder but reports clicks through the
     * check callbacks.
     */
    class CheckRequestHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.progress_detail_check_top_line)
        View mProgressDetailCheckTopLine;
        @BindView(R.id.progress_detail_check_progress_tv)
        TextView mProgressDetailCheckProgressTv;
        @BindView(R.id.progress_detail_check_bottom_line)
        View mProgressDetailCheckBottomLine;
        @BindView(R.id.progress_detail_check_time_tv)
        TextView mProgressDetailCheckTimeTv;
        @BindView(R.id.progress_detail_check_company_content_tv)
        TextView mProgressDetailCheckCompanyContentTv;
        @BindView(R.id.progress_detail_check_ensure_btn)
        Button mProgressDetailCheckEnsureBtn;
        @BindView(R.id.progress_detail_check_reject_btn)
        Button mProgressDetailCheckRejectBtn;
        @BindView(R.id.progress_detail_check_reject_time_tv)
        TextView mProgressDetailCheckRejectTimeTv;
        @BindView(R.id.progress_detail_check_my_content_tv)
        TextView mProgressDetailCheckMyContentTv;
        @BindView(R.id.progress_detail_check_company_ll)
        LinearLayout mProgressDetailCheckCompanyLl;
        @BindView(R.id.progress_detail_check_button_ll)
        LinearLayout mProgressDetailCheckButtonLl;
        @BindView(R.id.progress_detail_check_reply_ll)
        LinearLayout mProgressDetailCheckReplyLl;


        public CheckRequestHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Registered once per holder after binding; the handler stays across recycling.
            mProgressDetailCheckEnsureBtn.setOnClickListener(this);
            mProgressDetailCheckRejectBtn.setOnClickListener(this);
        }

        /**
         * Dispatches by button id to the confirm or reject callback, with getAdapterPosition()
         * read at click time, which may be -1. A null listener drops the click.
         */
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.progress_detail_check_ensure_btn: // 确认
                    if (mBunttonClickListener != null) {
                        mBunttonClickListener.onCheckSureBtnClick(getAdapterPosition());
                    }
                    break;
                case R.id.progress_detail_check_reject_btn: //拒绝
                    if (mBunttonClickListener != null) {
                        mBunttonClickListener.onCheckRejectBtnClick(getAdapterPosition());
                    }
                    break;
            }

        }
    }

    /**
     * Check row without content. Like the extension variant, it has no buttons.
     */
    class CheckRequestNoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progress_detail_check_top_line)
        View mProgressDetailCheckTopLine;
        @BindView(R.id.progress_detail_check_progress_no_tv)
        TextView mProgressDetailCheckProgressNoTv;
        @BindView(R.id.progress_detail_check_bottom_line)
        View mProgressDetailCheckBottomLine;
        @BindView(R.id.progress_detail_check_time_no_tv)
        TextView mProgressDetailCheckTimeNoTv;

        public CheckRequestNoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Replaces any earlier listener, and passing null stops click reports. It can be called before
     * or after rows are bound, because holders read the field at click time.
     */
    public void setOnItemButtonClickListener(OnItemBunttonClickListener listener) {
        mBunttonClickListener = listener;
    }

    /**
     * Each callback receives the adapter position of the clicked row, which may be -1 when the
     * holder has no current position.
     */
    public interface OnItemBunttonClickListener {
        void onExtensionSureBtnClick(int position);

        void onExtensionRejectBtnClick(int position);

        void onCheckSureBtnClick(int position);

        void onCheckRejectBtnClick(int position);
    }

    /**
     * Swaps in a new list and rebinds every row via notifyDataSetChanged. Because types depend on
     * position, a change in list length also moves which row is the head and which is the bottom.
     */
    public void updateAdapter(List<ProgressDetailBean> progressDetailBeanList) {
        list = progressDetailBeanList;
        notifyDataSetChanged();
    }

    /**
     * @param position 当前的item索引
     * @param view     改变背景图的view
     * @param lineView 是否显示线的view
     */
    private void setViewBackGroudAndSize(int position, View view, View
            lineView) {

        // Only the last row is enlarged. Other rows get back the 40 dp of their layouts, as a
        // recycled holder may have been the last row.
        if (position == list.size() - 1) { //当前是最后一个
            // The badge's existing layout params are edited in place rather than replaced.
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // 50 dp converted to pixels for the screen density, in both width and height, so the
            // last badge stays round and larger than the 40 dp used elsewhere.
            params.width = QMUIDisplayHelper.dp2px(MyApplication.getContext(), 50);
            params.height = QMUIDisplayHelper.dp2px(MyApplication.getContext(), 50);
            // Green is set here as well, so the last row is green even in the branch that colors
            // no badge of its own.
            view.setBackground(ContextCompat.getDrawable(MyApplication.getContext(), R.drawable.green_round_shape));
            // The connecting line is hidden after the last badge, since no row follows it.
            lineView.setVisibility(View.GONE);
        } else {
            // Width and height both get 40 dp in one chained assignment.
            view.getLayoutParams().width = view.getLayoutParams().height = QMUIDisplayHelper.dp2px(MyApplication.getContext(), 40);
            // The line is shown again for a holder that was the last row in an earlier bind.
            lineView.setVisibility(View.VISIBLE);
        }

    }
}
