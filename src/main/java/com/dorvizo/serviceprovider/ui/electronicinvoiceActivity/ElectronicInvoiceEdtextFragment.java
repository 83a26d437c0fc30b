/*
 * Collects the inputs for an electronic invoice and submits them through the presenter. The seller
 * and buyer are picked in AddInvoiceActivity (request codes 200 and 300) and the orders in
 * SelectInvoiceActivity (400). onActivityResult stores the returned ids and builds two
 * comma-joined strings: str1 holds order numbers and str2 holds order ids. The spinner's confirm
 * listener can rebuild both strings instead. Tapping tv_down runs checkData and, if every check
 * passes, sends the ids, the text fields and the trimmed strings to addInvoice.
 */
package com.dorvizo.serviceprovider.ui.electronicinvoiceActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.StartApp;
import com.dorvizo.serviceprovider.mvp.MVPBaseFragment;
import com.dorvizo.serviceprovider.network.domain.GetInvoiceBean;
import com.dorvizo.serviceprovider.network.domain.GetInvoiceInformationBean;
import com.dorvizo.serviceprovider.network.domain.SpinnearBean;
import com.dorvizo.serviceprovider.network.response.BaseimglResponse;
import com.dorvizo.serviceprovider.network.response.ElectrResponse;
import com.dorvizo.serviceprovider.network.response.GetInvoiceResponse;
import com.dorvizo.serviceprovider.ui.addinvoiceActivity.AddInvoiceActivity;
import com.dorvizo.serviceprovider.widget.OnSpinnerConfirmClickListener;
import com.dorvizo.serviceprovider.widget.SpinnerViewMultiDialog;
import com.dorvizo.utillib.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class ElectronicInvoiceEdtextFragment extends MVPBaseFragment<InvoiceContract.View, InvoicePresenter>
        implements InvoiceContract.View,OnRefreshListener, OnLoadmoreListener, View.OnClickListener {
    /**
     * Multi-select spinner whose options are filled by getInvoice from mSpinner4List.
     */
    @BindView(R.id.spinnerView_pop4)
    SpinnerViewMultiDialog spinnerView_pop4;
    @BindView(R.id.rl_xiaoshou)
    RelativeLayout rl_xiaoshou;
    @BindView(R.id.rl_goumai)
    RelativeLayout rl_goumai;
    @BindView(R.id.tv_docdate)
    TextView tv_docdate;
    @BindView(R.id.tv_goumai)
    TextView tv_goumai;
    @BindView(R.id.tv_kpr)
    TextView tv_kpr;
    @BindView(R.id.tv_skr)
    TextView tv_skr;
    @BindView(R.id.tv_fhr)
    TextView tv_fhr;
    @BindView(R.id.tv_xmmc)
    TextView tv_xmmc;
    @BindView(R.id.tv_patname)
    TextView tv_patname;
    @BindView(R.id.tv_shuidian)
    TextView tv_shuidian;
    @BindView(R.id.tv_invcode)
    TextView tv_invcode;

    /**
     * Option positions here line up with the checked-flag list the spinner hands to OnConfirmed.
     */
    private ArrayList<SpinnearBean> mSpinner4List = new ArrayList<>();
    /**
     * Last seller and buyer beans returned from AddInvoiceActivity; only their ids are used when
     * submitting.
     */
    private GetInvoiceInformationBean user;
    private GetInvoiceInformationBean user1;
    private String xsf_information_id;//销售方id
    private String mf_information_id;//购买方id
    /**
     * Passed to SelectInvoiceActivity as the "list" extra and replaced by the list it returns.
     */
    private List<GetInvoiceBean> seleList=new ArrayList<>();
    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        spinnerView_pop4.setOnSpinnerConfirmClickListener(new OnSpinnerConfirmClickListener() {

            @Override
            public void OnConfirmed(ArrayList<Boolean> mBoolCheckedList) {

                // Picking from the spinner replaces any order choice made on the selection screen,
                // and the strings carry a trailing comma as in onActivityResult.
                str1 = new StringBuffer();
                // Each confirm starts both strings from scratch, so unchecking everything leaves
                // them empty and checkData rejects the submission.
                str2 = new StringBuffer();
                // Example: options A (id 5), B (id 8) and C (id 9) with flags [true, false, true]
                // give str1 "A,C," and str2 "5,9,".
                for (int i = 0; i < mBoolCheckedList.size(); i++) {
                    if (mBoolCheckedList.get(i)) {

                        str1.append(mSpinner4List.get(i).getParaName());
                        str1.append(",");
                        str2.append(mSpinner4List.get(i).getParaValue());
                        str2.append(",");

                    }

                }

            }
        });


    }

    @Override
    protected int onSetContentViewId() {
        return R.layout.layout_framgent_electroned;
    }

    /**
     * These stay null until orders are chosen by either path; checkData treats null and empty the
     * same way.
     */
    private StringBuffer str1;
    private StringBuffer str2;

    @Override
    protected void onSetEntry() {


    }


    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    /**
     * Receives clicks forwarded by the binding class; the request codes used here must match the
     * ones tested in onActivityResult.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.rl_xiaoshou://销售方
                Intent intent=new Intent(getActivity(), AddInvoiceActivity.class);
                intent.putExtra("type","1");
                startActivityForResult(intent, 200);
                break;
            case R.id.rl_goumai://购买方
                Intent intent2=new Intent(getActivity(), AddInvoiceActivity.class);
                intent2.putExtra("type","2");
                startActivityForResult(intent2, 300);
                break;
            case R.id.tv_invcode://选择订单
                Intent intent1=new Intent(getActivity(), SelectInvoiceActivity.class);
                // The list travels as a Serializable extra, so its elements are serialized along
                // with it.
                intent1.putExtra("list",(Serializable)seleList);
                startActivityForResult(intent1, 400);
                break;
            case R.id.tv_down:
                if (checkData()){

                    // Each substring drops the trailing comma, turning "5,9," into "5,9".
                    // checkData has already made sure both strings are non-empty, so the length
                    // minus one is never negative.
                    presenterImpl.addInvoice(StartApp.getUser_2().userid,
                            StartApp.getUser_2().sessionid,str2.toString().substring(0, str2.toString().length() - 1)
                            ,xsf_information_id
                            ,mf_information_id,
                            tv_kpr.getText().toString(),tv_skr.getText().toString()
                            ,tv_fhr.getText().toString(),tv_xmmc.getText().toString(),tv_patname.getText().toString(),tv_shuidian.getText().toString()
                            ,str1.toString().substring(0, str1.toString().length() - 1));

                }

                break;
        }
    }
    /**
     * Runs the checks in a fixed order and stops at the first failure with a toast. Text inputs
     * are trimmed first, so whitespace-only input counts as empty.
     */
    private boolean checkData(){
        if (TextUtils.isEmpty(xsf_information_id)){
            ToastUtil.showToast(getActivity(), "请选择销售方");
            return false;
        }
        if (TextUtils.isEmpty(mf_information_id)){
            ToastUtil.showToast(getActivity(), "请选择购买方");
            return false;
        }
        // Blocks submission when neither the selection screen nor the spinner has produced any
        // orders.
        if (str1 == null || str1.length() == 0 || str2 == null || str2.length() == 0){
            ToastUtil.showToast(getActivity(), "请选择订单");
            return false;
        }
        if (TextUtils.isEmpty(tv_kpr.getText().toString().trim())){
            ToastUtil.showToast(getActivity(), "请输入开票人");
            return false;
        }
        if (TextUtils.isEmpty(tv_skr.getText().toString().trim())){
            ToastUtil.showToast(getActivity(), "请输入收款人");
            return false;
        }
        if (TextUtils.isEmpty(tv_fhr.getText().toString().trim())){
            ToastUtil.showToast(getActivity(), "请输入复核人");
            return false;
        }
        if (TextUtils.isEmpty(tv_xmmc.getText().toString().trim())){
            ToastUtil.showToast(getActivity(), "请输入商品名称");
            return false;
        }
        if (TextUtils.isEmpty(tv_patname.getText().toString().trim())){
            ToastUtil.showToast(getActivity(), "请输入开票金额");
            return false;
        }
        // The last check is on tv_shuidian, although its message is about an empty phone number.
        if (TextUtils.isEmpty(tv_shuidian.getText().toString().trim())){
            ToastUtil.showToast(getActivity(), "电话不能为空");
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Seller and buyer picks must return result code 100, while order picks must return 400.
        // Any other pairing, such as a cancel, leaves the state unchanged.
        if (requestCode==200&&resultCode==100){//销售方

            user = (GetInvoiceInformationBean) data.getSerializableExtra("item");
            // Shows the chosen seller's name, and the id is kept for submission.
            tv_docdate.setText (String.format ("销  售  方 ：%s",user.getMc ()));
            xsf_information_id=user.getId ();
        }else if (requestCode==300&&resultCode==100){//购买方
            user1 = (GetInvoiceInformationBean) data.getSerializableExtra("item");
            tv_goumai.setText (String.format ("购  买  方 ：%s",user1.getMc ()));
            mf_information_id=user1.getId ();
        }else if (requestCode==400&&resultCode==400){//销售单号
            // The returned list replaces the earlier selection, and both strings are rebuilt,
            // which discards any spinner choice.
            seleList.clear ();
            seleList= (List<GetInvoiceBean>) data.getSerializableExtra ("list");
            str1 = new StringBuffer();
            str2 = new StringBuffer();
            // A null or empty result leaves both strings empty and tv_invcode unchanged, so
            // checkData will then ask for orders.
            if (seleList!=null&&seleList.size ()>0){
                // For example, three returned orders show the label with the count 3.
                tv_invcode.setText (String.format ("已选%s%s",seleList.size (),"条订单"));
                for (int i = 0; i < seleList.size(); i++) {
                    // As in the spinner path, str2 collects ids and str1 collects order numbers,
                    // in the same order.
                    str2.append(seleList.get(i).getId());
                    str2.append(",");
                    str1.append(seleList.get(i).getOrdersn());
                    str1.append(",");
                }
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void addInvoice() {

    }

    /**
     * Appends one option per item, with the order number as the name and the id as the value; a
     * null response is skipped. Each call adds to the options already in mSpinner4List.
     */
    @Override
    public void getInvoice(GetInvoiceResponse response) {
        if (response!=null){
            if (response.getItemList ().size ()>0){
                for (int i = 0; i < response.getItemList ().size (); i++) {
                    SpinnearBean bean=new SpinnearBean ();
                    bean.setParaName (response.getItemList ().get (i).getOrdersn ());
                    bean.setParaValue (response.getItemList ().get (i).getId ());
                    mSpinner4List.add (bean);
                }
                spinnerView_pop4.setData (mSpinner4List);
                spinnerView_pop4.setHint ("请选择手术通知单");
            }
        }
    }

    @Override
    public void getInvoicelist(ElectrResponse response) {

    }

    @Override
    public void getInvoicelistdetail(BaseimglResponse response) {

    }


}
