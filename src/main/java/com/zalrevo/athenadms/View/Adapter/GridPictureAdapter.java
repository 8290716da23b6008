/*
 * Shows up to three picked pictures in a grid, each with a remove icon, followed by an add button.
 * The adapter always reports one more item than pathList holds, and that extra last slot becomes
 * the add button only while fewer than three pictures exist. All taps go through one onClick. It
 * tells the picture view from the remove icon by view id, and it tells the add slot from a real
 * picture by position. updataAdapter replaces the list that both binding and clicks check
 * positions against.
 */
package com.zalrevo.athenadms.View.Adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrevo.athenadms.MyApplication;
import com.zalrevo.athenadms.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class GridPictureAdapter extends RecyclerView.Adapter<GridPictureAdapter.ViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    /**
     * Positions 0 to size-1 are pictures and position size is the add slot. The same list decides
     * which callback a tap fires.
     */
    private List<String> pathList;

    /**
     * There are three callbacks, one for each kind of tap: the add slot, a picture's remove icon,
     * or the picture itself.
     */
    public interface OnItemClickListener {
        void onAddButtonClick();

        void onRemoveButtonClick(int position);

        void onPictureClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.demand_picture_adapter_iv)
        ImageView mDemandPictureAdapterIv;
        @BindView(R.id.demand_picture_adapter_remove_iv)
        ImageView mDemandPictureAdapterRemoveIv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Both views share this holder as their listener, and onClick tells them apart by view
            // id.
            mDemandPictureAdapterIv.setOnClickListener(this);
            mDemandPictureAdapterRemoveIv.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.demand_picture_adapter_iv:
                    // The picture view in the extra last slot serves as the add button, so its tap
                    // goes to onAddButtonClick. For example, with two paths, position 2 equals the
                    // size of 2 and means add.
                    if (getAdapterPosition() == pathList.size()) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onAddButtonClick();
                        }
                    } else {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onPictureClick(getAdapterPosition());
                        }
                    }
                    break;
                case R.id.demand_picture_adapter_remove_iv:
                    if (mOnItemClickListener != null) {
                        // The adapter itself removes nothing. The listener receives only the
                        // tapped position.
                        mOnItemClickListener.onRemoveButtonClick(getAdapterPosition());
                    }
                    break;
            }
        }
    }

    public GridPictureAdapter(List<String> pathList) {
        this.pathList = pathList;
    }


    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_demand_picture_adapter, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The slot after the last picture is the add button while fewer than three pictures exist;
        // slots beyond the third are hidden.
        if (position == pathList.size() && position < 3) {
            holder.mDemandPictureAdapterIv.setVisibility(View.VISIBLE);
            // thumbnail(0.5f) has Glide show a half-size version first while the full add icon
            // loads.
            Glide.with(MyApplication.getContext()).load(R.drawable.icon_add_pic).thumbnail(0.5f).into(holder.mDemandPictureAdapterIv);
            // The add slot has nothing to remove. A recycled holder may still show its remove icon
            // from a picture slot, so the icon is hidden explicitly.
            holder.mDemandPictureAdapterRemoveIv.setVisibility(View.GONE);
        } else if (position > 2) {
            holder.mDemandPictureAdapterIv.setVisibility(View.GONE);
            holder.mDemandPictureAdapterRemoveIv.setVisibility(View.GONE);
        } else {
            // Both views are set back to VISIBLE because a recycled holder may have been hidden by
            // one of the branches above.
            holder.mDemandPictureAdapterIv.setVisibility(View.VISIBLE);
            holder.mDemandPictureAdapterRemoveIv.setVisibility(View.VISIBLE);
            Glide.with(MyApplication.getContext()).load(pathList.get(position)).thumbnail(0.5f).into(holder.mDemandPictureAdapterIv);
        }
    }

    @Override
    public int getItemCount() {
        // The +1 is the add slot. It is counted even when binding hides it.
        return pathList.size() + 1;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void updataAdapter(List<String> pathList) {
        // Later taps compare positions against this new list.
        this.pathList = pathList;
    }
}
