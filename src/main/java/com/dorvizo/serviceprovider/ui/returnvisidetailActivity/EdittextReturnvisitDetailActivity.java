/*
 * Displays the details of one return visit, fetched by id. onSetUpView reads the "id" and "time"
 * extras and prepares the image list. onSetEntry then asks the presenter for the details, and the
 * presenter calls returnVisitDetail back with the response. That callback fills the text fields
 * and adds the single image to the list. Failures arrive through showErrMsg as a toast.
 */
package com.dorvizo.serviceprovider.ui.returnvisidetailActivity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity;
import com.dorvizo.serviceprovider.network.response.ReturnVisitDetailResponse;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

public class EdittextReturnvisitDetailActivity extends MVPBaseActivity<ReturnVisitContract.View, ReturnVisitPresenter> implements ReturnVisitContract.View {
    @BindView(R.id.tv_title_text)
    TextView tvTitle;
    @BindView(R.id.tv_huitime)
    TextView tv_huitime;
    @BindView(R.id.tv_postnum)
    TextView tv_postnum;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.rc_image)
    RecyclerView rvHomePage;
    private String id;
    /**
     * Holds image strings for the adapter and grows by one entry each time a detail response is
     * delivered.
     */
    private ArrayList<String> mOrderGoodListItems;
    private ReturnvisitImageListAdapter orderListAdapter;
    /**
     * Comes from the launching intent and is shown in tv_postnum as-is, not taken from the server
     * response.
     */
    private String time;
    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_edittextreturnvisitdetail;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        time = getIntent().getStringExtra("time");
        tvTitle.setText("回访详情");
        mOrderGoodListItems = new ArrayList<>();
        orderListAdapter = new ReturnvisitImageListAdapter(this);
        rvHomePage.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the list scrolls with its parent instead of scrolling
        // separately.
        rvHomePage.setNestedScrollingEnabled(false);
        rvHomePage.setAdapter(orderListAdapter);
    }

    @Override
    protected void onSetEntry() {
        // Runs after onSetUpView, so id is already read; a missing extra is sent as null.
        presenterImpl.returnVisitDetail(id);
    }

    @Override
    public void showErrMsg(String msg) {
        // Concatenating with "" makes a null message appear as the text "null" rather than passing
        // null to the toast.
        ToastUtils.show("" + msg);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @OnClick({R.id.img_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finishActivity();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void returnVisit() {

    }

    @Override
    public void returnVisitDetail(ReturnVisitDetailResponse returnVisitDetailResponse) {
        // Appends rather than replaces, so a second delivery would list the image twice.
        mOrderGoodListItems.add(returnVisitDetailResponse.getImg());
        orderListAdapter.onRefresh(mOrderGoodListItems);
        tv_postnum.setText(time);
        tv_content.setText(returnVisitDetailResponse.getContent());
        tv_huitime.setText(returnVisitDetailResponse.getReturn_visit_time());
    }
}
