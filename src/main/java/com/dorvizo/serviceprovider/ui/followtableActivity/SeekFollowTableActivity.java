/*
 * Shows one order's follow-table record and lets the user continue to a second page. onSetEntry
 * reads the serialized order and an id from the launching Intent, writes the header lines from the
 * order and asks the presenter for stage supplement data. The presenter's callback
 * getStageSupplement then fills the form fields from the response's order_track and keeps the
 * response in item. Pressing tv_down passes that stored item on to SeekFollowTable2Activity. The
 * other FollowTableContract.View callbacks have empty bodies on this screen.
 */
package com.dorvizo.serviceprovider.ui.followtableActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity;
import com.dorvizo.serviceprovider.network.domain.OrdertrackBean;
import com.dorvizo.serviceprovider.network.response.AddTrackResponse;
import com.dorvizo.serviceprovider.network.response.GetOperationRecordProductResponse;
import com.dorvizo.serviceprovider.network.response.GetOperationRecordResponse;
import com.dorvizo.serviceprovider.network.response.GetOrderBrandListResponse;
import com.dorvizo.serviceprovider.network.response.GetOrderProductLineListResponse;
import com.dorvizo.serviceprovider.network.response.GetOrderProductListResponse;
import com.dorvizo.serviceprovider.network.response.GetSpecListResponse;
import com.dorvizo.serviceprovider.network.response.GetStageSupplementResponse;
import com.dorvizo.serviceprovider.network.response.OrderDetailResponse;
import com.dorvizo.serviceprovider.network.response.RecordResponse;
import com.dorvizo.serviceprovider.ui.followtable2Activity.SeekFollowTable2Activity;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.hjq.toast.ToastUtils;

