/*
 * Lists cameras as rows showing a name and a saved thumbnail, and reports play taps and long
 * presses with both the position and the CameraBean. onBindViewHolder labels each row with the
 * camera name, falling back to the serial number. It then looks in the FunPath capture folder for
 * a thumbnail whose base file name equals that serial number. A match loads through Glide with
 * caching turned off; no match shows a fixed image. updateAdapter swaps the list reference without
 * notifying the RecyclerView.
 */
package com.zalrevo.athenadms.View.Adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrevo.athenadms.Bean.CameraBean;
import com.zalrevo.athenadms.MyApplication;
import com.zalrevo.athenadms.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lib.funsdk.support.FunPath;

import java.io.File;
import java.util.List;

public class VideoImageAdapter extends RecyclerView.Adapter<VideoImageAdapter.ViewHolder> {

    /**
     * Click handlers index into this list at tap time, so it must stay aligned with what the
     * RecyclerView has been told.
     */
    private List<CameraBean> mCameraList;
    private OnItemClickListener mOnItemClickListener;

    public VideoImageAdapter(List<CameraBean> cameraList) {
        mCameraList = cameraList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        @BindView(R.id.video_image_adapter_item_thumbnail_iv)
        ImageView mVideoImageAdapterItemThumbnailIv;
        @BindView(R.id.video_image_adapter_item_address_tv)
        TextView mVideoImageAdapterItemAddressTv;
        @BindView(R.id.video_image_adapter_item_play_iv)
        ImageView mVideoImageAdapterItemPlayIv;
        @BindView(R.id.video_image_adapter_item_fl)
        FrameLayout mVideoImageAdapterItemFl;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the play icon responds to taps, and only the frame responds to long presses.
            mVideoImageAdapterItemPlayIv.setOnClickListener(this);
            mVideoImageAdapterItemFl.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A row being removed has no adapter position (-1); its tap is dropped.
            if(mOnItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onClick(getAdapterPosition(),mCameraList.get(getAdapterPosition()));
            }
        }

        @Override
        public boolean onLongClick(View v) {
            if(mOnItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onLongLick(getAdapterPosition(),mCameraList.get(getAdapterPosition()));
            }
            // Returns true even with no listener, so the long press is always consumed and no
            // normal click follows it.
            return true;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_video_image_adpter_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CameraBean cameraBean = mCameraList.get(position);
        // If the name is null or empty the serial number is shown instead. For example, name ""
        // and serial "A1" shows "A1".
        String address = "";
        if (TextUtils.isEmpty(cameraBean.getCameraName())) {
            address = cameraBean.getSerialNumber();
        } else {
            address = cameraBean.getCameraName();
        }

        holder.mVideoImageAdapterItemAddressTv.setText(address);
        // A null result means the folder is missing or no file name matches this camera's serial
        // number.
        if (getThubnailFromSD(position) != null) {
            // Both caches are skipped because a thumbnail can be rewritten under the same file
            // path. Glide caches by that path and would otherwise keep showing the older picture.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.sp_pic)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide.with(MyApplication.getContext())
                    .load(getThubnailFromSD(position))
                    .apply(requestOptions)
                    .into(holder.mVideoImageAdapterItemThumbnailIv);
        } else {
            holder.mVideoImageAdapterItemThumbnailIv.setImageResource(R.drawable.sp_pic);
        }
    }

    @Override
    public int getItemCount() {
        return mCameraList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(int position, CameraBean cameraBean);
        void onLongLick(int position, CameraBean cameraBean);
    }
    /**
     * Returns the default type for every position, so all rows share one layout.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Only swaps the reference. Rows change only after the caller invokes a notify method.
     */
    public void updateAdapter(List<CameraBean> cameraBeanList) {
        mCameraList = cameraBeanList;
    }


    /**
     * Scans the thumbnail folder in listFiles order and returns the first file whose name without
     * extension equals the serial number at this position. It returns null when the folder is
     * absent, cannot be listed, or holds no match.
     */
    private File getThubnailFromSD(int position) {
        // 拼接路径
        String path = FunPath.PATH_CAPTURE_TEMP + FunPath.THUMBNAIL;
        // 缩略图文件夹
        File fileAll = new File(path);

        if(!fileAll.exists()) {
        } else {
            File[] files = fileAll.listFiles();
            // listFiles returns null when the path is not a directory or an I/O error occurs, so
            // that case and an empty folder both end with null.
            if(files != null && files.length > 0) {
                for(int i = 0; i < files.length; i++) {
                    File file = files[i];
                    // 文件名去掉扩展名后与序列号比较
                    int dotIndex = file.getName().lastIndexOf(".");
                    // Only the last extension is cut: "A1.jpg" gives "A1", "A1" stays "A1", and
                    // "A1.tmp.jpg" gives "A1.tmp", which would not match.
                    String baseName = dotIndex >= 0 ? file.getName().substring(0, dotIndex) : file.getName();
                    if(baseName.equals(mCameraList.get(position).getSerialNumber())){
                        return file;
                    }
                }
            }
        }
        return null;
    }
}
