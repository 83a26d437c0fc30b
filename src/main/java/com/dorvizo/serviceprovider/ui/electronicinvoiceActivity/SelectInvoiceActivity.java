/*
 * Lets the user pick surgery orders from a list fetched from the server and hands the picks back
 * to the calling screen. On entry it reads any earlier picks from the "list" extra and asks
 * InvoicePresenter for the orders. The getInvoice callback builds a SelectInvoiceAdapter,
 * pre-ticks the rows whose id matches an earlier pick, and sets a listener that toggles rows. That
 * listener keeps selectDatas in step with the adapter's isSelected map. The submit button sends
 * selectDatas back with result code 400.
 */
package com.dorvizo.serviceprovider.ui.electronicinvoiceActivity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.StartApp;
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity;
import com.dorvizo.serviceprovider.network.domain.GetInvoiceBean;
import com.dorvizo.serviceprovider.network.response.BaseimglResponse;
import com.dorvizo.serviceprovider.network.response.ElectrResponse;
import com.dorvizo.serviceprovider.network.response.GetInvoiceResponse;
import com.dorvizo.serviceprovider.ui.StockUpActivity.OnItemClickLitener;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.hjq.toast.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class SelectInvoiceActivity extends MVPBaseActivity<InvoiceContract.View, InvoicePresenter> implements InvoiceContract.View{
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_text_right)
    TextView tv_title_text_right;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private SelectInvoiceAdapter mAdapter;
    /**
     * Orders currently ticked, kept in tap order; this is the list returned on submit.
     */
    private List<GetInvoiceBean> selectDatas = new ArrayList<>();
    /**
     * Earlier picks sent in by the caller. Only their ids are compared, and this stays null when
     * no "list" extra was sent.
     */
    private List<GetInvoiceBean> seleList;
    private String id;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_selectinvoice;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("选择手术订单");
        tv_title_text_right.setText("提交");
        tv_title_text_right.setTextSize(14);
        tv_title_text_right.setTextColor(getResources().getColor(R.color.cl_ffffff));
        // setFlags replaces the paint's whole flag set, so underline becomes the only flag on this
        // text.
        tv_title_text_right.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

    }

    @Override
    protected void onSetEntry() {
        seleList = (List<GetInvoiceBean>) getIntent().getSerializableExtra("list");
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setNestedScrollingEnabled(false);
        // The user id and session id come from the logged-in user held by StartApp; the result
        // arrives in getInvoice.
        presenterImpl.getInvoice(StartApp.getUser_2().userid,StartApp.getUser_2().sessionid);
    }

    @Override
    public void showErrMsg(String msg) {
        ToastUtils.show(""+msg);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(),true);
    }

    @OnClick({R.id.ib_title_left,R.id.tv_title_text_right})
    public void onClick(View v)
    {

        switch (v.getId()){
            case R.id.ib_title_left:
                finishActivity();
                break;

            case R.id.tv_title_text_right:
                Intent intent=new Intent();
                // ArrayList is Serializable, so the cast holds. The caller reads the picks back
                // under the same "list" key that was used on entry.
                intent.putExtra("list", (Serializable) selectDatas);
                setResult(400, intent);
                finish();


                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void addInvoice() {

    }

    @Override
    public void getInvoice(GetInvoiceResponse response) {
        // Each new adapter rebuilds the static isSelected map, with false for every index of the
        // returned list.
        mAdapter = new SelectInvoiceAdapter(response.getItemList(),this);
        mRecyclerView.setAdapter(mAdapter);
        // For each returned order, every earlier pick with the same id ticks that row and adds the
        // order to selectDatas. Example: returned ids [A, B, C] and earlier picks [B] give
        // isSelected {0:false, 1:true, 2:false} and selectDatas [B].
        if (seleList!=null&&seleList.size()>0){
            for (int i = 0; i <response.getItemList().size() ; i++) {
                for (int j = 0; j <seleList.size() ; j++) {
                    if (response.getItemList().get(i).getId().equals(seleList.get(j).getId())){
                        mAdapter.isSelected.put(i,true);
                        selectDatas.add(response.getItemList().get(i));
                    }
                }
                mAdapter.notifyItemChanged(i);
            
            }
    
    
        }
        
        // The adapter attaches row click handlers in onBindViewHolder only while a listener is
        // set, so rows bound before this call would not react to taps.
        mAdapter.setOnItemClickLitener(new OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Unboxing cannot meet a missing entry for a valid row, because init stored one
                // for each position in the list.
                if (!mAdapter.isSelected.get(position)){
                    mAdapter.isSelected.put(position,true);
                    mAdapter.notifyItemChanged(position);
                    selectDatas.add(response.getItemList().get(position));
                }else{
                    mAdapter.isSelected.put(position,false);
                    mAdapter.notifyItemChanged(position);
                    // Removes the first element of selectDatas that equals the tapped order,
                    // matching the tick that was just cleared.
                    selectDatas.remove(response.getItemList().get(position));


                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    @Override
    public void getInvoicelist(ElectrResponse response) {

    }

    @Override
    public void getInvoicelistdetail(BaseimglResponse response) {

    }
}
