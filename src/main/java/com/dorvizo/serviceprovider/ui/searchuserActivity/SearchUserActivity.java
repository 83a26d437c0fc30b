/*
 * Lets the user pick one record from a searchable list and returns it to the calling screen as an
 * activity result. The "type" extra read in onSetEntry chooses which adapter the RecyclerView
 * shows and which presenter query fills it. After that, each change in the search box re-runs the
 * matching query through the eChanged runnable, with the typed text as the filter. Presenter
 * callbacks refresh the adapter that belongs to each query. A tap on an item's name puts that item
 * in the "user" extra, sets result code 100 or 200 and finishes. The hospitalid, departmentid and
 * order_id extras are read once and reused as arguments for every later query.
 */
package com.dorvizo.serviceprovider.ui.searchuserActivity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.StartApp;
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity;
import com.dorvizo.serviceprovider.network.domain.AaOrderProductListBean;
import com.dorvizo.serviceprovider.network.domain.BrandListBean;
import com.dorvizo.serviceprovider.network.domain.DoctorListBean;
import com.dorvizo.serviceprovider.network.domain.HospitalDepartmentBean;
import com.dorvizo.serviceprovider.network.domain.HospitalListBean;
import com.dorvizo.serviceprovider.network.domain.PatientListBean;
import com.dorvizo.serviceprovider.network.domain.ProductListBean;
import com.dorvizo.serviceprovider.network.response.DoctorListResponse;
import com.dorvizo.serviceprovider.network.response.GetBrandListResponse;
import com.dorvizo.serviceprovider.network.response.GetOrderProductListResponse;
import com.dorvizo.serviceprovider.network.response.HospitalDepartmentResponse;
import com.dorvizo.serviceprovider.network.response.HospitalListResponse;
import com.dorvizo.serviceprovider.network.response.PatientListResponse;
import com.dorvizo.serviceprovider.network.response.ProductListResponse;
import com.dorvizo.serviceprovider.ui.personalActivity.PatiententryActivity;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance receives item taps from the six adapters that use OnItemViewDoClickListener;
 * SearchList6Adapter reports its taps through BaseQuickAdapter's child-click listener instead.
 */
