/*
 * Holds a list of PersonalLetterListBean entries in itemList. Nothing here validates the entries,
 * and the setter and getter share the caller's list reference.
 */
package com.dorvizo.serviceprovider.network.response;

import com.dorvizo.serviceprovider.network.domain.PersonalLetterListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class PersonalLetterListResponse extends JavaCommonResponse {
    private List<PersonalLetterListBean> itemList;

    @Override
    public String toString() {
        return "PersonalLetterListResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<PersonalLetterListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<PersonalLetterListBean> itemList) {
        this.itemList = itemList;
    }
}
