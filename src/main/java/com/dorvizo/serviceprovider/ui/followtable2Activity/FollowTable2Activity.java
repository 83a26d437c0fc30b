/*
 * Runs an editable table of goods rows for one order: it loads the order's stock-up items into
 * rows, overlays saved tracking values onto them by row index, lets the user choose brand, product
 * line, product and specification and enter quantities and prices, then sends every row in one
 * save request. The rows live in FollowtableBeanArrayList, which FollowTable2Adapter displays; the
 * adapter sends typed text back through the handler and reports taps to onItemViewClick. Picking
 * takes two steps: onItemViewClick stores the row and a type code and asks the presenter for
 * options, the presenter's callback opens a BottomDialog, and onItemClick writes the chosen option
 * into the stored row. When the presenter reports the save through addTrackGood, the screen opens
 * SupplementtableActivity and closes.
 */
package com.dorvizo.serviceprovider.ui.followtable2Activity;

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
import com.dorvizo.serviceprovider.network.domain.FollowtableBean;
import com.dorvizo.serviceprovider.network.domain.GuiBean;
import com.dorvizo.serviceprovider.network.domain.OrderinfogenBean;
import com.dorvizo.serviceprovider.network.domain.ProductListBean;
import com.dorvizo.serviceprovider.network.domain.TrackgoodBean;
import com.dorvizo.serviceprovider.network.response.GetBrandListResponse;
import com.dorvizo.serviceprovider.network.response.GetSpecListResponse;
import com.dorvizo.serviceprovider.network.response.GetStageSupplementResponse;
import com.dorvizo.serviceprovider.network.response.ProductListResponse;
import com.dorvizo.serviceprovider.network.response.StockupintResponse;
import com.dorvizo.serviceprovider.ui.searchuserActivity.SearchUserActivity;
import com.dorvizo.serviceprovider.ui.supplementtableActivity.SupplementtableActivity;
import com.dorvizo.serviceprovider.util.StringUtils;
import com.dorvizo.serviceprovider.widget.BottomDialog;
import com.dorvizo.utillib.utils.ToastUtil;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class FollowTable2Activity extends MVPBaseActivity<FollowTable2Contract.View, FollowTable2Presenter>
        implements FollowTable2Contract.View, FollowTable2Adapter.OnItemViewDoClickListener, BottomDialog.OnItemClickLinstener {
    @BindView(R.id.iv_add)
    ImageView iv_add;
    @BindView(R.id.rv_home_page)
    RecyclerView rv_home_page;
    private FollowTable2Adapter operationAdapter;
    /**
     * Row index of the last tapped pick field; onItemClick and onActivityResult write the chosen
     * value into this row.
     */
    private int mPosition;
    /**
     * Id sent to addTrackGood when the table is saved; it is separate from order_good_id, which
     * drives every load.
     */
    private String id;
    /**
     * The table's rows, shared with the adapter through onRefresh; the handler, the pickers and
     * the totals all read and write it by index.
     */
    private ArrayList<FollowtableBean> FollowtableBeanArrayList = new ArrayList<>();
    private ArrayList<BrandListBean> brandListBeans = new ArrayList<>();//品牌
    private ArrayList<ProductListBean> productListBeans = new ArrayList<>();//商品
    private ArrayList<ProductListBean> lineListBeans = new ArrayList<>();//产品线
    private ArrayList<GuiBean> GuiBeans = new ArrayList<>();//规格型号
    /**
     * Which picker is open: 1 brand, 2 product, 3 product line, 4 specification. onItemClick uses
     * it to decide which option list the dialog index refers to.
     */
    private int type;
    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_followtable2;
    }
    /**
     * Labels for the current BottomDialog, rebuilt by each option callback in the same order as
     * the list it was built from, so a dialog index is also an index into that list.
     */
    private ArrayList<String> list5;
    /**
     * Sum of used quantity times unit price over all rows, set by getAllprice and sent as the
     * total when saving.
     */
    private Double allprice;
    /**
     * Order key passed to every presenter load and to the next screen as its "id" extra.
     */
    private String order_good_id;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_allprice)
    TextView tv_allprice;
    @BindView(R.id.tv_allprice2)
    TextView tv_allprice2;
    private String name;
    private String adress;
    /**
     * Sum of charged quantity times unit price over all rows, set by getAllprice and sent as the
     * charge total when saving.
     */
    private Double chargeprice;
    private String diagnosis;

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("跟台表");

    }
    @Override
    protected void onSetEntry() {
        // All five extras are read before the adapter is built, because the load started at the
        // end of this method needs order_good_id.
        id = getIntent().getStringExtra("id");
        order_good_id = getIntent().getStringExtra("order_good_id");
        name = getIntent().getStringExtra("name");
        adress = getIntent().getStringExtra("adress");
        diagnosis = getIntent().getStringExtra("diagnosis");
        // The adapter gets the handler, so text typed in a row comes back as a Message rather than
        // through a listener call.
        operationAdapter = new FollowTable2Adapter(this,handler);
        rv_home_page.setHasFixedSize(true);
        rv_home_page.setNestedScrollingEnabled(false);
        rv_home_page.setLayoutManager(new LinearLayoutManager(this));
        rv_home_page.setAdapter(operationAdapter);

        operationAdapter.setOnItemViewDoClickListener(this);
        // Starts the load chain: getStockUpInfo builds the rows and then requests the saved
        // values, which getStageSupplement lays over them.
        presenterImpl.getStockUpInfo(order_good_id);

    }

    /**
     * Recomputes both totals from the rows' text fields and also writes each row's amount from
     * used quantity times unit price.
     */
    private void getAllprice() {
        // Both totals start again from zero on every call, so the sums hold only the current rows
        // and never add to an earlier total.
        chargeprice = allprice = 0.0;
        for (int i = 0; i < FollowtableBeanArrayList.size(); i++) {
            // The emptiness checks come first so that the substring below always has at least one
            // character to look at.
            if (!TextUtils.isEmpty(FollowtableBeanArrayList.get(i).getShiyong()) && !TextUtils.isEmpty(FollowtableBeanArrayList.get(i).getDanjia())){
                // A unit price whose last character is "." (for example "12.") is left out of both
                // totals, and that row's amount keeps its earlier value.
                if (!FollowtableBeanArrayList.get(i).getDanjia().substring(FollowtableBeanArrayList.get(i).getDanjia().length()-1,FollowtableBeanArrayList.get(i).getDanjia().length()).equals(".")){
                    // Example: used "3" and unit price "12.5" give 3 * 12.5 = 37.5, so the amount
                    // becomes "37.5" and 37.5 is added to allprice.
                    Integer shiyong = Integer.valueOf(FollowtableBeanArrayList.get(i).getShiyong());
                    Double danjia = Double.valueOf(FollowtableBeanArrayList.get(i).getDanjia());
                    allprice  += shiyong * danjia;
                    FollowtableBeanArrayList.get(i).setJine(String.valueOf(shiyong * danjia));
                }
            }
            // The charge total uses the charged quantity instead of the used quantity; with
            // charged "2" and price "12.5" it adds 25.0. No per-row field is written here.
            if (!TextUtils.isEmpty(FollowtableBeanArrayList.get(i).getJifei()) && !TextUtils.isEmpty(FollowtableBeanArrayList.get(i).getDanjia())){
                if (!FollowtableBeanArrayList.get(i).getDanjia().substring(FollowtableBeanArrayList.get(i).getDanjia().length()-1,FollowtableBeanArrayList.get(i).getDanjia().length()).equals(".")){
                    chargeprice += Integer.valueOf(FollowtableBeanArrayList.get(i).getJifei()) * Double.valueOf(FollowtableBeanArrayList.get(i).getDanjia());
                }
            }
        }
        // Both labels show the totals formatted by StringUtils.double2String with 2 as the digit
        // count, followed by the yuan unit.
        tv_allprice.setText(String.format("合计金额：%s",String.valueOf(StringUtils.double2String(allprice, 2)))+"元");
        tv_allprice2.setText(String.format("计费金额：%s",String.valueOf(StringUtils.double2String(chargeprice, 2)))+"元");
    }


    @Override
    public void showErrMsg(String errorMsg) {
        // Joining the message to an empty string makes a null message show as the text "null".
        ToastUtils.show(""+errorMsg);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @OnClick({R.id.iv_back, R.id.iv_add, R.id.tv_down})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.iv_add:
                // The new row copies brand, product, line, specification and unit from the last
                // row, so this needs at least one row to exist; the numeric and note fields start
                // blank.
                FollowtableBean followtableBean = FollowtableBeanArrayList.get(FollowtableBeanArrayList.size() - 1);
                FollowtableBean followtableBean1 = new FollowtableBean();
                followtableBean1.setPinpai(followtableBean.getPinpai());
                followtableBean1.setPinpaiid(followtableBean.getPinpaiid());
                followtableBean1.setShop(followtableBean.getShop());
                followtableBean1.setShopid(followtableBean.getShopid());
                followtableBean1.setLineid(followtableBean.getLineid());
                followtableBean1.setLine(followtableBean.getLine());
                followtableBean1.setGuige(followtableBean.getGuige());
                followtableBean1.setDanwei(followtableBean.getDanwei());
                followtableBean1.setShiyong("");
                followtableBean1.setDanjia("");
                followtableBean1.setJine("");
                followtableBean1.setJifei("");
                followtableBean1.setChanpin("");
                followtableBean1.setBeizhu("");
                followtableBean1.setXulie("");
                // The new row is appended after the rows that have saved tracking entries, so
                // getservers sends it without an id.
                FollowtableBeanArrayList.add(followtableBean1);
                operationAdapter.onRefresh(FollowtableBeanArrayList);
                break;
            case R.id.tv_down:
                getservers();
                break;

        }
    }
    private ArrayList<OrderinfogenBean> orderinfo = new ArrayList<>();
    private void getservers() {
        // getdate shows a toast at the first row that is missing an id, and nothing is sent in
        // that case.
        if (getdate()){
            // orderinfo is reused, so it is cleared first; otherwise the rows from an earlier
            // attempt would be sent again.
            orderinfo.clear();
            for (int i = 0; i < FollowtableBeanArrayList.size(); i++) {
                OrderinfogenBean orderinfogenBean = new OrderinfogenBean();
                // Saved tracking entries are matched to rows by position. Rows past the end of
                // that list get no id; rl_dele removes from both lists so the positions stay
                // aligned.
                if (trackGoodBean != null && trackGoodBean.size()>i){
                    orderinfogenBean.setId(trackGoodBean.get(i).getId());
                }
                orderinfogenBean.setBrand_id(FollowtableBeanArrayList.get(i).getPinpaiid());
                orderinfogenBean.setProduct_id(FollowtableBeanArrayList.get(i).getShopid());
                orderinfogenBean.setProduct_name(FollowtableBeanArrayList.get(i).getShop());
                orderinfogenBean.setProduct_line_id(FollowtableBeanArrayList.get(i).getLineid());
                orderinfogenBean.setSpecification(FollowtableBeanArrayList.get(i).getGuige());
                orderinfogenBean.setUnit(FollowtableBeanArrayList.get(i).getDanwei());
                orderinfogenBean.setPractical_num(FollowtableBeanArrayList.get(i).getShiyong());
                orderinfogenBean.setUnivalence(FollowtableBeanArrayList.get(i).getDanjia());
                orderinfogenBean.setCharge_num(FollowtableBeanArrayList.get(i).getJifei());
                orderinfogenBean.setAmount(FollowtableBeanArrayList.get(i).getJine());
                orderinfogenBean.setProduct_batch_number(FollowtableBeanArrayList.get(i).getChanpin());
                orderinfogenBean.setSerial_number(FollowtableBeanArrayList.get(i).getXulie());
                orderinfogenBean.setRemark(FollowtableBeanArrayList.get(i).getBeizhu());
                orderinfo.add(orderinfogenBean);
            }
            // The totals sent are the ones from the last getAllprice call, so edits that change
            // the totals must have gone through it before saving.
            presenterImpl.addTrackGood(StartApp.getUser_2().userid, StartApp.getUser_2().getSessionid(), id, orderinfo,String.valueOf(chargeprice),String.valueOf(allprice));
        }
    }

    /**
     * Checks the rows in order and stops at the first one missing a brand id, a product id or a
     * product-line id, in that order. Specification and quantities are not checked.
     */
    private boolean getdate() {
        for (int i = 0; i < FollowtableBeanArrayList.size(); i++) {
            if (TextUtils.isEmpty(FollowtableBeanArrayList.get(i).getPinpaiid())){
                ToastUtil.showToast(FollowTable2Activity.this,"请选择品牌");
                return false;
            }
            if (TextUtils.isEmpty(FollowtableBeanArrayList.get(i).getShopid())){
                ToastUtil.showToast(FollowTable2Activity.this,"请选择商品");
                return false;
            }
            if (TextUtils.isEmpty(FollowtableBeanArrayList.get(i).getLineid())){
                ToastUtil.showToast(FollowTable2Activity.this,"请选择产品线");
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
    public void onItemViewClick(int viewId, int position, int child) {
        mPosition = position;
        switch (viewId) {
            case R.id.nice_spinner_shoupin://品牌
                type = 1;
                // The brand list is filtered only by the order, so it can be opened for any row
                // with no earlier choice.
                presenterImpl.GetBrandListByOrderRequest(order_good_id);
                break;
            case R.id.nice_shop://商品
                type = 2;
                if (!TextUtils.isEmpty(FollowtableBeanArrayList.get(mPosition).getLineid())){
                    // Products are chosen on a search screen, not in a dialog. It gets type "6",
                    // the row's product-line id under "hospitalid" and the order under
                    // "departmentid", and replies with request code 300.
                    Intent intent = new Intent(this, SearchUserActivity.class);
                    intent.putExtra("type", "6");
                    intent.putExtra("hospitalid", FollowtableBeanArrayList.get(mPosition).getLineid());
                    intent.putExtra("departmentid",order_good_id);
                    startActivityForResult(intent,300);
                }else{
                    ToastUtil.showToast(context,"请先选择产品线");
                }
                break;
            case R.id.nice_spinner_line://产品线
                type = 3;
                if (!TextUtils.isEmpty(FollowtableBeanArrayList.get(mPosition).getPinpaiid())){
                    // Product lines depend on the row's brand, so a brand id is required before
                    // the list is requested.
                    presenterImpl.getlineListByOrder(order_good_id,FollowtableBeanArrayList.get(mPosition).getPinpaiid());
                }else{
                    ToastUtil.showToast(context,"请先选择品牌");
                }
                break;
            case R.id.et_goodsallprice:
                operationAdapter.onRefresh(FollowtableBeanArrayList);
                break;
            case R.id.et_goodsxinghao://规格型号
                type = 4;
                if (!TextUtils.isEmpty(FollowtableBeanArrayList.get(mPosition).getShopid())){
                    // Specifications are loaded for the row's product id, so a product must be
                    // chosen first.
                    presenterImpl.getSpecList(FollowtableBeanArrayList.get(mPosition).getShopid());
                }else{
                    ToastUtil.showToast(context,"请先选择规格型号");
                }
                break;

            case R.id.rl_dele:
                // The matching tracking entry is removed at the same index so that later rows keep
                // their saved ids in getservers. The totals are then recomputed without the
                // removed row.
                FollowtableBeanArrayList.remove(position);
                if (trackGoodBean != null && trackGoodBean.size() > position) {
                    trackGoodBean.remove(position);
                }
                operationAdapter.onRefresh(FollowtableBeanArrayList);
                getAllprice();
                break;

        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        // Only the search screen's reply is handled here: request 300 with result code 200
        // carrying a ProductListBean under "user".
        if (requestCode == 300 && resultCode == 200) {
            ProductListBean user = (ProductListBean) data.getSerializableExtra("user");
            if (!TextUtils.isEmpty(user.getOri_name())){
                // Picking the same product name again changes nothing. A different product clears
                // the specification, because it belonged to the old product.
                if (!FollowtableBeanArrayList.get(mPosition).getShop().equals(user.getOri_name())){
                    FollowtableBeanArrayList.get(mPosition).setShopid(user.getId());
                    FollowtableBeanArrayList.get(mPosition).setShop(user.getOri_name());
                    FollowtableBeanArrayList.get(mPosition).setGuige("");
                    operationAdapter.onRefresh(FollowtableBeanArrayList);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void GetBrandListByOrderRequest(GetBrandListResponse getBrandListResponse) {
        // The brand list replaces the old one, so the dialog index chosen later in onItemClick
        // refers to this reply.
        brandListBeans.clear();
        brandListBeans.addAll(getBrandListResponse.getItemList());
        list5 = new ArrayList<>();
        for (int i = 0; i < getBrandListResponse.getItemList().size(); i++) {
            list5.add(getBrandListResponse.getItemList().get(i).getName());
        }
        BottomDialog bottomDialog1 = new BottomDialog();
        bottomDialog1.deleteOrder(context, "选择品牌", list5);
        // The activity is the dialog's listener, so the choice comes back to onItemClick, which
        // reads type to know it was a brand.
        bottomDialog1.setOnClickListner(this);
    }

    @Override
    public void getProductList(ProductListResponse getProductListResponse) {
        // Product options are added to productListBeans without clearing it first; the dialog
        // labels in list5 hold only this reply.
        productListBeans.addAll(getProductListResponse.getItemList());
        list5 = new ArrayList<>();
        for (int i = 0; i < getProductListResponse.getItemList().size(); i++) {
            list5.add(getProductListResponse.getItemList().get(i).getName());
        }
        BottomDialog bottomDialog1 = new BottomDialog();
        bottomDialog1.deleteOrder(context, "选择商品", list5);
        bottomDialog1.setOnClickListner(this);
    }

    @Override
    public void getlineListByOrder(ProductListResponse getProductListResponse) {
        // Like the brand callback, this replaces the line options so that onItemClick type 3
        // indexes the list the dialog was built from.
        lineListBeans.clear();
        lineListBeans.addAll(getProductListResponse.getItemList());
        list5 = new ArrayList<>();
        for (int i = 0; i < getProductListResponse.getItemList().size(); i++) {
            list5.add(getProductListResponse.getItemList().get(i).getName());
        }
        BottomDialog bottomDialog1 = new BottomDialog();
        bottomDialog1.deleteOrder(context, "选择产品线", list5);
        bottomDialog1.setOnClickListner(this);
    }

    @Override
    public void getSpecList(GetSpecListResponse getSpecListResponse) {
        GuiBeans.clear();
        GuiBeans.addAll(getSpecListResponse.getItemList());
        list5 = new ArrayList<>();
        for (int i = 0; i < getSpecListResponse.getItemList().size(); i++) {
            // Specifications are labelled by their spec text, and onItemClick type 4 copies that
            // same text into the row.
            list5.add(getSpecListResponse.getItemList().get(i).getSpec());
        }
        BottomDialog bottomDialog1 = new BottomDialog();
        bottomDialog1.deleteOrder(context, "选择规格型号", list5);
        bottomDialog1.setOnClickListner(this);
    }

    @Override
    public void getStockUpInfo(StockupintResponse getStockupintResponse) {
        // The saved tracking values are requested first; getStageSupplement then overlays them
        // onto the rows by index.
        presenterImpl.getStageSupplement(order_good_id);
        if (getStockupintResponse.getItemList().size() > 0){
            for (int i = 0; i < getStockupintResponse.getItemList().size(); i++) {
                FollowtableBean followtableBean = new FollowtableBean();
                followtableBean.setPinpai(getStockupintResponse.getItemList().get(i).getBrand_name());
                followtableBean.setPinpaiid(getStockupintResponse.getItemList().get(i).getBrand_id());
                followtableBean.setShop(getStockupintResponse.getItemList().get(i).getProduct_name());
                followtableBean.setShopid(getStockupintResponse.getItemList().get(i).getGt_product_id());
                followtableBean.setGuige(getStockupintResponse.getItemList().get(i).getGt_product_spec());
                followtableBean.setDanwei("");
                // A stock-up row starts with the ordered quantity as its used quantity; saved
                // tracking values replace it in getStageSupplement.
                followtableBean.setShiyong(getStockupintResponse.getItemList().get(i).getPlace_order_num());
                followtableBean.setDanjia("");
                followtableBean.setLine(getStockupintResponse.getItemList().get(i).getProduct_line_name());
                followtableBean.setLineid(getStockupintResponse.getItemList().get(i).getProduct_line_id());
                followtableBean.setJine("");
                followtableBean.setJifei("");
                followtableBean.setChanpin("");
                followtableBean.setBeizhu("");
                followtableBean.setXulie("");
                // Marks the row as built from a stock-up item; rows added with the add button do
                // not set this flag.
                followtableBean.setIschuan(true);
                FollowtableBeanArrayList.add(followtableBean);
            }

        }else{
            // With no stock-up items, the table gets one blank row whose brand, product and line
            // ids are unset, so saving is blocked until they are chosen.
            FollowtableBean followtableBean = new FollowtableBean();
            followtableBean.setPinpai("");
            followtableBean.setShop("");
            followtableBean.setGuige("");
            followtableBean.setDanwei("");
            followtableBean.setShiyong("");
            followtableBean.setDanjia("");
            followtableBean.setJine("");
            followtableBean.setJifei("");
            followtableBean.setChanpin("");
            followtableBean.setBeizhu("");
            followtableBean.setXulie("");
            FollowtableBeanArrayList.add(followtableBean);
        }
        operationAdapter.onRefresh(FollowtableBeanArrayList);
    }

    @Override
    public void addTrackGood() {
        // After the save is reported, the supplement screen gets the order key as its "id" along
        // with the name, address and diagnosis passed into this screen.
        startActivity(new Intent(this,SupplementtableActivity.class).putExtra("id",order_good_id).putExtra("name",name).putExtra("adress",adress).putExtra("diagnosis",diagnosis));
        finishActivity();
    }

    /**
     * Saved tracking entries in row order; their ids are reused by getservers, and rl_dele keeps
     * this list aligned with the rows. It stays null until getStageSupplement runs.
     */
    private List<TrackgoodBean> trackGoodBean = null;
    @Override
    public void getStageSupplement(GetStageSupplementResponse getOrderInfoResponse) {
        trackGoodBean = getOrderInfoResponse.getTrack_good();
        // Entry i fills row i only where row i exists; extra entries are kept for their ids but
        // not shown. Specification and used quantity replace the stock-up values.
        for (int i = 0; i < trackGoodBean.size(); i++) {
            if (i < FollowtableBeanArrayList.size()){
                FollowtableBeanArrayList.get(i).setGuige(trackGoodBean.get(i).getSpecification());
                FollowtableBeanArrayList.get(i).setDanwei(trackGoodBean.get(i).getUnit());
                FollowtableBeanArrayList.get(i).setShiyong(trackGoodBean.get(i).getPractical_num());
                FollowtableBeanArrayList.get(i).setDanjia(trackGoodBean.get(i).getUnivalence());
                FollowtableBeanArrayList.get(i).setJine(trackGoodBean.get(i).getAmount());
                FollowtableBeanArrayList.get(i).setJifei(trackGoodBean.get(i).getCharge_num());
                FollowtableBeanArrayList.get(i).setChanpin(trackGoodBean.get(i).getProduct_batch_number());
                FollowtableBeanArrayList.get(i).setBeizhu(trackGoodBean.get(i).getRemark());
                FollowtableBeanArrayList.get(i).setXulie(trackGoodBean.get(i).getSerial_number());
            }
        }
        operationAdapter.onRefresh(FollowtableBeanArrayList);
        // Totals are recomputed after the overlay, because the saved quantities and prices may
        // differ from the stock-up values.
        getAllprice();
    }

    // Receives edited field values from the adapter rows: what = field, arg1 = row, obj = text
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.what picks the field: 3 specification, 4 unit, 5 used quantity, 6 unit price, 7
            // amount, 8 charged quantity, 9 batch number, 10 remark, 11 serial number.
            switch (msg.what) {
                case 3:
                    String obj3 = (String) msg.obj;
                    // An index past the end of the list, such as a row that has been deleted, is
                    // dropped without any change.
                    if (Integer.valueOf(msg.arg1) >= FollowtableBeanArrayList.size()) {
                        return;
                    }
                    FollowtableBeanArrayList.get(Integer.valueOf(msg.arg1)).setGuige(obj3);
                    break;
                case 4:
                    String obj4 = (String) msg.obj;
                    if (Integer.valueOf(msg.arg1) >= FollowtableBeanArrayList.size()) {
                        return;
                    }
                    FollowtableBeanArrayList.get(Integer.valueOf(msg.arg1)).setDanwei(obj4);
                    break;
                case 5:
                    String obj5 = (String) msg.obj;
                    if (Integer.valueOf(msg.arg1) >= FollowtableBeanArrayList.size()) {
                        return;
                    }
                    FollowtableBeanArrayList.get(Integer.valueOf(msg.arg1)).setShiyong(obj5);
                    // Used quantity, unit price, amount and charged quantity all trigger a
                    // recompute of the totals; the text-only fields do not.
                    getAllprice();
                    break;
                case 6:
                    String obj6 = (String) msg.obj;
                    if (Integer.valueOf(msg.arg1) >= FollowtableBeanArrayList.size()) {
                        return;
                    }
                    FollowtableBeanArrayList.get(Integer.valueOf(msg.arg1)).setDanjia(obj6);
                    getAllprice();
                    break;
                case 7:
                    String obj7 = (String) msg.obj;
                    if (Integer.valueOf(msg.arg1) >= FollowtableBeanArrayList.size()) {
                        return;
                    }
                    // A typed amount stays only while the row lacks a usable used quantity or unit
                    // price; otherwise getAllprice writes quantity times price over it right away.
                    FollowtableBeanArrayList.get(Integer.valueOf(msg.arg1)).setJine(obj7);
                    getAllprice();
                    break;
                case 8:
                    String obj8 = (String) msg.obj;
                    if (Integer.valueOf(msg.arg1) >= FollowtableBeanArrayList.size()) {
                        return;
                    }
                    FollowtableBeanArrayList.get(Integer.valueOf(msg.arg1)).setJifei(obj8);
                    getAllprice();
                    break;
                case 9:
                    String obj9 = (String) msg.obj;
                    if (Integer.valueOf(msg.arg1) >= FollowtableBeanArrayList.size()) {
                        return;
                    }
                    FollowtableBeanArrayList.get(Integer.valueOf(msg.arg1)).setChanpin(obj9);
                    break;
                case 10:
                    String obj10 = (String) msg.obj;
                    if (Integer.valueOf(msg.arg1) >= FollowtableBeanArrayList.size()) {
                        return;
                    }
                    FollowtableBeanArrayList.get(Integer.valueOf(msg.arg1)).setBeizhu(obj10);
                    break;
                case 11:
                    String obj11 = (String) msg.obj;
                    if (Integer.valueOf(msg.arg1) >= FollowtableBeanArrayList.size()) {
                        return;
                    }
                    FollowtableBeanArrayList.get(Integer.valueOf(msg.arg1)).setXulie(obj11);
                    break;
            }
        }
    };
    @Override
    public void onItemClick(int position) {
        if (type == 1) {
            // Choosing a different brand clears the row's product line, because lines are listed
            // per brand. Choosing the same brand again leaves the line as it is.
            if (!FollowtableBeanArrayList.get(mPosition).getPinpai().equals(brandListBeans.get(position).getName())){
                FollowtableBeanArrayList.get(mPosition).setPinpaiid(brandListBeans.get(position).getId());
                FollowtableBeanArrayList.get(mPosition).setPinpai(brandListBeans.get(position).getName());
                FollowtableBeanArrayList.get(mPosition).setLineid("");
                FollowtableBeanArrayList.get(mPosition).setLine("");
            }
        }else if (type == 3) {
            // A line choice is written even when it matches the current line; the product is left
            // unchanged.
            FollowtableBeanArrayList.get(mPosition).setLineid(lineListBeans.get(position).getId());
            FollowtableBeanArrayList.get(mPosition).setLine(lineListBeans.get(position).getName());
        }else if (type == 4){
            FollowtableBeanArrayList.get(mPosition).setGuige(GuiBeans.get(position).getSpec());
        }
        operationAdapter.onRefresh(FollowtableBeanArrayList);
    }
}
