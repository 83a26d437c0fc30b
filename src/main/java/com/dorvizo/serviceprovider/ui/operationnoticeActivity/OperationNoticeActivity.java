/*
 * Builds a surgery notice out of one or more order rows and submits them through the presenter.
 * Each row holds a brand, product line, distributor, tool package, consumables package, special
 * needs and products. Row edits arrive in three ways: bottom dialog picks come to onItemClick,
 * picker activities report back to onActivityResult by request code, and text typed in a row comes
 * through the handler. mPosition records which row was clicked last and type records which list
 * the open dialog shows, so both must be set before the matching result arrives. On submit, rows
 * are validated and turned into OrderinfoBean entries, and the response decides which screen opens
 * next.
 */
package com.dorvizo.serviceprovider.ui.operationnoticeActivity;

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
import com.dorvizo.serviceprovider.network.domain.BrandListBean;
import com.dorvizo.serviceprovider.network.domain.HospitailAllBean;
import com.dorvizo.serviceprovider.network.domain.OperProctBean;
import com.dorvizo.serviceprovider.network.domain.OperationBean;
import com.dorvizo.serviceprovider.network.domain.OrderinfoBean;
import com.dorvizo.serviceprovider.network.domain.ProductBean;
import com.dorvizo.serviceprovider.network.domain.ceshilistBean;
import com.dorvizo.serviceprovider.network.response.DraftInfoResponse;
import com.dorvizo.serviceprovider.network.response.GeToolPackageListResponse;
import com.dorvizo.serviceprovider.network.response.GetBrandListResponse;
import com.dorvizo.serviceprovider.network.response.GetConsumablesPackageListResponse;
import com.dorvizo.serviceprovider.network.response.GetProductLineListResponse;
import com.dorvizo.serviceprovider.network.response.GetServiceCompanyListResponse;
import com.dorvizo.serviceprovider.network.response.PreciousConsumablePlaceOrderResponse;
import com.dorvizo.serviceprovider.network.response.ProductResponse;
import com.dorvizo.serviceprovider.ui.caogao.CaoGaoEvent;
import com.dorvizo.serviceprovider.ui.caogao.bean.DraftGoods;
import com.dorvizo.serviceprovider.ui.caogao.bean.DraftInfo;
import com.dorvizo.serviceprovider.ui.caogao.bean.DraftProduct;
import com.dorvizo.serviceprovider.ui.healthknowledgeActivity.HealthKnowledge2Activity;
import com.dorvizo.serviceprovider.ui.healthknowledgeActivity.HealthKnowledgeActivity;
import com.dorvizo.serviceprovider.ui.orderdetailsActivity.ImageViewActivity;
import com.dorvizo.serviceprovider.ui.otherorderAcitivity.OtherOrderActivity;
import com.dorvizo.serviceprovider.ui.placeorderActivity.PlaceOrderActivity;
import com.dorvizo.serviceprovider.ui.searchuserActivity.SearchUserActivity;
import com.dorvizo.serviceprovider.widget.BottomDialog;
import com.dorvizo.utillib.utils.ToastUtil;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.hjq.toast.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the MVP view, the row adapter's click listener and the bottom dialog's item listener,
 * so all three kinds of callback land in this one object and share its fields.
 */
