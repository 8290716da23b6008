/*
 * Shows a small rounded dark panel as a dialog, with a spinner, a one-character icon or nothing
 * above an optional message. All five public show methods go through show, which first closes the
 * current tip, so the static sTipDialog refers only to the newest dialog. Auto-closing tips post a
 * delayed check to a main-thread handler, and that check closes the dialog only if it is still the
 * current one.
 */
package com.zalrevo.athenadms.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Tip dialogs in the middle of the screen. Only one is shown at a time: a new one replaces the
 * current one. The loading tip stays until {@link #dismissTipDialog()}; the others close by
 * themselves after a short time. Call on the UI thread.
 */
public class TipDialogUtil {
    /**
     * Delay before info, success, failed and text tips close; loading tips don't use it.
     */
    private static final long AUTO_DISMISS_MILLIS = 1500;
    private static final Handler sHandler = new Handler(Looper.getMainLooper());
    private static Dialog sTipDialog;

    public static void showLoadingTipDialog(Context context, String msg) {
        show(context, null, msg, false);
    }

    public static void showInfoTipDialog(Context context, String msg) {
        show(context, "!", msg, true);
    }

    public static void showSuccessTipDialog(Context context, String msg) {
        show(context, "\u2713", msg, true);
    }

    public static void showFailedTipDialog(Context context, String msg) {
        show(context, "\u2717", msg, true);
    }

    public static void showTextTipDialog(Context context, String msg) {
        show(context, "", msg, true);
    }

    public static void dismissTipDialog() {
        if (sTipDialog != null) {
            // The static is cleared before dismissing, so the reference is dropped even when
            // dismiss throws; a dialog that is no longer showing, for example one cancelled with
            // the back key, is not dismissed again.
            Dialog dialog = sTipDialog;
            sTipDialog = null;
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                // The window of a closed activity is already gone.
            }
        }
    }

    /**
     * @param icon null shows a spinner, "" shows the text only
     */
    private static void show(Context context, String icon, String msg, boolean autoDismiss) {
        // The old tip closes even when the new one is then skipped because the context is null or
        // its activity is finishing or destroyed.
        dismissTipDialog();
        if (context == null || (context instanceof Activity
                && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()))) {
            return;
        }
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        int padding = dp(context, 20);
        content.setPadding(padding, padding, padding, padding);
        content.setMinimumWidth(dp(context, 120));
        GradientDrawable background = new GradientDrawable();
        // ARGB colour: a mostly opaque dark grey behind the white text.
        background.setColor(0xE6333333);
        background.setCornerRadius(dp(context, 12));
        content.setBackground(background);
        if (icon == null) {
            content.addView(new ProgressBar(context));
        } else if (icon.length() > 0) {
            TextView iconView = new TextView(context);
            iconView.setText(icon);
            iconView.setTextColor(Color.WHITE);
            iconView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
            iconView.setGravity(Gravity.CENTER);
            content.addView(iconView);
        }
        if (msg != null && msg.length() > 0) {
            TextView msgView = new TextView(context);
            msgView.setText(msg);
            msgView.setTextColor(Color.WHITE);
            msgView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            msgView.setGravity(Gravity.CENTER);
            // Text-only tips drop the 10dp top gap that otherwise separates the message from the
            // icon or spinner.
            msgView.setPadding(0, icon != null && icon.length() == 0 ? 0 : dp(context, 10), 0, 0);
            content.addView(msgView);
        }

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // With a transparent window background the rounded panel is the only visible shape,
            // and clearing the dim flag leaves the screen behind undimmed.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        sTipDialog = dialog;
        dialog.show();
        if (autoDismiss) {
            sHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A newer tip shown within the delay replaces sTipDialog, so this older timer
                    // leaves that tip open.
                    if (sTipDialog == dialog) {
                        dismissTipDialog();
                    }
                }
            }, AUTO_DISMISS_MILLIS);
        }
    }

    private static int dp(Context context, float dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel: 20dp at density 1.33 is 26.6,
        // plus 0.5 is 27.1, giving 27.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
