/*
 * Pairs the evaluation screen's View and Presenter, both package-private. The screen calls
 * Presenter.estimate with user id, session, order product id, the rating fields and the comment
 * cont. The presenter then calls View.estimate, which carries no data.
 */
package com.dorvizo.serviceprovider.ui.evaluateActivity;

import com.dorvizo.serviceprovider.mvp.BasePresenter;
import com.dorvizo.serviceprovider.mvp.BaseView;

/**
 * 评价页与其 presenter 的约定：提交四项打分与评语，成功后回调 estimate。
 */
public class EvaluateContract {

    interface View extends BaseView {
        void estimate();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 评价订单产品（order_good_id）
         */
        void estimate(String uid, String sessionid, String order_good_id, String consumables, String dispatch_time,
                      String stock, String stock_name, String dispatch, String dispatch_name, String cont);
    }
}
