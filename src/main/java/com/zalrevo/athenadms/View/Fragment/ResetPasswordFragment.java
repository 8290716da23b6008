/*
 * Drives the last step of a password reset, where the user types a new password twice. The back
 * and confirm clicks share onViewClicked. A submit with two non-empty, equal values sends phone,
 * new password and code to ResetPasswordPresenter. The result returns through
 * getResetPasswordResult, which hides the edit panel and shows a success or failure panel. From
 * that point the isFinish flag turns both buttons into "close the activity". The static
 * sResetPasswordFragment exposes the view's instance to callers outside this class.
 */
package com.zalrevo.athenadms.View.Fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalrevo.athenadms.Presenter.ResetPasswordPresenter;
import com.zalrevo.athenadms.R;
import com.zalrevo.athenadms.Utils.ImmersionBarUtil;
import com.zalrevo.athenadms.Utils.TipDialogUtil;
import com.zalrevo.athenadms.View.Activity.ResetPasswordActivity;

public class ResetPasswordFragment extends Fragment implements IResetPassword{
    /**
     * Argument keys under which getInstance stores the verification code and phone number.
     */
    private static final String CODE = "code";
    private static final String PHONE = "phone";
    @BindView(R.id.reset_password_back_ll)
    LinearLayout mResetPasswordBackLl;
    @BindView(R.id.title_bar)
    LinearLayout mTitleBar;
    @BindView(R.id.reset_password_new_et)
    EditText mResetPasswordNewEt;
    @BindView(R.id.reset_password_ensure_et)
    EditText mResetPasswordEnsureEt;
    @BindView(R.id.reset_password_sure_btn)
    Button mResetPasswordSureBtn;
    Unbinder unbinder;
    @BindView(R.id.reset_password_success_ll)
    LinearLayout mResetPasswordSuccessLl;
    @BindView(R.id.reset_password_fail_ll)
    LinearLayout mResetPasswordFailLl;
    @BindView(R.id.reset_password_edit_ll)
    LinearLayout mResetPasswordEditLl;
    @BindView(R.id.reset_password_fail_msg_tv)
    TextView mResetPasswordFailMsgTv;
    /**
     * Assigned in onCreateView so that code holding no reference can still reach the fragment.
     */
    public static ResetPasswordFragment sResetPasswordFragment;
    /**
     * Stays false until a reset result arrives; then both back and confirm finish the activity
     * instead of navigating or submitting.
     */
    private boolean isFinish = false;

    public static ResetPasswordFragment getInstance(String code,String phone) {
        ResetPasswordFragment resetPasswordFragment = new ResetPasswordFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CODE,code);
        bundle.putString(PHONE,phone);
        resetPasswordFragment.setArguments(bundle);
        return resetPasswordFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reset_password, container, false);
        unbinder = ButterKnife.bind(this, view);
        //动态填充状态栏
        //传入所要填充的view,以便于系统进行计算
        ImmersionBarUtil.setTitleBar(getActivity(), mTitleBar);
        sResetPasswordFragment = this;
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.reset_password_back_ll, R.id.reset_password_sure_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reset_password_back_ll:
                // Before a result, back pops ResetPasswordActivity's shared back stack to the
                // previous step; after one, it closes the whole activity.
                if(isFinish){
                    getActivity().finish();
                }else {
                    ResetPasswordActivity.sFragmentManager.popBackStack();
                }
                break;
            case R.id.reset_password_sure_btn:
                if(isFinish){
                    getActivity().finish();
                }else {
                    // Both fields are trimmed first, so whitespace-only input such as "   " counts
                    // as empty.
                    if(TextUtils.isEmpty(mResetPasswordNewEt.getText().toString().trim())||
                            TextUtils.isEmpty(mResetPasswordEnsureEt.getText().toString().trim())){
                        TipDialogUtil.showInfoTipDialog(getActivity(),getResources().getString(R.string.password_not_null));
                    }else {
                        // Comparison is on trimmed text, so "abc " and "abc" match and "abc" is
                        // the value sent.
                        if(mResetPasswordNewEt.getText().toString().trim().equals(mResetPasswordEnsureEt.getText().toString().trim())){
                            // getResetPasswordResult dismisses this loading tip whichever code
                            // comes back.
                            TipDialogUtil.showLoadingTipDialog(getActivity(),getResources().getString(R.string.loading));
                            Bundle bundle = getArguments();
                            String phone = bundle.getString(PHONE);
                            String code = bundle.getString(CODE);
                            Log.d("appDebug","phone="+phone+" code="+code);
                            ResetPasswordPresenter resetPasswordPresenter = new ResetPasswordPresenter();
                            // A new presenter is made on each submit, and the trimmed confirm
                            // field supplies the password.
                            resetPasswordPresenter.requestResetPassword(phone,mResetPasswordEnsureEt.getText().toString().trim(),code);
                        }else {
                            TipDialogUtil.showInfoTipDialog(getActivity(),getResources().getString(R.string.password_inconsistencies));
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void getResetPasswordResult(final String code, final String msg) {
        // Posted to the UI thread because the panel visibility and text changes must run there.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Set before checking the code, so after a success or a failure the buttons only
                // close the activity.
                isFinish = true;
                TipDialogUtil.dismissTipDialog();
                mResetPasswordEditLl.setVisibility(View.GONE);
                if(code.equals("0000")){
                    mResetPasswordSuccessLl.setVisibility(View.VISIBLE);
                    // Saves the trimmed confirm text, read from the field at this moment, under
                    // "password" in the private "user" preferences.
                    SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                    String password = mResetPasswordEnsureEt.getText().toString().trim();
                    sp.edit().putString("password",password).apply();
                }else {
                    // On failure the server message replaces the edit panel's content inside the
                    // failure panel.
                    mResetPasswordFailLl.setVisibility(View.VISIBLE);
                    mResetPasswordFailMsgTv.setText(msg);
                }
            }
        });
    }
}
