/*
 * Shows a read-only follow table for one GetStageSupplementResponse, passed in under the "item"
 * intent extra. Its goods list fills a RecyclerView through SeekFollowTable2Adapter, and its order
 * totals fill two text views. The view fields and click listeners are assigned by
 * SeekFollowTable2Activity_ViewBinding. Clicks go to onClick, which either closes the screen or
 * opens SeekSupplementtableActivity with the same item.
 */
package com.dorvizo.serviceprovider.ui.followtable2Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity;
import com.dorvizo.serviceprovider.network.response.GetBrandListResponse;
import com.dorvizo.serviceprovider.network.response.GetSpecListResponse;
import com.dorvizo.serviceprovider.network.response.GetStageSupplementResponse;
import com.dorvizo.serviceprovider.network.response.ProductListResponse;
import com.dorvizo.serviceprovider.network.response.StockupintResponse;
import com.dorvizo.serviceprovider.ui.supplementtableActivity.SeekSupplementtableActivity;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.hjq.toast.ToastUtils;

public class SeekFollowTable2Activity extends MVPBaseActivity<FollowTable2Contract.View, FollowTable2Presenter>
        implements FollowTable2Contract.View {


    /**
     * Filled in by SeekFollowTable2Activity_ViewBinding and set back to null by its unbind.
     */
    TextView tvTitle;
    RecyclerView rv_home_page;
    ImageView iv_add;
    TextView tv_allprice, tv_down, tv_allprice2;

    private SeekFollowTable2Adapter operationAdapter;

    /**
     * Holds the extra read in onSetEntry; it is passed on unchanged when the user continues.
     */
    private GetStageSupplementResponse item;


    @Override
    protected void onSetUpView(Bundle savedInstanceState) {

        tvTitle.setText("跟台表");
    }

    @Override
    protected void onSetEntry() {

        // The extra must be present and must hold a GetStageSupplementResponse. The cast fails on
        // any other type, and the lines below dereference item and item.getOrder_track() without
        // null checks.
        item = (GetStageSupplementResponse) getIntent().getSerializableExtra("item");

        iv_add.setVisibility(View.GONE);
        tv_down.setText("继续");
        operationAdapter = new SeekFollowTable2Adapter(this);
        rv_home_page.setHasFixedSize(true);
        rv_home_page.setNestedScrollingEnabled(false);
        rv_home_page.setLayoutManager(new LinearLayoutManager(this));
        rv_home_page.setAdapter(operationAdapter);
        // Only the goods list is null-checked, because the adapter's onRefresh copies it with
        // addAll.
        if (item.getTrack_good() != null) {
            operationAdapter.onRefresh(item.getTrack_good());

        }
        // %s formats the value through its string form, so a null amount is shown as the text
        // "null".
        tv_allprice.setText(String.format("合计金额：%s", item.getOrder_track().getTotal_money()));
        tv_allprice2.setText(String.format("计费金额：%s", item.getOrder_track().getCharge_money()));
    }

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_followtable2;
    }

    @Override
    public void showErrMsg(String errMsg) {
        // Appending an empty string turns a null message into the text "null" instead of passing
        // null to ToastUtils.
        ToastUtils.show(errMsg + "");
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);

    }

    public void onClick(View view) {
        // There is no case for iv_add, which onSetEntry hides, so a click that reaches here from
        // it does nothing.
        switch (view.getId()) {


            case R.id.back:
                finishActivity();
                break;


            case R.id.tv_down:
                // Passes the same Serializable item on, so the next screen works from the data
                // this one was built from.
                startActivity(new Intent(this, SeekSupplementtableActivity.class)
                        .putExtra("item", item));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    @Override
    public void addTrackGood() {

    }

    @Override
    public void GetBrandListByOrderRequest(GetBrandListResponse getBrandListResponse) {

    }

    @Override
    public void getlineListByOrder(ProductListResponse productListResponse) {

    }


    @Override
    public void getProductList(ProductListResponse getBrandListResponse) {

    }

    @Override
    public void getSpecList(GetSpecListResponse getBrandListResponse) {

    }

    @Override
    public void getStockUpInfo(StockupintResponse stockupintResponse) {

    }

    @Override
    public void getStageSupplement(GetStageSupplementResponse getStageSupplementResponse) {

    }


}
