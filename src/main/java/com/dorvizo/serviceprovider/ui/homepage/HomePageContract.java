/*
 * Declares the home page MVP contract: the Presenter starts requests for the announcement, banner,
 * announcement detail, recommended goods and update check. The View receives each request's typed
 * response.
 */
package com.dorvizo.serviceprovider.ui.homepage;

import com.dorvizo.serviceprovider.mvp.BasePresenter;
import com.dorvizo.serviceprovider.mvp.BaseView;
import com.dorvizo.serviceprovider.network.response.AnnounceDetailResponse;
import com.dorvizo.serviceprovider.network.response.AnnounceMainResponse;
import com.dorvizo.serviceprovider.network.response.BannerResponse;
import com.dorvizo.serviceprovider.network.response.GetIndexGoodsListResponse;
import com.dorvizo.serviceprovider.network.response.UpdateResponse;

public class HomePageContract {
    /**
     * Presenter methods return nothing, and each has a View counterpart taking a response type;
     * the goods call's counterpart is named getHomePageGoodSuccess.
     */
    interface Presenter extends BasePresenter<View> {
        /**
         * 获取首页公告
         */
        void getHomePageAnnoun();

        /**
         * 获取首页banner图
         */
        void getHomePageBanner();

        /**
         * 公告详情
         */
        void announceDetail(String announce_id);

        /**
         * 获取首页商品推荐
         */
        void getHomePageGood(String page, String goodsType);

        /**
         * 检查更新
         */
        void version();


    }

    /**
     * Also package-private, so implementations must sit in this package.
     */
    interface View extends BaseView {
        /**
         * 获取首页公告
         */
        void getHomePageAnnoun(AnnounceMainResponse announceMainResponse);

        /**
         * 获取首页banner图
         */
        void getHomePageBanner(BannerResponse bannerResponse);

        /**
         * 公告详情
         */
        void announceDetail(AnnounceDetailResponse announceMainResponse);

        /**
         * 获取首页商品推荐
         */
        void getHomePageGoodSuccess(GetIndexGoodsListResponse response);

        /**
         * 检查更新
         */
        void version(UpdateResponse response);
    }
}
