/*
 * Lists the change records of one demand stage as a conversation. A record with change content
 * becomes a user row, and any other record becomes a company reply row. getItemViewType picks the
 * row kind, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it in,
 * adding a three-column image grid to user rows that carry image URLs. Tapping an image opens a
 * picture dialog through a FragmentManager taken from the current activity the first time it is
 * needed and reused after that.
 */
package com.zalrevo.athenadms.View.Adapter;

import android.app.FragmentManager;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrevo.athenadms.Bean.ChangeRecordBean;
import com.zalrevo.athenadms.MyApplication;
import com.zalrevo.athenadms.R;
import com.zalrevo.athenadms.Utils.ActivityManagerUtil;
import com.zalrevo.athenadms.Utils.GridItemDecorationUtil;
import com.zalrevo.athenadms.Utils.TimeFormatUtil;
import com.zalrevo.athenadms.View.Fragment.ViewPictureDialogFragment;

import java.util.List;

public class DemandItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType. Any value other than ME_HOLDER is treated as a
     * company row.
     */
    private static final int ME_HOLDER = 1;
    private static final int COMPANY_HOLDER = 2;
    private List<ChangeRecordBean> mChangeRecordBeanList;
    private Context mContext;
    /**
     * Filled lazily on the first image tap and kept for later taps, so it stays tied to the
     * activity that was current at that moment.
     */
    private FragmentManager mFragmentManager;

    public DemandItemAdapter(Context context, List<ChangeRecordBean> changeRecordBeanList) {
        mChangeRecordBeanList = changeRecordBeanList;
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == ME_HOLDER) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_demand_item_me, parent, false);
            holder = new MeViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_demand_item_company, parent, false);
            holder = new CompanyViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChangeRecordBean changeRecordBean = mChangeRecordBeanList.get(position);
        // The holder's class decides which fields get filled. It always matches the record,
        // because the holder class follows the view type computed from the same record.
        if (holder instanceof MeViewHolder) {
            ((MeViewHolder) holder).mDemandItemMeTime.setText(TimeFormatUtil.millisecondToDetailTime(changeRecordBean.getChangeTime()));
            ((MeViewHolder) holder).mDemandItemMeContentTv.setText(changeRecordBean.getChangeContent());

            // A null or empty URL list hides the grid, so a recycled user row never shows the
            // previous record's images.
            if (changeRecordBean.getImageUrls() != null && changeRecordBean.getImageUrls().size() > 0) {

                ((MeViewHolder) holder).mDemandItemMeRv.setVisibility(View.VISIBLE);
                // A fresh grid adapter is built on every bind from this record's URLs and laid out
                // three images per row.
                GridImageAdapter gridImageAdapter = new GridImageAdapter(changeRecordBean.getImageUrls());
                ((MeViewHolder) holder).mDemandItemMeRv.setLayoutManager(new GridLayoutManager(MyApplication.getContext(), 3));
                ((MeViewHolder) holder).mDemandItemMeRv.setAdapter(gridImageAdapter);
                // Spacing between images comes from the divider dimens and is drawn in white,
                // including after the last row. A recycled holder already has it, so it is added once.
                GridItemDecorationUtil itemDecoration = new GridItemDecorationUtil.Builder(mContext)
                        .setHorizontalSpan(R.dimen.folder_adapter_divider_width)
                        .setVerticalSpan(R.dimen.folder_adapter_divider_height)
                        .setColorResource(R.color.colorWhite).setShowLastLine(true).build();
                if (((MeViewHolder) holder).mDemandItemMeRv.getItemDecorationCount() == 0)
                    ((MeViewHolder) holder).mDemandItemMeRv.addItemDecoration(itemDecoration);

                gridImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, String url) {
                        // The dialog is built from the URL the grid reports for the tapped image.
                        ViewPictureDialogFragment viewPictureDialogFragment = ViewPictureDialogFragment.newInstance(url);
                        if (mFragmentManager == null) {
                            mFragmentManager = ActivityManagerUtil.getInstance().currentActivity().getFragmentManager();
                        }
                        viewPictureDialogFragment.show(mFragmentManager, "");
                    }
                });
            } else {
                ((MeViewHolder) holder).mDemandItemMeRv.setVisibility(View.GONE);
            }
        } else {
            ((CompanyViewHolder) holder).mDemandItemCompanyTime.setText(TimeFormatUtil.millisecondToDetailTime(changeRecordBean.getReplyTime()));
            ((CompanyViewHolder) holder).mDemandItemCompanyContentTv.setText(changeRecordBean.getChangeReply());
        }
    }

    @Override
    public int getItemCount() {
        return mChangeRecordBeanList.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Example: a record with change content and also a reply yields ME_HOLDER, so only its
        // content, change time and images show. A record whose change content is null yields
        // COMPANY_HOLDER and shows its reply and reply time. A record with both fields therefore
        // never shows its reply in this list.
        return mChangeRecordBeanList.get(position).getChangeContent() != null ? ME_HOLDER : COMPANY_HOLDER;
    }

    /**
     * Row for a record that has change content: change time, content text and an image grid.
     */
    public class MeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.demand_item_me_time)
        TextView mDemandItemMeTime;
        @BindView(R.id.demand_item_me_content_tv)
        TextView mDemandItemMeContentTv;
        @BindView(R.id.demand_item_me_rv)
        RecyclerView mDemandItemMeRv;

        public MeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Row for a record without change content, showing the reply text and its reply time.
     */
    public class CompanyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.demand_item_company_time)
        TextView mDemandItemCompanyTime;
        @BindView(R.id.demand_item_company_content_tv)
        TextView mDemandItemCompanyContentTv;

        public CompanyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
