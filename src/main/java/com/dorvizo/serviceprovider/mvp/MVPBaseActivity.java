/*
 * Base for activities paired with a presenter: onCreate builds the presenter by reflection from
 * the second generic argument of the subclass's superclass and attaches this activity as its view,
 * then inflates the layout, binds views with ButterKnife and calls onSetUpView followed by
 * onSetEntry. onDestroy cancels network calls through OkHttpManagement, detaches every registered
 * presenter through the observable and tells the stack manager the activity is gone. Each
 * navigation and finish helper first calls KeyboardUtil.hideKeywordMethod, and the BaseView
 * methods show a loading dialog in the support fragment manager or a toast.
 */
package com.dorvizo.serviceprovider.mvp;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Observable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.KeyEvent;

import butterknife.ButterKnife;

import com.dorvizo.serviceprovider.util.ActivityStackManager;
import com.dorvizo.serviceprovider.util.CommonUtils;
import com.dorvizo.serviceprovider.util.KeyDownUtil;
import com.dorvizo.serviceprovider.widget.Constants;
import com.dorvizo.utillib.utils.KeyboardUtil;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.hjq.toast.ToastUtils;

import java.lang.reflect.ParameterizedType;

import net.dorvizo.okhttplib.okhttp.OkHttpManagement;

/**
 * 基类activity
 */
public abstract class MVPBaseActivity<V extends BaseView, PImpl extends BasePresenterImpl<V>> extends FragmentActivity implements BaseView {

    protected String TAG;
    protected Context context;
    protected PImpl presenterImpl;
    protected abstract int onSetContentViewId();
    protected abstract void onSetUpView(Bundle savedInstanceState) throws PackageManager.NameNotFoundException;
    protected abstract void onSetEntry();
    public MVPBaseActivity() {
        // TAG is built from the runtime class, so each subclass logs under its own simple name,
        // for example "TAG:MainActivity".
        TAG = "TAG:" + getClass().getSimpleName();
    }
    /**
     * Holds the presenters registered for this activity so onDestroy can detach all of them in one
     * call.
     */
    private Observable<BasePresenterImpl> mBasePresenterObservable = new PresenterObservable<BasePresenterImpl>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("assistpoor", "activityCreated" + TAG);

        this.context = this;
        // Writes a static field, so the value is refreshed each time any subclass is created.
        Constants.STATUS_BAR_HEIGHT = CommonUtils.getStatusBarHeight(this);
        ActivityStackManager.getInstance().onCreated(this);
        // The presenter must exist and hold this view before the layout and onSetUpView run, since
        // setup code may already call into presenterImpl.
        onCreatePresenter();
        setContentView(onSetContentViewId());
        // Binding must follow setContentView, because the bound views are looked up in the layout
        // just set.
        ButterKnife.bind(this);
        try {
            // A NameNotFoundException from setup is only printed, so onSetEntry still runs
            // afterwards.
            onSetUpView(savedInstanceState);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        onSetEntry();

    }
    protected void onCreatePresenter() {
        // Index 1 picks PImpl from the type arguments of the direct superclass; for class A
        // extends MVPBaseActivity<AView, APresenter> this returns a new APresenter, and on a
        // caught reflection failure the field stays null.
        presenterImpl = getPresenterImplInstance(this, 1);
        registerPresenterObserver(presenterImpl,this);
    }

    /**
     * A null presenter is skipped, so an activity whose presenter could not be built still starts
     * without registering anything.
     */
    protected void registerPresenterObserver(BasePresenterImpl presenter, BaseView view) {
        if (presenter != null) {
            presenter.attachView(view);
            mBasePresenterObservable.registerObserver(presenter);
        }
    }
    @SuppressWarnings("unchecked")
    public <PImpl> PImpl getPresenterImplInstance(Object object, int index) {
        try {
            return ((Class<PImpl>) ((ParameterizedType) object.getClass().getGenericSuperclass()).getActualTypeArguments()[index]).newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return null;
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels network calls associated with this activity before its presenters are detached.
        OkHttpManagement.getInstance().cancel(this);
        // Calls detachView on each registered presenter, which nulls its view and sets isDestroy,
        // then empties the list.
        mBasePresenterObservable.unregisterAll();
        ActivityStackManager.getInstance().onDestroyed(this);
    }

    protected void startActivity(Class<?> cls){
        KeyboardUtil.hideKeywordMethod(this);
        startActivity(new Intent(this, cls));
    }
    protected void startActivity(Class<?> cls, Bundle bundle){
        KeyboardUtil.hideKeywordMethod(this);
        startActivity(new Intent(this, cls).putExtras(bundle));
    }
    protected void startService(Class<?> cls){
        KeyboardUtil.hideKeywordMethod(this);
        startService(new Intent(this, cls));
    }
    protected void startService(Class<?> cls,Bundle bundle){
        KeyboardUtil.hideKeywordMethod(this);
        startService(new Intent(this, cls).putExtras(bundle));
    }
    protected void startActivityWithFinish(Class<?> cls){
        KeyboardUtil.hideKeywordMethod(this);
        startActivity(new Intent(this, cls));
        // finish runs after startActivity, so the next screen is already requested when this one
        // closes.
        finish();
    }
    protected void startActivityWithFinish(Class<?> cls,Bundle bundle){
        KeyboardUtil.hideKeywordMethod(this);
        startActivity(new Intent(this, cls).putExtras(bundle));
        finish();
    }
    protected void startActivityForResult(Class<?> cls,int requestCode){
        KeyboardUtil.hideKeywordMethod(this);
        startActivityForResult(new Intent(this,cls),requestCode);
    }
    protected void startActivityForResult(Class<?> cls,Bundle bundle,int requestCode){
        KeyboardUtil.hideKeywordMethod(this);
        startActivityForResult(new Intent(this,cls).putExtras(bundle),requestCode);
    }
    protected void finishActivity() {
        KeyboardUtil.hideKeywordMethod(this);
       finish();
    }
    @Override
    public void finishActivity(int resultCode) {
        KeyboardUtil.hideKeywordMethod(this);
        setResult(resultCode);
        finish();
    }
    protected void finishActivity(Bundle bundle, int resultCode) {
        KeyboardUtil.hideKeywordMethod(this);
        setResult(resultCode, new Intent().putExtras(bundle));
        finish();
    }

    @Override
    public void showLoading() {
        // The dialog is placed in this activity's support fragment manager, and dissmissLoading
        // passes the same manager.
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @Override
    public void dissmissLoading() {
        LoadingDialog.dismiss(getSupportFragmentManager());
    }
    //返回应用设置的intent
    protected Intent getAppDetailSettingIntent() {
        Intent localIntent = new Intent();
        // FLAG_ACTIVITY_NEW_TASK lets the returned intent be started from a context that is not an
        // activity.
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // API 9 and later open the system app details page for this package; the else branch names
        // the older settings activity by class and passes the package as an extra.
        if (Build.VERSION.SDK_INT >= 9) {
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings","com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName",
                    getPackageName());
        }

        return localIntent;
    }

    @Override
    public void showErrMsg(String msg){
        // Concatenating with an empty string turns a null message into the text "null" instead of
        // passing null to the toast.
        ToastUtils.show(""+msg);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The superclass result is computed first and handed to KeyDownUtil, whose return value
        // becomes the final answer.
        return KeyDownUtil.onKeyDown(this,keyCode,event,super.onKeyDown(keyCode, event));
    }

    @Override
    public Context getContext() {
        // The activity itself serves as the context a presenter receives.
        return this;
    }
}
