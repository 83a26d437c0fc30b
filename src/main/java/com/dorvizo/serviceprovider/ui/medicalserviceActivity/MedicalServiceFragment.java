/*
 * Drives a chain of pick lists for a service tender: tapping a field sets type to remember which
 * list is open and asks the presenter for data. The matching View callback copies display labels
 * into a string list and shows a dialog, and the dialog's position callback then indexes the bean
 * list chosen by type to save an id and a label. Product lines need a manufacturer id and a brand
 * id first. A cost item flagged "1" opens a second-level cost picker, and tv_down submits the
 * product line and cost ids and opens the returned content in a web view.
 */
package com.dorvizo.serviceprovider.ui.medicalserviceActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.mvp.MVPBaseFragment;
import com.dorvizo.serviceprovider.network.domain.BrandListBean;
import com.dorvizo.serviceprovider.network.domain.GetCostItemListBean;
import com.dorvizo.serviceprovider.network.domain.GetManufacturerBean;
import com.dorvizo.serviceprovider.network.domain.GetProductLineListByBrandBean;
import com.dorvizo.serviceprovider.network.domain.SpinnearBean;
import com.dorvizo.serviceprovider.network.response.GetBrandListResponse;
import com.dorvizo.serviceprovider.network.response.GetCostItemListResponse;
import com.dorvizo.serviceprovider.network.response.GetManufacturerResponse;
import com.dorvizo.serviceprovider.network.response.GetProductLineListByBrandResponse;
import com.dorvizo.serviceprovider.network.response.MedicalServiceResponse;
import com.dorvizo.serviceprovider.ui.webviewActivity.WebViewActivity;
import com.dorvizo.serviceprovider.widget.BottomDialog;
import com.dorvizo.serviceprovider.widget.SelectServerDialog;
import com.dorvizo.utillib.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MedicalServiceFragment extends MVPBaseFragment<MedicalServiceContract.View, MedicalServicePresenter>
        implements MedicalServiceContract.View, View.OnClickListener, BottomDialog.OnItemClickLinstener, SelectServerDialog.OnItemSeleClickLinstener {


    /**
     * Bound, together with its click listener, by MedicalServiceFragment_ViewBinding; it shows the
     * picked manufacturer and opens that picker.
     */
    TextView nice_spinner_shouma;

    TextView nice_banner;


    TextView nice_line;


    TextView nice_price;

    /**
     * Row holding the second-level cost field; it is shown only while the chosen top-level cost
     * item has flag "1".
     */
    RelativeLayout rl_erpeivice;

    TextView nice_erprice;



    /**
     * 服务类型标识
     */
    private String status = "1";

    /**
     * Stores the service type that a tap on the cost field later sends as the id of the top-level
     * cost list request; until this is called, "1" is used.
     */
    public void getstatus(String status) {
        this.status = status;
    }
    /**
     * 生产企业
     */
    private ArrayList<String> list1;

    /**
     * Second-level cost choices for SelectServerDialog, rebuilt on each type 5 response; paraValue
     * holds the item id and paraName its label.
     */
    private ArrayList<SpinnearBean> mSpinner1List;
    /**
     * Raw manufacturer beans, kept in the same order as list1 so that one dialog position indexes
     * both.
     */
    private List<GetManufacturerBean> Manufacturer;
    /**
     * 品牌
     */
    private ArrayList<String> list2;

    /**
     * 品牌数据
     */
    private List<BrandListBean> BrandList;
    /**
     * 产品线
     */
    private ArrayList<String> list3;
    /**
     * 产品线数据
     */
    private List<GetProductLineListByBrandBean> getProductLineListByBrandBeans;
    /**
     * 费用选择
     */
    private ArrayList<String> list4;

    /**
     * 费用选择
     */
    private List<GetCostItemListBean> getCostItemListBeans;

    /**
     * 生产企业id,品牌id,产品线id，费用
     */
    private String manufacturer_id, brand_id, ProductLine_id, cost_item_id;

    private int pageNo;
    /**
     * 1点击生产企业，2点击品牌，3产品线，4费用，5二级费用
     */
    private int type;

    @Override
    protected int onSetContentViewId() {
        return R.layout.layout_framgent_medicaservice;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {

    }
    @Override
    protected void onSetEntry() {
    }

    /**
     * type is set before the request because getCostItemList and onItemClick read it later, after
     * the asynchronous response arrives.
     */
    @Override
    public void onClick(android.view.View view) {
        switch (view.getId()) {
            /**
             * 生产企业
             */
            case R.id.nice_spinner_shouma:
                type = 1;
                presenterImpl.getManufacturer();
                break;
            /**
             * 品牌
             */
            case R.id.nice_banner:
                type = 2;
                presenterImpl.getBrandList();
                break;
            /**
             * 产品线
             */
            case R.id.nice_line:
                // TextUtils.isEmpty treats null as empty, so this waits until both a type 1 pick
                // and a type 2 pick have stored ids; otherwise only a toast is shown and type is
                // left unchanged.
                if (!TextUtils.isEmpty(manufacturer_id)&&!TextUtils.isEmpty(brand_id)){
                    type = 3;
                    presenterImpl.getProductLineListByBrand(manufacturer_id, brand_id);
                }else{
                    ToastUtil.showToast(getActivity(), "请先选择生产企业和产品品牌");
                }
                break;
            /**
             * 费用列表
             */
            case R.id.nice_price:
                type = 4;
                // Top-level costs are requested with the service type as the id.
                presenterImpl.getCostItemList(status);
                break;
            /**
             * 服务招标
             */
            case R.id.tv_down:
                // cost_item_id holds either the top-level item or, after a second-level pick, the
                // sub-item that replaced it.
                if (!TextUtils.isEmpty(ProductLine_id)&&!TextUtils.isEmpty(cost_item_id)){
                    presenterImpl.medicalService(ProductLine_id, cost_item_id);
                }else{
                    ToastUtil.showToast(getActivity(), "请先选择产品线和费用");
                }
                break;
        }
    }

    @Override
    public void getManufacturer(GetManufacturerResponse successResponse) {
        //生产企业
        list1 = new ArrayList<>();
        // Stored even when null; the label loop then adds nothing and list1 stays empty.
        Manufacturer = successResponse.getItemList();
        if (successResponse.getItemList() != null && successResponse.getItemList().size() > 0) {
            for (int i = 0; i < successResponse.getItemList().size(); i++) {
                list1.add(successResponse.getItemList().get(i).getManufacturer());
            }
        }
        // A new dialog is built each time with this fragment as its listener, so onItemClick
        // receives the tapped position.
        BottomDialog dialog = new BottomDialog();
        dialog.deleteOrder(context, "选择生产企业", list1);
        dialog.setOnClickListner(this);

    }

    @Override
    public void getBrandList(GetBrandListResponse successResponse) {
        list2 = new ArrayList<>();
        BrandList = successResponse.getItemList();
        if (successResponse.getItemList() != null && successResponse.getItemList().size() > 0) {
            for (int i = 0; i < successResponse.getItemList().size(); i++) {
                list2.add(successResponse.getItemList().get(i).getName());
            }
        }
        BottomDialog dialog = new BottomDialog();
        dialog.deleteOrder(context, "选择品牌", list2);
        dialog.setOnClickListner(this);
    }

    @Override
    public void getProductLineListByBrand(GetProductLineListByBrandResponse successResponse) {
        list3 = new ArrayList<>();
        getProductLineListByBrandBeans = successResponse.getItemList();
        if (successResponse.getItemList() != null && successResponse.getItemList().size() > 0) {
            for (int i = 0; i < successResponse.getItemList().size(); i++) {
                list3.add(successResponse.getItemList().get(i).getName());
            }
        }
        BottomDialog dialog = new BottomDialog();
        dialog.deleteOrder(context, "选择产品线", list3);
        dialog.setOnClickListner(this);
    }

    @Override
    public void getCostItemList(GetCostItemListResponse successResponse) {
        // One response type serves both cost levels, so type, set by onClick or onItemClick,
        // decides which dialog is built.
        if (type == 4) {
            list4 = new ArrayList<>();
            getCostItemListBeans = successResponse.getItemList();
            if (successResponse.getItemList() != null && successResponse.getItemList().size() > 0) {
                for (int i = 0; i < successResponse.getItemList().size(); i++) {
                    list4.add(successResponse.getItemList().get(i).getCost_name());
                }
            }
            BottomDialog dialog = new BottomDialog();
            dialog.deleteOrder(context, "选择费用", list4);
            dialog.setOnClickListner(this);
        } else if (type == 5) {
            // Each sub-item keeps its cost name as paraName and its id as paraValue for
            // onItemSeClicks.
            mSpinner1List = new ArrayList<>();
            for (int i = 0; i < successResponse.getItemList().size(); i++) {
                SpinnearBean spinnearBean = new SpinnearBean();
                spinnearBean.setParaName(successResponse.getItemList().get(i).getCost_name());
                spinnearBean.setParaValue(successResponse.getItemList().get(i).getId());
                mSpinner1List.add(spinnearBean);
            }
            SelectServerDialog dialog = new SelectServerDialog();
            dialog.deleteOrder(context, mSpinner1List, 0);
            dialog.setOnClickListner(this);
        }
    }

    @Override
    public void medicalService(MedicalServiceResponse successResponse) {
        // Opens WebViewActivity with the fixed tender title under the "titile" extra and the
        // response's cont under the "cont" extra.
        startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("titile","服务招标").putExtra("cont",successResponse.getCont()));
    }

    @Override
    public void onItemClick(int position) {
        // type picks which bean list the position indexes; each bean list and the labels shown in
        // its dialog were filled in the same order.
        if (type == 1) {
            manufacturer_id = Manufacturer.get(position).getId();
            nice_spinner_shouma.setText(Manufacturer.get(position).getManufacturer());
        } else if (type == 2) {
            brand_id = BrandList.get(position).getId();
            nice_banner.setText(BrandList.get(position).getName());
        } else if (type == 3) {
            ProductLine_id = getProductLineListByBrandBeans.get(position).getId();
            nice_line.setText(getProductLineListByBrandBeans.get(position).getName());
        } else if (type == 4) {
            cost_item_id = getCostItemListBeans.get(position).getId();
            nice_price.setText(getCostItemListBeans.get(position).getCost_name());
            // Example: picking a cost item with id "7" and flag "1" stores "7", switches type to
            // 5, requests getCostItemList("7") and shows the second row. Any other flag hides that
            // row and keeps "7" as the cost to submit.
            if (getCostItemListBeans.get(position).getFlag().equals("1")){
                type = 5;
                presenterImpl.getCostItemList(cost_item_id);
                rl_erpeivice.setVisibility(View.VISIBLE);
            }else{
                rl_erpeivice.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onItemSeClicks(int position) {
        // A sub-item pick overwrites cost_item_id, so in the example above, choosing paraValue
        // "21" submits "21" instead of "7"; the size check skips an empty list.
        if (mSpinner1List.size() > 0) {
            cost_item_id=mSpinner1List.get(position).getParaValue();
            nice_erprice.setText(mSpinner1List.get(position).getParaName());
        }
    }
}
