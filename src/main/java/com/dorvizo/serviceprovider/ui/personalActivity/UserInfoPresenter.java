/*
 * Sends the user-info, photo and patient requests through the shared OkHttpManagement queue, with
 * this presenter as the result listener for all three. Each request is tagged with a sequence id,
 * and onResultSuccess switches on that id to pick the view callback, so the id set on a request
 * decides where its response goes. Every request method shows the loading dialog first, and both
 * result paths dismiss it while a view is attached.
 */
package com.dorvizo.serviceprovider.ui.personalActivity;

import com.dorvizo.serviceprovider.mvp.BasePresenterImpl;
import com.dorvizo.serviceprovider.network.request.AddPatientRequest;
import com.dorvizo.serviceprovider.network.request.UpdateUserPhotoRequest;
import com.dorvizo.serviceprovider.network.request.UserInfoRequest;
import com.dorvizo.serviceprovider.network.response.AddPatResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class UserInfoPresenter extends BasePresenterImpl<UserInfoContract.UserInfoView> implements UserInfoContract.UserInfoPresenter, IJsonResultListener {
    public String userId;
    /**
     * Sequence ids that tell the three requests apart inside the shared callbacks, so they must
     * stay distinct.
     */
    final static int UPLOAD_LOGO = 1001;
    final static int UPLOAD_USER = 1002;
    final static int UPLOAD_USERS = 1003;


    @Override
    public void updateUserInfo(String id, String sessionid) {
        mView.showLoading();
        UserInfoRequest userInfoRequest = new UserInfoRequest();
        userInfoRequest.uid = id;
        userInfoRequest.sessionid = sessionid;
        userInfoRequest.setRequestSequenceId(UPLOAD_USER);
        // The request builder receives the view, and this presenter receives the result.
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(userInfoRequest), this);
    }

    @Override
    public void updateUserPhoto(String uid, String sessionid, String photo) {
        mView.showLoading();
        UpdateUserPhotoRequest updateUserPhotoRequest = new UpdateUserPhotoRequest();
        updateUserPhotoRequest.uid = uid;
        updateUserPhotoRequest.sessionid = sessionid;
        updateUserPhotoRequest.head_img = photo;
        updateUserPhotoRequest.setRequestSequenceId(UPLOAD_LOGO);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(updateUserPhotoRequest), this);
    }

    @Override
    public void addPatient(String userId, String sessionid, String name, String telephone, String age, String sex, String idNum, String bedNum, String inhospitalNum, String hospitalId, String departmentId) {
        mView.showLoading();

        AddPatientRequest addPatientRequest = new AddPatientRequest();
        addPatientRequest.uid = userId;
        addPatientRequest.sessionid = sessionid;
        addPatientRequest.name = name;
        addPatientRequest.telephone = telephone;
        addPatientRequest.age = age;
        addPatientRequest.sex = sex;
        addPatientRequest.id_num = idNum;
        addPatientRequest.bed_num = bedNum;
        addPatientRequest.inhospital_num = inhospitalNum;
        addPatientRequest.hospital_id = hospitalId;
        addPatientRequest.department_id = departmentId;
        addPatientRequest.setRequestSequenceId(UPLOAD_USERS);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(addPatientRequest), this);
    }


    @Override
    public void onResultFailure(JavaCommonResponse response) {
        // A result can arrive after the view has detached. When mView is null, the result is
        // dropped.
        if (mView == null)
            return;
        mView.dissmissLoading();
        // The server's error text is shown as a toast through the view.
        mView.showErrMsg(response.getErrMsg());
    }

    @Override
    public void onResultSuccess(JavaCommonResponse response) {
        if (mView == null)
            return;
        mView.dissmissLoading();
        // A sequence id not listed here only dismisses the loading dialog.
        switch (response.getRequestSequenceId()) {
            case UPLOAD_LOGO:
                mView.receiveUserPhoto();
                break;
            case UPLOAD_USER:
                mView.receiveUser(response);
                break;
            case UPLOAD_USERS:
                // This relies on the UPLOAD_USERS response being an AddPatResponse.
                mView.addPatient((AddPatResponse) response);
                break;
        }
    }

}
