/*
 * Shows the logged-in user's team as a list, where tapping a member opens the phone dialer with
 * that member's number. Loading is a three-step chain. onViewCreated or the reload button asks
 * MyTeamFragmentPresenter for a customer id from the stored username; getCustomerResult then
 * requests the project, getProjectIdResult requests the team, and getTeamResult fills the list. A
 * failed step hides the loader and shows the empty layout. Each callback moves to the UI thread
 * and stops if the fragment is detached or its views are unbound. A popup built on first use
 * offers password change, settings, feedback and logout.
 */
package com.zalrevo.athenadms.View.Fragment;

import android.Manifest;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalrevo.athenadms.Bean.MyTeamBean;
import com.zalrevo.athenadms.Bean.ProjectBean;
import com.zalrevo.athenadms.Presenter.MyTeamFragmentPresenter;
import com.zalrevo.athenadms.R;
import com.zalrevo.athenadms.Utils.ImmersionBarUtil;
import com.zalrevo.athenadms.Utils.TipDialogUtil;
import com.zalrevo.athenadms.View.Activity.DecorationLogActivity;
import com.zalrevo.athenadms.View.Activity.FeedBackActivity;
import com.zalrevo.athenadms.View.Activity.FolderActivity;
import com.zalrevo.athenadms.View.Activity.LoginActivity;
import com.zalrevo.athenadms.View.Activity.ResetPasswordActivity;
import com.zalrevo.athenadms.View.Activity.SystemSettingActivity;
import com.zalrevo.athenadms.View.Adapter.MyTeamAdapter;
import com.zalrevo.athenadms.View.Adapter.MyTeamPopupAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.popup.QMUIListPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.zrq.divider.Divider;

import java.util.ArrayList;
import java.util.List;

public class MyTeamFragment extends Fragment implements IMyTeamFragment {
    @BindView(R.id.my_team_title_bar_rl)
    RelativeLayout mMyTeamTitleBarRl;
    @BindView(R.id.my_team_more_iv)
    ImageView mMyTeamMoreIv;
    @BindView(R.id.team_folder_ll)
    LinearLayout mTeamFolderLl;
    @BindView(R.id.team_meeting_ll)
    LinearLayout mTeamMeetingLl;
    @BindView(R.id.team_decoration_log_ll)
    LinearLayout mTeamDecorationLogLl;
    @BindView(R.id.team_rv)
    RecyclerView mTeamRv;
    @BindView(R.id.team_empty_ll)
    LinearLayout mTeamEmptyLl;
    @BindView(R.id.layout_loading_view)
    QMUIEmptyView mLayoutLoadingView;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Null until the first tap on the more icon; after that the same popup is reused.
     */
    private QMUIListPopup mListPopup;

    /**
     * The tapped row is kept in a field because, when the permission must be requested first,
     * dialing happens later in onRequestPermissionsResult, which has no position argument.
     */
    private int clickPosition;
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int REQUEST_PERMISSION = 1;

    /**
     * Stays null until a non-empty team list arrives; row taps and callPhone index into it with
     * clickPosition.
     */
    private List<MyTeamBean> mMyTeamBeanList;
    private MyTeamAdapter mAdapter;
    /**
     * Read once in onViewCreated and reused by the reload button, so a reload repeats the same
     * lookup.
     */
    private String phone;

    /**
     * Set to this instance each time the view is created.
     */
    public static MyTeamFragment sMyTeamFragment;
    @BindView(R.id.team_empty_btn)
    TextView mTeamEmptyBtn;

    public MyTeamFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_my_team, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBarUtil.setTitleBar(getActivity(), mMyTeamTitleBarRl);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind sets the bound view fields back to null; the result callbacks test
        // mLayoutLoadingView for null for that reason.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        sMyTeamFragment = this;

        // The loader stays visible across all three chained requests until getTeamResult or a
        // failed step hides it.
        mLayoutLoadingView.show(true);

