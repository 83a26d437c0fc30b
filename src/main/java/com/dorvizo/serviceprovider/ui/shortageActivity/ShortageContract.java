/*
 * Declares what the shortage page gets back (the product list, the staff list, service companies
 * and a signal that the replenishment went through) and the three requests its presenter makes.
 * stockUp sends the chosen products as a list of ProductinfoBuBean, together with the staff id and
 * the message for that staff member.
 */
package com.dorvizo.serviceprovider.ui.shortageActivity;

import com.dorvizo.serviceprovider.mvp.BaseView;
import com.dorvizo.serviceprovider.network.domain.ProductinfoBuBean;
import com.dorvizo.serviceprovider.network.response.EmployeeListResponse;
import com.dorvizo.serviceprovider.network.response.ProductListResponse;
import com.dorvizo.serviceprovider.network.response.ServiceListResponse;

import java.util.ArrayList;

/**
 * 缺货（外库调货）页面与其 presenter 的约定
 */
public interface ShortageContract {
    interface UserInfoView extends BaseView {
        void getProductList(ProductListResponse response);

        /**
         * 补单提交成功
         */
        void stockUp();

        void getEmployeeList(EmployeeListResponse response);

        void thirdStockCompany(ServiceListResponse response);
    }

    interface UserInfoPresenter {
        void getEmployeeList(String uid, String sessionid);

        /**
         * methodName is set on the request as given, so the caller decides which method the list
         * is fetched with.
         */
        void getProductList(String order_goods_id, String methodName);

        /**
         * 补单：need_pay 为是否使用我方员工（"0"/"1"），staff_cont 为给员工的留言
         */
        void stockUp(String uid, String sessionid, String order_good_id, String add_goods_staff_id,
                     String need_pay, ArrayList<ProductinfoBuBean> order_product_info, String staff_cont);
    }
}
