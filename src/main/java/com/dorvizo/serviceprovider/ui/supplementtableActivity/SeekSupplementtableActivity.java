/*
 * Shows a read-only view of a stage supplement record handed in through the intent. onSetEntry
 * reads the GetStageSupplementResponse stored under the "item" extra and keeps it in item. It maps
 * each coded field of the response's StagesupplementBean onto one checkbox group by checking one
 * box and clearing the rest, and fills the text fields directly. The comma-separated certificate
 * value becomes the list shown in a three-column image grid, where a tap opens PhotoActivity at
 * the tapped index. The forward button passes the same response on to SeekScrapActivity.
 */
package com.dorvizo.serviceprovider.ui.supplementtableActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dorvizo.serviceprovider.PhotoActivity;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity;
import com.dorvizo.serviceprovider.network.domain.StagesupplementBean;
import com.dorvizo.serviceprovider.network.response.AddOrderStageResponse;
import com.dorvizo.serviceprovider.network.response.GetStageSupplementResponse;
import com.dorvizo.serviceprovider.network.response.ProductListResponse;
import com.dorvizo.serviceprovider.ui.orderdetailsActivity.ImageSmallAdapter;
import com.dorvizo.serviceprovider.ui.scrapActivity.SeekScrapActivity;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

public class SeekSupplementtableActivity extends MVPBaseActivity<AddOrderStageContract.UserInfoView, AddOrderStagePresenter>
        implements AddOrderStageContract.UserInfoView {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ll_conten)
    LinearLayout ll_conten;
    @BindView(R.id.rl_startime)
    RelativeLayout rl_startime;
    @BindView(R.id.rl_endtime)
    RelativeLayout rl_endtime;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_endtime)
    TextView tv_endtime;
    /**
     * Each checkbox group below is filled in onSetEntry from one coded field. cek comes from
     * coach, ping from estimate, nan from difficulty and qixie from apparatus_return; jishi comes
     * from report, ying from screenage, neizhiwu from order_track and hege from certificate_case.
     */
    @BindView(R.id.cb_cek1)
    CheckBox cb_cek1;
    @BindView(R.id.cb_cek2)
    CheckBox cb_cek2;
    @BindView(R.id.cb_cek3)
    CheckBox cb_cek3;
    @BindView(R.id.cb_ping1)
    CheckBox cb_ping1;
    @BindView(R.id.cb_ping2)
    CheckBox cb_ping2;
    @BindView(R.id.cb_nan1)
    CheckBox cb_nan1;
    @BindView(R.id.cb_nan2)
    CheckBox cb_nan2;
    @BindView(R.id.cb_nan3)
    CheckBox cb_nan3;
    @BindView(R.id.cb_nan4)
    CheckBox cb_nan4;
    @BindView(R.id.cb_qixie1)
    CheckBox cb_qixie1;
    @BindView(R.id.cb_qixie2)
    CheckBox cb_qixie2;
    @BindView(R.id.cb_qixie3)
    CheckBox cb_qixie3;
    @BindView(R.id.cb_qixie4)
    CheckBox cb_qixie4;
    @BindView(R.id.cb_qixie5)
    CheckBox cb_qixie5;
    @BindView(R.id.cb_qixie6)
    CheckBox cb_qixie6;
    @BindView(R.id.cb_jishi1)
    CheckBox cb_jishi1;
    @BindView(R.id.cb_jishi2)
    CheckBox cb_jishi2;
    @BindView(R.id.cb_ying1)
    CheckBox cb_ying1;
    @BindView(R.id.cb_ying2)
    CheckBox cb_ying2;
    @BindView(R.id.cb_neizhiwu1)
    CheckBox cb_neizhiwu1;
    @BindView(R.id.cb_neizhiwu2)
    CheckBox cb_neizhiwu2;
    @BindView(R.id.cb_hege1)
    CheckBox cb_hege1;
    @BindView(R.id.cb_hege2)
    CheckBox cb_hege2;
    /**
     * onSetEntry fills this view with the bean's duration value.
     */
    @BindView(R.id.tv_patname)
    TextView tv_patname;
    @BindView(R.id.tv_idnum)
    EditText tv_idnum;
    @BindView(R.id.tv_docnum)
    EditText tv_docnum;
    @BindView(R.id.tv_gentairen)
    EditText tv_gentairen;
    @BindView(R.id.tv_fugentai)
    EditText tv_fugentai;
    @BindView(R.id.tv_xietongtairen)
    EditText tv_xietongtairen;
    @BindView(R.id.tv_shoushuhushi)
    EditText tv_shoushuhushi;
    @BindView(R.id.tv_xietonghushi)
    EditText tv_xietonghushi;
    @BindView(R.id.tv_mazuiyisheng)
    EditText tv_mazuiyisheng;
    /**
     * Filled with consumable_estimate in onSetEntry, as et_yizhu below is with
     * information_collection.
     */
    @BindView(R.id.tv_haocai)
    EditText tv_haocai;
    @BindView(R.id.et_yizhu)
    EditText et_yizhu;
    @BindView(R.id.rvImages)
    RecyclerView rvImages;

    @Override
    protected int onSetContentViewId() {
        // The layout must contain every id looked up in SeekSupplementtableActivity_ViewBinding,
        // because each of those lookups is required and fails when an id is missing.
        return R.layout.activity_seeksupplement;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("跟台补充表");
        // The grid shows three images per row.
        rvImages.setLayoutManager(new GridLayoutManager(this, 3));
        // OnItemChildClickListener comes from BaseQuickAdapter's library and is registered as a
        // RecyclerView item touch listener. It reports taps on an item's child views together with
        // that item's adapter position.
        rvImages.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转到图片预览页
                Intent intent = new Intent(SeekSupplementtableActivity.this, PhotoActivity.class);
                // The cast relies on the adapter data being the ArrayList<String> given to
                // ImageSmallAdapter in onSetEntry. position is the tapped index within that list,
                // so PhotoActivity can open on the same image.
                ArrayList<String> images = (ArrayList<String>) adapter.getData();
                intent.putStringArrayListExtra("images", images);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
    }

    /**
     * Holds the supplement part of item, or null when the response carries none.
     */
    private StagesupplementBean bean;

    @Override
    protected void onSetEntry() {
        // Reads the same "item" key that onClick later uses to pass the response on to
        // SeekScrapActivity.
        item = (GetStageSupplementResponse) getIntent().getSerializableExtra("item");
        bean = item.getStage_supplement();
        // When bean is null, no view is touched and each keeps its layout state.
        if (bean != null) {
            // String.format("%s", value) writes a null value as the text "null", so missing times
            // show that word.
            tv_time.setText(String.format("%s", bean.getStart_time()));
            tv_endtime.setText(String.format("%s", bean.getEnd_time()));
            tv_patname.setText(String.format("%s", bean.getDuration()));
            tv_haocai.setText(String.format("%s", bean.getConsumable_estimate()));
            // Prefixing "" turns any value type into a string, null included. A numeric 0 and the
            // string "0" both match here, while null becomes "null" and falls to the last branch.
            // For example, coach 1 checks cb_cek2 and clears the other two; null or 7 checks
            // cb_cek3.
            if ("0".equals("" + bean.getCoach())) {
                cb_cek1.setChecked(true);
                cb_cek2.setChecked(false);
                cb_cek3.setChecked(false);
            } else if ("1".equals("" + bean.getCoach())) {
                cb_cek2.setChecked(true);
                cb_cek1.setChecked(false);
                cb_cek3.setChecked(false);
            } else {
                cb_cek3.setChecked(true);
                cb_cek1.setChecked(false);
                cb_cek2.setChecked(false);
            }
            // Difficulty 1, 2 and 3 (as SupplementtableActivity saves them) map to the first three boxes; every other value, null
            // included, checks the fourth.
            if ("1".equals("" + bean.getDifficulty())) {
                cb_nan1.setChecked(true);
                cb_nan2.setChecked(false);
                cb_nan3.setChecked(false);
                cb_nan4.setChecked(false);
            } else if ("2".equals("" + bean.getDifficulty())) {
                cb_nan2.setChecked(true);
                cb_nan1.setChecked(false);
                cb_nan3.setChecked(false);
                cb_nan4.setChecked(false);
            } else if ("3".equals("" + bean.getDifficulty())) {
                cb_nan3.setChecked(true);
                cb_nan1.setChecked(false);
                cb_nan2.setChecked(false);
                cb_nan4.setChecked(false);
            } else {
                cb_nan4.setChecked(true);
                cb_nan1.setChecked(false);
                cb_nan2.setChecked(false);
                cb_nan3.setChecked(false);
            }
            // In two-way groups only "1" checks the first box; anything else, including null or
            // "0", checks the second. Report, screenage, order_track and certificate_case below
            // follow the same rule.
            if ("1".equals("" + bean.getEstimate())) {
                cb_ping1.setChecked(true);
                cb_ping2.setChecked(false);
            } else {
                cb_ping2.setChecked(true);
                cb_ping1.setChecked(false);
            }
            // Values 1 to 6 check the matching qixie box and clear the other five. Any other
            // value, null included, matches no branch, so all six boxes keep their previous state.
            if ("1".equals("" + bean.getApparatus_return())) {
                cb_qixie1.setChecked(true);
                cb_qixie2.setChecked(false);
                cb_qixie3.setChecked(false);
                cb_qixie4.setChecked(false);
                cb_qixie5.setChecked(false);
                cb_qixie6.setChecked(false);
            } else if ("2".equals("" + bean.getApparatus_return())) {
                cb_qixie2.setChecked(true);
                cb_qixie1.setChecked(false);
                cb_qixie3.setChecked(false);
                cb_qixie4.setChecked(false);
                cb_qixie5.setChecked(false);
                cb_qixie6.setChecked(false);
            } else if ("3".equals("" + bean.getApparatus_return())) {
                cb_qixie3.setChecked(true);
                cb_qixie1.setChecked(false);
                cb_qixie2.setChecked(false);
                cb_qixie4.setChecked(false);
                cb_qixie5.setChecked(false);
                cb_qixie6.setChecked(false);
            } else if ("4".equals("" + bean.getApparatus_return())) {
                cb_qixie3.setChecked(false);
                cb_qixie1.setChecked(false);
                cb_qixie2.setChecked(false);
                cb_qixie4.setChecked(true);
                cb_qixie5.setChecked(false);
                cb_qixie6.setChecked(false);
            } else if ("5".equals("" + bean.getApparatus_return())) {
                cb_qixie3.setChecked(false);
                cb_qixie1.setChecked(false);
                cb_qixie2.setChecked(false);
                cb_qixie5.setChecked(true);
                cb_qixie4.setChecked(false);
                cb_qixie6.setChecked(false);
            } else if ("6".equals("" + bean.getApparatus_return())) {
                cb_qixie3.setChecked(false);
                cb_qixie1.setChecked(false);
                cb_qixie2.setChecked(false);
                cb_qixie6.setChecked(true);
                cb_qixie4.setChecked(false);
                cb_qixie5.setChecked(false);
            }
            if ("1".equals("" + bean.getReport())) {
                cb_jishi1.setChecked(true);
                cb_jishi2.setChecked(false);
            } else {
                cb_jishi2.setChecked(true);
                cb_jishi1.setChecked(false);
            }
            if ("1".equals("" + bean.getScreenage())) {
                cb_ying1.setChecked(true);
                cb_ying2.setChecked(false);
            } else {
                cb_ying2.setChecked(true);
                cb_ying1.setChecked(false);
            }
            if ("1".equals("" + bean.getOrder_track())) {
                cb_neizhiwu1.setChecked(true);
                cb_neizhiwu2.setChecked(false);
            } else {
                cb_neizhiwu2.setChecked(true);
                cb_neizhiwu1.setChecked(false);
            }
            if ("1".equals("" + bean.getCertificate_case())) {
                cb_hege1.setChecked(true);
                cb_hege2.setChecked(false);
            } else {
                cb_hege2.setChecked(true);
                cb_hege1.setChecked(false);
            }
            // A null here shows as an empty field, because TextView.setText treats null as empty
            // text, unlike the String.format lines above.
            et_yizhu.setText(bean.getInformation_collection());
            // TextUtils.isEmpty covers both null and "". split(",") turns "a.jpg,b.jpg" into two
            // entries and drops trailing empty pieces, but keeps an empty middle piece, so "a,,b"
            // yields three entries.
            if (!TextUtils.isEmpty(bean.getCertificate())) {
                String[] array = bean.getCertificate().split(",");
                UrlLists = new ArrayList<>();
                for (int i = 0; i < array.length; i++) {
                    UrlLists.add(array[i]);
                }
                // The click listener in onSetUpView reads this same list back through
                // adapter.getData().
                rvImages.setAdapter(new ImageSmallAdapter(UrlLists));
            } else {
                // With no certificate value the grid is hidden instead of left empty.
                rvImages.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Built only when the certificate value is non-empty; otherwise it stays null.
     */
    ArrayList<String> UrlLists;
    /**
     * The response taken from the intent, kept so onClick can forward it to SeekScrapActivity.
     */
    private GetStageSupplementResponse item;

    @Override
    public void getProductList(ProductListResponse response) {

    }

    @Override
    public void stockUp(AddOrderStageResponse response) {

    }

    @Override
    public void showErrMsg(String errMsg) {
        // Prefixing "" shows a null message as the text "null" instead of passing null on.
        ToastUtils.show("" + errMsg);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getStageSupplement(GetStageSupplementResponse response) {

    }

    /**
     * The binding class wires both ids to this one method, and the switch tells them apart by view
     * id.
     */
    @OnClick({R.id.iv_back, R.id.tv_down})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // finishActivity is inherited from MVPBaseActivity.
                finishActivity();
                break;
            case R.id.tv_down:
                // Forwards the response under the same "item" key this screen read it from.
                startActivity(new Intent(SeekSupplementtableActivity.this, SeekScrapActivity.class).putExtra("item", item));
                break;
        }
    }
}