        // When no username is stored, an empty string is sent, and the chain then ends in the
        // empty layout if the lookup fails.
        phone = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).getString("username", "");

        new MyTeamFragmentPresenter().requestCustomerId(phone);  //根据登录手机号获取 客户ID
    }

    /**
     * Runs for each successful team load, creating a new adapter over beanList and routing row
     * taps to the dialer flow.
     */
    private void setRecyclerView(List<MyTeamBean> beanList) {
        mTeamRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new MyTeamAdapter(beanList);
        mTeamRv.setAdapter(mAdapter);
        mTeamRv.addItemDecoration(Divider.builder().
                width(QMUIDisplayHelper.dp2px(getActivity(), 1)).height(1).
                color(ContextCompat.getColor(getActivity(), R.color.colorA0A0A0)).build());

        mAdapter.setOnItemClickListener(new MyTeamAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                clickPosition = position;
                // Taps are ignored until a team list has been stored, which keeps callPhone from
                // indexing a null or empty list.
                if (mMyTeamBeanList != null && mMyTeamBeanList.size() > 0) {
                    // Runtime permission checks apply only from API 23; older devices grant
                    // permissions at install time and dial straight away.
                    if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        //判断当前的安卓版本是否大于等于23，也就是6.0
                        //ContextCompat.checkSelfPermission 检测是否已经授权了此权限
                        //PackageManager.PERMISSION_GRANTED 一个是否授权的常量值

                        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            //没有授权的话去请求授权

                            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, REQUEST_PERMISSION);

                        } else {
                            callPhone();
                        }
                    } else {
                        callPhone();
                    }
                }

            }
        });
    }

    /**
     * Builds a tel: URI from the tapped member, so a phone of "12345" gives "tel:12345".
     * ACTION_DIAL only opens the dialer with the number filled in, and the user must still press
     * call.
     */
    private void callPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + mMyTeamBeanList.get(clickPosition).getPhone());
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_PERMISSION:
                // Granted, refused or cancelled (an empty grantResults), the dialer opens:
                // ACTION_DIAL needs no permission.
                callPhone();
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.my_team_more_iv, R.id.team_folder_ll, R.id.team_meeting_ll, R.id.team_decoration_log_ll, R.id.team_empty_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_team_more_iv:  //弹出更多
                initListPopup();

                // The popup is anchored to the tapped more icon and prefers to open above it.
                mListPopup.setAnimStyle(QMUIPopup.ANIM_AUTO);
                mListPopup.setPreferredDirection(QMUIPopup.DIRECTION_TOP);
                mListPopup.show(view);
                break;
            case R.id.team_folder_ll:  //文件夹
                Intent folderIntent = new Intent(getActivity(), FolderActivity.class);
                startActivity(folderIntent);
                break;
            case R.id.team_meeting_ll:  //会议
                // The meeting entry shows only an under-development tip and opens no screen.
                TipDialogUtil.showTextTipDialog(getActivity(), getResources().getString(R.string.under_development));
                break;
            case R.id.team_decoration_log_ll:  //装饰日志
                Intent logIntent = new Intent(getActivity(), DecorationLogActivity.class);
                startActivity(logIntent);
                break;
            case R.id.team_empty_btn:  //重新加载
                // Swaps the empty layout for the loader and restarts the chain at the customer-id
                // step with the saved phone.
                mTeamEmptyLl.setVisibility(View.GONE);
                mLayoutLoadingView.setVisibility(View.VISIBLE);
                new MyTeamFragmentPresenter().requestCustomerId(phone);  //根据登录手机号获取 客户ID
                break;
        }
    }

    /**
     * Builds the popup only once. The order in which the strings are added sets the positions that
     * the switch below handles: 0 is password, 1 is settings, 2 is feedback and 3 is logout.
     */
    private void initListPopup() {
        if (mListPopup == null) {
            List<String> stringList = new ArrayList<>();
            stringList.add(getResources().getString(R.string.modify_password));
            stringList.add(getResources().getString(R.string.system_setting));
            stringList.add(getResources().getString(R.string.feedback));
            stringList.add(getResources().getString(R.string.logout));
            MyTeamPopupAdapter adapter = new MyTeamPopupAdapter(stringList);

            mListPopup = new QMUIListPopup(getActivity(), QMUIPopup.DIRECTION_NONE, adapter);
            // The popup is 150 dp wide and 256 dp tall, converted to pixels for the device
            // density.
            mListPopup.create(QMUIDisplayHelper.dp2px(getActivity(), 150), QMUIDisplayHelper.dp2px(getActivity(), 256), new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    switch (position) {
                        case 0:
                            Intent modifyPasswordIntent = new Intent(getActivity(), ResetPasswordActivity.class);  //跳转到修改密码页面
                            startActivity(modifyPasswordIntent);
                            break;
                        case 1:
                            Intent intent = new Intent(getActivity(), SystemSettingActivity.class);  //跳转到系统设置页面
                            startActivity(intent);
                            break;
                        case 2:
                            Intent feedBackIntent = new Intent(getActivity(), FeedBackActivity.class);  //跳转到意见反馈页面
                            startActivity(feedBackIntent);
                            break;
                        case 3:
                            // Opens the login screen and finishes the host activity, so pressing
                            // back does not return to this screen.
                            Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(loginIntent);
                            getActivity().finish();
                            break;
                    }
                    // Runs after every item, including logout, so the popup never stays open over
                    // the next screen.
                    mListPopup.dismiss();
                }
            });
        }
    }

