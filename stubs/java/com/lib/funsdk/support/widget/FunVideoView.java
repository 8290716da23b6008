// Stand-in for the camera maker's device SDK (FunSDK): a plain replacement written from the app's calls.
package com.lib.funsdk.support.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.lib.funsdk.support.FunError;
import com.lib.funsdk.support.FunPath;
import com.lib.funsdk.support.FunSupport;
import com.lib.funsdk.support.models.FunStreamType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Live view of a device. The stand-in's stream is a plain frame: the device's serial number,
 * channel, stream and clock on a dark background. Pictures are PNG files of that frame; a
 * recording is a Motion-JPEG file (JPEG frames one after another) with a frame at start and stop.
 * The MediaPlayer passed to the listeners is always null.
 */
public class FunVideoView extends View {
    private static final Map<Integer, WeakReference<FunVideoView>> sViews = new HashMap<>();
    private static int sLastHandle;
    private final int mHandle;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private MediaPlayer.OnPreparedListener mOnPreparedListener;
    private MediaPlayer.OnErrorListener mOnErrorListener;
    private MediaPlayer.OnInfoListener mOnInfoListener;
    private FunStreamType mStreamType = FunStreamType.STREAM_MAIN;
    private String mDevSn;
    private int mChannel;
    private int mPlayRequest;
    private boolean mPlaying;
    private boolean mSound = true;
    private OutputStream mRecord;
    /** Recording is running. */
    public boolean bRecord;

    public FunVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        synchronized (sViews) {
            mHandle = ++sLastHandle;
            sViews.put(mHandle, new WeakReference<>(this));
        }
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    public void setOnInfoListener(MediaPlayer.OnInfoListener listener) {
        mOnInfoListener = listener;
    }

    /**
     * Starts the live stream of a device: prepared, then buffering end once the first frame is
     * there; an unknown or unreachable device gives an error with a FunError code as extra.
     */
    public void setRealDevice(String devSn, int channel) {
        stopPlayback();
        mDevSn = devSn;
        mChannel = channel;
        final int request = mPlayRequest;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (request != mPlayRequest) {
                return;
            }
            if (FunSupport.getInstance().deviceTime(devSn) == null) {
                if (mOnErrorListener != null) {
                    mOnErrorListener.onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, FunError.EE_DEV_NOT_EXIST);
                }
                return;
            }
            mPlaying = true;
            invalidate();
            if (mOnPreparedListener != null) {
                mOnPreparedListener.onPrepared(null);
            }
            if (mOnInfoListener != null) {
                mOnInfoListener.onInfo(null, MediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
            }
        });
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    /** Live streams are never paused. */
    public boolean isPaused() {
        return false;
    }

    public void setMediaSound(boolean on) {
        mSound = on;
        invalidate();
    }

    public void setStreamType(FunStreamType type) {
        mStreamType = type;
    }

    public FunStreamType getStreamType() {
        return mStreamType;
    }

    public void stopPlayback() {
        stopRecordVideo();
        mPlayRequest++;
        mPlaying = false;
        invalidate();
    }

    public int getMediaPlayHandler() {
        return mHandle;
    }

    /** Saves the current frame as a PNG (under PATH_CAPTURE_TEMP when path is null); returns its path, "" if not playing. */
    public String captureImage(String path) {
        if (!mPlaying) {
            return "";
        }
        if (path == null) {
            path = FunPath.PATH_CAPTURE_TEMP + File.separator + fileName(".png");
        }
        return writeFrame(path, width(), height(), Bitmap.CompressFormat.PNG) ? path : "";
    }

    /** Starts recording (under PATH_VIDEO when path is null). */
    public void startRecordVideo(String path) {
        if (!mPlaying || bRecord) {
            return;
        }
        File file = new File(path != null ? path : FunPath.PATH_VIDEO + File.separator + fileName(".mjpeg"));
        file.getParentFile().mkdirs();
        try {
            mRecord = new FileOutputStream(file);
            bRecord = true;
            frame(width(), height()).compress(Bitmap.CompressFormat.JPEG, 80, mRecord);
        } catch (IOException e) {
            bRecord = false;
        }
    }

    public void stopRecordVideo() {
        if (!bRecord) {
            return;
        }
        bRecord = false;
        try {
            frame(width(), height()).compress(Bitmap.CompressFormat.JPEG, 80, mRecord);
            mRecord.close();
        } catch (IOException ignored) {
            // what was written stays
        }
        mRecord = null;
    }

    /** Writes a small PNG of the view's frame, if that view is playing (used for thumbnails). */
    public static boolean saveThumbnail(int handle, String path) {
        WeakReference<FunVideoView> ref;
        synchronized (sViews) {
            ref = sViews.get(handle);
        }
        FunVideoView view = ref == null ? null : ref.get();
        return view != null && view.mPlaying && view.writeFrame(path, 320, 180, Bitmap.CompressFormat.PNG);
    }

    private boolean writeFrame(String path, int width, int height, Bitmap.CompressFormat format) {
        new File(path).getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(path)) {
            return frame(width, height).compress(format, 90, out);
        } catch (IOException e) {
            return false;
        }
    }

    private Bitmap frame(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawFrame(new Canvas(bitmap), width, height);
        return bitmap;
    }

    private int width() {
        return getWidth() > 0 ? getWidth() : 640;
    }

    private int height() {
        return getHeight() > 0 ? getHeight() : 360;
    }

    private String fileName(String extension) {
        return mDevSn + "_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + extension;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawFrame(canvas, getWidth(), getHeight());
        if (mPlaying) {
            postInvalidateDelayed(1000);
        }
    }

    private void drawFrame(Canvas canvas, int width, int height) {
        canvas.drawColor(Color.BLACK);
        String time = mPlaying ? FunSupport.getInstance().deviceTime(mDevSn) : null;
        if (time == null) {
            return;
        }
        mPaint.setColor(Color.rgb(38, 50, 56));
        canvas.drawRect(0, 0, width, height, mPaint);
        mPaint.setColor(Color.WHITE);
        mPaint.setTextSize(Math.max(12, height / 12f));
        float line = mPaint.getTextSize() * 1.4f;
        canvas.drawText(mDevSn + "  通道" + (mChannel + 1)
                + (mStreamType == FunStreamType.STREAM_MAIN ? "  高清" : "  流畅"), line / 2, line, mPaint);
        canvas.drawText(time + (mSound ? "" : "  静音"), line / 2, line * 2, mPaint);
        if (bRecord) {
            mPaint.setColor(Color.RED);
            canvas.drawCircle(width - line, line, line / 3, mPaint);
        }
    }
}
