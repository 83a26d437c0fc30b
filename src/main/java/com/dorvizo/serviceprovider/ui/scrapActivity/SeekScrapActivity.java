/*
 * Lists an order item's scrap entries with the add and down controls hidden. The entries come from
 * a supplement response passed in the starting Intent under "item" and are loaded into the list
 * once, in onSetEntry. Tapping an entry's image opens a full-screen viewer, and the screen closes
 * when stockUp is called.
 */
package com.dorvizo.serviceprovider.ui.scrapActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity;
import com.dorvizo.serviceprovider.network.domain.ScrapBean;
import com.dorvizo.serviceprovider.network.response.GetStageSupplementResponse;
import com.dorvizo.serviceprovider.ui.messageActivity.ImageSwitchActivity;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

public class SeekScrapActivity extends MVPBaseActivity<ScrapContract.UserInfoView, ScrapPresenter>
        implements ScrapContract.UserInfoView,SeekScrapAdapter.OnItemViewDoClickListener {
    ImageView iv_add;
    TextView tvTitle;
    RecyclerView rv_home_page;
    LinearLayout ll_conten;
    TextView tv_down;

    private ArrayList<ScrapBean> FollowtableBeanArrayList=new ArrayList<>();
    private SeekScrapAdapter adapter;
    private ArrayList<String> UrlLists;

    private GetStageSupplementResponse item;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_scrapall;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("报废");
    }

    @Override
    protected void onSetEntry() {
        iv_add.setVisibility(View.GONE);
        tv_down.setVisibility(View.GONE);
        // The starting Intent must carry this extra, because item is used without a null check two
        // lines below.
        item = (GetStageSupplementResponse)getIntent().getSerializableExtra("item");
        adapter = new SeekScrapAdapter(this);
        rv_home_page.setHasFixedSize(true);
        rv_home_page.setNestedScrollingEnabled(false);
        rv_home_page.setLayoutManager(new LinearLayoutManager(this));
        rv_home_page.setAdapter(adapter);
        adapter.setOnItemViewDoClickListener(this);
        adapter.onRefresh(item.getProduct_scrap());
    }


    @Override
    public void showErrMsg(String msg) {
        ToastUtils.show(""+msg);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    public void onClick(View view) {
        // Only the back button is handled.
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getStageSupplement(GetStageSupplementResponse item) {

    }

    @Override
    public void stockUp() {
        // Called by the presenter after a successful upload reply; the screen then closes.
        finishActivity();
    }

    @Override
    public void onItemViewClick(int id, int position,String scaleUrl) {
        // scaleUrl is a comma-separated list of image addresses, and position picks the one the
        // viewer opens first. For "a.jpg,b.jpg" with position 1, the list has two entries and the
        // viewer starts on b.jpg.
        String[] split = scaleUrl.split(",");
        UrlLists = new ArrayList<>();
        for (int i=0;i<split.length;i++){
            UrlLists.add(split[i]);
        }
        Intent intent=new Intent(this, ImageSwitchActivity.class);
        intent.putExtra("image_list", UrlLists);
        intent.putExtra("image_index",position);
        startActivity(intent);
    }
}
