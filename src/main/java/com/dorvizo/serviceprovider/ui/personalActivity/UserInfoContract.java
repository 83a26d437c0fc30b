/*
 * Pairs the profile screen's callbacks with the requests its presenter can send. On success,
 * updateUserPhoto ends in receiveUserPhoto, updateUserInfo ends in receiveUser, and addPatient
 * ends in the view's addPatient.
 */
package com.dorvizo.serviceprovider.ui.personalActivity;

import com.dorvizo.serviceprovider.mvp.BaseView;
import com.dorvizo.serviceprovider.network.response.AddPatResponse;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public interface UserInfoContract {
    interface UserInfoView extends BaseView {
        void receiveUserPhoto();

        /**
         * Receives the raw response. PersonalActivity casts it to UserLoginResponse.
         */
        void receiveUser(JavaCommonResponse path);

        void addPatient(AddPatResponse response);
    }

    interface UserInfoPresenter {

        void updateUserInfo(String id, String sessionid);

        void updateUserPhoto(String uid, String sessionid, String photo);

        void addPatient(String userId, String sessionid, String name, String telephone, String age, String sex, String idNum, String bedNum, String inhospitalNum, String hospitalId, String departmentId);
    }
}
