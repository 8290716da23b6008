/*
 * Shows a list of building projects in a RecyclerView, one row per list entry, and reports row
 * taps through an optional OnItemClickListener. onCreateViewHolder inflates the row layout. The
 * new ViewHolder binds its views through ButterKnife and then listens for clicks on the row
 * container. onBindViewHolder copies the address, camera count, customer name and leader name from
 * the entry at that position. The list is shared by reference with the caller and can be swapped
 * with updateAdapter.
 */
package com.zalrevo.athenadms.View.Adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrevo.athenadms.Bean.BuildingProjectBean;
import com.zalrevo.athenadms.R;

import java.util.List;

public class BuildProjectAdapter extends RecyclerView.Adapter<BuildProjectAdapter.ViewHolder> {

    /**
     * Held by reference, not copied. getItemCount and onBindViewHolder read it directly, so it
     * must not be null.
     */
    private List<BuildingProjectBean> mProjectBeanList;

    private OnItemClickListener mOnItemClickListener;

    public BuildProjectAdapter(List<BuildingProjectBean> beanList) {
        this.mProjectBeanList = beanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the row's layout params are built for it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_build_project_adapter,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mProjectAddressTv.setText(mProjectBeanList.get(position).getAddress());
        // Concatenating with an empty string turns the count into a String, so the CharSequence
        // overload of setText is used.
        holder.mProjectCameraCountTv.setText(mProjectBeanList.get(position).getCameraAccount() + "");
        holder.mProjectCustomerNameTv.setText(mProjectBeanList.get(position).getCustomerName());
        holder.mProjectLeaderNameTv.setText(mProjectBeanList.get(position).getLeaderName());
    }

    @Override
    public int getItemCount() {
        return mProjectBeanList.size();
    }


    /**
     * 外部通知adapter更新
     */
    public void updateAdapter(List<BuildingProjectBean> list){
        // Only the reference changes. Rows already on screen keep their text until the
        // RecyclerView is told to rebind them.
        mProjectBeanList = list;
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.project_address_tv)
        TextView mProjectAddressTv;
        @BindView(R.id.project_camera_count_tv)
        TextView mProjectCameraCountTv;
        @BindView(R.id.project_customer_name_tv)
        TextView mProjectCustomerNameTv;
        @BindView(R.id.project_leader_name_tv)
        TextView mProjectLeaderNameTv;
        @BindView(R.id.project_item_ll)
        LinearLayout mProjectItemLl;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            // The holder itself is the listener for taps on the project_item_ll container.
            mProjectItemLl.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (BuildProjectAdapter.this.mOnItemClickListener != null){
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row has no
                // known position, for example during removal, so receivers should check it before
                // indexing the list.
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }

    }


    /**
     * Passing null stops click delivery, because onClick checks for null before each call.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }
}
