/*
 * Groups four lists, each of a different element type, into one Serializable holder. The private
 * fields are reached only through getters and setters, and toString prints all four.
 */
package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;
import java.util.List;

/**
 * Declares no serialVersionUID, so the JVM derives one from the class shape. Writing also needs
 * each non-null list and all its elements to be Serializable.
 */
public class ceshilist2Bean implements Serializable{

    private List<AaOrderBrandListBean> List2;
    private List<AaOrderProductLineListBean> List3;
    private List<AaOrderProductListBean> List4;
    private List<GuiBean> List5;

    public List<GuiBean> getList5() {
        return List5;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show
     * through the getter and toString.
     */
    public void setList5(List<GuiBean> List5) {
        this.List5 = List5;
    }

    @Override
    public String toString() {
        return "ceshilist2Bean{" +
                "List2=" + List2 +
                ", List3=" + List3 +
                ", List4=" + List4 +
                ", List5=" + List5 +
                '}';
    }

    public List<AaOrderBrandListBean> getList2() {
        return List2;
    }

    public void setList2(List<AaOrderBrandListBean> List2) {
        this.List2 = List2;
    }

    public List<AaOrderProductLineListBean> getList3() {
        return List3;
    }

    public void setList3(List<AaOrderProductLineListBean> List3) {
        this.List3 = List3;
    }

    public List<AaOrderProductListBean> getList4() {
        return List4;
    }

    public void setList4(List<AaOrderProductListBean> List4) {
        this.List4 = List4;
    }

}
