/*
 * Shows a list of employees and a remaining-places count, fetched through EmployeeListPresenter
 * each time the screen resumes. onSetUpView creates the RecyclerView's adapter once, and onResume
 * asks the presenter for the list using the current user's id and session id. The presenter calls
 * back getEmployeeList, which writes the count into tv_sheng and hands the user list to the
 * adapter's onRefresh. The bottom button opens AddPersonnelDetailActivity, and the finish control
 * closes this screen.
 */
package com.dorvizo.serviceprovider.ui.addpersonnelActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.StartApp;
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity;
import com.dorvizo.serviceprovider.network.domain.HomePageBean;
import com.dorvizo.serviceprovider.network.response.EmployeeListResponse;
import com.dorvizo.serviceprovider.ui.AddpersonnelDetailActivity.AddPersonnelDetailActivity;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AddPersonnelActivity extends MVPBaseActivity<EmployeeListContract.View, EmployeeListPresenter> implements EmployeeListContract.View, AddPersonnelListAdapter.OnItemViewDoClickListener {


    @BindView(R.id.tv_sheng)
    TextView tv_sheng;

    @BindView(R.id.rv_home_page)
    RecyclerView rvHomePage;

    @BindView(R.id.rl_button)
    RelativeLayout rl_button;
    private AddPersonnelListAdapter orderListAdapter;


    List<HomePageBean> mOrderGoodListItems;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private int pageNo = 1;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_addpersonnel;
    }

    @Override
    protected void onSetEntry() {

    }



    /**
     * The adapter must be in place before any getEmployeeList callback arrives, because that
     * callback calls orderListAdapter.onRefresh without a null check.
     */
    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("跟台人员");
        mOrderGoodListItems = new ArrayList<>();

        orderListAdapter = new AddPersonnelListAdapter(this);
        rvHomePage.setLayoutManager(new LinearLayoutManager(this));
        rvHomePage.setAdapter(orderListAdapter);

        orderListAdapter.setOnItemViewDoClickListener(this);
    }

    @Override
    protected void onResume() {
        // Runs on every resume, not only on first creation, so the list reloads after returning
        // from another screen such as the detail screen. StartApp.getUser_2() must already hold a
        // user here, since its userid and sessionid are read directly.
        presenterImpl.getEmployeeList(StartApp.getUser_2().userid,StartApp.getUser_2().sessionid);
        super.onResume();
    }

    @Override
    public void onItemViewClick(int viewId, int position, int type) {
    }

    @Override
    public void showErrMsg(String desc) {
        // Appending "" turns a null desc into the text "null" instead of passing null to the
        // toast.
        ToastUtils.show(desc + "");

    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    /**
     * Bound to both the button row and the finish control, so the id switch decides which action
     * runs.
     */
    @OnClick({R.id.rl_button, R.id.finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_button:
                startActivity(new Intent(this, AddPersonnelDetailActivity.class));
                break;
            case R.id.finish:
                finishActivity();
                break;
            default:
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void getEmployeeList(EmployeeListResponse response) {
        // A user count of 3 produces "剩余名额: 3"; the adapter then replaces every row with the new
        // user list.
        tv_sheng.setText(String.format("剩余名额: %s", response.getUser_count()));
        orderListAdapter.onRefresh(response.getUser_list());
    }
}
