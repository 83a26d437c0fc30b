/*
 * Fragment counterpart of the base activity: onCreate builds the presenter by reflection from the
 * second generic argument and attaches this fragment as its view, onCreateView inflates the
 * layout, and onViewCreated binds views and calls onSetUpView. onSetEntry runs from
 * onActivityCreated or setUserVisibleHint, but only once a view exists and the fragment counts as
 * visible. onDestroyView cancels network calls and unbinds views, while onDestroy detaches the
 * presenters. Navigation helpers act on the host activity, and the loading dialog lives in the
 * child fragment manager.
 */
package com.dorvizo.serviceprovider.mvp;

import android.content.Context;
import android.content.Intent;
import android.database.Observable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorvizo.serviceprovider.util.KeyDownListener;
import com.dorvizo.utillib.utils.KeyboardUtil;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.hjq.toast.ToastUtils;

import java.lang.reflect.ParameterizedType;

import net.dorvizo.okhttplib.okhttp.OkHttpManagement;

/**
 * 基类fragment
 */

public abstract class MVPBaseFragment<V extends BaseView, PImpl extends BasePresenterImpl<V>> extends Fragment implements BaseView,KeyDownListener {

    protected String TAG;
    protected abstract int onSetContentViewId();
    protected abstract void onSetUpView(Bundle savedInstanceState) ;
    protected Context context;
    private boolean isViewCreated;
    Unbinder unbinder;
    protected PImpl presenterImpl;
    protected abstract void onSetEntry();
    public MVPBaseFragment() {
        // The tag has no colon here, for example "TAGHomeFragment".
        TAG = "TAG" + getClass().getSimpleName();
    }
    private Observable<BasePresenterImpl> mBasePresenterObservable = new PresenterObservable<BasePresenterImpl>();
    @Override
    public Context getContext() {
        // Returns the context stored in onAttach, so it is null until onAttach runs and is never
        // cleared afterwards.
        return context;
    }

    @Override
    public void onResume() {
        Log.i(TAG,"-----onResume");
        super.onResume();
    }

    @Override
    public void onAttach(Context context) {
        Log.i(TAG,"-----onAttach");
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.i(TAG,"-----onCreate");
        // The presenter is created before super.onCreate, so it exists before any view callback
        // runs.
        onCreatePresenter();
        // isViewCreated starts false each time the fragment is created, so onSetEntry cannot run
        // until onViewCreated has set it.
        isViewCreated=false;
        super.onCreate(savedInstanceState);
    }
    protected void onCreatePresenter() {
        // Index 1 selects PImpl among the direct superclass's type arguments, as in the activity.
        presenterImpl = getPresenterImplInstance(this, 1);
        registerPresenterObserver(presenterImpl,this);
    }
    protected void registerPresenterObserver(BasePresenterImpl presenter, BaseView view) {
        presenter.attachView(view);
        mBasePresenterObservable.registerObserver(presenter);
    }
    @SuppressWarnings("unchecked")
    public <PImpl> PImpl getPresenterImplInstance(Object object, int index) {
        try {
            return ((Class<PImpl>) ((ParameterizedType) object.getClass().getGenericSuperclass()).getActualTypeArguments()[index]).newInstance();
        } catch (Fragment.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassCastException e) {
            e.printStackTrace();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        }
        return null;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(TAG,"-----onCreateView");
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(onSetContentViewId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Log.i(TAG,"-----onViewCreated");
        super.onViewCreated(view, savedInstanceState);
        // Set before onSetUpView, so the visibility checks treat the view as ready from here on.
        isViewCreated=true;
        // The Unbinder is kept so onDestroyView can release these bindings.
        unbinder = ButterKnife.bind(this,view);
        onSetUpView(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Log.i(TAG,"-----onActivityCreated");
        super.onActivityCreated(savedInstanceState);
        // Covers a setUserVisibleHint(true) that arrived before the view existed; since
        // isVisibleToUser defaults to true, a fragment that never gets a hint also reaches
        // onSetEntry here.
        if (isVisibleToUser && isViewCreated){
            onSetEntry();
        }
    }
    /**
     * Defaults to true so fragments that never receive setUserVisibleHint still run onSetEntry;
     * each hint change copies getUserVisibleHint into it.
     */
    boolean isVisibleToUser=true;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = getUserVisibleHint();
        // The parameter shadows the field here, so each call with true after the view exists runs
        // onSetEntry again: hint true runs it, false skips it, true again runs it once more.
        if (isVisibleToUser && isViewCreated){
            onSetEntry();
        }
    }

    @Override
    public void onDestroyView() {
        Log.i(TAG,"-----onDestroyView");
        // Cancels calls associated with this fragment when its view goes, before the bindings are
        // released.
        OkHttpManagement.getInstance().cancel(this);
        super.onDestroyView();
        // Resetting the flag stops setUserVisibleHint from running onSetEntry while no view
        // exists; onViewCreated sets it again if the view is recreated.
        isViewCreated=false;
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        Log.i(TAG,"-----onDestroy");
        super.onDestroy();
        // Presenters outlive view recreation and are detached only when the fragment itself is
        // destroyed.
        mBasePresenterObservable.unregisterAll();
    }

    protected void startActivity(Class<?> cls){
        // getActivity supplies the context for these helpers, so they need the fragment attached
        // to its activity.
        KeyboardUtil.hideKeywordMethod(getActivity());
        startActivity(new Intent(getActivity(), cls));
    }
    protected void startActivity(Class<?> cls, Bundle bundle){
        KeyboardUtil.hideKeywordMethod(getActivity());
        startActivity(new Intent(getActivity(), cls).putExtras(bundle));
    }
    protected void startActivityForResult(Class<?> cls,int requestCode){
        KeyboardUtil.hideKeywordMethod(getActivity());
        startActivityForResult(new Intent(getActivity(),cls),requestCode);
    }
    protected void startActivityForResult(Class<?> cls,Bundle bundle,int requestCode){
        KeyboardUtil.hideKeywordMethod(getActivity());
        startActivityForResult(new Intent(getActivity(),cls).putExtras(bundle),requestCode);
    }
    protected void finishActivity() {
        KeyboardUtil.hideKeywordMethod(getActivity());
       getActivity().finish();
    }
    protected void finishActivity(int resultCode) {
        KeyboardUtil.hideKeywordMethod(getActivity());
        getActivity().setResult(resultCode);
        getActivity().finish();
    }
    protected void finishActivity(Bundle bundle, int resultCode) {
        KeyboardUtil.hideKeywordMethod(getActivity());
        getActivity().setResult(resultCode, new Intent().putExtras(bundle));
        getActivity().finish();
    }
    @Override
    public void showLoading() {
        // The child fragment manager keeps the dialog within this fragment, apart from any dialog
        // the host activity shows.
        LoadingDialog.show(getChildFragmentManager(), true);
    }
    @Override
    public void dissmissLoading() {
        LoadingDialog.dismiss(getChildFragmentManager());
    }

    @Override
    public void showErrMsg(String msg) {
        // A null msg appears as the text "null" because of the string concatenation.
        ToastUtils.show(""+msg);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event,boolean uu) {
        return uu;
    }
}
