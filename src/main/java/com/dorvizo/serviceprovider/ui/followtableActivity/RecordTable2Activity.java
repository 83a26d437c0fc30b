/*
 * Shows and edits the rows of a surgery record form in a RecyclerView, in one of two modes taken
 * from the intent's type extra: "1" builds new rows, and "2" loads saved rows for review. Each row
 * is filled through cascading picks. A tap in Operation2Adapter records the row in mPosition and
 * the kind of pick in type. The presenter then fetches the choices, the matching view callback
 * caches them in ceshilistBeans and shows a BottomDialog, and onItemClick writes the chosen entry
 * back into operationBeanArrayList. Submitting checks the rows, sends them through the presenter
 * and then opens RecordTable3Activity.
 */
package com.dorvizo.serviceprovider.ui.followtableActivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.StartApp;
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity;
import com.dorvizo.serviceprovider.network.domain.AaOrderProductListBean;
import com.dorvizo.serviceprovider.network.domain.AddOperationRecordGoodsBean;
import com.dorvizo.serviceprovider.network.domain.OperationBean;
import com.dorvizo.serviceprovider.network.domain.ceshilist2Bean;
import com.dorvizo.serviceprovider.network.response.AddTrackResponse;
import com.dorvizo.serviceprovider.network.response.GetOperationRecordProductResponse;
import com.dorvizo.serviceprovider.network.response.GetOperationRecordResponse;
import com.dorvizo.serviceprovider.network.response.GetOrderBrandListResponse;
import com.dorvizo.serviceprovider.network.response.GetOrderProductLineListResponse;
import com.dorvizo.serviceprovider.network.response.GetOrderProductListResponse;
import com.dorvizo.serviceprovider.network.response.GetSpecListResponse;
import com.dorvizo.serviceprovider.network.response.GetStageSupplementResponse;
import com.dorvizo.serviceprovider.network.response.RecordResponse;
import com.dorvizo.serviceprovider.ui.searchuserActivity.SearchUserActivity;
import com.dorvizo.serviceprovider.widget.BottomDialog;
import com.dorvizo.utillib.utils.ToastUtil;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * One object serves as the presenter's view, the adapter's row click listener and the
 * BottomDialog's item listener, so all three callback routes land here and share the fields below.
 */
