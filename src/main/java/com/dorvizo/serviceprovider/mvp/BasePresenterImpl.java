/*
 * Keeps the attached view in mView and records in isDestroy whether detachView has run, so
 * subclasses can check isDestroy before using the view.
 */
package com.dorvizo.serviceprovider.mvp;

public class BasePresenterImpl<V extends BaseView> implements BasePresenter<V> {
    protected V mView;
    protected boolean isDestroy;
    @Override
    public void attachView(V view) {
        this.isDestroy = false;
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.isDestroy = true;
        this.mView = null;
    }

    public boolean isDestroy() {
        return isDestroy;
    }
}
