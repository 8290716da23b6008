/*
 * Shows demand stages as a list where each row holds the stage name and a nested vertical list of
 * that stage's change records. Each bind hands the stage's record list and the stored Context to a
 * new DemandItemAdapter, which builds the user and company rows inside the nested list.
 */
package com.zalrevo.athenadms.View.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrevo.athenadms.Bean.DemandStageBean;
import com.zalrevo.athenadms.MyApplication;
import com.zalrevo.athenadms.R;

import java.util.List;

/**
 * 需求变更的Adapter
 */
public class DemandLogAdapter extends RecyclerView.Adapter<DemandLogAdapter.ViewHolder> {

    private List<DemandStageBean> mDemandStageBeanList;
    /**
     * Passed on to each nested adapter, which uses it to build the image-grid spacing.
     */
    private Context mContext;

    public DemandLogAdapter(Context context, List<DemandStageBean> demandStageBeanList) {
        mDemandStageBeanList = demandStageBeanList;
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_demand_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mDemandAdapterStageTv.setText(mDemandStageBeanList.get(position).getName());
        // A new nested adapter and layout manager are set on every bind, so a recycled row always
        // shows the current stage's records and none from the previous stage.
        DemandItemAdapter demandItemAdapter = new DemandItemAdapter(mContext,
                mDemandStageBeanList.get(position).getChangeRecordBeanList());
        // The nested list scrolls vertically, which is LinearLayoutManager's default orientation.
        LinearLayoutManager layoutManager = new LinearLayoutManager(MyApplication.getContext());
        holder.mDemandAdapterRv.setLayoutManager(layoutManager);
        holder.mDemandAdapterRv.setAdapter(demandItemAdapter);
    }

    @Override
    public int getItemCount() {
        return mDemandStageBeanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.demand_adapter_stage_tv)
        TextView mDemandAdapterStageTv;
        @BindView(R.id.demand_adapter_rv)
        RecyclerView mDemandAdapterRv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
