/*
 * Extends JavaCommonResponse with a list of EmployeeListBean entries and a separate user_count
 * string. The two are set independently, so nothing here keeps user_count equal to
 * user_list.size().
 */
package com.dorvizo.serviceprovider.network.response;

import com.dorvizo.serviceprovider.network.domain.EmployeeListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class EmployeeListResponse extends JavaCommonResponse {
    private List<EmployeeListBean> user_list;//员工列表
    /**
     * Kept as text, so callers must parse it before doing any arithmetic.
     */
    private String user_count;//员工总数

    public List<EmployeeListBean> getUser_list() {
        return user_list;
    }

    public void setUser_list(List<EmployeeListBean> user_list) {
        this.user_list = user_list;
    }

    public String getUser_count() {
        return user_count;
    }

    public void setUser_count(String user_count) {
        this.user_count = user_count;
    }

    @Override
    public String toString() {
        return "EmployeeListResponse{" +
                "user_list=" + user_list +
                ", user_count='" + user_count + '\'' +
                '}';
    }
}
