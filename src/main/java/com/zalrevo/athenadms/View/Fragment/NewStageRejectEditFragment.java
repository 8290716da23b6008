/*
 * Shows a fixed-size dialog where the user types a reason for rejecting one procedure stage,
 * identified by the id from newInstance. The close icon only dismisses the dialog. The sure button
 * sends the id and the typed text through NewStagePresenter.requestReject, shows the loading tip
 * through the static ProgressManagementFragment reference, and then dismisses.
 */
package com.zalrevo.athenadms.View.Fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.zalrevo.athenadms.MyApplication;
import com.zalrevo.athenadms.Presenter.NewStagePresenter;
import com.zalrevo.athenadms.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class NewStageRejectEditFragment extends DialogFragment {

    private AlertDialog dialog;
    private static final String PROCEDURE_ID = "procedure_id";
    private String procedureId;

    public static NewStageRejectEditFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString(PROCEDURE_ID, id);
        NewStageRejectEditFragment newStageRejectEditFragment = new NewStageRejectEditFragment();
        newStageRejectEditFragment.setArguments(bundle);
        return newStageRejectEditFragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_new_stage_reject_edit, null);
        final EditText contentEt = view.findViewById(R.id.reject_et);
        Button sureBtn = view.findViewById(R.id.reject_sure_btn);
        ImageView cancelIv = view.findViewById(R.id.reject_cancel_iv);

        dialog = builder.create();
        // AlertDialog marks its window as not accepting the soft keyboard when its view cannot
        // take text input; setting an EditText here keeps the keyboard usable for reject_et after
        // the content is replaced.
        dialog.setView(new EditText(MyApplication.getContext()));
        // The dialog is shown first so its own content setup has already run before the custom
        // view replaces it.
        dialog.show();
        dialog.getWindow().setContentView(view);
        WindowManager.LayoutParams attr = dialog.getWindow().getAttributes();
        // This uses the same 295 × 290 dp size as the prompt dialog; at a density of 3.0 that is
        // 885 × 870 px.
        int width = QMUIDisplayHelper.dp2px(getActivity(), 295);
        int height = QMUIDisplayHelper.dp2px(getActivity(), 290);
        attr.width = width;
        attr.height = height;
        dialog.getWindow().setAttributes(attr);

        if (getArguments() != null) {
            Bundle bundle = getArguments();
            procedureId = bundle.getString(PROCEDURE_ID);
        }

        cancelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                (new NewStagePresenter()).requestReject(procedureId, contentEt.getText().toString());
                ProgressManagementFragment.sProgressManagementFragment.showLoadingDialog();
                dialog.dismiss();
            }
        });
        return dialog;
    }
}
