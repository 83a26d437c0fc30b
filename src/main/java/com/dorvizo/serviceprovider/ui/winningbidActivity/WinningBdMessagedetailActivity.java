/*
 * Shows one personal letter that the launching Intent passes under the key "item". It fills in the
 * title, a read or unread label, the content and the formatted creation time, then asks the
 * presenter for that letter's detail using the stored user's id and session id. onSetEntry does
 * all the work and relies on the ButterKnife-bound TextViews already being assigned. The class
 * implements the whole TenderMessageListContract view, so it also carries the tender and list
 * callbacks, which it leaves empty; errors appear as a toast and loading as a dialog.
 */
package com.dorvizo.serviceprovider.ui.winningbidActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.StartApp;
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity;
import com.dorvizo.serviceprovider.network.domain.PersonalLetterListBean;
import com.dorvizo.serviceprovider.network.response.PersonalLetterListResponse;
import com.dorvizo.serviceprovider.network.response.TenderDetailResponse;
import com.dorvizo.serviceprovider.network.response.TenderMessageListResponse;
import com.dorvizo.utillib.utils.TimeUtil;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.hjq.toast.ToastUtils;

public class WinningBdMessagedetailActivity extends MVPBaseActivity<TenderMessageListContract.View, TenderMessageListPresenter>
        implements TenderMessageListContract.View {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_dutype)
    TextView tv_dutype;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_time)
    TextView tv_time;
    private PersonalLetterListBean item;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_winningbiddetail;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {

    }

    @Override
    protected void onSetEntry() {
        // The caller must put a PersonalLetterListBean under "item"; every line below reads from
        // this bean.
        item = (PersonalLetterListBean) getIntent().getSerializableExtra("item");
        tvTitle.setText(item.getTitle());
        // Status "0" shows the unread label in cl_ff3000, and any other value, for example "1",
        // shows the read label in cl_999999; WinningbidMessageList2Adapter applies the same rule
        // to its rows.
        if (item.getStatus().equals("0")) {
            tv_dutype.setText("未读");
            tv_dutype.setTextColor(getResources().getColor(R.color.cl_ff3000));
        } else {
            tv_dutype.setText("已读");
            tv_dutype.setTextColor(getResources().getColor(R.color.cl_999999));
        }
        tv_content.setText(item.getContent());
        // The raw create_time goes through TimeUtil.getdate, which decides the displayed format.
        tv_time.setText(TimeUtil.getdate(item.getCreate_time()));
        // The presenter receives the user id, the session id and the letter's own id, in that
        // order.
        presenterImpl.personalLetterDetail(StartApp.getUser_2().userid, StartApp.getUser_2().sessionid, item.getId());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showErrMsg(String errMsg) {

        // Concatenating with "" turns a null message into the text "null", so the toast never
        // receives null.
        ToastUtils.show("" + errMsg);
    }

    @Override
    public void showLoading() {

        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @Override
    public void tenderDetail(TenderDetailResponse tenderDetailResponse) {

    }

    @Override
    public void tenderMessageList(TenderMessageListResponse tenderMessageListResponse) {

    }

    @Override
    public void personalLetterList(PersonalLetterListResponse letterListResponse) {

    }

    @OnClick({R.id.im_fanhui})
    public void onClick(View view) {
        // im_fanhui is the only view wired to this handler, and tapping it closes the screen.
        switch (view.getId()) {
            case R.id.im_fanhui:
                finishActivity();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
