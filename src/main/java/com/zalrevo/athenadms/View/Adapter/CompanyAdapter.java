/*
 * Lists companies in a RecyclerView, each row showing a company name and a formatted camera count,
 * and forwards two kinds of row tap to an optional OnItemClickListener. Each ViewHolder binds its
 * views through ButterKnife and registers itself as click listener on both the item container and
 * the add-camera container. onClick then picks onItemClick or onAddCameraClick by the clicked
 * view's ID and passes the row's adapter position. The list is held by reference and can be
 * replaced through updateAdapter.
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

import com.zalrevo.athenadms.Bean.CompanyInfoBean;
import com.zalrevo.athenadms.MyApplication;
import com.zalrevo.athenadms.R;

import java.util.List;

public class CompanyAdapter extends RecyclerView.Adapter<CompanyAdapter.ViewHolder> {
    /**
     * Read directly by getItemCount and onBindViewHolder. It is not copied and must not be null.
     */
    private List<CompanyInfoBean> companyInfoBeanList;

    private OnItemClickListener mOnItemClickListener;

    public CompanyAdapter(List<CompanyInfoBean> companyInfoBeanList) {
        this.companyInfoBeanList = companyInfoBeanList;


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_company_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Fetched once and reused for both text fields.
        CompanyInfoBean infoBean = companyInfoBeanList.get(position);
        holder.mCompanyAdapterNameTv.setText(infoBean.getCompanyName());

        // The camera_count resource is used as a format pattern, and the application context from
        // MyApplication reads it. String.format puts the company's camera count into the pattern.
        // If the pattern holds one %d, a count of 3 appears as 3 in that place.
        String countStr = MyApplication.getContext().getResources().getString(R.string.camera_count);
        String cameraCount = String.format(countStr, infoBean.getCameraCount());
        holder.mCompanyAdapterCountTv.setText(cameraCount);
    }

    @Override
    public int getItemCount() {
        return companyInfoBeanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.company_adapter_name_tv)
        TextView mCompanyAdapterNameTv;
        @BindView(R.id.company_adapter_count_tv)
        TextView mCompanyAdapterCountTv;
        @BindView(R.id.company_adapter_item_ll)
        LinearLayout mCompanyAdapterItemLl;
        @BindView(R.id.company_adapter_add_ll)
        LinearLayout mCompanyAdapterAddLl;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Both containers share this holder as their listener, so onClick must tell them apart
            // by view ID.
            mCompanyAdapterItemLl.setOnClickListener(this);
            mCompanyAdapterAddLl.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            // Any ID other than the two containers falls through, and nothing is reported.
            switch (view.getId()) {
                case R.id.company_adapter_item_ll:
                    if (CompanyAdapter.this.mOnItemClickListener != null) {
                        // getAdapterPosition is NO_POSITION (-1) while the row has no known
                        // position, so receivers should check it before indexing the list.
                        mOnItemClickListener.onItemClick(getAdapterPosition());
                    }
                    break;
                case R.id.company_adapter_add_ll:
                    if (CompanyAdapter.this.mOnItemClickListener != null) {
                        mOnItemClickListener.onAddCameraClick(getAdapterPosition());
                    }
                    break;
            }
        }
    }


    /**
     * Passing null stops callbacks, because both branches of onClick test for null first.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Implementers must handle both callbacks. Each one receives the adapter position of the
     * tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
        void onAddCameraClick(int position);
    }

    public void updateAdapter(List<CompanyInfoBean> infoBeanList){
        // Replaces the reference that getItemCount and onBindViewHolder read. Nothing here
        // triggers a rebind of visible rows.
        this.companyInfoBeanList = infoBeanList;
    }
}
