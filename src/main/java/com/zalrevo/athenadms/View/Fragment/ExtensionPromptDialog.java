/*
 * Shows a fixed-size prompt dialog for one ProgressDetailBean taken from the fragment arguments
 * and sends it to ExtensionPromptPresenter when confirmed. The presenter's outcome arrives in
 * getResult, which switches to the UI thread. On "0000" the dialog closes and
 * ProgressDetailsActivity reloads; on any other code a failure tip shows the message. Both buttons
 * act only when the bean was present in the arguments, and sExtensionPromptDialog is set to the
 * instance that last built its dialog.
 */
package com.zalrevo.athenadms.View.Fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.zalrevo.athenadms.Bean.ProgressDetailBean;
import com.zalrevo.athenadms.Presenter.ExtensionPromptPresenter;
import com.zalrevo.athenadms.R;
import com.zalrevo.athenadms.Utils.TipDialogUtil;
import com.zalrevo.athenadms.View.Activity.ProgressDetailsActivity;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class ExtensionPromptDialog extends DialogFragment implements IExtensionPromptDialog {
    /**
     * Same argument key for writing the bean in newInstance and reading it in onCreateDialog.
     */
    private static final String DETAIL_BEAN = "detail_bean";

    private ProgressDetailBean mDetailBean;

    /**
     * Held so that the cancel listener and getResult can dismiss the dialog that onCreateDialog
     * built.
     */
    private Dialog dialog = null;

    public static ExtensionPromptDialog sExtensionPromptDialog;

    /**
     * The arguments Bundle carries the bean because the framework restores arguments when it
     * recreates the fragment.
     */
    public static ExtensionPromptDialog newInstance(ProgressDetailBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(DETAIL_BEAN, bean);
        ExtensionPromptDialog fragment = new ExtensionPromptDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_extension_prompt_dialog, null);
        Button sureBtn = view.findViewById(R.id.extension_prompt_sure_btn);
        Button cancelBtn = view.findViewById(R.id.extension_prompt_cancel_btn);

        dialog = builder.create();
        dialog.show();

        // The custom layout is attached after show(), which is the same order the check prompt
        // dialog needs.
        dialog.getWindow().setContentView(view);

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The window is fixed at 295 x 290 dp, for example about 590 x 580 px on a density-2
        // screen.
        params.width = QMUIDisplayHelper.dp2px(getActivity(), 295);
        params.height = QMUIDisplayHelper.dp2px(getActivity(), 290);
        dialog.getWindow().setAttributes(params);

        mDetailBean = (ProgressDetailBean) getArguments().getSerializable(DETAIL_BEAN);

        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a null bean no request is sent and the dialog stays as it is.
                if (mDetailBean != null) {
                    new ExtensionPromptPresenter().request(mDetailBean, "确定", 2);
                }
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes the dialog only when a bean was supplied; otherwise the tap does
                // nothing.
                if (mDetailBean != null) {
                    dialog.dismiss();
                }
            }
        });

        // Overwritten by every onCreateDialog, so it points at the most recently built instance.
        sExtensionPromptDialog = this;

        return dialog;
    }


    @Override
    public void getResult(final String code, final String msg) {
        // Once the fragment is detached there is no activity to post to, so the result is dropped.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (code.equals("0000")) {
                        if (dialog != null) {
                            dialog.dismiss();  //消失
                        }

                        // A success makes the detail screen reload its data.
                        ProgressDetailsActivity.sProgressDetailsActivity.retrievingDataCallback();
                    } else {
                        TipDialogUtil.showFailedTipDialog(getActivity(), msg);
                    }
                }
            });
        }
    }
}
