/*
 * Defines both halves of the platform-activity screen's MVP contract. Presenter methods start
 * network calls keyed by user, session and activity id. View methods receive the results, while
 * activityApply and addActivityComment carry no data and only signal that the server reported
 * success.
 */
package com.dorvizo.serviceprovider.ui.platformactivitiesActivity;

import com.dorvizo.serviceprovider.mvp.BaseView;
import com.dorvizo.serviceprovider.network.response.ActivityDetailResponse;
import com.dorvizo.serviceprovider.network.response.ActivityListResponse;
import com.dorvizo.serviceprovider.network.response.CommentListResponse;

public  interface ActivityListContract {

    interface View extends BaseView {
        void activityList(ActivityListResponse response);
        void commentList(CommentListResponse response);//评论列表
        void activityDetail(ActivityDetailResponse response);//活动详情
        void activityApply();//报名成功
        void addActivityComment();//评论成功


    }

    interface Presenter {
        void activityList(String uid);
        void commentList(String activity_id);
        void activityDetail(String uid,String activity_id);
        void activityApply(String uid,String sessionid,String activity_id);//报名接口
        void addActivityComment(String uid,String sessionid,String activity_id,String content);//添加评论




    }
}
