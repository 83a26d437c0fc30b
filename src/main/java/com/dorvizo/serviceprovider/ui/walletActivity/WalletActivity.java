/*
 * Shows the wallet screen: a balance, a month label and a list of income and expense records
 * fetched through WalletPresenter. Each request sends the user id and session from StartApp, the
 * month text currently in shapname (year-MM) and a type code of 0, 1 or 2 from the popup choice,
 * so the label text itself is the query value. onResume, a date picked in the dialog and a popup
 * choice each start a new request, and goodsList puts the returned balance and records on screen.
 * onSetEntry must run before any tap on the type view, because it builds the popup.
 */
package com.dorvizo.serviceprovider.ui.walletActivity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.StartApp;
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity;
import com.dorvizo.serviceprovider.network.domain.GoodsListBean;
import com.dorvizo.serviceprovider.network.response.IncomeAndOutgoingResponse;
import com.dorvizo.serviceprovider.ui.addbankActivity.AddBankActivity;
import com.dorvizo.serviceprovider.ui.cashwithdrawalActivity.CashwithdrawalActivity;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WalletActivity extends MVPBaseActivity<WalletContract.View, WalletPresenter> implements WalletContract.View, WalletAdapter.OnItemViewDoClickListener, PacketPopwindow.OnItemClickLinstener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_home_page)
    RecyclerView rv_home_page;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_line)
    TextView tv_line;
    @BindView(R.id.shapname)
    TextView shapname;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_title_text_right)
    TextView tv_title_text_right;
    private WalletAdapter adapter1;
    /**
     * Type code sent with every request; it stays "0" until a popup choice changes it.
     */
    private String type = "0";

    @BindView(R.id.iv_bank)
    ImageView iv_bank;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("钱包");
        adapter1 = new WalletAdapter(context);
        adapter1.setOnItemViewDoClickListener(this);
        rv_home_page.setLayoutManager(new LinearLayoutManager(context));
        rv_home_page.setHasFixedSize(true);
        rv_home_page.setNestedScrollingEnabled(false);
        rv_home_page.setAdapter(adapter1);
    }

    private List<GoodsListBean> medialBeans = new ArrayList<>();
    /**
     * Popup labels (all, income, expense); their order fixes the type code in onItemClick, so
     * position 0 sends "0", 1 sends "1" and 2 sends "2".
     */
    private ArrayList<String> packageList = new ArrayList<>();

    @Override
    protected void onSetEntry() {
        // Seeds the month label with the current year and zero-padded month, e.g. any year in
        // March gives year-03; getservers later sends this text as the month.
        shapname.setText(getYear() + "-" + getMonth());
        tv_title_text_right.setText("提现");
        tv_title_text_right.setTextColor(getResources().getColor(R.color.cl_ffffff));
        tv_title_text_right.setTextSize(14);
        tv_title_text_right.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        packageList.add("全部");
        packageList.add("收入");
        packageList.add("支出");
        // The popup shares the packageList object, and it is only created here, so onSetEntry must
        // have run before showPopWindow is called.
        popwindow = new PacketPopwindow(getContext(), packageList);
        popwindow.setOnClickListner(this);
    }

    @Override
    protected void onResume() {
        // Requesting in onResume reloads balance and records each time the screen returns to the
        // front, e.g. after the withdrawal or bank screen closes.
        getservers();
        super.onResume();
    }

    //数据请求
    private void getservers() {
        // The month is read back from the label text, so any code that sets shapname must keep the
        // year-MM form.
        presenterImpl.goodsList(StartApp.getUser_2().userid, StartApp.getUser_2().sessionid, shapname.getText().toString(), type);
    }

    @Override
    public void showErrMsg(String errMsg) {
        ToastUtils.show(errMsg + "");
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @OnClick({R.id.back, R.id.tv_type, R.id.iv_time, R.id.tv_title_text_right,R.id.iv_bank})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                this.finishActivity();
                break;
            case R.id.tv_type:
                showPopWindow();
                break;
            case R.id.iv_time:
                getdate();
                break;
            case R.id.tv_title_text_right://提现
                Intent intent  = new Intent(WalletActivity.this, CashwithdrawalActivity.class);
                // Passes the balance as the trimmed text currently shown, so the withdrawal screen
                // receives a string that reflects the last loaded response.
                intent.putExtra("price",tv_price.getText().toString().trim());
                startActivity(intent);
                break;
            case R.id.iv_bank:
                startActivity(new Intent(this, AddBankActivity.class).putExtra("type", "2"));
                break;
        }
    }

    /***
     * 时间选择器
     */
    private void getdate() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(this, 0, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months are 0-based: monthOfYear 2 becomes 3 and is padded to "03",
                // giving year-03, the same form getMonth produces; the picked day is dropped.
                int i = monthOfYear + 1;
                String month = i < 10 ? "0" + i : "" + i;
                String time = String.format("%d-%s", year, month);
                shapname.setText(time);
                getservers();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    private PacketPopwindow popwindow;

    /**
     * 设置弹窗
     */
    public void showPopWindow() {
        // Tapping the type view toggles the popup: a second tap while it is showing closes it.
        if (popwindow.isShowing()) {
            dismissPopWindow();
        } else {
            popwindow.setPacketNo(packageList);
            // The chosen index is reset to 0 each time the popup opens, even when the current type
            // is "1" or "2".
            popwindow.setPosition(0);
            popwindow.showAsDropDown(tv_line);
        }
    }

    public void dismissPopWindow() {
        popwindow.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemViewClick(int viewId, int position, int type) {
    }

    public int getYear() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        return year;
    }

    public String getMonth() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is 0-based, so 1 is added; results below 10 get a leading zero, e.g. 7 +
        // 1 gives "08", while 10 + 1 gives "11".
        if (calendar.get(Calendar.MONTH) + 1 < 10) {
            return "0" + (calendar.get(Calendar.MONTH) + 1);
        } else {
            return calendar.get(Calendar.MONTH) + 1 + "";
        }
    }

    @Override
    public void onItemClick(int position) {
        // The label text changes before the request, and any position other than 0 or 1 falls
        // through to type "2".
        tv_type.setText(packageList.get(position));
        if (position == 0) {
            type = "0";
        } else if (position == 1) {
            type = "1";
        } else {
            type = "2";
        }
        getservers();
    }

    @Override
    public void goodsList(IncomeAndOutgoingResponse bank) {
        // The balance text stays as returned; the withdrawal click later reads it back from this
        // view.
        tv_price.setText(bank.getWallet());
        adapter1.onRefresh(bank.getList());
    }


}
