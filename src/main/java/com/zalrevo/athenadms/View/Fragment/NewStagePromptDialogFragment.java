/*
 * Shows a fixed-size dialog that asks the user to accept or reject one procedure stage, whose id
 * is passed through newInstance and read back from the arguments. The sure button asks
 * NewStagePresenter to pass the check and shows the loading tip through the static
 * ProgressManagementFragment reference. The reject button closes this dialog and opens
 * NewStageRejectEditFragment for the same id.
 */
package com.zalrevo.athenadms.View.Fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.zalrevo.athenadms.Presenter.NewStagePresenter;
import com.zalrevo.athenadms.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class NewStagePromptDialogFragment extends DialogFragment {

    /**
     * Both fields are filled on the first reject click and then reused, so repeated rejects from
     * one prompt show the same reject fragment.
     */
    private FragmentManager mFragmentManager;
    private NewStageRejectEditFragment mRejectEditFragment;
    private Dialog dialog;
    private static final String PROCEDURE_ID = "procedure_id";
    private String procedureId;

    /**
     * The id is stored in the arguments under PROCEDURE_ID and read back in onCreateDialog; a null
     * id is stored as given.
     */
    public static NewStagePromptDialogFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString(PROCEDURE_ID, id);
        NewStagePromptDialogFragment newStagePromptDialogFragment = new NewStagePromptDialogFragment();
        newStagePromptDialogFragment.setArguments(bundle);
        return newStagePromptDialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = LayoutInflater.from(getActivity())
                .inflate(R.layout.fragment_new_stage_prompt_dialog, null);
        Button sureBtn = view.findViewById(R.id.new_stage_sure_btn);
        Button rejectBtn = view.findViewById(R.id.new_stage_reject_btn);

        // show() runs the AlertDialog's own content setup, so the custom view is put on the window
        // afterwards to replace it.
        dialog = builder.create();
        dialog.show();
        dialog.getWindow().setContentView(view);
        WindowManager.LayoutParams attr = dialog.getWindow().getAttributes();
        // dp2px turns 295 × 290 dp into pixels for the current density; at a density of 2.0 that
        // gives 590 × 580 px.
        int width = QMUIDisplayHelper.dp2px(getActivity(), 295);
        int height = QMUIDisplayHelper.dp2px(getActivity(), 290);
        attr.width = width;
        attr.height = height;

        // Without arguments procedureId stays null and is passed to the presenter as it is.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            procedureId = bundle.getString(PROCEDURE_ID);
        }

        dialog.getWindow().setAttributes(attr);
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                (new NewStagePresenter()).requestCheckPass(procedureId);
                // This relies on a ProgressManagementFragment view having been created and its
                // static reference still being set.
                ProgressManagementFragment.sProgressManagementFragment.showLoadingDialog();
                dialog.dismiss();
            }
        });
        rejectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mFragmentManager == null) {
                    mFragmentManager = getFragmentManager();
                }
                // The reject fragment is created once per prompt, so it keeps the id that was
                // current when it was first made.
                if (mRejectEditFragment == null) {
                    mRejectEditFragment = NewStageRejectEditFragment.newInstance(procedureId);
                }
                dialog.dismiss();
                mRejectEditFragment.show(mFragmentManager, "");
            }
        });

        return dialog;
    }

}
