/*
 * Shows a list of tool packages passed in through the intent extra "list" and, in a second list,
 * the detail items of the selected package. On entry it requests the first package's details.
 * Tapping a row's tv_docname stores that row's index and calls the presenter's
 * healthKnowledgeClass with the row's id. The presenter replies through this activity's
 * healthKnowledgeClass, which refills the second list. Confirming returns the selected index as
 * the string extra "pos" with result code 300 and finishes.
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
import com.dorvizo.serviceprovider.network.domain.ToolPackageListBean;
import com.dorvizo.serviceprovider.network.response.GetToolDetailResponse;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

public class HealthKnowledgeActivity extends MVPBaseActivity<HealthknowledgeContract.View, HealthknowledgePresenter> implements HealthknowledgeContract.View, healthListAdapter.OnItemViewDoClickListener, healthList2Adapter.OnItemViewDoClickListener {

    TextView tvTitle;
    TextView tv_title_text_right;
    RecyclerView ervLevel1;
    RecyclerView ervLevel2;

    private healthListAdapter orderListAdapter;
    private healthList2Adapter orderListAdapter2;
    private ArrayList<ToolPackageListBean> list;
    /**
     * Selected row index as text. It starts at "0" because onSetEntry loads the first package, so
     * confirming without any tap returns "0", even when the list is empty.
     */
    private String groupPositions = "0";

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_health;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("工具");
        tv_title_text_right.setText("确定");
        tv_title_text_right.setTextColor(getResources().getColor(R.color.cl_ffffff));
        tv_title_text_right.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG );
        // A missing extra leaves list null, which onSetEntry guards against before calling get(0).
        list =  (ArrayList<ToolPackageListBean>) getIntent().getSerializableExtra("list");

        orderListAdapter = new healthListAdapter(this);
        ervLevel1.setLayoutManager(new LinearLayoutManager(this));
        ervLevel1.setAdapter(orderListAdapter);
        orderListAdapter.setOnItemViewDoClickListener(this);

        orderListAdapter2 = new healthList2Adapter(this);
        ervLevel2.setLayoutManager(new LinearLayoutManager(this));
        ervLevel2.setAdapter(orderListAdapter2);
        orderListAdapter2.setOnItemViewDoClickListener(this);
    }

    @Override
    protected void onSetEntry() {
        // This depends on orderListAdapter having been created in onSetUpView. No detail request
        // is sent for a null or empty list.
        orderListAdapter.onRefresh(list);
        if(list!=null&&list.size()>0){
            presenterImpl.healthKnowledgeClass(list.get(0).getId());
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
                // HealthKnowledge2Activity uses code 400 with the same "pos" extra, so the caller
                // tells the two screens apart by result code.
                setResult(300,itg);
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
                // Only tv_docname clicks are acted on. Tapping the second row, for example, stores
                // "1", passes position 1 to the adapter, redraws every row and requests that row's
                // package details.
                groupPositions = String.valueOf(position);
                orderListAdapter.setThisPosition(position);
                orderListAdapter.notifyDataSetChanged();
                presenterImpl.healthKnowledgeClass(id);
                break;
        }
    }

    @Override
    public void healthKnowledgeClass(GetToolDetailResponse healthKnowledgeClassResponse) {
        // Replaces the second list's contents with the response's item list.
        orderListAdapter2.onRefresh(healthKnowledgeClassResponse.getItemList());
    }

    @Override
    public void onItemViewClick2(int viewId, int position, String id) {

    }
}
