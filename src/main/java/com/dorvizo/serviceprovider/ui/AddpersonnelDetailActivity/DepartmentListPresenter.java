/*
 * Sends the department list, product line list and add-employee requests through OkHttpManagement,
 * with each one tagged by a sequence id. The presenter is its own result listener, and both
 * callbacks switch on that id to send the outcome to the matching view method. Each request shows
 * the loading dialog, and each callback closes it first.
 */
package com.dorvizo.serviceprovider.ui.AddpersonnelDetailActivity;

import com.dorvizo.serviceprovider.mvp.BasePresenterImpl;
import com.dorvizo.serviceprovider.network.request.AddEmployeeRequest;
import com.dorvizo.serviceprovider.network.request.DepartmentListRequest;
import com.dorvizo.serviceprovider.network.request.ProductLineListRequest;
import com.dorvizo.serviceprovider.network.response.DepartmentListResponse;
import com.dorvizo.serviceprovider.network.response.ProductLineListResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class DepartmentListPresenter extends BasePresenterImpl<DepartmentListContract.View> implements DepartmentListContract.Presenter, IJsonResultListener {

    /**
     * Sequence ids used as they stand: USER_LOGIN tags the department list, GET_VERIFY_CODE the
     * product lines and GET_VERIFY_CODES the add request. They must stay distinct for the switches
     * to route correctly.
     */
    private static final int USER_LOGIN = 0x01;
    static final int GET_VERIFY_CODE = 0x65;
    static final int GET_VERIFY_CODES = 0x66;

    //部门列表
    @Override
    public void getDepartmentList(String uid) {
        // Setup sends two requests, so this is shown twice.
        mView.showLoading();
        DepartmentListRequest request = new DepartmentListRequest();
        request.uid = uid;
        request.setRequestSequenceId(USER_LOGIN);
        // Passing this means onResultSuccess and onResultFailure below receive the outcome.
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    //产品线列表
    @Override
    public void getProductLineList(String brand_id, String service_company_id, String type) {
        // The activity passes "0", its pid and "0" here.
        mView.showLoading();
        ProductLineListRequest request = new ProductLineListRequest();
        request.brand_id = brand_id;
        request.service_company_id = service_company_id;
        request.type = type;
        request.setRequestSequenceId(GET_VERIFY_CODE);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    //添加员工
    @Override
    public void addEmployee(String uid, String sessionid, String username, String sex, String age, String product_line_id, String edu, String professional, String graduate_institution, String work_year, String department_id, String position,
                            String skill, String qualification_img, String telephone, String password) {
        // The parameters are positional strings, so their order must match the call in
        // AddPersonnelDetailActivity.toimageServers.
        mView.showLoading();
        AddEmployeeRequest request = new AddEmployeeRequest();
        request.uid = uid;
        request.sessionid = sessionid;
        request.username = username;
        request.sex = sex;
        request.age = age;
        request.product_line_id = product_line_id;
        request.edu = edu;
        request.professional = professional;
        request.graduate_institution = graduate_institution;
        request.work_year = work_year;
        request.department_id = department_id;
        request.position = position;
        request.skill = skill;
        request.qualification_img = qualification_img;
        request.telephone = telephone;
        request.password = password;
        request.setRequestSequenceId(GET_VERIFY_CODES);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse response) {
        // Callbacks can arrive after the view has detached; a null mView skips all handling.
        if (mView == null) {
            return;
        }
        // Dismissed before the switch, so an unknown id still closes the dialog.
        mView.dissmissLoading();
        // Every known request shows the server's error text.
        switch (response.getRequestSequenceId()) {
            case USER_LOGIN:
                mView.showErrMsg(response.getErrMsg());
                break;
            case GET_VERIFY_CODE:
                mView.showErrMsg(response.getErrMsg());
                break;
            case GET_VERIFY_CODES:
                mView.showErrMsg(response.getErrMsg());
                break;
        }
    }

    @Override
    public void onResultSuccess(JavaCommonResponse response) {
        if (mView == null) {
            return;
        }
        mView.dissmissLoading();
        switch (response.getRequestSequenceId()) {
            case USER_LOGIN:
                // The cast relies on the sequence id matching the response type of that request.
                mView.getDepartmentList((DepartmentListResponse) response);
                break;
            //产品线
            case GET_VERIFY_CODE:
                mView.getProductLineList((ProductLineListResponse) response);
                break;
            //添加员工
            case GET_VERIFY_CODES:
                // Even on success the server's message text is shown before the view finishes.
                mView.showErrMsg(response.getErrMsg());
                mView.addEmployee();
                break;
        }
    }


}
