/*
 * Groups five lists, each of a different element type, into one Serializable holder. The fields
 * are private, each has a getter and setter, and all start as null.
 */
package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;
import java.util.List;

/**
 * Has no serialVersionUID, so any field change alters the JVM-derived one and breaks reading older
 * serialized data. Writing fails if a non-null list or any of its elements is not Serializable.
 */
public class ceshilistBean implements Serializable {

    private List<ServiceCompanyListBean> List1;
    private List<BrandListBean> List2;
    private List<ProductLineListBean> List3;
    private List<ToolPackageListBean> List4;
    private List<ConsumablesPackageListBean> List5;

    @Override
    public String toString() {
        // Prints each list through its own toString in field order; a list that was never set
        // shows as null.
        return "ceshilistBean{" +
                "List1=" + List1 +
                ", List2=" + List2 +
                ", List3=" + List3 +
                ", List4=" + List4 +
                ", List5=" + List5 +
                '}';
    }

    public List<ServiceCompanyListBean> getList1() {
        return List1;
    }

    /**
     * Setters keep the passed reference rather than a copy, and getters hand back that same list,
     * so callers share one mutable instance.
     */
    public void setList1(List<ServiceCompanyListBean> List1) {
        this.List1 = List1;
    }

    public List<BrandListBean> getList2() {
        return List2;
    }

    public void setList2(List<BrandListBean> List2) {
        this.List2 = List2;
    }

    public List<ProductLineListBean> getList3() {
        return List3;
    }

    public void setList3(List<ProductLineListBean> List3) {
        this.List3 = List3;
    }

    public List<ToolPackageListBean> getList4() {
        return List4;
    }

    public void setList4(List<ToolPackageListBean> List4) {
        this.List4 = List4;
    }

    public List<ConsumablesPackageListBean> getList5() {
        return List5;
    }

    public void setList5(List<ConsumablesPackageListBean> List5) {
        this.List5 = List5;
    }

}
