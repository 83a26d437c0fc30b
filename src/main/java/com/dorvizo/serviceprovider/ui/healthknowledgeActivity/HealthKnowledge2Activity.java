/*
 * Shows a list of packages passed in through the intent extra "list" and, in a second list, the
 * detail items of whichever package is selected. On entry it requests the first package's details.
 * Tapping a row's tv_docname records that row's index and calls the presenter's getPackageDetail
 * with the row's id. The presenter answers through healthKnowledgeClass, which refills the second
 * list. The confirm text in the title bar returns the selected index as the string extra "pos"
 * with result code 400 and finishes.
 */
package com.dorvizo.serviceprovider.ui.healthknowledgeActivity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity;
import com.dorvizo.serviceprovider.network.domain.ConsumablesPackageListBean;
import com.dorvizo.serviceprovider.network.response.GetToolDetailResponse;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

public class HealthKnowledge2Activity extends MVPBaseActivity<HealthknowledgeContract.View, HealthknowledgePresenter> implements HealthknowledgeContract.View, healthList3Adapter.OnItemViewDoClickListener, healthList4Adapter.OnItemViewDoClickListener {

    TextView tvTitle;
    TextView tv_title_text_right;
    RecyclerView ervLevel1;
    RecyclerView ervLevel2;

    private healthList3Adapter orderListAdapter;
    private healthList4Adapter orderListAdapter2;
    private ArrayList<ConsumablesPackageListBean> list;
    /**
     * Index of the selected package, kept as text. It starts at "0" to match the package whose
     * details onSetEntry loads, so confirming without a tap returns "0", even for an empty list.
     */
    private String groupPositions = "0";
    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_health;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("耗材");
        tv_title_text_right.setText("确定");
        tv_title_text_right.setTextColor(getResources().getColor(R.color.cl_ffffff));
        tv_title_text_right.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG );
        // The extra may be absent, which leaves list null; onSetEntry checks for that before
        // reading the first element.
        list =  (ArrayList<ConsumablesPackageListBean>) getIntent().getSerializableExtra("list");

        orderListAdapter = new healthList3Adapter(this);
        ervLevel1.setLayoutManager(new LinearLayoutManager(this));
        ervLevel1.setAdapter(orderListAdapter);
        orderListAdapter.setOnItemViewDoClickListener(this);

        orderListAdapter2 = new healthList4Adapter(this);
        ervLevel2.setLayoutManager(new LinearLayoutManager(this));
        ervLevel2.setAdapter(orderListAdapter2);
        orderListAdapter2.setOnItemViewDoClickListener(this);
    }

    @Override
    protected void onSetEntry() {
        // This needs the adapters built in onSetUpView. The detail request is skipped for a null
        // or empty list.
        orderListAdapter.onRefresh(list);
        if(list!=null&&list.size()>0){
            presenterImpl.getPackageDetail(list.get(0).getId());
        }

    }

    @Override
    public void showErrMsg(String msg) {
        ToastUtils.show(""+msg);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_text_right:
                Intent itg = new Intent();
                itg.putExtra("pos",groupPositions);
                // HealthKnowledgeActivity returns the same "pos" extra with result code 300, so
                // the two screens differ to the caller by code.
                setResult(400,itg);
                finish();
                break;
            case R.id.iv_title_back:
                finishActivity();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemViewClick(int viewId, int position, String id) {
        switch (viewId){
            case R.id.tv_docname:
                // Only taps on a row's tv_docname are handled. Tapping the third row, for example,
                // stores "2", passes position 2 to the first adapter, redraws it and requests
                // details for that row's id.
                groupPositions = String.valueOf(position);
                orderListAdapter.setThisPosition(position);
                orderListAdapter.notifyDataSetChanged();
                presenterImpl.getPackageDetail(id);
                break;
        }
    }

    @Override
    public void healthKnowledgeClass(GetToolDetailResponse healthKnowledgeClassResponse) {
        // Replaces the detail list with the response's items. The presenter calls this for both of
        // its request types.
        orderListAdapter2.onRefresh(healthKnowledgeClassResponse.getItemList());
    }
    @Override
    public void onItemViewClick2(int viewId, int position, String id) {

    }
}
