/*
 * Declares the view callback and presenter calls shared by both health knowledge screens. Each
 * presenter method takes a package id.
 */
package com.dorvizo.serviceprovider.ui.healthknowledgeActivity;

import com.dorvizo.serviceprovider.mvp.BasePresenter;
import com.dorvizo.serviceprovider.mvp.BaseView;
import com.dorvizo.serviceprovider.network.response.GetToolDetailResponse;

public class HealthknowledgeContract {

    interface View extends BaseView {
        /**
         * 套餐详情
         */
        void healthKnowledgeClass(GetToolDetailResponse healthKnowledgeClassResponse);

    }

    /**
     * In HealthknowledgePresenter, both methods report success through View.healthKnowledgeClass.
     */
    interface Presenter extends BasePresenter<HealthknowledgeContract.View> {
        /**
         * 工具套餐详情
         */
        void healthKnowledgeClass(String packageId);

        /**
         * 耗材详情
         */
        void getPackageDetail(String packageId);

    }
}
