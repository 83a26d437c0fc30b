/*
 * Shows invoicing-information records for one mode, taken from the "type" intent extra, and lets
 * the user delete a record or, outside mode "3", pick one and return it to the caller. onResume
 * asks the presenter for records. The presenter answers through getInvoiceInformation, which
 * filters the records and hands them to the adapter. Row and delete taps come back from the
 * adapter through onItemViewClick. A delete result arrives in saveInvoiceInformation, which
 * reloads the list on success. The mode string is shared by fetching, filtering and click
 * handling, so it must be read before the first fetch.
 */
package com.dorvizo.serviceprovider.ui.addinvoiceActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.StartApp;
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity;
import com.dorvizo.serviceprovider.network.domain.GetInvoiceInformationBean;
import com.dorvizo.serviceprovider.network.response.AnnounceDetailResponse;
import com.dorvizo.serviceprovider.network.response.GetInvoiceInformationResponse;
import com.dorvizo.serviceprovider.ui.addeditextincoiceActivity.AddeditextInvoiceActivity;
import com.dorvizo.utillib.utils.ToastUtil;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AddInvoiceActivity extends MVPBaseActivity<AddInvoiceContract.View, AddinvoicePresenter> implements AddInvoiceContract.View, AddinvoiceListAdapter.OnItemViewDoClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_home_page)
    RecyclerView rvHomePage;
    /**
     * Created and attached to the RecyclerView in onSetUpView, and refilled wholesale by each
     * getInvoiceInformation callback.
     */
    private AddinvoiceListAdapter addinvoiceListAdapter;
    /**
     * Mode string: "1" titles the screen as seller invoicing information, "2" as buyer, "3" as
     * plain invoicing information; any other value leaves the title unchanged.
     */
    private String type;


    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_addinvoice;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        addinvoiceListAdapter = new AddinvoiceListAdapter(this);
        addinvoiceListAdapter.setOnItemViewDoClickListener(this);
        rvHomePage.setLayoutManager(new LinearLayoutManager(this));
        rvHomePage.setAdapter(addinvoiceListAdapter);
    }

    @Override
    protected void onSetEntry() {
        // The launching intent must carry a "type" extra, because every branch below and every
        // later use calls equals on it.
        type = getIntent().getStringExtra("type");

        if (type.equals("1")) {
            tvTitle.setText("销售方开票信息");
        } else if (type.equals("2")) {
            tvTitle.setText("购买方开票信息");
        } else if (type.equals("3")) {
            tvTitle.setText("开票信息");
        }
    }

    @Override
    protected void onResume() {
        // Fires on each resume, so coming back from the add screen opened by tv_down reloads the
        // list with the same mode.
        presenterImpl.getInvoiceInformation(StartApp.getUser_2().userid, StartApp.getUser_2().sessionid, type);
        super.onResume();
    }

    @Override
    public void showErrMsg(String msg) {
        ToastUtils.show("" + msg);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @OnClick({R.id.iv_back, R.id.tv_down})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.tv_down:
                // Started without asking for a result; new records only appear through the reload
                // in onResume.
                startActivity(new Intent(this, AddeditextInvoiceActivity.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getInvoiceInformation(GetInvoiceInformationResponse informationResponse) {
        // A null response leaves the previous rows in place; an empty list clears them.
        if (informationResponse != null) {
            // Mode "3" shows every record. Otherwise only records whose type equals the mode are
            // kept. For example, with mode "2" and record types "1", "2" and "", only the second
            // record is shown.
            if (type.equals("3")) {
                addinvoiceListAdapter.onRefresh(informationResponse.getItemList());
            } else {
                List<GetInvoiceInformationBean> list = new ArrayList<>();
                for (int i = 0; i < informationResponse.getItemList().size(); i++) {
                    // Records with an empty or null type are skipped in the filtered modes.
                    if (!TextUtils.isEmpty(informationResponse.getItemList().get(i).getType())) {
                        if (informationResponse.getItemList().get(i).getType().equals(type)) {
                            list.add(informationResponse.getItemList().get(i));
                        }
                    }
                }
                addinvoiceListAdapter.onRefresh(list);
            }
        }
    }

    @Override
    public void saveInvoiceInformation(AnnounceDetailResponse saveInvoiceInformationResponse) {
        // The outcome comes back as text: the literal "false" shows a delete-failed toast, and
        // anything else shows delete-succeeded and refetches.
        if (saveInvoiceInformationResponse.getContent().equals("false")) {
            ToastUtil.showToast(this, "删除失败");
        } else {
            ToastUtil.showToast(this, "删除成功");
            presenterImpl.getInvoiceInformation(StartApp.getUser_2().userid, StartApp.getUser_2().sessionid, type);
        }
    }

    @Override
    public void addsaveInvoiceInformation() {

    }

    @Override
    public void onItemViewClick(int viewId, int clickType, GetInvoiceInformationBean item) {
        // The adapter passes 1 from the delete icon and 0 from a tap on the row's title area.
        if (clickType == 1) {
            presenterImpl.saveInvoiceInformation(StartApp.getUser_2().userid, StartApp.getUser_2().sessionid, item.getId());
        } else {
            // In mode "3" a row tap does nothing; in the other modes it returns the tapped record
            // to the caller and closes this screen.
            if (!type.equals("3")) {
                Intent intent = new Intent();
                intent.putExtra("item", item);
                // The caller receives result code 100, with the record under the "item" extra.
                setResult(100, intent);
                finishActivity();
            }
        }
    }
}