public class SeekFollowTableActivity extends MVPBaseActivity<FollowTableContract.View, FollowTablePresenter>
    implements FollowTableContract.View {
  /**
   * View fields are filled by SeekFollowTableActivity_ViewBinding; they are null before binding
   * and after unbind.
   */
  TextView tvTitle;
  TextView tv_hosname;
  TextView tv_time;
  TextView tv_docname;
  TextView tv_depname;
  EditText tv_docnum;
  TextView tv_idnum;
  EditText tv_phone;
  EditText tv_chuangnum;
  TextView tv_type;
  EditText tv_nianling;
  EditText tv_shu;
  EditText tv_zhu2;
  EditText tv_zhu1;
  EditText tv_yisheng;
  EditText tv_zhen;
  EditText tv_docname1;
  EditText tv_idnum1;
  EditText tv_fugentai;
  EditText tv_xietongtairen;
  EditText tv_shoushuhushi;
  EditText tv_mazuiyisheng;
  EditText tv_xietonghushi;
  Switch sw_message;
  /**
   * Order passed in by the caller under the extra key order; read only for the header text.
   */
  private OrderDetailResponse order;
  private String id;
  /**
   * Latest stage supplement response; it is null until getStageSupplement has run and is forwarded
   * to the next screen as the extra item.
   */
  private GetStageSupplementResponse item;

  @Override protected int onSetContentViewId() {
    return R.layout.activity_seekfollowtable;
  }

  @Override protected void onSetUpView(Bundle savedInstanceState) {
    tvTitle.setText("跟台表");
  }

  @Override protected void onSetEntry() {
    // The caller must supply the order extra, since it is dereferenced right away; id is the key
    // sent to the presenter below.
    order = (OrderDetailResponse) getIntent().getSerializableExtra("order");
    id = getIntent().getStringExtra("id");
    tv_time.setText(String.format("手术日期：%s", order.getOperation_time()));
    tv_hosname.setText(String.format("医院名称：%s", order.getHospital_name()));
    tv_docname.setText(String.format("医生姓名：%s", order.getDoctor_name()));
    tv_depname.setText(String.format("科室：%s", order.getDepartment_name()));
    // The result comes back through getStageSupplement, which fills the rest of the form.
    presenterImpl.getStageSupplement(id);
  }

  @Override public void showErrMsg(String msg) {
    // Appending an empty string means a null message is shown as the text null rather than passed
    // on as null.
    ToastUtils.show(msg + "");
  }

  @Override public void showLoading() {
    LoadingDialog.show(getSupportFragmentManager(), true);
  }

  /**
   * Receives clicks on tv_back and tv_down from the binding's debounced listeners; any other id
   * does nothing.
   */
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_back:
        finishActivity();
        break;
      case R.id.tv_down:
        // If the supplement has not arrived yet, item is still null and the next screen receives a
        // null extra.
        startActivity(new Intent(this, SeekFollowTable2Activity.class).putExtra("item", item));
        break;
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
  }

  /**
   * This and the other empty callbacks below satisfy the shared contract and have no effect on
   * this screen.
   */
  @Override public void addTrack(AddTrackResponse item) {
  }

  @Override public void getOperationRecord(GetOperationRecordResponse item) {
  }



  @Override public void getOperationRecordProduct(GetOperationRecordProductResponse item) {

  }

  /**
   * The response is stored first so tv_down can forward it even though the fields are filled
   * afterwards.
   */
  @Override public void getStageSupplement(GetStageSupplementResponse item) {
    this.item = item;
    OrdertrackBean orderTrack = item.getOrder_track();
    tv_docnum.setText(orderTrack.getPatient_name());
    tv_phone.setText(orderTrack.getPatient_telephone());
    tv_chuangnum.setText(orderTrack.getPatient_id_num());
    // Codes "1" to "12" each select one fixed label; any other value leaves tv_type as it was. For
    // example "3" sets the third label, while "13" changes nothing. The code is compared without
    // an empty check, so the response must carry it.
    if (orderTrack.getOperation_type().equals("1")) {
      tv_type.setText(String.format("%s", "普通外科手术"));
    } else if (orderTrack.getOperation_type().equals("2")) {
      tv_type.setText(String.format("%s", "骨科手术"));
    } else if (orderTrack.getOperation_type().equals("3")) {
      tv_type.setText(String.format("%s", "泌尿系手术"));
    } else if (orderTrack.getOperation_type().equals("4")) {
      tv_type.setText(String.format("%s", "胸科手术"));
    } else if (orderTrack.getOperation_type().equals("5")) {
      tv_type.setText(String.format("%s", "心血管手术"));
    } else if (orderTrack.getOperation_type().equals("6")) {
      tv_type.setText(String.format("%s", "脑神经手术"));
    } else if (orderTrack.getOperation_type().equals("7")) {
      tv_type.setText(String.format("%s", "妇产科手术"));
    } else if (orderTrack.getOperation_type().equals("8")) {
      tv_type.setText(String.format("%s", "眼科手术"));
    } else if (orderTrack.getOperation_type().equals("9")) {
      tv_type.setText(String.format("%s", "耳鼻喉科手术"));
    } else if (orderTrack.getOperation_type().equals("10")) {
      tv_type.setText(String.format("%s", "整形外科手术"));
    } else if (orderTrack.getOperation_type().equals("11")) {
      tv_type.setText(String.format("%s", "急诊手术"));
    } else if (orderTrack.getOperation_type().equals("12")) {
      tv_type.setText(String.format("%s", "烧伤科手术"));
    }

    // Null or empty sex leaves tv_idnum unchanged; "1" selects the first label and any other
    // non-empty value, such as "2", selects the second.
    if (!TextUtils.isEmpty(orderTrack.getPatient_sex())) {
      if (orderTrack.getPatient_sex().equals("1")) {
        tv_idnum.setText("男");
      } else {
        tv_idnum.setText("女");
      }
    }
    if (!TextUtils.isEmpty(orderTrack.getPatient_age())) {
      tv_nianling.setText(orderTrack.getPatient_age());
    }
    // Only "0" turns the switch off; any other value, for example "1", turns it on.
    if (orderTrack.getCharge_agreed().equals("0")) {
      sw_message.setChecked(false);
    } else {
      sw_message.setChecked(true);
    }

    // Formatting with %s writes a null field as the text null instead of leaving the edit field
    // empty.
    tv_yisheng.setText(String.format("%s", orderTrack.getOperator()));
    tv_zhen.setText(String.format("%s", orderTrack.getOperation_stage_main()));

    tv_shu.setText(String.format("%s", orderTrack.getName()));
    tv_zhu1.setText(String.format("%s", orderTrack.getDiagnosis()));
    tv_docname1.setText(String.format("%s", orderTrack.getAssistant3()));
    tv_idnum1.setText(String.format("%s", orderTrack.getAssistant2()));
    tv_mazuiyisheng.setText(String.format("%s", orderTrack.getAnesthetist()));
    tv_fugentai.setText(String.format("%s", orderTrack.getOperation_stage_sub()));
    tv_xietongtairen.setText(String.format("%s", orderTrack.getOperation_stage_synergy()));
    tv_shoushuhushi.setText(String.format("%s", orderTrack.getNurse_operation()));
    tv_xietonghushi.setText(String.format("%s", orderTrack.getNurse_tour()));
    tv_zhu2.setText(String.format("%s", orderTrack.getAddress()));

  }

  @Override public void addOperationRecordStep1(RecordResponse item) {

  }

  @Override public void getSpecList(GetSpecListResponse item) {

  }

  @Override public void getOrderBrandList(GetOrderBrandListResponse item) {

  }

  @Override public void getOrderProductLineList(GetOrderProductLineListResponse item) {

  }

  @Override public void getOrderProductList(GetOrderProductListResponse item) {

  }
}
