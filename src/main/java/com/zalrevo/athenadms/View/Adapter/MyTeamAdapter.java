/*
 * Lists team members as rows, each showing a MyTeamBean's name, its phone and a role label chosen
 * from its numeric type. Only the contact button in a row is clickable. It reports the row's
 * adapter position to an optional listener. The list given to the constructor is the one read for
 * every bind and for the item count.
 */
package com.zalrevo.athenadms.View.Adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrevo.athenadms.Bean.MyTeamBean;
import com.zalrevo.athenadms.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.List;

public class MyTeamAdapter extends RecyclerView.Adapter<MyTeamAdapter.ViewHolder> {

    /**
     * Each bean fills the row at its index, and the size of this list is the row count.
     */
    private List<MyTeamBean> mMyTeamBeans;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.team_item_company_name_tv)
        TextView mTeamItemCompanyNameTv;
        @BindView(R.id.team_item_company_phone_tv)
        TextView mTeamItemCompanyPhoneTv;
        @BindView(R.id.team_contact_btn)
        QMUIRoundButton mTeamContactBtn;
        @BindView(R.id.team_item_company_type_tv)
        TextView mTeamItemCompanyTypeTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Taps elsewhere on the row are not forwarded. Only the contact button reaches
            // onItemClick.
            mTeamContactBtn.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // The listener receives only the row position, not the bean at that position.
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }

    public MyTeamAdapter(List<MyTeamBean> beanList) {
        mMyTeamBeans = beanList;
    }

    @Override
    @NonNull
    public MyTeamAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_my_team_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyTeamAdapter.ViewHolder holder, int position) {
        holder.mTeamItemCompanyNameTv.setText(mMyTeamBeans.get(position).getName());
        holder.mTeamItemCompanyPhoneTv.setText(mMyTeamBeans.get(position).getPhone());
        // A bean with type 3 shows the second fixed label. Types such as 1 or 5 fall through to
        // the empty label.
        int type = mMyTeamBeans.get(position).getType();
        // Role codes 2, 3 and 4 each map to a fixed label; other values clear the recycled label.
        if (type == 2 ) {
            holder.mTeamItemCompanyTypeTv.setText("装修设计师");
        } else if ( type == 3 ) {
            holder.mTeamItemCompanyTypeTv.setText("项目负责人");
        } else if ( type == 4 ){
            holder.mTeamItemCompanyTypeTv.setText("现场负责人");
        } else {
            holder.mTeamItemCompanyTypeTv.setText("");
        }

    }

    @Override
    public int getItemCount() {
        return mMyTeamBeans.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