public class  SearchUserActivity extends MVPBaseActivity<SearchUserContract.UserInfoView, SearchUserPresenter> implements SearchUserContract.UserInfoView
        , SearchListAdapter.OnItemViewDoClickListener
        , SearchList1Adapter.OnItemViewDoClickListener
        , SearchList2Adapter.OnItemViewDoClickListener
        , SearchList3Adapter.OnItemViewDoClickListener
        , SearchList4Adapter.OnItemViewDoClickListener
        , SearchList5Adapter.OnItemViewDoClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_text_right)
    TextView tv_title_text_right;
    @BindView(R.id.et_search)
    TextView et_search;
    @BindView(R.id.rc_image)
    RecyclerView rvHomePage;
    @BindView(R.id.iv_search_clear)
    ImageView iv_search_clear;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;


    /**
     * eChanged is posted here after every text change, and onDestroy empties this handler's queue
     * so that a pending search does not run after the screen is gone.
     */
    protected Handler businessHandler = new Handler();
    /**
     * Set once in onSetEntry from the intent, then compared in onSetEntry, onResume and eChanged
     * to pick the list mode.
     */
    private String type;
    /**
     * Hospital adapter, used for types "1" and "8", and also bound as the default before the type
     * switch.
     */
    private SearchListAdapter logDetailImageListAdapter;
    /**
     * Department adapter for types "2" and "9".
     */
    private SearchList1Adapter searchList1Adapter;
    /**
     * Doctor adapter for type "3".
     */
    private SearchList2Adapter searchList2Adapter;
    /**
     * Patient adapter for type "4".
     */
    private SearchList3Adapter searchList3Adapter;
    /**
     * Brand adapter for type "5".
     */
    private SearchList4Adapter searchList4Adapter;
    /**
     * Product adapter for type "6".
     */
    private SearchList5Adapter searchList5Adapter;
    /**
     * Order-product adapter for type "7"; its data is replaced with setNewData rather than
     * onRefresh.
     */
    private SearchList6Adapter searchList6Adapter;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_search;
    }

    /**
     * Read from the intent in onSetEntry and passed unchanged as query arguments; getStringExtra
     * gives null for any extra the caller did not put.
     */
    private String hospitalid;
    private String departmentid;
    private String order_id;

    @Override
    protected void onSetEntry() {
        type = getIntent().getStringExtra("type");
        hospitalid = getIntent().getStringExtra("hospitalid");
        departmentid = getIntent().getStringExtra("departmentid");
        order_id = getIntent().getStringExtra("order_id");
        // All seven adapters are created whatever the type, so each presenter callback has an
        // adapter to refresh even when that adapter is not the one bound.
        logDetailImageListAdapter = new SearchListAdapter(this);
        logDetailImageListAdapter.setOnItemViewDoClickListener(this);
        searchList1Adapter = new SearchList1Adapter(this);
        searchList1Adapter.setOnItemViewDoClickListener(this);
        searchList2Adapter = new SearchList2Adapter(this);
        searchList2Adapter.setOnItemViewDoClickListener(this);
        searchList3Adapter = new SearchList3Adapter(this);
        searchList3Adapter.setOnItemViewDoClickListener(this);
        searchList4Adapter = new SearchList4Adapter(this);
        searchList4Adapter.setOnItemViewDoClickListener(this);
        searchList5Adapter = new SearchList5Adapter(this);
        searchList5Adapter.setOnItemViewDoClickListener(this);
        // Starts with an empty list; its data arrives later through getOrderProductList.
        searchList6Adapter = new SearchList6Adapter(new ArrayList<>());
        searchList6Adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // position indexes the adapter's current data, which is whatever the last
                // order-product response put there. The result code is 200, as for brand and
                // product picks, while hospital, department, doctor and patient picks return 100.
                AaOrderProductListBean date = searchList6Adapter.getData().get(position);
                //订单商品
                Intent intent = new Intent();
                intent.putExtra("user", date);
                setResult(200, intent);
                finish();
            }
        });
        rvHomePage.setLayoutManager(new LinearLayoutManager(this));
        rvHomePage.setNestedScrollingEnabled(false);
        //将Adapter层绑定到RecyclerView中
        rvHomePage.setAdapter(logDetailImageListAdapter);

        // Types "1" and "8" both load hospitals and differ only in the action name and in whether
        // the user id and session id are sent. For example, type "8" calls getHospitalList("",
        // "getHospitalListByAuth", userid, sessionid).
        if (type.equals("1")) {
            tvTitle.setText("医院列表");
            ll_title.setVisibility(View.VISIBLE);
            //将Adapter层绑定到RecyclerView中
            rvHomePage.setAdapter(logDetailImageListAdapter);
            // The first load passes an empty name, the same argument that eChanged later fills
            // with the typed text.
            presenterImpl.getHospitalList("", "getHospitalList", "", "");
        } else if (type.equals("9")) {
            tvTitle.setText("科室列表");
            ll_title.setVisibility(View.GONE);
            //将Adapter层绑定到RecyclerView中
            rvHomePage.setAdapter(searchList1Adapter);
            // Types "9" and "2" differ only in the action string, "getHospitalDepartmentByAuth"
            // versus "getHospitalDepartment".
            presenterImpl.getHospitalDepartment(hospitalid, "getHospitalDepartmentByAuth", StartApp.getUser_2().userid, StartApp.getUser_2().sessionid);
        } else if (type.equals("2")) {
            tvTitle.setText("科室列表");
            ll_title.setVisibility(View.GONE);
            //将Adapter层绑定到RecyclerView中
            rvHomePage.setAdapter(searchList1Adapter);
            presenterImpl.getHospitalDepartment(hospitalid, "getHospitalDepartment", StartApp.getUser_2().userid, StartApp.getUser_2().sessionid);
        } else if (type.equals("3")) {
            tvTitle.setText("医生列表");
            ll_title.setVisibility(View.GONE);
            //将Adapter层绑定到RecyclerView中
            rvHomePage.setAdapter(searchList2Adapter);
            // Doctors are queried by the department id extra alone.
            presenterImpl.getDoctorList(departmentid);
        } else if (type.equals("4")) {
            tvTitle.setText("患者列表");
            // In patient mode the right-hand title text becomes an underlined link; onClick routes
            // a tap on it to PatiententryActivity.
            tv_title_text_right.setText("添加患者");
            tv_title_text_right.setTextSize(14);
            tv_title_text_right.setTextColor(getResources().getColor(R.color.cl_ffffff));
            TextPaint paint = tv_title_text_right.getPaint();
            paint.setFlags(Paint.UNDERLINE_TEXT_FLAG);
            ll_title.setVisibility(View.VISIBLE);
            //将Adapter层绑定到RecyclerView中
            rvHomePage.setAdapter(searchList3Adapter);
            presenterImpl.getPatientList(hospitalid, "", StartApp.getUser_2().userid);
        } else if (type.equals("5")) {
            tvTitle.setText("品牌列表");
            ll_title.setVisibility(View.VISIBLE);
            //将Adapter层绑定到RecyclerView中
            rvHomePage.setAdapter(searchList4Adapter);
            // The brand owner id is the user's own id when pid is "0", and pid otherwise. For
            // example, pid "12" queries brands for "12". The ""+ turns the value into a String.
            if (StartApp.getUser_2().getPid().equals("0")) {
                presenterImpl.getBrandList(""+StartApp.getUser_2().getUserid(), "");
            } else {
                presenterImpl.getBrandList(""+StartApp.getUser_2().getPid(), "");
            }
        } else if (type.equals("6")) {
            tvTitle.setText("商品列表");
            ll_title.setVisibility(View.VISIBLE);
            //将Adapter层绑定到RecyclerView中
            rvHomePage.setAdapter(searchList5Adapter);
            // The argument order follows the contract: department id, then hospital id, then
            // search text.
            presenterImpl.getProductList(departmentid, hospitalid, "");
        } else if (type.equals("7")) {
            tvTitle.setText("商品列表");
            ll_title.setVisibility(View.VISIBLE);
            //将Adapter层绑定到RecyclerView中
            rvHomePage.setAdapter(searchList6Adapter);
            // Order products are narrowed by order, hospital and department, with the search text
            // last.
            presenterImpl.getOrderProductList(order_id, hospitalid, departmentid, "");
        }else  if (type.equals("8")) { //根据权限显示医院列表
            tvTitle.setText("医院列表");
            ll_title.setVisibility(View.VISIBLE);
            //将Adapter层绑定到RecyclerView中
            rvHomePage.setAdapter(logDetailImageListAdapter);
            presenterImpl.getHospitalList("", "getHospitalListByAuth", StartApp.getUser_2().userid, StartApp.getUser_2().sessionid);

        }
        // Clearing the text fires afterTextChanged, which hides this icon and re-runs the search
        // with empty text.
        iv_search_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_search.setText("");

            }
        });
        set_eSearch_TextChanged();
    }

    @Override
    protected void onResume() {
        // Every time the screen comes back to the front, for example after returning from the
        // add-patient screen, patients are queried again. This query uses an empty search string
        // rather than the current box text.
        if (type.equals("4")) {
            ll_title.setVisibility(View.VISIBLE);
            //将Adapter层绑定到RecyclerView中
            rvHomePage.setAdapter(searchList3Adapter);
            presenterImpl.getPatientList(hospitalid, "", StartApp.getUser_2().userid);
        }
        super.onResume();
    }

    private void set_eSearch_TextChanged() {
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while the box holds text.
                if (s.length() == 0) {
                    iv_search_clear.setVisibility(View.GONE);
                } else {
                    iv_search_clear.setVisibility(View.VISIBLE);
                }
                // The query runs on a later pass of the handler's queue, not inside the watcher.
                // One run is posted per change, with no delay or merging.
                businessHandler.post(eChanged);
            }
        });
    }

    /**
     * 输入框变化
     */
    Runnable eChanged = new Runnable() {
        @Override
        public void run() {
            // The box is read when the runnable executes, so a run uses the text as it is then,
            // not as it was when posted.
            String string = et_search.getText().toString();
            // Types "2", "3" and "9" have no branch here, so typing does not change their lists.
            if (type.equals("1")) {
                presenterImpl.getHospitalList(string, "getHospitalList", "", "");
            } else if(type.equals("8")){ //根据权限显示医院列表
                presenterImpl.getHospitalList(string, "getHospitalListByAuth", StartApp.getUser_2().userid, StartApp.getUser_2().sessionid);
            } else if (type.equals("4")) {
                presenterImpl.getPatientList(hospitalid, string, StartApp.getUser_2().userid);
            }else if(type.equals("5")) {
                if (StartApp.getUser_2().getPid().equals("0")) {
                    presenterImpl.getBrandList(""+StartApp.getUser_2().getUserid(), string);
                } else {
                    presenterImpl.getBrandList(""+StartApp.getUser_2().getPid(), string);
                }
            }else if(type.equals("6")) {
                presenterImpl.getProductList(departmentid, hospitalid, string);
            } else if(type.equals("7")){
                // The typed text narrows the order's product list, as in the other searches.
                presenterImpl.getOrderProductList(order_id, hospitalid, departmentid, string);
            }
        }
    };

    @Override
    public void showErrMsg(String errMsg) {
        // The "" + concatenation turns a null message into the text "null" rather than throwing.
        ToastUtils.show("" + errMsg);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @OnClick({R.id.iv_back, R.id.tv_title_text_right})
    public void onClick(View view) {
        // Both ids reach this method through the debounced listeners set up in
        // SearchUserActivity_ViewBinding.
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.tv_title_text_right:
                // The patient entry screen is started without waiting for a result; a new patient
                // shows up through the type "4" query in onResume.
                Intent intent3 = new Intent(this, PatiententryActivity.class);
                startActivity(intent3);
                break;
        }

    }


    @Override
    protected void onSetUpView(Bundle savedInstanceState) {


    }



    @Override
    protected void onDestroy() {
        if (businessHandler != null) {
            // Passing null removes every pending callback and message, including queued eChanged
            // runs.
            businessHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Only taps on the tv_name view return a result; taps reported with any other id are ignored.
     */
    @Override
    public void onItemViewClick(int id, int position, HospitalListBean date) {
        if (id == R.id.tv_name) {
            //医院列表
            Intent intent = new Intent();
            intent.putExtra("user", date);
            setResult(100, intent);
            finish();
        }

    }

    @Override
    public void getHospitalList(HospitalListResponse response) {
        // Each callback refreshes only its own adapter, whichever adapter the RecyclerView is
        // showing.
        logDetailImageListAdapter.onRefresh(response.getItemList());
    }

    @Override
    public void getHospitalDepartment(HospitalDepartmentResponse response) {
        searchList1Adapter.onRefresh(response.getItemList());
    }

    @Override
    public void getDoctorList(DoctorListResponse response) {
        searchList2Adapter.onRefresh(response.getItemList());
    }

    @Override
    public void getPatientList(PatientListResponse response) {
        searchList3Adapter.onRefresh(response.getItemList());
    }

    @Override
    public void getBrandList(GetBrandListResponse response) {
        searchList4Adapter.onRefresh(response.getItemList());
    }

    @Override
    public void getProductList(ProductListResponse response) {
        searchList5Adapter.onRefresh(response.getItemList());
    }

    @Override
    public void getOrderProductList(GetOrderProductListResponse response) {
        //订单商品列表
        List<AaOrderProductListBean> data = response.getData();
        // This response is read through getData rather than getItemList, and setNewData replaces
        // the adapter's whole list.
        searchList6Adapter.setNewData(data);

    }

    /**
     * A picked department returns with code 100, the same as hospitals.
     */
    @Override
    public void onItemViewClick1(int id, int position, HospitalDepartmentBean date) {
        if (id == R.id.tv_name) {
            Intent intent = new Intent();
            intent.putExtra("user", date);
            setResult(100, intent);
            finish();
        }
    }

    /**
     * A picked doctor returns with code 100.
     */
    @Override
    public void onItemViewClick2(int id, int position, DoctorListBean date) {
        if (id == R.id.tv_name) {
            Intent intent = new Intent();
            intent.putExtra("user", date);
            setResult(100, intent);
            finish();
        }
    }

    /**
     * A picked patient returns with code 100.
     */
    @Override
    public void onItemViewClick3(int id, int position, PatientListBean date) {
        if (id == R.id.tv_name) {
            Intent intent = new Intent();
            intent.putExtra("user", date);
            setResult(100, intent);
            finish();
        }
    }

    /**
     * A picked brand returns with code 200.
     */
    @Override
    public void onItemViewClick4(int id, int position, BrandListBean date) {
        if (id == R.id.tv_name) {
            Intent intent = new Intent();
            intent.putExtra("user", date);
            setResult(200, intent);
            finish();
        }
    }

    /**
     * A picked product returns with code 200, the same code the order-product pick uses.
     */
    @Override
    public void onItemViewClick5(int id, int position, ProductListBean date) {
        if (id == R.id.tv_name) {
            Intent intent = new Intent();
            intent.putExtra("user", date);
            setResult(200, intent);
            finish();
        }
    }


}
