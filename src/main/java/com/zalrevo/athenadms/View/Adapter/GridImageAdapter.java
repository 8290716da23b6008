/*
 * Shows a grid with one image cell per URL in urlList, each loaded by Glide with a placeholder. A
 * tap on a cell's image reports both the cell's adapter position and the URL at that position to
 * an optional listener. The same list supplies the cell count, the image for each bind and the URL
 * handed out on a click.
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
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    /**
     * This list sets the cell count and provides the URL loaded into each cell. It is also read
     * again on each tap.
     */
    private List<String> urlList;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, String url);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.grid_image_adapter_iv)
        ImageView mGridImageAdapterIv;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the image view listens for taps, and it fills the whole cell layout.
            mGridImageAdapterIv.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                // The URL is read from urlList at tap time and uses the holder's current adapter
                // position. It therefore matches the list as it stands when the tap happens.
                mOnItemClickListener.onItemClick(getAdapterPosition(), urlList.get(getAdapterPosition()));
            }
        }
    }

    public GridImageAdapter(List<String> urlList) {
        this.urlList = urlList;
    }



    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_grid_image_adapter, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.default_placeholder_image);
        // The placeholder drawable shows until Glide has loaded urlList.get(position) into the
        // recycled image view.
        Glide.with(MyApplication.getContext()).load(urlList.get(position)).apply(options).into(holder.mGridImageAdapterIv);
    }

    @Override
    public int getItemCount() {
        return urlList.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }
}