public class OperationNoticeActivity extends MVPBaseActivity<OperationNoticeContract.View, OperationNoticePresenter> implements OperationNoticeContract.View, OperationAdapter.OnItemViewDoClickListener, BottomDialog.OnItemClickLinstener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_title_setting)
    ImageView ivTitleSetting;
    @BindView(R.id.rv_home_page)
    RecyclerView rv_home_page;
    @BindView(R.id.iv_add)
    ImageView iv_add;

    private OperationAdapter operationAdapter;
    /**
     * Backs the adapter with one OperationBean per order row and is the only source read when the
     * order is built; every edit writes here and then calls onRefresh so the list redraws.
     */
    private ArrayList<OperationBean> operationBeanArrayList = new ArrayList<>();
    /**
     * Holds the instance most recently set up, assigned in onSetUpView, so other code can reach
     * this screen.
     */
    public static OperationNoticeActivity activity;
    private HospitailAllBean hospitail;
    /**
     * Caches the last fetched lists so an index from a dialog or picker maps back to an id and
     * name: list1 distributors, list2 brands, list3 product lines, list4 tool packages, list5
     * consumables packages.
     */
    private ceshilistBean ceshilistBeans = new ceshilistBean();
    /**
     * Row index of the last row click; every later dialog pick, picker result or presenter
     * response is applied to this row.
     */
    private int mPosition;
    private ArrayList<String> list;
    private ArrayList<String> list2;
    private ArrayList<String> list3;
    private ArrayList<String> list4;
    private ArrayList<String> list5;
    /**
     * Tells onItemClick which cached list the dialog index refers to: 1 distributor, 2 brand, 3
     * product line, 4 tool package, 5 consumables package.
     */
    private int type;
    private ArrayList<OrderinfoBean> orderinfo = new ArrayList<>();
    /**
     * Row whose flow type chose the submit path; preciousConsumablePlaceOrder reads it again when
     * the response arrives, so it must not change in between.
     */
    private int index;
    private ArrayList<OperProctBean> operProctBeans = new ArrayList<>();
    /**
     * Stays null unless a draft with at least one goods entry was loaded; it is forwarded to
     * PlaceOrderActivity.
     */
    private DraftInfo draftInfo;
    /**
     * Starts empty so an order without a photo note still sends a string; replaced by the result
     * of request 600.
     */
    private String notes = "";

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_operation;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        activity = this;
        tvTitle.setText("手术通知单");
        ivTitleSetting.setImageResource(R.drawable.ic_camera);
        // The hospital, department and doctor ids read here are sent with every order.
        hospitail = (HospitailAllBean) getIntent().getSerializableExtra("hospitail");
        // A non-empty draft id means the notice resumes a saved draft, so its rows are fetched
        // and, in orderDraftInfo, replace the blank starting row.
        if (!TextUtils.isEmpty(hospitail.getDraft_id())) {
            presenterImpl.getOrderDraftInfo(hospitail.getDraft_id());
        }
        ivTitleSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the photo screen in mode 3; its result with code 600 supplies the notes
                // sent with the order.
                startActivityForResult(new Intent(OperationNoticeActivity.this, ImageViewActivity.class).putExtra("type", "3"), 600);
            }
        });
    }

    @Override
    protected void onSetEntry() {
        // The adapter gets the handler so typed special needs and quantities reach the rows
        // through messages 6 and 7.
        operationAdapter = new OperationAdapter(this, handler);
        rv_home_page.setHasFixedSize(true);
        rv_home_page.setNestedScrollingEnabled(false);
        rv_home_page.setLayoutManager(new LinearLayoutManager(this));
        rv_home_page.setAdapter(operationAdapter);
        operationAdapter.setOnItemViewDoClickListener(this);
        // Seeds one blank row so the form never opens empty; names start as empty strings because
        // later code calls equals on them.
        OperationBean operationBean = new OperationBean();
        operationBean.setPeiname("");
        operationBean.setPinname("");
        operationBean.setChanname("");
        operationBean.setHaoname("");
        operationBean.setGongname("");
        operationBean.setTeshu("");
        // Flow type "0" is the default until a product line supplies one; getservers treats it
        // like 1 and 4.
        operationBean.setChantype("0");
        operationBeanArrayList.add(operationBean);
        operationAdapter.onRefresh(operationBeanArrayList);
    }

    /**
     * Message what 6 writes special needs and what 7 writes a quantity, both to the row at arg1;
     * the model is updated without refreshing the adapter.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 6:
                    String teshu = (String) msg.obj;
                    operationBeanArrayList.get((Integer) msg.arg1).setTeshu(teshu);
                    break;
                case 7:
                    String num = (String) msg.obj;
                    operationBeanArrayList.get((Integer) msg.arg1).setNum(num);
                    break;
            }
        }
    };

    @Override
    public void showErrMsg(String msg) {
        // Concatenating with "" shows the text "null" instead of failing when msg is null.
        ToastUtils.show("" + msg);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @OnClick({R.id.iv_back, R.id.iv_add, R.id.tv_down})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.iv_add:
                // Adds another blank row set up exactly like the first one in onSetEntry.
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
                break;
            case R.id.tv_down:
                getservers();
                break;
        }
    }

    private void getservers() {
        // Nothing is sent unless every row passes getdate; the isEmpty check also stops submit
        // when all rows were deleted.
        if (getdate() && !operationBeanArrayList.isEmpty()) {
            // orderinfo is rebuilt from scratch on each submit, so a repeated tap never sends
            // duplicate entries.
            orderinfo.clear();
            for (int i = 0; i < operationBeanArrayList.size(); i++) {
                OrderinfoBean orderinfoBean = new OrderinfoBean();
                orderinfoBean.setService_company_id(operationBeanArrayList.get(i).getPeiId());
                orderinfoBean.setBrand_id(operationBeanArrayList.get(i).getPinId());
                orderinfoBean.setProduct_line_id(operationBeanArrayList.get(i).getChanId());
                orderinfoBean.setTool_package_id(operationBeanArrayList.get(i).getGongId());
                orderinfoBean.setConsumables_package_id(operationBeanArrayList.get(i).getHaoId());
                orderinfoBean.setSpecial_needs(operationBeanArrayList.get(i).getTeshu());
                // Product info is attached only for rows that have a product list; other rows go
                // out without it.
                if (operationBeanArrayList.get(i).getOperProctBean() != null && operationBeanArrayList.get(i).getOperProctBean().size() > 0) {
                    operProctBeans = new ArrayList<>();
                    for (int k = 0; k < operationBeanArrayList.get(i).getOperProctBean().size(); k++) {
                        // Keeps only products whose estimateNum is set and not "0"; restored draft
                        // products get estimateNum "1", so every one of them passes.
                        if (!TextUtils.isEmpty(operationBeanArrayList.get(i).getOperProctBean().get(k).getEstimateNum()) && !operationBeanArrayList.get(i).getOperProctBean().get(k).getEstimateNum().equals("0")) {
                            OperProctBean operProctBean = new OperProctBean();
                            operProctBean.setProduct_id(operationBeanArrayList.get(i).getOperProctBean().get(k).getId());
                            operProctBean.setProduct_name(operationBeanArrayList.get(i).getOperProctBean().get(k).getName());
                            // The quantity sent is forecast_num, not estimateNum, which serves
                            // only as the filter above.
                            operProctBean.setNum(operationBeanArrayList.get(i).getOperProctBean().get(k).getForecast_num());
                            operProctBeans.add(operProctBean);
                        }
                    }
                    orderinfoBean.setProductinfo(operProctBeans);
                }
                orderinfo.add(orderinfoBean);
            }
            // Finds the first row whose flow type is 1, 4 or 0. For types ["2","4","1"] index
            // becomes 1 and the precious path is used with type "4"; for ["2","3"] no row matches,
            // index stays 0 and the general path is used with type "2".
            index = 0;
            boolean isDraft = false;
            for (int i = 0; i < operationBeanArrayList.size(); i++) {
                if (operationBeanArrayList.get(i).getChantype().equals("1") || operationBeanArrayList.get(i).getChantype().equals("4")
                        || operationBeanArrayList.get(i).getChantype().equals("0")) {
                    index = i;
                    isDraft = true;
                    break;
                }
            }
            if (isDraft) {
                // The draft id and notes go along so the server can tie the order to the resumed
                // draft.
                presenterImpl.preciousConsumablePlaceOrder(StartApp.getUser_2().userid, StartApp.getUser_2().getSessionid(), operationBeanArrayList.get(index).getChantype(), hospitail.getHospitalid(), hospitail.getDepartmentid(), hospitail.getDocid(), orderinfo, "preciousConsumablePlaceOrder", hospitail.getDraft_id(), notes);
            } else {
                presenterImpl.preciousConsumablePlaceOrder(StartApp.getUser_2().userid, StartApp.getUser_2().getSessionid(), operationBeanArrayList.get(0).getChantype(), hospitail.getHospitalid(), hospitail.getDepartmentid(), hospitail.getDocid(), orderinfo, "generalPlaceOrder", hospitail.getDraft_id(), notes);
            }
        }
    }

    private boolean getdate() {
        // Checks rows in order and stops at the first gap. If row 0 is complete and row 1 has no
        // brand, only the brand prompt shows, and the product line of later rows is not checked.
        for (int i = 0; i < operationBeanArrayList.size(); i++) {
            if (TextUtils.isEmpty(operationBeanArrayList.get(i).getPeiId())) {
                ToastUtil.showToast(this, "请选择配送商");
                return false;
            }
            if (TextUtils.isEmpty(operationBeanArrayList.get(i).getPinId())) {
                ToastUtil.showToast(this, "请选择品牌");
                return false;
            }
            if (TextUtils.isEmpty(operationBeanArrayList.get(i).getChanId())) {
                ToastUtil.showToast(this, "请选择产品线");
                return false;
            }
        }
        return true;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemViewClick(int viewId, int position, int index) {
        // Stores the row first, because every branch below and each asynchronous result that
        // follows reads mPosition.
        mPosition = position;
        switch (viewId) {
            case R.id.nice_spinner_shoupin://选择品牌
                // Brand is chosen in a search screen in mode 5; its result comes back with code
                // 200.
                Intent intent = new Intent(this, SearchUserActivity.class);
                intent.putExtra("type", "5");
                startActivityForResult(intent, 200);
                break;
            case R.id.nice_spinner_shouma://选择配送商
                type = 1;
                // The distributor list is fetched only once a brand is set, and type 1 routes the
                // dialog pick to the distributor case.
                if (!TextUtils.isEmpty(operationBeanArrayList.get(mPosition).getPinId())) {
                    presenterImpl.getMessagelist(operationBeanArrayList.get(mPosition).getChanId());
                }
                break;
            case R.id.nice_spinner_shouchan://选择产品线
                // A product line needs a brand; the distributor and the current flow type are
                // passed along with the brand id.
                if (!TextUtils.isEmpty(operationBeanArrayList.get(mPosition).getPinId())) {
                    type = 3;
                    presenterImpl.getProductLineList(operationBeanArrayList.get(mPosition).getPinId(), operationBeanArrayList.get(mPosition).getPeiId(), operationBeanArrayList.get(mPosition).getChantype());
                }
                break;
            case R.id.nice_spinner_shougong://工具包
                // Opens the tool package list only when the row's flow type is 1 or 4, or the
                // first row's type is 0, and a distributor is set; its picker returns code 300.
                if ((TextUtils.equals(operationBeanArrayList.get(mPosition).getChantype(), "1") || TextUtils.equals(operationBeanArrayList.get(mPosition).getChantype(), "4") || TextUtils.equals(operationBeanArrayList.get(0).getChantype(), "0")) && !TextUtils.isEmpty(operationBeanArrayList.get(mPosition).getPeiId())) {
                    type = 4;
                    presenterImpl.getToolPackageList(operationBeanArrayList.get(mPosition).getPeiId(), operationBeanArrayList.get(mPosition).getChanId());
                }
                break;
            case R.id.nice_spinner_shouhao://耗材包
                // Same gate as the tool package, plus a product line must be set; its picker
                // returns code 400.
                if ((TextUtils.equals(operationBeanArrayList.get(mPosition).getChantype(), "1") || TextUtils.equals(operationBeanArrayList.get(mPosition).getChantype(), "4") || TextUtils.equals(operationBeanArrayList.get(0).getChantype(), "0")) && !TextUtils.isEmpty(operationBeanArrayList.get(mPosition).getChanId()) && !TextUtils.isEmpty(operationBeanArrayList.get(mPosition).getPeiId())) {
                    type = 5;
                    presenterImpl.getConsumablesPackageList(operationBeanArrayList.get(mPosition).getPeiId(), operationBeanArrayList.get(mPosition).getChanId());
                }
                break;
            case R.id.nice_spinner_goods://预计耗材
                // Products are chosen only for flow types 2 and 3.
                if (TextUtils.equals(operationBeanArrayList.get(mPosition).getChantype(), "2") || TextUtils.equals(operationBeanArrayList.get(mPosition).getChantype(), "3")) {
                    // Reuses the row's current product list when one exists, so earlier quantities
                    // are kept; otherwise the line's products are fetched and getProductListByLine
                    // opens the picker.
                    if (operationBeanArrayList.get(mPosition).getOperProctBean() != null && operationBeanArrayList.get(mPosition).getOperProctBean().size() > 0) {
                        Intent intent1 = new Intent(this, SelectGoodsActivity.class);
                        intent1.putExtra("id", operationBeanArrayList.get(mPosition).getChanId());
                        intent1.putExtra("item", (Serializable) operationBeanArrayList.get(mPosition).getOperProctBean());
                        startActivityForResult(intent1, 500);
                    } else {
                        presenterImpl.getProductListByLine(operationBeanArrayList.get(mPosition).getChanId(), "");
                    }
                }
                break;
            case R.id.rl_dele:
                // Uses the adapter position directly; deleting the last row leaves the list empty,
                // which blocks submit in getservers.
                operationBeanArrayList.remove(position);
                operationAdapter.onRefresh(operationBeanArrayList);
                break;
            case R.id.iv_deletename:
                // Clears only the tool package; the row's other choices stay.
                operationBeanArrayList.get(mPosition).setGongId("");
                operationBeanArrayList.get(mPosition).setGongname("");
                operationAdapter.onRefresh(operationBeanArrayList);
                break;
            case R.id.iv_deletename2:
                operationBeanArrayList.get(mPosition).setHaoId("");
                operationBeanArrayList.get(mPosition).setHaoname("");
                operationAdapter.onRefresh(operationBeanArrayList);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each request code is paired with an equal result code, so a cancelled picker changes
        // nothing.
        if (requestCode == 200 && resultCode == 200) {
            BrandListBean user = (BrandListBean) data.getSerializableExtra("user");
            // Choosing the same brand name again keeps the row as it is; a new brand clears
            // everything that depends on it and resets the flow type to "0".
            if (!operationBeanArrayList.get(mPosition).getPinname().equals(user.getName())) {
                operationBeanArrayList.get(mPosition).setPinId(user.getId());
                operationBeanArrayList.get(mPosition).setPinname(user.getName());
                operationBeanArrayList.get(mPosition).setChanId("");
                operationBeanArrayList.get(mPosition).setChanname("");
                operationBeanArrayList.get(mPosition).setHaoId("");
                operationBeanArrayList.get(mPosition).setHaoname("");
                operationBeanArrayList.get(mPosition).setPeiId("");
                operationBeanArrayList.get(mPosition).setGongId("");
                operationBeanArrayList.get(mPosition).setGongname("");
                operationBeanArrayList.get(mPosition).setPeiname("");
                operationBeanArrayList.get(mPosition).setChantype("0");
                operationAdapter.onRefresh(operationBeanArrayList);
            }
        } else if (requestCode == 300 && resultCode == 300) {
            // The picker returns the position as a string, parsed to index the cached tool
            // packages in list4 of ceshilistBeans.
            String pos = data.getStringExtra("pos");
            operationBeanArrayList.get(mPosition).setGongId(ceshilistBeans.getList4().get(Integer.valueOf(pos)).getId());
            operationBeanArrayList.get(mPosition).setGongname(ceshilistBeans.getList4().get(Integer.valueOf(pos)).getName());
            operationAdapter.onRefresh(operationBeanArrayList);
        } else if (requestCode == 400 && resultCode == 400) {
            String pos = data.getStringExtra("pos");
            operationBeanArrayList.get(mPosition).setHaoId(ceshilistBeans.getList5().get(Integer.valueOf(pos)).getId());
            operationBeanArrayList.get(mPosition).setHaoname(ceshilistBeans.getList5().get(Integer.valueOf(pos)).getName());
            operationAdapter.onRefresh(operationBeanArrayList);
        } else if (requestCode == 500 && resultCode == 500) {
            // Replaces the row's whole product list with the one edited in the picker, quantities
            // included.
            List<ProductBean> dataList = (List<ProductBean>) data.getSerializableExtra("item");
            operationBeanArrayList.get(mPosition).setOperProctBean(dataList);
            operationAdapter.onRefresh(operationBeanArrayList);
        } else if (requestCode == 600 && resultCode == 600) {
            // Notes come from the photo screen and are sent with the next submit.
            notes = data.getStringExtra("notes");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onItemClick(int ite) {
        // type decides which cached list ite indexes; it was set when the request that opened the
        // dialog was made.
        switch (type) {
            case 1://配送商
                // A new distributor clears the tool and consumables packages, which are fetched
                // per distributor.
                if (!operationBeanArrayList.get(mPosition).getPeiname().equals(ceshilistBeans.getList1().get(ite).getService_company())) {
                    operationBeanArrayList.get(mPosition).setPeiId(ceshilistBeans.getList1().get(ite).getId());
                    operationBeanArrayList.get(mPosition).setPeiname(ceshilistBeans.getList1().get(ite).getService_company());
                    operationBeanArrayList.get(mPosition).setGongId("");
                    operationBeanArrayList.get(mPosition).setGongname("");
                    operationBeanArrayList.get(mPosition).setHaoId("");
                    operationBeanArrayList.get(mPosition).setHaoname("");
                }
                break;
            case 2://品牌
                // A new brand clears product line, distributor and both packages and resets the
                // flow type, as the brand search result does.
                if (!operationBeanArrayList.get(mPosition).getPinname().equals(ceshilistBeans.getList2().get(ite).getName())) {
                    operationBeanArrayList.get(mPosition).setPinId(ceshilistBeans.getList2().get(ite).getId());
                    operationBeanArrayList.get(mPosition).setPinname(ceshilistBeans.getList2().get(ite).getName());
                    operationBeanArrayList.get(mPosition).setChanId("");
                    operationBeanArrayList.get(mPosition).setChanname("");
                    operationBeanArrayList.get(mPosition).setHaoId("");
                    operationBeanArrayList.get(mPosition).setHaoname("");
                    operationBeanArrayList.get(mPosition).setGongId("");
                    operationBeanArrayList.get(mPosition).setGongname("");
                    operationBeanArrayList.get(mPosition).setPeiname("");
                    operationBeanArrayList.get(mPosition).setPeiId("");
                    operationBeanArrayList.get(mPosition).setChantype("0");
                }
                break;
            case 3://产品线
                // A new product line clears the consumables package and distributor but keeps the
                // tool package.
                if (!operationBeanArrayList.get(mPosition).getChanname().equals(ceshilistBeans.getList3().get(ite).getName())) {
                    operationBeanArrayList.get(mPosition).setChanId(ceshilistBeans.getList3().get(ite).getId());
                    operationBeanArrayList.get(mPosition).setChanname(ceshilistBeans.getList3().get(ite).getName());
                    operationBeanArrayList.get(mPosition).setHaoId("");
                    operationBeanArrayList.get(mPosition).setHaoname("");
                    operationBeanArrayList.get(mPosition).setPeiname("");
                    operationBeanArrayList.get(mPosition).setPeiId("");
                    // Flow type comes from type when set, else from flow_type, else "0"; for
                    // example an empty type with flow_type "2" gives "2".
                    if (TextUtils.isEmpty(ceshilistBeans.getList3().get(ite).getType())) {
                        operationBeanArrayList.get(mPosition).setChantype(TextUtils.isEmpty(ceshilistBeans.getList3().get(ite).getFlow_type()) ? "0" : ceshilistBeans.getList3().get(ite).getFlow_type());
                    } else {
                        operationBeanArrayList.get(mPosition).setChantype(TextUtils.isEmpty(ceshilistBeans.getList3().get(ite).getType()) ? "0" : ceshilistBeans.getList3().get(ite).getType());
                    }
                }
                break;
            case 4://工具包
                operationBeanArrayList.get(mPosition).setGongId(ceshilistBeans.getList4().get(Integer.valueOf(ite)).getId());
                operationBeanArrayList.get(mPosition).setGongname(ceshilistBeans.getList4().get(Integer.valueOf(ite)).getName());
                break;
            case 5://耗材包
                operationBeanArrayList.get(mPosition).setHaoId(ceshilistBeans.getList5().get(Integer.valueOf(ite)).getId());
                operationBeanArrayList.get(mPosition).setHaoname(ceshilistBeans.getList5().get(Integer.valueOf(ite)).getName());
                break;
        }
        // Refreshes after every pick, even when an unchanged name skipped the update.
        operationAdapter.onRefresh(operationBeanArrayList);
    }

    @Override
    public void getMessagelist(GetServiceCompanyListResponse getServiceCompanyListResponse) {
        // Caches the full items so the dialog index can be mapped back to an id in onItemClick
        // case 1.
        ceshilistBeans.setList1(getServiceCompanyListResponse.getItemList());
        list = new ArrayList<>();
        for (int i = 0; i < getServiceCompanyListResponse.getItemList().size(); i++) {
            list.add(getServiceCompanyListResponse.getItemList().get(i).getService_company());
        }
        // The activity registers as the dialog's listener, so the chosen index arrives in
        // onItemClick.
        BottomDialog bottomDialog = new BottomDialog();
        bottomDialog.deleteOrder(context, "选择配送商", list);
        bottomDialog.setOnClickListner(this);
    }

    @Override
    public void getProductListByLine(ProductResponse productResponse) {
        // An empty product list shows a "no products" toast instead of opening the picker.
        if (productResponse != null && productResponse.getItemList().size() > 0) {
            List<ProductBean> productBeans = productResponse.getItemList();
            Intent intent = new Intent(this, SelectGoodsActivity.class);
            intent.putExtra("id", operationBeanArrayList.get(mPosition).getChanId());
            intent.putExtra("item", (Serializable) productBeans);
            startActivityForResult(intent, 500);
        } else {
            ToastUtil.showToast(this, "暂无产品");
        }
    }

    @Override
    public void orderDraftInfo(DraftInfoResponse response) {
        // Rows are replaced only when the draft has at least one goods entry; otherwise the
        // current rows stay.
        if (response.getDraftInfo() != null && response.getDraftInfo().getGoods() != null && !response.getDraftInfo().getGoods().isEmpty()) {
            draftInfo = response.getDraftInfo();
            operationBeanArrayList.clear();
            for (DraftGoods goods : response.getDraftInfo().getGoods()) {
                OperationBean operationBean = new OperationBean();
                operationBean.setPeiname(goods.getService_company_name());
                operationBean.setPeiId(goods.getService_company_id());
                operationBean.setChantype(goods.getFlow_type());
                operationBean.setPinId(goods.getBrand_id());
                operationBean.setPinname(goods.getBrand_name());
                operationBean.setChanId(goods.getProduct_line_id());
                operationBean.setChanname(goods.getProduct_line_name());
                // Rebuilds each product as a ProductBean so restored rows match what the product
                // picker returns.
                ArrayList<ProductBean> productBeans = new ArrayList<>(goods.getProducts().size());
                for (DraftProduct product : goods.getProducts()) {
                    ProductBean productBean = new ProductBean();
                    productBean.setName(product.getName());
                    productBean.setId(product.getId());
                    // estimateNum "1" makes each restored product pass the submit filter, and its
                    // saved number becomes forecast_num.
                    productBean.setEstimateNum("1");
                    productBean.setForecast_num(product.getNumber());
                    productBeans.add(productBean);
                }
                operationBean.setOperProctBean(productBeans);
                operationBeanArrayList.add(operationBean);
            }
            // Refreshing rebinds the adapter to the restored rows.
            operationAdapter.onRefresh(operationBeanArrayList);
        }
    }

    @Override
    public void getBrandList(GetBrandListResponse brandListResponse) {
        // Brand items are cached in list2 so onItemClick case 2 can map the dialog index back.
        ceshilistBeans.setList2(brandListResponse.getItemList());
        list2 = new ArrayList<>();
        for (int i = 0; i < brandListResponse.getItemList().size(); i++) {
            list2.add(brandListResponse.getItemList().get(i).getName());
        }
        BottomDialog bottomDialog = new BottomDialog();
        bottomDialog.deleteOrder(context, "选择品牌", list2);
        bottomDialog.setOnClickListner(this);
    }

    @Override
    public void getProductLineList(GetProductLineListResponse lineListResponse) {
        // Product line items are cached in list3; their type and flow_type later set the row's
        // flow type.
        ceshilistBeans.setList3(lineListResponse.getItemList());
        list3 = new ArrayList<>();
        for (int i = 0; i < lineListResponse.getItemList().size(); i++) {
            list3.add(lineListResponse.getItemList().get(i).getName());
        }
        BottomDialog bottomDialog = new BottomDialog();
        bottomDialog.deleteOrder(context, "选择产品线", list3);
        bottomDialog.setOnClickListner(this);
    }

    @Override
    public void getConsumablesPackageList(GetConsumablesPackageListResponse consumablesPackageListResponse) {
        // Consumables packages are cached in list5 of ceshilistBeans, the list request code 400
        // reads; the null checks keep a missing item list from throwing.
        ceshilistBeans.setList5(consumablesPackageListResponse.getItemList());
        list4 = new ArrayList<>();
        for (int i = 0; consumablesPackageListResponse.getItemList() != null && i < consumablesPackageListResponse.getItemList().size(); i++) {
            list4.add(consumablesPackageListResponse.getItemList().get(i).getName());
        }
        // An empty or missing list shows a "no consumables" toast instead of opening the picker.
        if (consumablesPackageListResponse.getItemList() != null && consumablesPackageListResponse.getItemList().size() > 0) {
            Intent intent1 = new Intent(this, HealthKnowledge2Activity.class);
            intent1.putExtra("list", (Serializable) consumablesPackageListResponse.getItemList());
            startActivityForResult(intent1, 400);
        } else {
            ToastUtil.showToast(this, "暂无耗材");
        }
    }

    @Override
    public void getToolPackageList(GeToolPackageListResponse response) {
        // Tool packages are cached in list4 of ceshilistBeans, the list request code 300 reads.
        ceshilistBeans.setList4(response.getItemList());
        list5 = new ArrayList<>();
        for (int i = 0; response.getItemList() != null && i < response.getItemList().size(); i++) {
            list5.add(response.getItemList().get(i).getName());
        }
        // An empty or missing list shows a "no tools" toast instead of opening the picker.
        if (response.getItemList() != null && response.getItemList().size() > 0) {
            Intent intent1 = new Intent(this, HealthKnowledgeActivity.class);
            intent1.putExtra("list", (Serializable) response.getItemList());
            startActivityForResult(intent1, 300);
        } else {
            ToastUtil.showToast(this, "暂无工具");
        }
    }

    @Override
    public void preciousConsumablePlaceOrder(PreciousConsumablePlaceOrderResponse response) {
        // Reads the row chosen at submit time; flow types 2 and 3 just close the screen.
        if (TextUtils.equals(operationBeanArrayList.get(index).getChantype(), "2") || TextUtils.equals(operationBeanArrayList.get(index).getChantype(), "3")) {
            finishActivity();
        } else {
            // Tells listeners to reload drafts before moving on, since this submit may have
            // consumed the draft.
            EventBus.getDefault().post(new CaoGaoEvent("refresh"));
            // A hospital with confirm "1" opens OtherOrderActivity; any other value opens
            // PlaceOrderActivity, which also receives the draft info, null when no draft was
            // loaded.
            if (TextUtils.equals(hospitail.getConfirm(), "1")) {
                startActivity(new Intent(this, OtherOrderActivity.class).putExtra("orderid", response.getOrder_id()).putExtra("hospitail", hospitail));
            } else {
                startActivity(new Intent(this, PlaceOrderActivity.class).putExtra("orderid", response.getOrder_id()).putExtra("hospitail", hospitail).putExtra("draftInfo", draftInfo));
            }
            finishActivity();
        }
    }
}
