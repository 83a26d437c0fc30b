/*
 * Shows a statistics page with start and end dates, two product spinners and two five-column grids
 * of three choices each, and opens a chart screen for the chosen display mode. onSetUpView sets
 * the title, date pickers, adapters and spinners. It then calls setList, which builds the two
 * choice lists and hands them to adapter2 and adapter3, so setList has to run after the adapters
 * exist. Taps on grid items come back through onItemViewClick, which keeps one item per list
 * marked and refreshes that grid. onClick, reached through the view binding, opens a date picker
 * or, for tv_down, starts the activity matching the marked item in the list behind recyclerView3.
 */
package com.dorvizo.serviceprovider.ui.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.mvp.MVPBaseFragment;
import com.dorvizo.serviceprovider.network.domain.ItemHome3Bean;
import com.dorvizo.serviceprovider.network.response.AnnounceDetailResponse;
import com.dorvizo.serviceprovider.network.response.AnnounceMainResponse;
import com.dorvizo.serviceprovider.network.response.BannerResponse;
import com.dorvizo.serviceprovider.network.response.GetIndexGoodsListResponse;
import com.dorvizo.serviceprovider.network.response.UpdateResponse;
import com.dorvizo.serviceprovider.ui.reportform.chartactivity.BarChartActivity;
import com.dorvizo.serviceprovider.ui.reportform.chartactivity.MultiLineChartActivity;
import com.dorvizo.serviceprovider.ui.reportform.chartactivity.PieChartActivity;
import com.dorvizo.serviceprovider.widget.CustomDatePicker;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.angmarch.views.NiceSpinner;

/**
 * One object serves as the presenter's view, the refresh-layout listener, the adapter item
 * callback and the click listener, so the adapters and the binding all call back into this
 * instance.
 */
public class HomePageFragment3 extends MVPBaseFragment<HomePageContract.View, HomePagePresenter> implements HomePageContract.View, OnRefreshListener, OnLoadmoreListener, Home3Adapter.OnItemViewDoClickListener, View.OnClickListener {

