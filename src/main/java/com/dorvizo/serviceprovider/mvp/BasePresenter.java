/*
 * Contract a presenter follows to take and release its view.
 */
package com.dorvizo.serviceprovider.mvp;

public interface BasePresenter<V extends BaseView> {
    void attachView(V view);

    void detachView();
}
