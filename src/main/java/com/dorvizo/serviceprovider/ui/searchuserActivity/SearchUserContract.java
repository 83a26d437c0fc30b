/*
 * Defines both sides of the search screen's view–presenter pair. The presenter interface has one
 * query per kind of list, and the view interface has one callback per query that receives that
 * query's response. SearchUserActivity calls the presenter queries and implements the view
 * callbacks; each query is answered through the callback of the same name.
 */
package com.dorvizo.serviceprovider.ui.searchuserActivity;

import com.dorvizo.serviceprovider.mvp.BaseView;
import com.dorvizo.serviceprovider.network.response.DoctorListResponse;
import com.dorvizo.serviceprovider.network.response.GetBrandListResponse;
import com.dorvizo.serviceprovider.network.response.GetOrderProductListResponse;
import com.dorvizo.serviceprovider.network.response.HospitalDepartmentResponse;
import com.dorvizo.serviceprovider.network.response.HospitalListResponse;
import com.dorvizo.serviceprovider.network.response.PatientListResponse;
import com.dorvizo.serviceprovider.network.response.ProductListResponse;

public interface SearchUserContract {

    interface UserInfoView extends BaseView {
        /**
         * Each callback gets the whole response object and picks out its list itself.
         */
        void getHospitalList(HospitalListResponse response);

        void getHospitalDepartment(HospitalDepartmentResponse response);

        void getDoctorList(DoctorListResponse response);

        void getPatientList(PatientListResponse response);

        void getBrandList(GetBrandListResponse response);

        void getProductList(ProductListResponse response);

        void getOrderProductList(GetOrderProductListResponse response);

    }

    /**
     * Every argument is a String. Only the hospital and department queries take both userid and
     * sessionid, and the search argument carries the text typed in the search box.
     */
    interface UserInfoPresenter {

        //医院列表
        void getHospitalList(String name, String action,String userid,String sessionid);

        //科室列表
        void getHospitalDepartment(String hospitalid, String action,String userid,String sessionid);

        //医生列表
        void getDoctorList(String hospitaldepartmentid);

        //患者列表
        void getPatientList(String hospitalid,String search ,String userid);

        //品牌列表
        void getBrandList(String userid,String search );

        //商品列表
        void getProductList(String hospitaldepartmentid,String hospitalid, String search );

        //订单商品
        void getOrderProductList(String order_id,String hospitalid,String departmentid,String search);


    }
}
