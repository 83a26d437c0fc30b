/*
 * Shows the stocking images of an order's goods one product at a time, chosen from a spinner.
 * onSetEntry reads the goods list from the intent, fills the spinner with each item's product line
 * name, and requests images for the first item. Picking another entry repeats the request with
 * that item's id. Each getStockImg reply builds a new full-width image adapter, and tapping an
 * image child opens PhotoActivity at that position.
 */
package com.dorvizo.serviceprovider.ui.orderdetailsActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dorvizo.serviceprovider.PhotoActivity;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.StartApp;
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity;
import com.dorvizo.serviceprovider.network.domain.OrdergoodsBean;
import com.dorvizo.serviceprovider.network.response.GetStockImgResponse;
import com.dorvizo.serviceprovider.network.response.GetStockUpInfoResponse;
import com.dorvizo.serviceprovider.network.response.OrderDetailResponse;
import com.dorvizo.serviceprovider.network.response.PostOrderStockResponse;
import com.dorvizo.serviceprovider.network.response.ProductListResponse;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

/**
 * @desc 备货图片
 */
public class StockImgActivity extends MVPBaseActivity<OrderDetailContract.View, OrderDetailPresenter> implements OrderDetailContract.View {


    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rvImages)
    RecyclerView rvImages;
    @BindView(R.id.nice_spinner1)
    NiceSpinner nice_spinner1;//选择列表

    /**
     * Read from the intent in onSetEntry. Its order matches the spinner entries, so a spinner
     * position indexes it directly.
     */
    private List<OrdergoodsBean> goodslist;
    /**
     * Id of the item whose images were last requested, starting with the first item.
     */
    private String goodsid;   //商品id


    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_getstockimg;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        rvImages.setLayoutManager(new LinearLayoutManager(this));
        // The whole image list and the tapped index go to PhotoActivity. The cast needs the
        // adapter's data to be an ArrayList of strings, as the adapters built in getStockImg are.
        rvImages.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(StockImgActivity.this, PhotoActivity.class);
                intent.putStringArrayListExtra("images", (ArrayList<String>) adapter.getData());
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });

    }


    @Override
    protected void onSetEntry() {
        // The intent must carry a non-empty goods list, because get(0) below throws on an empty
        // one and a missing extra leaves it null.
        goodslist = (List<OrdergoodsBean>) getIntent().getSerializableExtra("goods_list");
        tvTitle.setText("备货图片");
        goodsid = goodslist.get(0).getId();

        List<String> dataset = new ArrayList<>();
        // Builds the spinner labels in list order, so label i belongs to goodslist entry i.
        for (int i = 0; i < goodslist.size(); i++) {
            dataset.add(goodslist.get(i).getProduct_line_name());
        }
        nice_spinner1.attachDataSource(dataset);
        // Selecting index 0 matches the default goodsid, so the first request and the shown label
        // agree.
        nice_spinner1.setSelectedIndex(0);
        nice_spinner1.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        nice_spinner1.setTextColor(getResources().getColor(R.color.cl_333333));
        nice_spinner1.setTextSize(12);
        nice_spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // 选中后，加载所选商品的备货图片
                goodsid = goodslist.get(position).getId();
                // Loads the newly selected product's images, and the reply replaces the ones on
                // screen.
                presenterImpl.getStockImg(StartApp.getUser_2().userid, StartApp.getUser_2().sessionid, goodsid);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Initial request for the first item; later replies for any selection come back through
        // getStockImg.
        presenterImpl.getStockImg(StartApp.getUser_2().userid, StartApp.getUser_2().sessionid, goodsid);
    }

    @Override
    public void showErrMsg(String msg) {
        ToastUtils.show("" + msg);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }


    @OnClick({R.id.back_layout, R.id.tv_title_text_right})
    public void onClick(View view) {
        // Only the back view has a case here, so taps on the right title text do nothing.
        switch (view.getId()) {
            case R.id.back_layout:
                finishActivity();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void confirmRemit() {
        // Closes the page if the presenter reports a confirmation through the shared contract.
        finishActivity();
    }

    @Override
    public void getStockImg(GetStockImgResponse response) {

        // An empty list replaces the previous product's images with none.
        if (null != response) {

            // A fresh adapter per reply swaps out the previous product's images entirely, and a
            // null response leaves them on screen.
            ImageMatchWidthAdapter matchWidthImageAdapter = new ImageMatchWidthAdapter((ArrayList<String>) response.getImagelsit());

            rvImages.setAdapter(matchWidthImageAdapter);
        }

    }

    @Override
    public void disinfectComplete() {

    }

    @Override
    public void getRecycleInfo(ProductListResponse response) {

    }

    @Override
    public void orderDetail(OrderDetailResponse response) {

    }

    @Override
    public void orderStock(PostOrderStockResponse response) {
    }

    @Override
    public void getStockUpInfo(GetStockUpInfoResponse response) {

    }


}
