package com.dorvizo.serviceprovider.ui.addpersonnelActivity;

import com.dorvizo.serviceprovider.mvp.BasePresenter;
import com.dorvizo.serviceprovider.mvp.BaseView;
import com.dorvizo.serviceprovider.network.response.EmployeeListResponse;

/**
 * Declares the two interfaces that link the employee list screen and its presenter: the presenter
 * is given a user id and session id, and it returns the employee list response to the view.
 */
public class EmployeeListContract {

    /**
     * This specifies the contract between the view and the presenter.
     */

    interface View extends BaseView {

        void getEmployeeList(EmployeeListResponse employeeListResponse);
    }

    interface Presenter extends BasePresenter<View> {

        void getEmployeeList(String uid,String sessionid);

    }
}
