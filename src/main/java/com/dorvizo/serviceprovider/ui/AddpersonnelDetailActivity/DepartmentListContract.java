/*
 * Contract for the add-staff screen: View receives the department and product line lists and an
 * add-done callback, and Presenter starts the matching requests. Both interfaces are
 * package-private, so only classes in this package can implement them.
 */
package com.dorvizo.serviceprovider.ui.AddpersonnelDetailActivity;

import com.dorvizo.serviceprovider.mvp.BasePresenter;
import com.dorvizo.serviceprovider.mvp.BaseView;
import com.dorvizo.serviceprovider.network.response.DepartmentListResponse;
import com.dorvizo.serviceprovider.network.response.ProductLineListResponse;

/**
 * 添加跟台人员：部门列表、产品线列表、提交员工。
 */
public class DepartmentListContract {

    interface View extends BaseView {
        void getDepartmentList(DepartmentListResponse response);

        void getProductLineList(ProductLineListResponse response);

        /** 添加成功 */
        void addEmployee();
    }

    interface Presenter extends BasePresenter<View> {
        void getDepartmentList(String uid);

        void getProductLineList(String brand_id, String service_company_id, String type);

        /**
         * Sixteen String parameters in a fixed order; swapping two compiles silently, so callers
         * have to match this order exactly.
         */
        void addEmployee(String uid, String sessionid, String username, String sex, String age, String product_line_id, String edu, String professional, String graduate_institution, String work_year, String department_id, String position,
                         String skill, String qualification_img, String telephone, String password);
    }
}
