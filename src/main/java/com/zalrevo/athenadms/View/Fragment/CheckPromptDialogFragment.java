/*
 * Shows a fixed-size confirmation dialog for one ProgressDetailBean passed in through the fragment
 * arguments. Pressing confirm hands the bean to CheckPromptPresenter, and the outcome comes back
 * through getResult, which posts its work to the UI thread. On code "0000" the dialog closes and
 * ProgressDetailsActivity is told to reload; any other code shows the message as a failure tip and
 * leaves the dialog open. The static sCheckPromptDialogFragment exposes the live instance between
 * onCreateDialog and onDestroy.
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
import com.zalrevo.athenadms.Presenter.CheckPromptPresenter;
import com.zalrevo.athenadms.R;
import com.zalrevo.athenadms.Utils.TipDialogUtil;
import com.zalrevo.athenadms.View.Activity.ProgressDetailsActivity;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class CheckPromptDialogFragment extends DialogFragment implements ICheckPromptDialog {
    /**
     * Argument key shared by newInstance, which writes the bean, and onCreateDialog, which reads
     * it back.
     */
    private static final String DETAIL_BEAN = "detail_bean";

    /**
     * Filled from the arguments in onCreateDialog and read only by the confirm button's listener.
     */
    private ProgressDetailBean mDetailBean;

    /**
     * Kept in a field so both the cancel listener and getResult can dismiss the same dialog.
     */
    private Dialog dialog;

    /**
     * Holds the most recently created instance. Each onCreateDialog overwrites it, and onDestroy
     * clears it.
     */
    public static CheckPromptDialogFragment sCheckPromptDialogFragment;


    /**
     * The bean goes into the arguments Bundle rather than a field because the framework restores a
     * fragment's arguments when it recreates the fragment.
     */
    public static CheckPromptDialogFragment newInstance(ProgressDetailBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(DETAIL_BEAN, bean);
        CheckPromptDialogFragment fragment = new CheckPromptDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_check_prompt_dialog, null);
        Button sureBtn = view.findViewById(R.id.check_prompt_sure_btn);
        Button cancelBtn = view.findViewById(R.id.check_prompt_cancel_btn);

        dialog = builder.create();
        dialog.show();

        dialog.getWindow().setContentView(view);  //必须放在dialog.show()后面，不然不显示

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // dp2px scales by screen density, so 295 x 290 dp becomes about 590 x 580 px at density 2.
        params.width = QMUIDisplayHelper.dp2px(getActivity(), 295);
        params.height = QMUIDisplayHelper.dp2px(getActivity(), 290);
        dialog.getWindow().setAttributes(params);

        mDetailBean = (ProgressDetailBean) getArguments().getSerializable(DETAIL_BEAN);

        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing closes here; the dialog stays up until getResult sees a success code.
                // The two extra arguments are passed through unchanged.
                new CheckPromptPresenter().request(mDetailBean, "确认", 2);
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();  //消失
            }
        });

        // Registered only after the dialog and its listeners are ready.
        sCheckPromptDialogFragment = this;


        return dialog;
    }


    @Override
    public void getResult(final String code, final String msg) {
        // Returns without doing anything once the fragment has no activity, since runOnUiThread
        // needs one.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (code.equals("0000")) {
                        if (dialog != null) {
                            dialog.dismiss();  //消失
                        }

                        // Asks the detail screen to fetch its data again so it reflects the
                        // confirmed state.
                        ProgressDetailsActivity.sProgressDetailsActivity.retrievingDataCallback();
                    } else {
                        // The dialog stays open on failure, so the user can press confirm again.
                        TipDialogUtil.showFailedTipDialog(getActivity(), msg);
                    }
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the field only if it still points at this instance, so an older dialog being
        // destroyed cannot erase a newer dialog's registration.
        if (sCheckPromptDialogFragment == this) sCheckPromptDialogFragment = null;
    }
}
