/*
 * Builds the home screen: a title bar, an image banner, a rotating one-line announcement and an
 * order list that does not scroll on its own, plus shortcut buttons that open other activities. On
 * each resume and on pull-to-refresh, the fragment asks the presenter for banner images,
 * announcements and the order list. The presenter answers through getHomePageBanner,
 * getHomePageAnnoun and getHomePageGoodSuccess, which fill the views. Announcements rotate through
 * a Handler that posts itself a new message every five seconds. Tapping the current line fetches
 * its detail, which announceDetail opens in a web view.
 */
package com.dorvizo.serviceprovider.ui.homepage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.StartApp;
import com.dorvizo.serviceprovider.mvp.MVPBaseFragment;
import com.dorvizo.serviceprovider.network.domain.AnnounceMainBean;
import com.dorvizo.serviceprovider.network.domain.HomePageBean;
import com.dorvizo.serviceprovider.network.response.AnnounceDetailResponse;
import com.dorvizo.serviceprovider.network.response.AnnounceMainResponse;
import com.dorvizo.serviceprovider.network.response.BannerResponse;
import com.dorvizo.serviceprovider.network.response.GetIndexGoodsListResponse;
import com.dorvizo.serviceprovider.network.response.UpdateResponse;
import com.dorvizo.serviceprovider.ui.HospitalListActivity.HospitalListActivity;
import com.dorvizo.serviceprovider.ui.addpersonnelActivity.AddPersonnelActivity;
import com.dorvizo.serviceprovider.ui.caogao.CaoGaoActivity;
import com.dorvizo.serviceprovider.ui.orderdetailsActivity.OrderDetailsActivity;
import com.dorvizo.serviceprovider.ui.otherorderAcitivity.OtherOrderActivity;
import com.dorvizo.serviceprovider.ui.perfectorderActivity.PerfectorderActivity;
import com.dorvizo.serviceprovider.ui.transactionActivity.TransactionActivity;
import com.dorvizo.serviceprovider.ui.webviewActivity.WebViewActivity;
import com.dorvizo.utillib.utils.ImageLoadUtil;
import com.dorvizo.utillib.widget.EmptyBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class HomePageFragment extends MVPBaseFragment<HomePageContract.View, HomePagePresenter> implements
        HomePageContract.View,
        OnRefreshListener,OrderGoodsAdapter.OnItemViewDoClickListener,
        OnBannerListener,View.OnClickListener{
    private static final int REFRESH = 1;
    private static final int LOAD_MORE = 2;


    @BindView(R.id.iv_title_back)
    ImageView iv_title_back;
    @BindView(R.id.tv_title_text)
    TextView tvTitle;
    @BindView(R.id.b_carousel)
    Banner mBCarousel;
    @BindView(R.id.swipe_to_refresh_layout)
    SmartRefreshLayout swipToRefresh;
    @BindView(R.id.rv_prompt)
    RecyclerView rvHomePage;
    @BindView(R.id.inc_empty)
    View inc_empty;
    @BindView(R.id.iv_down)
    ImageView iv_down;
    @BindView(R.id.rl_order)
    RelativeLayout rl_order;
    @BindView(R.id.rl_order1)
    RelativeLayout rl_order1;
    @BindView(R.id.tv_notice)
    TextSwitcher tv_notice;


    List<HomePageBean> mOrderGoodListItems;
    /**
     * Announcements from the latest getHomePageAnnoun; the handler reads it on each rotation. It
     * is null before the first response, and also when the response data is null, so the handler
     * checks for null before using it.
     */
    private List<AnnounceMainBean> mAdvertisements;
    private ArrayList<String> mCarouselList;
    private View emptyView;
    /**
     * Id of the announcement now shown in the switcher, set by the handler and read by the
     * switcher's click listener; it stays null until the first non-empty title is shown.
     */
    private String anid;
    private OrderGoodsAdapter groupBuyAdapter;
    private int pageNo = 1;
    private int mode = REFRESH;
    /**
     * Never reset, even when new announcements arrive; the item shown is this count modulo the
     * list size. For example, a count of 4 with 3 announcements shows item 1.
     */
    private int mSwitcherCount = 0;
    private final int HOME_AD_RESULT = 0x1;
    private Handler mHandler;
    {

        // Created in an instance initializer, so the handler exists before any lifecycle callback
        // runs; Handler() binds to the Looper of the thread that constructs the fragment.
        mHandler = new Handler(){

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Other message codes and a null or empty list are ignored, and in that case no
                // follow-up message is posted.
                if (msg.what == HOME_AD_RESULT && mAdvertisements != null && !mAdvertisements.isEmpty()){
                    // An empty title ends the rotation: nothing is shown, the count stays the same
                    // and no message is posted, so cycling starts again only when
                    // getHomePageAnnoun sends the next message.
                    if(TextUtils.isEmpty(mAdvertisements.get(mSwitcherCount % mAdvertisements.size()).getTitle())){

                    }else{
                        // Shows the item, records its id for taps, advances the count and
                        // schedules the next turn in 5000 ms. With 2 items the order is 0, 1, 0,
                        // and so on.
                        tv_notice.setText(mAdvertisements.get(mSwitcherCount % mAdvertisements.size()).getTitle());
                        anid=mAdvertisements.get(mSwitcherCount % mAdvertisements.size()).getId();
                        mSwitcherCount++;
                        mHandler.sendEmptyMessageDelayed(HOME_AD_RESULT, 5000);
                    }

                }
            }
        };

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Drops every pending rotation message so no later message tries to set text on the
            // destroyed view.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected int onSetContentViewId() {
        return R.layout.layout_homepage;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        iv_title_back.setVisibility(View.GONE);
        tvTitle.setText("明远健康");
        // Each banner path goes through ImageLoadUtil's default config with cache type 2; the path
        // is logged first.
        mBCarousel.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                ImageLoadUtil.ImageLoadConfig config = ImageLoadUtil.getDefaultConfig();
                config.setCacheType(2);
                Log.i(TAG, path.toString());
                ImageLoadUtil.loadImage(config, imageView, path);
            }
        });
        mBCarousel.setOnBannerListener(this);
        mBCarousel.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        mBCarousel.isAutoPlay(true);
        mBCarousel.setIndicatorGravity(BannerConfig.CENTER);
        mBCarousel.setBannerAnimation(Transformer.Default);
        //设置轮播时间
        mBCarousel.setDelayTime(3000);
        //banner设置方法全部调用完毕时最后调用
        mBCarousel.start();
        // The switcher's view factory must exist before any setText call, because TextSwitcher
        // builds its two child TextViews from it.
        initView();
        swipToRefresh.setOnRefreshListener(this);
        // Only pull-down refresh is enabled, so onRefresh is the sole refresh path.
        swipToRefresh.setEnableLoadMore(false);
        mOrderGoodListItems=new ArrayList<>();

        EmptyBuilder builder = new EmptyBuilder(getActivity());
        builder.setContent("您还没有相关订单",null);
        builder.setEmptyImg(R.drawable.order_empty_ico,null);
        emptyView = builder.create();
        emptyView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.cl_efefef));
        groupBuyAdapter = new OrderGoodsAdapter(getActivity());
        rvHomePage.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is turned off here, and the layout manager set below refuses vertical
        // scrolling, so the enclosing page scrolls the rows.
        rvHomePage.setNestedScrollingEnabled(false);
        rvHomePage.setAdapter(groupBuyAdapter);
        groupBuyAdapter.setOnItemViewDoClickListener(this);
        // Replaces the manager set a few lines up; it uses the base class's context field.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvHomePage.setLayoutManager(linearLayoutManager);

    }

    private void initView() {
        // Every TextView the switcher creates is single-line and ellipsized at the end. A tap asks
        // the presenter for the detail of the announcement shown; the request is skipped until
        // anid holds an id.
        tv_notice.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView textView = new TextView(getActivity());
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dimen_size_14));
                textView.setTextColor(getActivity().getResources().getColor(R.color.cl_333333));
                textView.setSingleLine();
                textView.setEllipsize(TextUtils.TruncateAt.END);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER_VERTICAL;

                textView.setLayoutParams(layoutParams);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!TextUtils.isEmpty(anid))
                            presenterImpl.announceDetail(anid);
                    }
                });
                return textView;
            }
        });
        // These animations play each time setText swaps the switcher's two views.
        tv_notice.setInAnimation(getActivity(), R.anim.enter_bottom);
        tv_notice.setOutAnimation(getActivity(), R.anim.leave_top);
    }

    @Override
    public void onStart() {
        // Autoplay follows start and stop, so the banner does not advance while the fragment is
        // not visible.
        super.onStart();
        //开始轮播
        mBCarousel.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        //停止轮播
        mBCarousel.stopAutoPlay();
    }

    @Override
    public void OnBannerClick(int position) {
        //监听点击事件
    }

    @Override
    public void onResume() {
        // A pid of "0" shows the rl_order1 button set, and any other pid shows rl_order. onClick
        // handles the ids of both sets.
        if(StartApp.getUser_2().getPid().equals("0")){
            rl_order.setVisibility(View.GONE);
            rl_order1.setVisibility(View.VISIBLE);
        }else{
            rl_order.setVisibility(View.VISIBLE);
            rl_order1.setVisibility(View.GONE);
        }
        // The loading indicator is dismissed only in getHomePageGoodSuccess, not when the banner
        // or announcements arrive.
        showLoading();
        presenterImpl.getHomePageBanner();
        presenterImpl.getHomePageAnnoun();
        presenterImpl.getHomePageGood(StartApp.getUser_2().userid,StartApp.getUser_2().sessionid);
        super.onResume();
    }

    @Override
    protected void onSetEntry() {

    }

    /**
     * 拿到广告图片
     * @param bean
     */
    @Override
    public void getHomePageBanner(BannerResponse bean) {
        // A new list is built on each call, so a response with no items clears the banner images.
        mCarouselList=new ArrayList<>();
        if (bean.getItemList()!=null&&bean.getItemList().size()>0){
            for (int i=0;i<bean.getItemList().size();i++){
                mCarouselList.add(bean.getItemList().get(i).getImg());
            }
        }

        //设置图片集合
        mBCarousel.setImages(mCarouselList);
        //banner设置方法全部调用完毕时最后调用
        mBCarousel.start();
        // Autoplay is started again after start() so the reloaded images keep cycling.
        mBCarousel.startAutoPlay();
    }

    @Override
    public void version(UpdateResponse bean) {

    }

    @Override
    public void getHomePageAnnoun(AnnounceMainResponse bean) {
        // The new list is replaced at once by bean.getData(), which may be null; the handler's
        // null check covers that case.
        mAdvertisements=new ArrayList<>();
        mAdvertisements=bean.getData();
        // Clearing the queue first keeps a single rotation chain running. Because the count is
        // kept, a new list resumes at count modulo its size: a count of 5 with 3 new items shows
        // item 2.
        if (mHandler != null)
            mHandler.removeCallbacksAndMessages(null);
        mHandler.sendEmptyMessage(HOME_AD_RESULT);
    }
    @Override
    public void getHomePageGoodSuccess(GetIndexGoodsListResponse response) {
        // Closes the indicator opened in onResume or onRefresh.
        dissmissLoading();
        // 没有订单时（空列表，网络层把空的 data 也读成空列表）显示空页面
        if(response.getItemList()==null||response.getItemList().isEmpty()){
            inc_empty.setVisibility(View.VISIBLE);
            // A non-null empty list still reaches the adapter so old rows are cleared; a null list
            // leaves the previous rows in place.
            if(response.getItemList()!=null)
                groupBuyAdapter.onRefresh(response.getItemList());
        }else {
                inc_empty.setVisibility(View.GONE);
                groupBuyAdapter.onRefresh(response.getItemList());
        }
    }

    @Override
    public void announceDetail(AnnounceDetailResponse response) {
        // The announcement body goes to the web view under the extra key "cont".
        startActivity(new Intent(getActivity(), WebViewActivity.class)
                .putExtra("cont",response.getContent()));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        showLoading();
        // finishRefresh runs right away, not when the responses arrive; the loading indicator
        // covers the wait.
        pageNo = 1;
        presenterImpl.getHomePageBanner();
        presenterImpl.getHomePageAnnoun();
        presenterImpl.getHomePageGood(StartApp.getUser_2().userid,StartApp.getUser_2().sessionid);
        swipToRefresh.finishRefresh();
    }




    @Override
    public void onItemViewClick(int viewId, int gmId, int position) {
        // Only taps on rl_ba are handled; the gmId is sent as the string extra "orderid".
        switch (viewId){
            case R.id.rl_ba:
                startActivity(new Intent(getActivity(),OrderDetailsActivity.class).putExtra("orderid",String.valueOf(gmId)));
                break;
        }
    }

    /**
     * Ids ending in 1 belong to the button set shown when pid is "0"; each pair opens the same
     * activity.
     */
    @OnClick(value={R.id.iv_down,R.id.tv_gongxu,R.id.tv_order,R.id.tv_addper,R.id.tv_caogao,R.id.tv_wanorder1,
            R.id.tv_gongxu1,R.id.tv_order1,R.id.tv_addper1,R.id.tv_caogao1})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_down:
                startActivity(new Intent(getActivity(), OtherOrderActivity.class));
                break;
            case R.id.tv_gongxu:
            case R.id.tv_gongxu1:
                startActivity(new Intent(getActivity(), TransactionActivity.class));
                break;
            case R.id.tv_order:
            case R.id.tv_order1:
                startActivity(new Intent(getActivity(), HospitalListActivity.class));
                break;
            case R.id.tv_addper:
            case R.id.tv_addper1:
                startActivity(new Intent(getActivity(), AddPersonnelActivity.class));
                break;
            case R.id.tv_caogao:
            case R.id.tv_caogao1:
                startActivity(new Intent(getActivity(), CaoGaoActivity.class));
                break;
            case R.id.tv_wanorder1:
                startActivity(new Intent(getActivity(), PerfectorderActivity.class));
                break;
        }
    }
}