public class RecordTable2Activity extends MVPBaseActivity<FollowTableContract.View, FollowTablePresenter> implements FollowTableContract.View, Operation2Adapter.OnItemViewDoClickListener, BottomDialog.OnItemClickLinstener {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rv_home_page)
    RecyclerView rv_home_page;
    @BindView(R.id.iv_add)
    ImageView iv_add;
    /**
     * Record id from the intent. In mode "2" it is used to load the saved rows, and it is the
     * record that is submitted or forwarded to RecordTable3Activity.
     */
    private String id;
    private Operation2Adapter operationAdapter;
    /**
     * Rows backing the adapter. Edits change these beans in place and then call onRefresh, except
     * the handler updates, which change a bean without refreshing.
     */
    private ArrayList<OperationBean> operationBeanArrayList = new ArrayList<>();
    /**
     * Caches the last fetched brand, product line, product and spec lists, so that a dialog
     * position can be mapped back to ids in onItemClick.
     */
    private ceshilist2Bean ceshilistBeans = new ceshilist2Bean();

    /**
     * Row index of the last adapter tap. Dialog picks and the product search result are both
     * applied to this row.
     */
    private int mPosition;
    private int type;//2代表手术品牌  3代表选择产品线  4代表手术商品  5代表手术规格

    /**
     * Request payload, rebuilt from the rows on each submit.
     */
    private ArrayList<AddOperationRecordGoodsBean> orderinfo = new ArrayList<>();

    private ArrayList<String> GuiBeans = new ArrayList<>();

    //下拉列表值
    private ArrayList<String> list;
    private ArrayList<String> list2;
    private ArrayList<String> list3;
    private ArrayList<String> list4;
    private ArrayList<String> list5;

    /**
     * Order id passed to the brand, product line and product lookups, and forwarded to the next
     * screen as order_good_id.
     */
    private String order_id;

    /**
     * Mode from the intent. In "1", rows can be added, removed and submitted; in "2", saved rows
     * are shown and only forwarded. An empty load switches the mode to "1".
     */
    private String setype;

    private GetOperationRecordResponse item;
    /**
     * Receives messages with the row index in arg1 and a string in obj. When what is 7 the string
     * becomes the row's num, and when it is 8 it becomes the row's Teshu. Other codes are ignored,
     * and the list is not refreshed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 7:
                    String str = (String) msg.obj;
                    operationBeanArrayList.get(msg.arg1).setNum(str);
                    break;
                case 8:
                    String str2 = (String) msg.obj;
                    operationBeanArrayList.get(msg.arg1).setTeshu(str2);
                    break;
            }
        }
    };

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_operation;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("手术记录单");
        // setype is read here because onSetEntry and the click handlers all branch on it.
        id = getIntent().getStringExtra("id");
        order_id = getIntent().getStringExtra("order_id");
        setype = getIntent().getStringExtra("type");
        // In mode "2" the saved rows are requested. They arrive later in
        // getOperationRecordProduct, which either fills the list or falls back to mode "1".
        if (setype.equals("2")) {
            item = (GetOperationRecordResponse) getIntent().getSerializableExtra("item");
            presenterImpl.getOperationRecordProduct(id);
        }
        // The adapter receives the handler and the mode; that handler is where what-7 and what-8
        // messages update rows.
        operationAdapter = new Operation2Adapter(RecordTable2Activity.this, handler, setype);
        rv_home_page.setHasFixedSize(true);
        rv_home_page.setNestedScrollingEnabled(false);
        rv_home_page.setLayoutManager(new LinearLayoutManager(this));
        rv_home_page.setAdapter(operationAdapter);
        operationAdapter.setOnItemViewDoClickListener(this);
    }

    @Override
    protected void onSetEntry() {
        // Only a new form starts with one blank row. In mode "2" the rows come from the server
        // instead.
        if (setype.equals("1")) {
            OperationBean operationBean = new OperationBean();
            operationBean.setPeiname("");
            operationBean.setPinname("");
            operationBean.setChanname("");
            operationBean.setHaoname("");
            operationBean.setGongname("");
            operationBean.setTeshu("");
            operationBean.setChantype("0");
            operationBeanArrayList.add(operationBean);
            operationAdapter.onRefresh(operationBeanArrayList);
        }
    }

    @Override
    public void addOperationRecordStep1(RecordResponse response) {
        // Called with a RecordResponse. Its record id, not this screen's id, is passed to the next
        // step, and then this screen finishes.
        startActivity(new Intent(this, RecordTable3Activity.class)
                .putExtra("id", response.getRecord_id()).putExtra("order_good_id", order_id).putExtra("type", setype));
        finishActivity();
    }

    @Override
    public void addTrack(AddTrackResponse response) {

    }

    @Override
    public void getOrderBrandList(GetOrderBrandListResponse response) {
        // The raw list is cached before the names are extracted, so that each dialog index lines
        // up with ceshilistBeans.getList2().
        ceshilistBeans.setList2(response.getData());
        list2 = new ArrayList<>();
        for (int i = 0; i < response.getData().size(); i++) {
            list2.add(response.getData().get(i).getBrand_name());
        }
        // A new dialog is made for each response, with this activity as its item listener.
        // onItemClick reads the result as a brand because the tap that started the fetch set type
        // to 2.
        BottomDialog dialog = new BottomDialog();

        dialog.deleteOrder(context, "选择品牌", list2);

        dialog.setOnClickListner(RecordTable2Activity.this);
    }

    @Override
    public void getOrderProductLineList(GetOrderProductLineListResponse response) {
        // Same pattern as for brands: cache the list, collect the names in order, and show a
        // dialog that onItemClick handles under type 3.
        ceshilistBeans.setList3(response.getData());
        list3 = new ArrayList<>();
        for (int i = 0; i < response.getData().size(); i++) {
            list3.add(response.getData().get(i).getProduct_line_name());
        }
        BottomDialog dialog = new BottomDialog();

        dialog.deleteOrder(context, "选择产品线", list3);

        dialog.setOnClickListner(this);
    }

    @Override
    public void getOrderProductList(GetOrderProductListResponse response) {
        ceshilistBeans.setList4(response.getData());
        list4 = new ArrayList<>();
        for (int i = 0; i < response.getData().size(); i++) {
            list4.add(response.getData().get(i).getProduct_name());
        }
        BottomDialog dialog = new BottomDialog();

        dialog.deleteOrder(context, "选择商品", list4);

        dialog.setOnClickListner(this);
    }

    @Override
    public void getSpecList(GetSpecListResponse response) {
        // Specs come from getItemList rather than getData, and their names are listed in the same
        // order for type 5 picks.
        ceshilistBeans.setList5(response.getItemList());
        list5 = new ArrayList<>();
        for (int i = 0; i < response.getItemList().size(); i++) {
            list5.add(response.getItemList().get(i).getSpec());
        }
        BottomDialog dialog = new BottomDialog();

        dialog.deleteOrder(context, "选择规格", list5);

        dialog.setOnClickListner(this);
    }

    @Override
    public void getOperationRecord(GetOperationRecordResponse response) {

    }

    @Override
    public void getOperationRecordProduct(GetOperationRecordProductResponse response) {
        // Each saved product becomes a row holding only its names, quantity and spec; no ids are
        // set on these beans.
        if (response != null && response.getData().size() > 0) {
            for (int i = 0; i < response.getData().size(); i++) {
                OperationBean bean = new OperationBean();
                bean.setPinname(response.getData().get(i).getBrand_name());
                bean.setChanname(response.getData().get(i).getProduct_line_name());
                bean.setHaoname(response.getData().get(i).getProduct_name());
                bean.setNum(response.getData().get(i).getPractical_num());
                bean.setTeshu(response.getData().get(i).getSpec());
                operationBeanArrayList.add(bean);
            }
            operationAdapter.onRefresh(operationBeanArrayList);
        } else {
            // With no saved rows the screen becomes a new form: mode "1" is pushed to the adapter
            // and one blank row is added.
            setype = "1";
            operationAdapter.setmType(setype);
            onSetEntry();
        }
    }

    @Override
    public void getStageSupplement(GetStageSupplementResponse response) {

    }

    @Override
    public void showErrMsg(String errormsg) {
        // Concatenating with "" turns a null message into the text "null" rather than passing null
        // on.
        ToastUtils.show("" + errormsg);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @OnClick({R.id.iv_back, R.id.tv_down, R.id.iv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.iv_add:
                // Only mode "1" lets the list grow.
                if (setype.equals("1")) {
                    OperationBean operationBean = new OperationBean();
                    operationBean.setPeiname("");
                    operationBean.setPinname("");
                    operationBean.setChanname("");
                    operationBean.setHaoname("");
                    operationBean.setGongname("");
                    operationBean.setTeshu("");
                    operationBeanArrayList.add(operationBean);
                    operationAdapter.onRefresh(operationBeanArrayList);
                }
                break;
            case R.id.tv_down:
                // Mode "1" checks and submits the rows, and the next screen opens later from
                // addOperationRecordStep1. Any other mode skips saving and forwards the id, order
                // id, loaded item and mode directly.
                if (setype.equals("1")) {
                    getservers();
                } else {
                    startActivity(new Intent(this, RecordTable3Activity.class)
                            .putExtra("id", id).putExtra("order_good_id", order_id).putExtra("item", item).putExtra("type", setype));
                    finishActivity();
                }
                break;
            default:
                break;
        }
    }

    private void getservers() {
        if (getdate()) {
            // Cleared first so that a repeated submit does not send the same rows twice.
            orderinfo.clear();
            for (int i = 0; i < operationBeanArrayList.size(); i++) {
                AddOperationRecordGoodsBean goodsBean = new AddOperationRecordGoodsBean();
                goodsBean.setBrand_id(operationBeanArrayList.get(i).getPinId());
                goodsBean.setProduct_line_id(operationBeanArrayList.get(i).getChanId());
                goodsBean.setProduct_name(operationBeanArrayList.get(i).getHaoname());
                goodsBean.setProduct_id(operationBeanArrayList.get(i).getHaoId());
                goodsBean.setPractical_num(operationBeanArrayList.get(i).getNum());
                goodsBean.setSpec(operationBeanArrayList.get(i).getTeshu());
                orderinfo.add(goodsBean);
            }
            // The session id and user id come from the user held by StartApp, and id names the
            // record being filled.
            presenterImpl.addOperationRecordGoods(StartApp.getUser_2().sessionid, id, StartApp.getUser_2().userid, orderinfo);
        }
    }

    private boolean getdate() {
        // Checks rows in order and stops at the first gap. For example, with rows [brand and line
        // set, brand only], the second row shows the product line toast and false is returned, so
        // nothing is sent. An empty list passes.
        for (int i = 0; i < operationBeanArrayList.size(); i++) {
            if (TextUtils.isEmpty(operationBeanArrayList.get(i).getPinId())) {
                ToastUtil.showToast(RecordTable2Activity.this, "请选择品牌");
                return false;
            }
            if (TextUtils.isEmpty(operationBeanArrayList.get(i).getChanId())) {
                ToastUtil.showToast(RecordTable2Activity.this, "请选择产品线");
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //recyclerview中的点击事件
    @Override
    public void onItemViewClick(int viewTag, int position, int viewFlag) {
        // Saved before any request so that the async callbacks and onActivityResult know which row
        // to update.
        mPosition = position;
        switch (viewTag) {
            case R.id.rl_dele://删除
                if (setype.equals("1")) {
                    operationBeanArrayList.remove(position);
                    operationAdapter.onRefresh(operationBeanArrayList);
                }
                break;
            case R.id.nice_spinner_shouchan://选择品牌
                // Brand choices are fetched on every tap, and type tells onItemClick to read
                // list2.
                type = 2;
                presenterImpl.getOrderBrandList(order_id);
                break;
            case R.id.nice_spinner_shouhao://选择商品
                // The product search needs the brand and product line first; otherwise the tap
                // does nothing. The row's PinId and ChanId go out as the hospitalid and
                // departmentid extras, and the result comes back under request code 300.
                if (TextUtils.isEmpty(operationBeanArrayList.get(mPosition).getChanId()) || TextUtils.isEmpty(operationBeanArrayList.get(mPosition).getPinId())) {

                } else {
                    Intent intent = new Intent(this, SearchUserActivity.class);
                    intent.putExtra("type", "7");
                    intent.putExtra("hospitalid", operationBeanArrayList.get(mPosition).getPinId());
                    intent.putExtra("departmentid", operationBeanArrayList.get(mPosition).getChanId());
                    intent.putExtra("order_id", order_id);
                    startActivityForResult(intent, 300);
                }
                break;
            case R.id.nice_spinner_shouma://选择产品线
                type = 3;
                // Product lines depend on the brand, so nothing is fetched until PinId is set.
                if (TextUtils.isEmpty(operationBeanArrayList.get(mPosition).getPinId())) {

                } else {
                    presenterImpl.getOrderProductLineList(order_id, operationBeanArrayList.get(mPosition).getPinId());
                }
                break;
            case R.id.tv_gui2://规格
                type = 5;
                // Specs are listed per product, so a row without a HaoId is ignored.
                if (TextUtils.isEmpty(operationBeanArrayList.get(mPosition).getHaoId())) {
                } else {
                    presenterImpl.getSpecList(operationBeanArrayList.get(mPosition).getHaoId());
                }
                break;
        }
    }

    //返回数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 200 for request 300 is handled.
        if (requestCode == 300 && resultCode == 200) {
            AaOrderProductListBean bean = (AaOrderProductListBean) data.getSerializableExtra("user");
            // The pick is applied only when it names a non-empty product different from the
            // current one. Example: if the current Haoname is "A" and "B" is returned, HaoId and
            // Haoname become B's and Teshu is cleared, since the old spec went with A. If "A" is
            // returned, nothing changes.
            if (!TextUtils.isEmpty(bean.getProduct_name()) && !operationBeanArrayList.get(mPosition).getHaoname().equals(bean.getProduct_name())) {
                operationBeanArrayList.get(mPosition).setHaoId(bean.getId());
                operationBeanArrayList.get(mPosition).setHaoname(bean.getProduct_name());
                operationBeanArrayList.get(mPosition).setTeshu("");
                operationAdapter.onRefresh(operationBeanArrayList);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onItemClick(int position) {
        if (type == 2) {//选择品牌
            // position indexes the cached brand list in the order it was shown. Picking the same
            // brand name leaves the row alone. A different brand clears the line, product, Gong
            // and Pei fields, because they were chosen under the old brand.
            if (!operationBeanArrayList.get(mPosition).getPinname().equals(ceshilistBeans.getList2().get(position).getBrand_name())) {
                operationBeanArrayList.get(mPosition).setPinId(ceshilistBeans.getList2().get(position).getBrand_id());
                operationBeanArrayList.get(mPosition).setPinname(ceshilistBeans.getList2().get(position).getBrand_name());
                operationBeanArrayList.get(mPosition).setChanId("");
                operationBeanArrayList.get(mPosition).setChanname("");
                operationBeanArrayList.get(mPosition).setHaoId("");
                operationBeanArrayList.get(mPosition).setHaoname("");
                operationBeanArrayList.get(mPosition).setGongId("");
                operationBeanArrayList.get(mPosition).setGongname("");
                operationBeanArrayList.get(mPosition).setPeiname("");
                operationBeanArrayList.get(mPosition).setPeiId("");
            }
        } else if (type == 3) {//选择产品线
            // A new product line clears the product and Pei fields but keeps the brand and Teshu.
            if (!operationBeanArrayList.get(mPosition).getChanname().equals(ceshilistBeans.getList3().get(position).getProduct_line_name())) {
                operationBeanArrayList.get(mPosition).setChanId(ceshilistBeans.getList3().get(position).getProduct_line_id());
                operationBeanArrayList.get(mPosition).setChanname(ceshilistBeans.getList3().get(position).getProduct_line_name());
                operationBeanArrayList.get(mPosition).setHaoId("");
                operationBeanArrayList.get(mPosition).setHaoname("");
                operationBeanArrayList.get(mPosition).setPeiname("");
                operationBeanArrayList.get(mPosition).setPeiId("");
            }
        } else if (type == 4) {//选择商品
            if (!operationBeanArrayList.get(mPosition).getHaoId().equals(ceshilistBeans.getList4().get(position).getProduct_id())) {
                operationBeanArrayList.get(mPosition).setHaoId(ceshilistBeans.getList4().get(position).getProduct_id());
                operationBeanArrayList.get(mPosition).setHaoname(ceshilistBeans.getList4().get(position).getProduct_name());
                operationBeanArrayList.get(mPosition).setTeshu("");
            }
        } else if (type == 5) {//选择规格
            // The spec is always overwritten, even with the same value.
            operationBeanArrayList.get(mPosition).setTeshu(ceshilistBeans.getList5().get(position).getSpec());
        }
        // The list is refreshed in every case, even when nothing changed.
        operationAdapter.onRefresh(operationBeanArrayList);
    }
}
