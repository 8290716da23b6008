/*
 * Shows a list of ProgressDetailBean records in a RecyclerView, choosing one of ten row layouts
 * for each item. getItemViewType maps each bean's type, its position and whether it carries
 * company content to a view type constant. onCreateViewHolder inflates the layout for that
 * constant and wraps it in the matching holder, whose fields ButterKnife fills. onBindViewHolder
 * then tells the holders apart by class and copies the bean's progress, times and texts into them.
 * The holders for extension and check rows with content forward agree and reject clicks, with the
 * row position, to the listener set through setOnItemButtonClickListener.
 */
package com.zalrevo.athenadms.View.Adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrevo.athenadms.Bean.ProgressDetailBean;
import com.zalrevo.athenadms.R;
import com.zalrevo.athenadms.Utils.TimeFormatUtil;

import java.util.List;

public class LogDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list is stored by reference, so the row count and binding read its current
     * contents. After changing it, the owner has to notify the adapter for RecyclerView to redraw.
     */
    private List<ProgressDetailBean> list;
    //进度填报有内容和无内容的标题尾部
    private static final int ITEM_HEAD = 1;//头部和尾部
    private static final int ITEM_PROGRESS_HINTS = 2;//进度提示
    private static final int ITEM_EXTENSION_REQUEST = 3;//延期申请
    private static final int ITEM_CHECK_REQUEST = 4;//修改申请
    /**
     * Used for the last list item when it is type 1 and has content.
     */
    private static final int ITEM_BOTTOM = 5;
    /**
     * The ids from 6 to 10 mirror the five above for beans that are not progress records or whose
     * company content is empty.
     */
    private static final int ITEM_HEAD_NO_CONTENT = 6;//头部和尾部
    private static final int ITEM_BOTTOM_NO_CONTENT = 7;//头部和尾部
    private static final int ITEM_PROGRESS_HINTS_NO_CONTENT = 8;//进度提示
    private static final int ITEM_EXTENSION_REQUEST_NO_CONTENT = 9;//延期申请
    private static final int ITEM_CHECK_REQUEST_NO_CONTENT = 10;//修改申请

    /**
     * The list must not be null, since getItemCount calls size on it straight away.
     */
    public LogDetailsAdapter(List<ProgressDetailBean> list) {
        this.list = list;
    }

    /**
     * Inflates the layout for the view type with attachToRoot false. The parent still supplies the
     * layout params, while RecyclerView itself attaches the row. Each case pairs one layout with
     * one holder class, and the holder constructor binds its views, so a layout lacking a required
     * id throws here. A viewType that matches no case leaves holder null, and null is what gets
     * returned.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {
            case ITEM_HEAD:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progress_details_item_head_and_tail_, parent, false);
                holder = new HeadHolder(view);
                break;
            case ITEM_HEAD_NO_CONTENT:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progress_details_item_head_no_content, parent, false);
                holder = new HeadHolderNoContent(view);
                break;
            case ITEM_BOTTOM_NO_CONTENT:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progress_details_bottom_no, parent, false);
                holder = new BottomNoHolder(view);
                break;
            case ITEM_PROGRESS_HINTS:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progress_detail_item_progress_prompt, parent, false);
                holder = new ProgressHintsHolder(view);
                break;
            case ITEM_PROGRESS_HINTS_NO_CONTENT:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progress_detail_item_progress_prompt_no, parent, false);
                holder = new ProgressNoContentHolder(view);
                break;
            case ITEM_EXTENSION_REQUEST:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progress_details_item_extension_quest, parent, false);
                holder = new ExtensionRequestHolder(view);
                break;
            case ITEM_EXTENSION_REQUEST_NO_CONTENT:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progress_details_item_extension_quest_no_content, parent, false);
                holder = new ExtensionRequestNoHolder(view);
                break;
            case ITEM_CHECK_REQUEST:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progress_details_item_check, parent, false);
                holder = new CheckRequestHolder(view);
                break;
            case ITEM_CHECK_REQUEST_NO_CONTENT:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progress_details_item_check_no, parent, false);
                holder = new CheckRequestNoHolder(view);
                break;
            case ITEM_BOTTOM:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progress_details_bottom, parent, false);
                holder = new BottomHolder(view);
                break;
        }
        return holder;
    }

    /**
     * Picks a branch by the holder's runtime class, which onCreateViewHolder chose from
     * getItemViewType for the same position, and reads list.get(position) for each field. Progress
     * is shown as the number followed by a percent sign: process 40 gives "40%". Rows with content
     * take their time from getCompanyTime, except the bottom row, which uses getCreatedTime like
     * every no-content row. All times pass through TimeFormatUtil.millisecondToTime. For extension
     * and check rows, the button container is set to GONE on each bind and the company block to
     * VISIBLE.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        //    普通头部（有进度填报）
        if (holder instanceof HeadHolder) {
            ((HeadHolder) holder).mProgressDetailsHeadTv.setText(list.get(position).getProcess() + "%");
            ((HeadHolder) holder).mProgressDetailsTimeTv.setText(TimeFormatUtil.millisecondToTime(list.get(position).getCompanyTime()));
            ((HeadHolder) holder).mProgressDetailsContentTv.setText(list.get(position).getCompanyContent());
            //头部（无进度填报）
        } else if (holder instanceof HeadHolderNoContent) {
            ((HeadHolderNoContent) holder).mProgressDetailsHeadNoTv.setText(list.get(position).getProcess() + "%");
            ((HeadHolderNoContent) holder).mProgressDetailsTimeNoTv.setText(TimeFormatUtil.millisecondToTime(list.get(position).getCreatedTime()) + "");
        } else if (holder instanceof ProgressHintsHolder) {
            ((ProgressHintsHolder) holder).mProgressDetailProgressPromptTv.setText(list.get(position).getProcess() + "%");
            ((ProgressHintsHolder) holder).mProgressDetailProgressPromptTimeTv.setText(TimeFormatUtil.millisecondToTime(list.get(position).getCompanyTime()));
            ((ProgressHintsHolder) holder).mProgressDetailsProgressPromptContentTv.setVisibility(View.VISIBLE);
            ((ProgressHintsHolder) holder).mProgressDetailsProgressPromptContentTv.setText(list.get(position).getCompanyContent());
        } else if (holder instanceof ProgressNoContentHolder) {
            ((ProgressNoContentHolder) holder).mProgressDetailProgressPromptNoTv.setText(list.get(position).getProcess() + "%");
            ((ProgressNoContentHolder) holder).mProgressDetailProgressPromptTimeNoTv.setText(TimeFormatUtil.millisecondToTime(list.get(position).getCreatedTime()) + "");
        } else if (holder instanceof ExtensionRequestHolder) {
            ((ExtensionRequestHolder) holder).mProgressDetailExtensionProgressTv.setText(list.get(position).getProcess() + "%");
            ((ExtensionRequestHolder) holder).mProgressDetailExtentionConpanyLl.setVisibility(View.VISIBLE);
            ((ExtensionRequestHolder) holder).mProgressDetailExtensionRejectTimeTv.setVisibility(View.VISIBLE);
            ((ExtensionRequestHolder) holder).mProgressDetailExtensionReplyLl.setVisibility(View.VISIBLE);
            ((ExtensionRequestHolder) holder).mProgressDetailExtensionTimeTv.setText(TimeFormatUtil.millisecondToTime(list.get(position).getCompanyTime()));
            ((ExtensionRequestHolder) holder).mProgressDetailExtensionCompanyContentTv.setText(list.get(position).getCompanyContent());
            ((ExtensionRequestHolder) holder).mProgressDetailExtensionButtonLl.setVisibility(View.GONE);
            // TextUtils.isEmpty already treats null as empty, so this tests for non-empty personal
            // content. When it is present, the reply block and reply time are shown and filled
            // from getPersonalContent and getPersonalTme; otherwise both are hidden. Both branches
            // set visibility because holders are recycled and may still show the previous row's
            // reply.
            if (list.get(position).getPersonalContent() != null && !TextUtils.isEmpty(list.get(position).getPersonalContent())) {
                ((ExtensionRequestHolder) holder).mProgressDetailExtensionReplyLl.setVisibility(View.VISIBLE);
                ((ExtensionRequestHolder) holder).mProgressDetailExtensionRejectTimeTv.setVisibility(View.VISIBLE);
                ((ExtensionRequestHolder) holder).mProgressDetailExtensionRejectTimeTv.setText(TimeFormatUtil.millisecondToTime(list.get(position).getPersonalTme()));
                ((ExtensionRequestHolder) holder).mProgressDetailExtensionMyContentTv.setText(list.get(position).getPersonalContent());
            } else {
                ((ExtensionRequestHolder) holder).mProgressDetailExtensionRejectTimeTv.setVisibility(View.GONE);
                ((ExtensionRequestHolder) holder).mProgressDetailExtensionReplyLl.setVisibility(View.GONE);
            }
        } else if (holder instanceof ExtensionRequestNoHolder) {
            ((ExtensionRequestNoHolder) holder).mProgressDetailExtensionProgressNoTv.setText(list.get(position).getProcess() + "%");
            ((ExtensionRequestNoHolder) holder).mProgressDetailExtensionTimeNoTv.setText(TimeFormatUtil.millisecondToTime(list.get(position).getCreatedTime()) + "");
        } else if (holder instanceof CheckRequestHolder) {
            ((CheckRequestHolder) holder).mProgressDetailCheckProgressTv.setText(list.get(position).getProcess() + "%");
            ((CheckRequestHolder) holder).mProgressDetailCheckCompanyLl.setVisibility(View.VISIBLE);
            ((CheckRequestHolder) holder).mProgressDetailCheckTimeTv.setText(TimeFormatUtil.millisecondToTime(list.get(position).getCompanyTime()));
            ((CheckRequestHolder) holder).mProgressDetailCheckCompanyContentTv.setText(list.get(position).getCompanyContent());
            ((CheckRequestHolder) holder).mProgressDetailCheckButtonLl.setVisibility(View.GONE);
            // Same reply rule as the extension branch: the reply block and reply time appear only
            // for non-empty personal content and are hidden otherwise, so a recycled check row
            // never keeps an older reply.
            if (list.get(position).getPersonalContent() != null && !TextUtils.isEmpty(list.get(position).getPersonalContent())) {
                ((CheckRequestHolder) holder).mProgressDetailCheckReplyLl.setVisibility(View.VISIBLE);
                ((CheckRequestHolder) holder).mProgressDetailCheckRejectTimeTv.setVisibility(View.VISIBLE);
                ((CheckRequestHolder) holder).mProgressDetailCheckMyContentTv.setText(list.get(position).getPersonalContent());
                ((CheckRequestHolder) holder).mProgressDetailCheckRejectTimeTv.setVisibility(View.VISIBLE);
                ((CheckRequestHolder) holder).mProgressDetailCheckRejectTimeTv.setText(TimeFormatUtil.millisecondToTime(list.get(position).getPersonalTme()));
            } else {
                ((CheckRequestHolder) holder).mProgressDetailCheckRejectTimeTv.setVisibility(View.GONE);
                ((CheckRequestHolder) holder).mProgressDetailCheckReplyLl.setVisibility(View.GONE);
            }
        } else if (holder instanceof CheckRequestNoHolder) {
            ((CheckRequestNoHolder) holder).mProgressDetailCheckProgressNoTv.setText(list.get(position).getProcess() + "%");
            ((CheckRequestNoHolder) holder).mProgressDetailCheckTimeNoTv.setText(TimeFormatUtil.millisecondToTime(list.get(position).getCreatedTime()) + "");
        } else if (holder instanceof BottomHolder) {
            ((BottomHolder) holder).mProgressDetailsBottomTv.setText(list.get(position).getProcess() + "%");
            ((BottomHolder) holder).mProgressDetailsBottomTimeTv.setText(TimeFormatUtil.millisecondToTime(list.get(position).getCreatedTime()));
            ((BottomHolder) holder).mProgressDetailsBottomContentTv.setVisibility(View.VISIBLE);
            ((BottomHolder) holder).mProgressDetailsBottomContentTv.setText(list.get(position).getCompanyContent());
        } else if (holder instanceof BottomNoHolder) {
            ((BottomNoHolder) holder).mProgressDetailsBottomNoTv.setText(list.get(position).getProcess() + "%");
            ((BottomNoHolder) holder).mProgressDetailsBottomTimeNoTv.setText(TimeFormatUtil.millisecondToTime(list.get(position).getCreatedTime()) + "");
        }
    }

    /**
     * One row per bean, with no extra header or footer rows: the head and bottom layouts are
     * chosen for the first and last beans themselves.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Derives the layout from the bean's type, its position and a content test. Example with three
     * type 1 beans, where only the middle one has company content: position 0 gives
     * ITEM_HEAD_NO_CONTENT, position 1 gives ITEM_PROGRESS_HINTS, and position 2 gives
     * ITEM_BOTTOM_NO_CONTENT.
     */
    @Override
    public int getItemViewType(int position) {
        // Type 1 layouts depend on position as well as content, while types 2 and 3 only choose
        // between a content and a no-content variant.
        int type = list.get(position).getType();
        switch (type) {
            case 1:
                // Position 0 is tested before the last position, so a one-item list gets a head
                // row, never a bottom row.
                if (position == 0) {//head
                    // A bean counts as having content when isProgressRecord() is true and
                    // getCompanyContent() is non-empty, with null treated as empty. Failing either
                    // test gives the no-content variant.
                    if (list.get(position).isProgressRecord() && !TextUtils.isEmpty(list.get(position).getCompanyContent()))
                        return ITEM_HEAD;
                    else
                        return ITEM_HEAD_NO_CONTENT;
                } else if (position == list.size() - 1) {
                    // Same content test, applied to the last item, which is only reached when the
                    // list has at least two items.
                    if (list.get(position).isProgressRecord() && !TextUtils.isEmpty(list.get(position).getCompanyContent()))
                        return ITEM_BOTTOM;
                    else return ITEM_BOTTOM_NO_CONTENT;
                } else {
                    // Any type 1 bean between the first and last positions becomes a progress
                    // hints row.
                    if (list.get(position).isProgressRecord() && !TextUtils.isEmpty(list.get(position).getCompanyContent()))
                        return ITEM_PROGRESS_HINTS;
                    else return ITEM_PROGRESS_HINTS_NO_CONTENT;
                }
            // Type 2 ignores position, so even the first or last bean of this type gets an
            // extension layout.
            case 2:
                if (list.get(position).isProgressRecord() && !TextUtils.isEmpty(list.get(position).getCompanyContent()))
                    return ITEM_EXTENSION_REQUEST;
                else return ITEM_EXTENSION_REQUEST_NO_CONTENT;
            // Type 3 likewise ignores position and picks between the two check layouts.
            case 3:
                if (list.get(position).isProgressRecord() && !TextUtils.isEmpty(list.get(position).getCompanyContent()))
                    return ITEM_CHECK_REQUEST;
                else return ITEM_CHECK_REQUEST_NO_CONTENT;
        }
        // Any other type is returned unchanged as the view type. Values 4 to 10 then select one of
        // the ITEM_ layouts (type 7 gives ITEM_BOTTOM_NO_CONTENT), and other values match no case
        // in onCreateViewHolder.
        return type;
    }

    /**
     * Head row with content. Its fields are filled by ButterKnife.bind in the constructor, so they
     * are null before that call returns.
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
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Middle type 1 row with content. onBindViewHolder makes its content text visible on each bind
     * before setting it.
     */
    class ProgressHintsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progress_detail_progress_prompt_tv)
        TextView mProgressDetailProgressPromptTv;
        @BindView(R.id.progress_detail_progress_prompt_time_tv)
        TextView mProgressDetailProgressPromptTimeTv;
        @BindView(R.id.progress_details_progress_prompt_content_tv)
        TextView mProgressDetailsProgressPromptContentTv;

        public ProgressHintsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Extension row with content. It is an inner, non-static class so that onClick can read the
     * adapter's current listener, and the holder itself is the click listener for both buttons.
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

        /**
         * Listeners are attached after ButterKnife.bind because the button fields are null until
         * it runs.
         */
        public ExtensionRequestHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mProgressDetailExtensionEnsureBtn.setOnClickListener(this);
            mProgressDetailExtensionRejectBtn.setOnClickListener(this);
        }

        /**
         * Tells the two buttons apart by view id and forwards the holder's current adapter
         * position. That position can be NO_POSITION (-1) when the holder is no longer tied to an
         * item. Clicks are dropped while no listener is set.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.progress_detail_extension_ensure_btn://同意
                    // The listener is read at click time, so one set after the rows were created
                    // still receives clicks.
                    if (mBunttonClickListener != null)
                        mBunttonClickListener.onExtensionSureBtnClick(getAdapterPosition());
                    break;
                case R.id.progress_detail_extension_reject_btn://拒绝
                    if (mBunttonClickListener != null)
                        mBunttonClickListener.onExtensionRejectBtnClick(getAdapterPosition());
                    break;
            }
        }
    }

    /**
     * Check row with content. It uses the same click wiring as the extension holder but reports
     * through the two check callbacks.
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

        /**
         * Bind first, then register the listeners, for the same reason as in the extension holder.
         */
        public CheckRequestHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mProgressDetailCheckEnsureBtn.setOnClickListener(this);
            mProgressDetailCheckRejectBtn.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Tells the two check buttons apart by id; any other id is ignored.
            switch (v.getId()) {
                case R.id.progress_detail_check_ensure_btn://同意
                    if (mBunttonClickListener != null)
                        mBunttonClickListener.onCheckSureBtnClick(getAdapterPosition());
                    break;
                case R.id.progress_detail_check_reject_btn://拒绝
                    if (mBunttonClickListener != null)
                        mBunttonClickListener.onCheckRejectBtnClick(getAdapterPosition());
                    break;
            }
        }
    }

    /**
     * Bottom row with content, used for the last list item when it is type 1.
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

    //无进度填报数据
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
     * Last type 1 row without content. It shares the top line and name ids with BottomHolder but
     * binds different ids for progress and time.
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
     * Middle type 1 row without content; only its progress and time texts are written in
     * onBindViewHolder.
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
     * Extension row without content. It has no buttons, so no clicks are reported for such rows.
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
     * Check row without content, likewise without buttons or a click listener.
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
     * Null until setOnItemButtonClickListener is called. Each onClick checks it, so clicks before
     * then are ignored.
     */
    private OnItemBunttonClickListener mBunttonClickListener;

    /**
     * Callbacks for the agree and reject buttons of extension and check rows. Each receives the
     * adapter position of the clicked row, which the receiver can use as an index into the same
     * list.
     */
    public interface OnItemBunttonClickListener {
        void onExtensionSureBtnClick(int position);

        void onExtensionRejectBtnClick(int position);

        void onCheckSureBtnClick(int position);

        void onCheckRejectBtnClick(int position);
    }

    /**
     * Replaces any earlier listener, and passing null stops click reporting. It works whether
     * called before or after the rows are created, because the holders read the field at click
     * time.
     */
    public void setOnItemButtonClickListener(OnItemBunttonClickListener listener) {
        this.mBunttonClickListener = listener;
    }
}
