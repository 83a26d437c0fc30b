/*
 * Shows and hides one full-screen loading animation as a DialogFragment tagged LoadingDialog. The
 * static show and dismiss methods post their work to one shared main-thread Handler, so callers on
 * any thread get it run on the main thread in call order. show adds a fragment only when no
 * fragment with that tag is found, and dismiss looks it up by the same tag, so these methods add
 * at most one per FragmentManager. onCreateDialog builds the dialog, starts the image animation
 * and sets what the back key does from the permissPressBack argument.
 */
package com.dorvizo.utillib.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvizo.utillib.R;

public class v4LoadingDialog extends DialogFragment {

    private AnimationDrawable animationDrawable;
    /**
     * Created lazily by whichever of show or dismiss runs first; both then share it.
     */
    private static Handler handler;

    public static void show(final FragmentManager fragmentManager, final boolean isPermissBack){

        if (null == handler) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The tag is checked on the main thread after earlier posted adds have run, so
                // repeated show calls cannot stack dialogs.
                if(fragmentManager.findFragmentByTag("LoadingDialog") != null){
                    Log.e("LoadingDialog", "loadingDialog已存在" + fragmentManager);
                    return;
                }
                DialogFragment loadingDialog = new v4LoadingDialog();
                Bundle bundle = new Bundle();
                bundle.putBoolean("permissPressBack",isPermissBack);
                loadingDialog.setArguments(bundle);
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(loadingDialog, "LoadingDialog");
                // commitAllowingStateLoss lets the add run after the host has saved its state, and
                // executePendingTransactions adds the fragment at once, so a dismiss posted right
                // after this finds it by tag.
                transaction.commitAllowingStateLoss();
                fragmentManager.executePendingTransactions();
            }
        });

    }

    /**
     * 关闭dialog，一定不要少调用
     */
    public static void dismiss(final FragmentManager fragmentManager){


        if (null == handler) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(new Runnable(){
            @Override
            public void run() {
                DialogFragment loadingDialog = (DialogFragment) fragmentManager.findFragmentByTag("LoadingDialog");
                if (null == loadingDialog) {
                    Log.e("LoadingDialog", "loadingDialog不存在" + fragmentManager);
                    return;
                }
                loadingDialog.dismissAllowingStateLoss();
                // Pending transactions are flushed only while the manager is not destroyed.
                if (!fragmentManager.isDestroyed()) fragmentManager.executePendingTransactions();
            }
        });



    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Reads the flag that show stored; currentTime marks creation so the key listener can
        // ignore a back press within the first 100 ms.
        final boolean permissPressBack = getArguments().getBoolean("permissPressBack");
        final long currentTime = System.currentTimeMillis();
        Dialog progressDialog = new Dialog(getContext(), R.style.ProgressDialogStyle);
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            // Every key event returns true, so no key closes the dialog by itself. Without
            // permission a back press is simply swallowed; with it, the host Activity is finished
            // unless it is already finishing.
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // 允许返回键时关闭所在的Activity，按键事件总是被消费
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getRepeatCount() == 0 && (System.currentTimeMillis() - currentTime) > 100)
                {
                    if (!permissPressBack)
                        return true;
                    if (getContext() instanceof Activity){
                        Activity activity=getActivity();
                        if (!activity.isFinishing()){
                            activity.finish();
                        }
                    }
                    return true;
                }
                return true;
            }
        });
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View v = inflater.inflate(R.layout.view_progress_dialog, null);// 得到加载view
        RelativeLayout dialogRelativeLayout = (RelativeLayout) v.findViewById(R.id.dialog_view);// 加载布局
        ImageView spaceshipImage = (ImageView) v.findViewById(R.id.img);
        TextView tipTextView = (TextView) v.findViewById(R.id.tipTextView);// 提示文字
        // Copying through the constant state gives this dialog its own drawable instance to start
        // and stop. Either way, the image must be an AnimationDrawable for the cast below to
        // succeed.
        if (null != LoadingDialog.loadDrawable) {
            spaceshipImage.setImageDrawable(LoadingDialog.loadDrawable.getConstantState().newDrawable());
        }
        // 加载动画
        animationDrawable = (AnimationDrawable) spaceshipImage.getDrawable();
        // 使用ImageView显示动画
        animationDrawable.start();

        tipTextView.setText("");// 设置加载信息
        // Neither back nor an outside touch cancels the dialog; it closes through dismiss, or goes
        // away when the back key finishes the Activity.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        // A dim amount of 0 leaves the screen behind the dialog undimmed.
        progressDialog.getWindow().setDimAmount(0);

        progressDialog.setContentView(dialogRelativeLayout,
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT));

        return progressDialog;
    }
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Stops the animation that onCreateDialog started.
        animationDrawable.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
