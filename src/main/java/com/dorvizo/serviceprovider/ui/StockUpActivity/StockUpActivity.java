/*
 * Stock-up screen for the record whose id arrives in the intent. On entry it asks the presenter
 * for that record's products. getProductList sorts them into three groups: items with a
 * consumables package id, items with a tool package id, and the rest. Each group's row is shown
 * only if that group has items. Tapping a row opens StockUp2Activity and hands it that group's
 * list through WeakDataHolder under key "2". A result code of 100 brings the edited list back the
 * same way and replaces the group recorded in types. Submitting collects every item with a nonzero
 * place order count from all three groups and sends them, with the spinner choice, the note text
 * and the switch flag, to presenter.stockUp. The stockUp callback then closes the screen.
 */
package com.dorvizo.serviceprovider.ui.StockUpActivity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.StartApp;
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity;
import com.dorvizo.serviceprovider.network.domain.ProductListBean;
import com.dorvizo.serviceprovider.network.domain.ProductinfoBean;
import com.dorvizo.serviceprovider.network.response.ProductListResponse;
import com.dorvizo.serviceprovider.util.WeakDataHolder;
import com.dorvizo.utillib.utils.ToastUtil;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

/**
 * 备货页面
 */

public class StockUpActivity extends MVPBaseActivity<ProductListContract.UserInfoView, ProductListPresenter> implements ProductListContract.UserInfoView {
    /**
     * View fields are assigned by StockUpActivity_ViewBinding and set back to null by its unbind.
     */
    TextView tvTitle;
    TextView tv_title_text_right;
    EditText et_beizhu;
    NiceSpinner nice_spinner1;
    RelativeLayout rl_btype;
    Switch sw_message;
    RelativeLayout rl_haocai;
    RelativeLayout rl_gongju;
    RelativeLayout rl_qita;
    /**
     * Record id from the "id" extra; it is reused for the product request, for StockUp2Activity
     * and for the stockUp submission.
     */
    private String id;
    /**
     * Rebuilt from scratch on every submit.
     */
    private List<ProductListBean> selectDatas = new ArrayList<>();
    /**
     * The three product groups are filled by getProductList and may be replaced wholesale in
     * onActivityResult.
     */
    private List<ProductListBean> haocaiserverlist = new ArrayList<>();
    private List<ProductListBean> gongjuserverlist = new ArrayList<>();
    private List<ProductListBean> qitaserverlist = new ArrayList<>();
    /**
     * Spinner labels; their order defines the spinner positions, so onItemSelected can map a
     * position straight back with list2.get(position).
     */
    private List<String> list2 = new ArrayList<>();
    private ArrayList<ProductinfoBean> serverProduct;
    /**
     * Which group was opened last ("1", "2" or "3"); onActivityResult reads it to pick the list to
     * replace, and it stays null until a group row is clicked.
     */
    private String types;
    /**
     * Starts equal to list2's first entry, matching setSelectedIndex(0).
     */
    private String contagion = "正常";
    /**
     * Sent as "1" or "0" according to the switch; starts at "0".
     */
    private String is_staff = "0";

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_stock;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("备货");
        tv_title_text_right.setText("提交");
        tv_title_text_right.setTextSize(14);
        tv_title_text_right.setTextColor(getResources().getColor(R.color.cl_ffffff));
        tv_title_text_right.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    protected void onSetEntry() {
        // A type extra of "1" or "4" shows the rl_btype row; any other value hides it.
        id = getIntent().getStringExtra("id");
        String type = getIntent().getStringExtra("type");
        if (type.equals("1") || type.equals("4")) {
            rl_btype.setVisibility(View.VISIBLE);
        } else {
            rl_btype.setVisibility(View.GONE);
        }
        list2.add("正常");
        list2.add("乙肝");
        list2.add("梅毒");
        list2.add("艾滋病");
        list2.add("坏疽");
        list2.add("其他");
        nice_spinner1.attachDataSource(list2);
        nice_spinner1.setSelectedIndex(0);
        nice_spinner1.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        nice_spinner1.setTextColor(getResources().getColor(R.color.cl_333333));
        nice_spinner1.setTextSize(12.0f);
        nice_spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                contagion = list2.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The switch listener is attached only below, so this initial setChecked does not change
        // is_staff; is_staff follows only later user toggles.
        if (sw_message.isEnabled()) {
            sw_message.setChecked(false);
        } else {
            sw_message.setChecked(true);
        }
        sw_message.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    is_staff = "1";
                } else {
                    is_staff = "0";
                }

            }
        });
        // The product list comes back asynchronously through getProductList.
        presenterImpl.getProductList(id, "getProductList");
    }

    @Override
    public void showErrMsg(String msg) {
        // Prefixing with "" turns a null message into the text "null" rather than passing null.
        ToastUtils.show("" + msg);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    /**
     * The binding routes clicks from six views here; tv_bei has no action.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_haocai:
                // types is set before the result comes back, so onActivityResult knows which list
                // to overwrite. All three groups share holder key "2", so the holder only ever
                // carries the last opened group.
                types = "1";
                startActivityForResult(new Intent(this, StockUp2Activity.class).putExtra("type", types).putExtra("id", id), 200);
                WeakDataHolder.getInstance().saveData("2", haocaiserverlist);
                break;
            case R.id.rl_gongju:
                types = "2";
                startActivityForResult(new Intent(this, StockUp2Activity.class).putExtra("type", types).putExtra("id", id), 200);
                WeakDataHolder.getInstance().saveData("2", gongjuserverlist);
                break;
            case R.id.rl_qita:
                types = "3";
                startActivityForResult(new Intent(this, StockUp2Activity.class).putExtra("type", types).putExtra("id", id), 200);
                WeakDataHolder.getInstance().saveData("2", qitaserverlist);
                break;
            case R.id.tv_title_text_right:
                getServers();
                break;
            case R.id.tv_bei:
                break;
            case R.id.iv_back:
                finishActivity();
                break;
        }
    }

    /**
     * The loops go through tools, then consumables, then others, which fixes the order of the
     * submitted items. For example, place order counts "", "0" and "3" select only the item with
     * "3". The test is a string comparison, so "00" would count as nonzero.
     */
    private void getServers() {
        //获取备数分别大于0的产品
        serverProduct = new ArrayList<>();
        selectDatas.clear();
        for (int i = 0; i < gongjuserverlist.size(); i++) {
            if (!TextUtils.isEmpty(gongjuserverlist.get(i).getPlace_order_num()) && !gongjuserverlist.get(i).getPlace_order_num().equals("0")) {
                selectDatas.add(gongjuserverlist.get(i));
            }
        }
        for (int i = 0; i < haocaiserverlist.size(); i++) {
            if (!TextUtils.isEmpty(haocaiserverlist.get(i).getPlace_order_num()) && !haocaiserverlist.get(i).getPlace_order_num().equals("0")) {
                selectDatas.add(haocaiserverlist.get(i));
            }
        }
        for (int i = 0; i < qitaserverlist.size(); i++) {
            if (!TextUtils.isEmpty(qitaserverlist.get(i).getPlace_order_num()) && !qitaserverlist.get(i).getPlace_order_num().equals("0")) {
                selectDatas.add(qitaserverlist.get(i));
            }
        }
        // With nothing selected, the user sees a toast and no request is made.
        if (selectDatas.size() > 0) {
            for (int i = 0; i < selectDatas.size(); i++) {
                ProductinfoBean productinfoBean = new ProductinfoBean();
                productinfoBean.setProduct_id(selectDatas.get(i).getId());
                productinfoBean.setProduct_name(selectDatas.get(i).getName());
                productinfoBean.setForecast_num(selectDatas.get(i).getEstimateNum());
                productinfoBean.setPlace_order_num(selectDatas.get(i).getPlace_order_num());
                serverProduct.add(productinfoBean);
            }
            // Credentials come from StartApp.getUser_2(), and the note is sent exactly as typed,
            // even when empty.
            presenterImpl.stockUp(StartApp.getUser_2().userid, StartApp.getUser_2().sessionid, id, contagion, et_beizhu.getText().toString(), is_staff, serverProduct);
        }else{
            ToastUtil.showToast(this, "请选择产品");
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 200 with result 100 swaps in the list from the holder; a cancel or any
        // other result leaves the current groups untouched.
        if (requestCode == 200 && resultCode == 100) {
            if (types.equals("1")) {
                haocaiserverlist = (List<ProductListBean>) WeakDataHolder.getInstance().getData("2");
            } else if (types.equals("2")) {
                gongjuserverlist = (List<ProductListBean>) WeakDataHolder.getInstance().getData("2");
            } else if (types.equals("3")) {
                qitaserverlist = (List<ProductListBean>) WeakDataHolder.getInstance().getData("2");
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getProductList(ProductListResponse productListResponse) {
        // A null or empty item list leaves the groups and the rows' visibility unchanged.
        if (productListResponse.getItemList() != null && productListResponse.getItemList().size() > 0) {
            for (int i = 0; i < productListResponse.getItemList().size(); i++) {
                // issele marks items that have a nonzero estimate.
                if (!TextUtils.isEmpty(productListResponse.getItemList().get(i).getEstimateNum()) && !productListResponse.getItemList().get(i).getEstimateNum().equals("0")) {
                    productListResponse.getItemList().get(i).setIssele(true);
                } else {
                    productListResponse.getItemList().get(i).setIssele(false);
                }
                // An empty or "0" place order count defaults to the estimate. For example,
                // estimate "5" with place order "" becomes place order "5", with issele true.
                if (TextUtils.isEmpty(productListResponse.getItemList().get(i).getPlace_order_num()) || productListResponse.getItemList().get(i).getPlace_order_num().equals("0")) {
                    productListResponse.getItemList().get(i).setPlace_order_num(productListResponse.getItemList().get(i).getEstimateNum());
                }
                // The consumables package id wins when an item also has a tool package id. Items
                // append to the existing lists without clearing them first.
                if (!TextUtils.isEmpty(productListResponse.getItemList().get(i).getConsumables_package_id()) && !productListResponse.getItemList().get(i).getConsumables_package_id().equals("0")) {
                    haocaiserverlist.add(productListResponse.getItemList().get(i));
                } else if (!TextUtils.isEmpty(productListResponse.getItemList().get(i).getTool_package_id()) && !productListResponse.getItemList().get(i).getTool_package_id().equals("0")) {
                    gongjuserverlist.add(productListResponse.getItemList().get(i));
                } else {
                    qitaserverlist.add(productListResponse.getItemList().get(i));
                }
            }
            // Each group row is visible only when its list is non-empty.
            if (haocaiserverlist.size() > 0) {
                rl_haocai.setVisibility(View.VISIBLE);
            } else {
                rl_haocai.setVisibility(View.GONE);
            }
            if (gongjuserverlist.size() > 0) {
                rl_gongju.setVisibility(View.VISIBLE);
            } else {
                rl_gongju.setVisibility(View.GONE);
            }
            if (qitaserverlist.size() > 0) {
                rl_qita.setVisibility(View.VISIBLE);
            } else {
                rl_qita.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getStockUpProductList(ProductListResponse productListResponse) {

    }

    @Override
    public void stockUp() {
        finishActivity();
    }
}