    @BindView(R.id.iv_title_back)
    ImageView iv_title_back;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_starttime)
    ImageView iv_starttime;
    @BindView(R.id.iv_endtime)
    ImageView iv_endtime;
    @BindView(R.id.tv_starttime)
    TextView tv_starttime;
    @BindView(R.id.tv_endtime)
    TextView tv_endtime;

    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.tv_down)
    TextView tv_down;
    @BindView(R.id.nice_spinner1)
    NiceSpinner nice_spinner1;
    @BindView(R.id.nice_spinner2)
    NiceSpinner nice_spinner2;

    /**
     * Backing lists for the two grids; onItemViewClick changes the beans' isclick flags in these
     * same list objects and passes them to onRefresh again, so selection state is kept here.
     */
    private ArrayList<ItemHome3Bean> itemHome3BeanArrayList2;
    private ArrayList<ItemHome3Bean> itemHome3BeanArrayList3;
    private Home3Adapter adapter2;
    private Home3Adapter adapter3;
    /**
     * Pickers for the start and end dates, created in initDatePicker and opened from onClick.
     */
    private CustomDatePicker customDatePicker1;
    private CustomDatePicker customDatePicker2;
    /**
     * Entries shown by nice_spinner1 and nice_spinner2, filled in onSetUpView.
     */
    private List<String> list1 = new ArrayList<>();
    private List<String> list2 = new ArrayList<>();

    @Override
    protected int onSetContentViewId() {
        return R.layout.layout_homepage3;
    }

    @Override
    protected void onSetEntry() {
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        //标题初始化
        iv_title_back.setVisibility(View.GONE);
        // The back arrow is hidden and the title set.
        tvTitle.setText("统计");

        //时间初始化
        initDatePicker();

        // adapter2 and adapter3 share this fragment as item listener, so onItemViewClick uses
        // adapterType 2 or 3 to decide which list and adapter to update.
        adapter2 = new Home3Adapter(context, "2");
        adapter2.setOnItemViewDoClickListener(this);
        // Five columns, so each grid's three items sit on a single row with two columns empty.
        recyclerView2.setLayoutManager(new GridLayoutManager(context, 5));
        recyclerView2.setHasFixedSize(true);
        recyclerView2.setAdapter(adapter2);

        adapter3 = new Home3Adapter(context, "3");
        adapter3.setOnItemViewDoClickListener(this);
        recyclerView3.setLayoutManager(new GridLayoutManager(context, 5));
        recyclerView3.setHasFixedSize(true);
        recyclerView3.setAdapter(adapter3);

        //线head
        list1.add("产品线1");
        list1.add("产品线2");
        list1.add("产品线3");
        list1.add("产品线4");
        // attachDataSource comes before setSelectedIndex, so index 0 refers to an entry that
        // already exists and the first entry shows initially.
        nice_spinner1.attachDataSource(list1);
        nice_spinner1.setSelectedIndex(0);
        nice_spinner1.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        nice_spinner1.setTextColor(getResources().getColor(R.color.cl_333333));
        nice_spinner1.setTextSize(12);
        nice_spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //名head
        list2.add("产品名称1");
        list2.add("产品名称2");
        list2.add("产品名称3");
        list2.add("产品名称4");
        nice_spinner2.attachDataSource(list2);
        nice_spinner2.setSelectedIndex(0);
        nice_spinner2.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        nice_spinner2.setTextColor(getResources().getColor(R.color.cl_333333));
        nice_spinner2.setTextSize(12);
        nice_spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Runs last because it calls onRefresh on adapter2 and adapter3, which are created above.
        setList();
    }

    /**
     * Builds both choice lists afresh with the first item of each marked, so a mode is selected
     * from the start and tv_down has a chart to open before any tap.
     */
    private void setList() {
        itemHome3BeanArrayList2 = new ArrayList<>();
        ItemHome3Bean itemHome3Bean2_1 = new ItemHome3Bean();
        itemHome3Bean2_1.setIsclick(true);
        itemHome3Bean2_1.setItemName("腾牌");
        itemHome3BeanArrayList2.add(itemHome3Bean2_1);
        ItemHome3Bean itemHome3Bean2_2 = new ItemHome3Bean();
        itemHome3Bean2_2.setIsclick(false);
        itemHome3Bean2_2.setItemName("成牌");
        itemHome3BeanArrayList2.add(itemHome3Bean2_2);
        ItemHome3Bean itemHome3Bean2_3 = new ItemHome3Bean();
        itemHome3Bean2_3.setIsclick(false);
        itemHome3Bean2_3.setItemName("种牌");
        itemHome3BeanArrayList2.add(itemHome3Bean2_3);
        adapter2.onRefresh(itemHome3BeanArrayList2);

        itemHome3BeanArrayList3 = new ArrayList<>();
        ItemHome3Bean itemHome3Bean3_1 = new ItemHome3Bean();
        itemHome3Bean3_1.setIsclick(true);
        itemHome3Bean3_1.setItemName("图");
        itemHome3BeanArrayList3.add(itemHome3Bean3_1);
        ItemHome3Bean itemHome3Bean3_2 = new ItemHome3Bean();
        itemHome3Bean3_2.setIsclick(false);
        itemHome3Bean3_2.setItemName("表");
        itemHome3BeanArrayList3.add(itemHome3Bean3_2);
        ItemHome3Bean itemHome3Bean3_3 = new ItemHome3Bean();
        itemHome3Bean3_3.setIsclick(false);
        itemHome3Bean3_3.setItemName("图加表");
        itemHome3BeanArrayList3.add(itemHome3Bean3_3);
        adapter3.onRefresh(itemHome3BeanArrayList3);
    }


    /**
     * Handles taps on a grid item's R.id.rl_titile view by making the tapped position the single
     * marked item in the matching list. For example, with list3 marked [true,false,false] and
     * position 2, the loop clears indexes 0 and 1 and sets index 2, giving [false,false,true], and
     * the whole list is then pushed back to adapter3. A position outside the list leaves every
     * item unmarked; other view ids and adapter types change nothing.
     */
    @Override
    public void onItemViewClick(int viewId, int position, int adapterType) {
        switch (viewId) {
            case R.id.rl_titile:
                if (adapterType == 2) {
                    for (int i = 0; i < itemHome3BeanArrayList2.size(); i++) {
                        if (i == position) {
                            // The flag is only set when it is clear, so tapping the item that is
                            // already marked leaves it marked and a choice can't be switched off.
                            if (!itemHome3BeanArrayList2.get(i).isIsclick()) {
                                itemHome3BeanArrayList2.get(i).setIsclick(true);
                            }
                        } else {
                            itemHome3BeanArrayList2.get(i).setIsclick(false);
                        }
                    }
                    adapter2.onRefresh(itemHome3BeanArrayList2);
                } else if (adapterType == 3) {
                    for (int i = 0; i < itemHome3BeanArrayList3.size(); i++) {
                        if (i == position) {
                            if (!itemHome3BeanArrayList3.get(i).isIsclick()) {
                                itemHome3BeanArrayList3.get(i).setIsclick(true);
                            }
                        } else {
                            itemHome3BeanArrayList3.get(i).setIsclick(false);
                        }
                    }
                    adapter3.onRefresh(itemHome3BeanArrayList3);
                }
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {

    }

    @Override
    public void getHomePageBanner(BannerResponse response) {

    }

    @Override
    public void announceDetail(AnnounceDetailResponse response) {

    }

    @Override
    public void version(UpdateResponse response) {

    }

    @Override
    public void getHomePageGoodSuccess(GetIndexGoodsListResponse response) {

    }

    @Override
    public void getHomePageAnnoun(AnnounceMainResponse response) {

    }

    private void initDatePicker() {
        // Takes the current time to the minute; the part before the space, the yyyy-MM-dd date,
        // fills both date fields, and the full string becomes the latest time either picker
        // allows.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        tv_starttime.setText(now.split(" ")[0]);
        tv_endtime.setText(now.split(" ")[0]);
        // Each picker's handler keeps only the date part of the chosen time string, matching the
        // hidden hour and minute columns.
        customDatePicker1 = new CustomDatePicker(getActivity(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                tv_starttime.setText(time.split(" ")[0]);
            }
        }, "2010-01-01 00:00", now); // 初始化开始日期和结束日期
        customDatePicker1.showSpecificTime(false); // 不显示时和分
        customDatePicker1.setIsLoop(false); // 不允许循环滚动

        customDatePicker2 = new CustomDatePicker(getActivity(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                tv_endtime.setText(time.split(" ")[0]);
            }
        }, "2010-01-01 00:00", now);
        customDatePicker2.showSpecificTime(false); // 不显示时和分
        customDatePicker2.setIsLoop(false); // 不允许循环滚动

    }

    @Override
    public void onClick(View v) {
        // The binding installs listeners on iv_starttime, iv_endtime and tv_down that call this
        // method, and each case pairs with one of them.
        switch (v.getId()) {
            case R.id.iv_starttime://开始时间
                customDatePicker1.show(tv_starttime.getText().toString());
                break;
            case R.id.iv_endtime://结束时间
                customDatePicker2.show(tv_endtime.getText().toString());
                break;
            case R.id.tv_down:
                // Opens the chart screen for each marked item in the display-mode list: index 0
                // the bar chart, 1 the multi-line chart, 2 the pie chart. Because onItemViewClick
                // keeps at most one item marked, one tap here starts at most one activity.
                for (int i = 0; i < itemHome3BeanArrayList3.size(); i++) {
                    if (itemHome3BeanArrayList3.get(i).isIsclick()) {
                        if (i == 0) {
                            startActivity(new Intent(getActivity(), BarChartActivity.class));
                        } else if (i == 1) {
                            startActivity(new Intent(getActivity(), MultiLineChartActivity.class));
                        } else if (i == 2) {
                            startActivity(new Intent(getActivity(), PieChartActivity.class));
                        }
                    }
                }
                break;
        }
    }
}