//-----------------------------------------------------回调----------------------------------------------------------

    @Override
    public void getCustomerResult(final String code, final String msg, final String customerId) {
        if (getActivity() == null) return; // the reply came after the fragment was detached
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mLayoutLoadingView == null) return; // the view was destroyed after the reply was posted
                // The chain continues only when the code is "0000" and a customer id came back.
                // The loader stays visible while the project request runs.
                if (code.equals("0000") && customerId != null) {
                    //根据客户ID获取项目ID
                    new MyTeamFragmentPresenter().requestProjectId(customerId);

                } else {
                    mLayoutLoadingView.setVisibility(View.GONE);
                    mTeamEmptyLl.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void getProjectIdResult(final String code, final String msg, final ProjectBean projectBean) {
        if (getActivity() == null) return; // the reply came after the fragment was detached
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mLayoutLoadingView == null) return; // the view was destroyed after the reply was posted
                // The chain goes on only with a "0000" code and a non-null project; the project's
                // id drives the team request.
                if (code.equals("0000") && projectBean != null) {
                    //根据项目ID获取 我的团队
                    new MyTeamFragmentPresenter().requestTeam(projectBean.getId());
                } else {
                    mLayoutLoadingView.setVisibility(View.GONE);
                    mTeamEmptyLl.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void getTeamResult(final String code, final String msg, final List<MyTeamBean> beanList) {
        if (getActivity() == null) return; // the reply came after the fragment was detached
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mLayoutLoadingView == null) return; // the view was destroyed after the reply was posted
                // The loader is hidden whatever the outcome, because this is the last step of the
                // chain.
                mLayoutLoadingView.setVisibility(View.GONE);

                // An empty list counts as a failure and shows the empty layout, the same as an
                // error code.
                if (code.equals("0000") && beanList != null && beanList.size() > 0) {
                    mTeamRv.setVisibility(View.VISIBLE);
                    // The list is stored before the adapter is built so that row taps and
                    // callPhone read the same data the list shows.
                    mMyTeamBeanList = beanList;
                    setRecyclerView(beanList);
                } else {
                    mTeamEmptyLl.setVisibility(View.VISIBLE);
                }
            }
        });
    }

}
