/*
 * Shows a list of image paths as rows. Each row is labelled with one shared title plus its 1-based
 * position, and its image is loaded by Glide with a placeholder. A tap on a row's image goes to an
 * optional listener with that row's adapter position. updateAdapter replaces both the list and the
 * title, then redraws every row.
 */
package com.zalrevo.athenadms.View.Adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrevo.athenadms.MyApplication;
import com.zalrevo.athenadms.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.ViewHolder> {

    /**
     * Row i loads the image at pathList.get(i), and the size of this list is the row count.
     */
    private List<String> pathList;
    /**
     * Prefix for every row label: with the title "Photo", rows 0 and 1 read "Photo1" and "Photo2".
     */
    private String title;
    private OnItemClickListener mOnItemClickListener;

   
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @BindView(R.id.folder_adapter_title_tv)
        TextView mFolderAdapterTitleTv;
        @BindView(R.id.folder_adapter_iv)
        ImageView mFolderAdapterIv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Only the image view listens for taps, so tapping the title text does nothing.
            mFolderAdapterIv.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The listener is optional, and taps are ignored until one is set.
            if (mOnItemClickListener != null){
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }

    public FolderAdapter(List<String> pathList, String title) {
        this.pathList = pathList;
        this.title = title;
    }



    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_folder_adapter, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FolderAdapter.ViewHolder holder, int position) {
        // The number is added in parentheses before concatenation, so position 0 shows as title +
        // "1" and not title + "01".
        holder.mFolderAdapterTitleTv.setText( title + (position + 1) );
        Log.d("shiZi", "url=" + pathList.get(position));
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.default_placeholder_image);
        // Because the application context is passed, the request is not tied to the hosting
        // screen. The placeholder shows until the path has loaded.
        Glide.with(MyApplication.getContext()).load(pathList.get(position)).apply(options).into(holder.mFolderAdapterIv);
    }

    @Override
    public int getItemCount() {
        return pathList.size();
    }

    public void updateAdapter(List<String> pathList, String title) {
        this.title = title;
        Log.d("shiZi", "size=" + pathList.size());
        this.pathList = pathList;
        // Every row is redrawn because the title, which appears in each label, may have changed
        // along with the list.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener( OnItemClickListener listener ){
        this.mOnItemClickListener = listener;
    }
}
