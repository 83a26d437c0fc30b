/*
 * Declares the page callbacks and the requests behind the goods list, category picker and
 * publish/edit screens. A page implements all three callbacks even if it issues only some of the
 * requests.
 */
package com.dorvizo.serviceprovider.ui.transactionActivity;

import com.dorvizo.serviceprovider.mvp.BaseView;
import com.dorvizo.serviceprovider.network.response.GetGoodsClassResponse;
import com.dorvizo.serviceprovider.network.response.GoodsListResponse;

/**
 * 供需列表与发布页和 presenter 之间的约定；每个 View 回调在对应请求成功后调用。
 */
public interface GoodsListContract {
    interface View extends BaseView {
        void goodsList(GoodsListResponse response);

        void getGoodsClass(GetGoodsClassResponse response);

        /**
         * Carries no data; the page learns only that the save succeeded.
         */
        void addGoods();
    }

    interface Presenter {
        /**
         * classs 为分类 id（"0" 为全部），goods_name 为检索关键词。
         */
        void goodsList(String classs, String goods_name, String page);

        void getGoodsClass();

        /**
         * id 为空时发布新商品，否则修改该商品；goods_img 为逗号分隔的图片地址。
         */
        void addGoods(String uid, String id, String sessionid, String name, String img, String class_id,
                      String content, String goods_img, String price);
    }
}
