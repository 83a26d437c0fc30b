/*
 * Keeps the presenters of one screen in the list inherited from android.database.Observable,
 * rejecting null and duplicate entries, and detaches every one when unregisterAll is called.
 */
package com.dorvizo.serviceprovider.mvp;

import android.database.Observable;

public class PresenterObservable<T extends BasePresenter> extends Observable<T> {
    @Override
    public void registerObserver(T observer) {
        if (observer == null) {
            throw new IllegalArgumentException("The observer is null.");
        }
        // Each change to the list holds the lock on mObservers, as the base class does.
        synchronized(mObservers) {
            // Registering the same presenter twice throws IllegalStateException instead of adding
            // it again.
            if (mObservers.contains(observer)) {
                throw new IllegalStateException("Observer " + observer + " is already registered.");
            }
            mObservers.add(observer);
        }
    }

    @Override
    public void unregisterObserver(T observer) {
        if (observer == null) {
            throw new IllegalArgumentException("The observer is null.");
        }
        synchronized(mObservers) {
            int index = mObservers.indexOf(observer);
            if (index == -1) {
                throw new IllegalStateException("Observer " + observer + " was not registered.");
            }
            mObservers.remove(index);
        }
    }

    @Override
    public void unregisterAll() {
        synchronized(mObservers) {
            for (BasePresenter presenter : mObservers) {
                if (presenter != null) {
                    // Each presenter loses its view before the list is emptied, so later view
                    // calls inside it find mView null.
                    presenter.detachView();
                }
            }
            mObservers.clear();
        }
    }
}
