/*
 * Shows images to upload, one row per path string, and reports taps on a row's frame or its remove
 * icon to a listener. onBindViewHolder loads each path into the row's image view through Glide,
 * with a placeholder shown until the load finishes. ViewHolder routes each click by view id to
 * onItemClick or onRemove, passing the adapter position. The listener can be set or replaced at
 * any time, because clicks read it when they happen.
 */
package com.zalrevo.athenadms.View.Adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrevo.athenadms.MyApplication;
import com.zalrevo.athenadms.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class UploadAdapter extends RecyclerView.Adapter<UploadAdapter.ViewHolder> {

    /**
     * Held by reference. This adapter never notifies itself, so whoever adds or removes paths has
     * to call a notify method for the rows to change.
     */
    private List<String> pathList;
    private OnItemClickListener mOnItemClickListener;

    public UploadAdapter(List<String> pathList) {
        this.pathList = pathList;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_upload_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Log.d("shiZi", "path=" + pathList.get(position));
        // The placeholder fills the image view while the load runs, and it also replaces the stale
        // image of a recycled row.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.default_placeholder_image);
        // The application context ties the request to the app rather than to the hosting screen.
        // The thumbnail call first draws a half-resolution version of the same image while the
        // full one loads.
        Glide.with(MyApplication.getContext())
                .load(pathList.get(position))
                .apply(options)
                .thumbnail(0.5f) //设置压缩图片的大小 0-1
                .into(holder.mUploadAdapterIv);
    }

    @Override
    public int getItemCount() {
        return pathList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.upload_adapter_iv)
        ImageView mUploadAdapterIv;
        @BindView(R.id.upload_adapter_remove_iv)
        ImageView mUploadAdapterRemoveIv;
        @BindView(R.id.upload_adapter_root_view_fl)
        FrameLayout mUploadAdapterRootViewFl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the frame and the remove icon get the click handler, so taps elsewhere in the
            // row do nothing.
            mUploadAdapterRootViewFl.setOnClickListener(this);
            mUploadAdapterRemoveIv.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Each case checks for a listener separately. Ids other than the two registered ones
            // fall through to default and are ignored.
            switch (view.getId()) {
                case R.id.upload_adapter_root_view_fl:
                    if (null != mOnItemClickListener) {
                        mOnItemClickListener.onItemClick(getAdapterPosition());
                    }
                    break;
                case R.id.upload_adapter_remove_iv:
                    if (null != mOnItemClickListener) {
                        mOnItemClickListener.onRemove(getAdapterPosition());
                    }
                    break;
                default:
                    break;
            }
        }
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);

        void onRemove(int position);
    }
}
