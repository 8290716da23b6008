/*
 * Full-screen dialog that shows one picture in a zoomable PhotoView. A path or URL string comes in
 * as an argument from newInstance, and Glide loads it while a default placeholder image shows.
 * Tapping the picture closes the dialog. The ButterKnife binding made in onCreateView is released
 * in onDestroyView.
 */
package com.zalrevo.athenadms.View.Fragment;

import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;
import com.zalrevo.athenadms.R;

/**
 * 查看大图：全屏显示本地路径或网络地址的图片，可缩放，点击关闭
 */
public class ViewPictureDialogFragment extends DialogFragment {
    private static final String BUNDLE_IMAGE_PATH = "bundle_image_path";

    @BindView(R.id.view_picture_photo_view)
    PhotoView mViewPicturePhotoView;
    Unbinder unbinder;

    public static ViewPictureDialogFragment newInstance(String path) {
        Bundle arguments = new Bundle();
        arguments.putString(BUNDLE_IMAGE_PATH, path);
        ViewPictureDialogFragment fragment = new ViewPictureDialogFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because the style must be in place before the dialog is built; this
        // gives a black full-screen window with no title.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_view_picture_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Without an argument bundle the path is null here instead of throwing.
        String path = getArguments() != null ? getArguments().getString(BUNDLE_IMAGE_PATH) : null;
        Glide.with(getActivity())
                .load(path)
                .apply(new RequestOptions().placeholder(R.drawable.default_placeholder_image))
                .into(mViewPicturePhotoView);
        // The listener is on the photo view itself, so a tap anywhere on the picture closes the
        // dialog.
        mViewPicturePhotoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbound on each view destruction, after super; onCreateView binds again if the view is
        // recreated.
        unbinder.unbind();
    }
}
