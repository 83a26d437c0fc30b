/*
 * Shows and hides one loading dialog per FragmentManager, found by the tag "LoadingDialog". Both
 * static calls post their work to a main-thread handler, so they may be called from any thread and
 * take effect in the order they were posted. show does nothing when a fragment with that tag
 * already exists. The dialog takes its picture from the drawable held in
 * LoadingDialog.loadDrawable and starts it as an animation.
 */
package com.dorvizo.utillib.widget;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.dorvizo.utillib.R;

/**
 * v4LoadingDialog 的系统 FragmentManager 版：同样以 "LoadingDialog" 为 tag 加入和查找。
 */
public class AppLoadDialog extends DialogFragment {

    /**
     * Bound to the main looper, so every fragment transaction here runs on the UI thread whichever
     * thread called show or dismiss.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());

    public static void show(final FragmentManager fragmentManager, final boolean cancelable) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (fragmentManager.findFragmentByTag("LoadingDialog") != null) {
                    return;
                }
                AppLoadDialog dialog = new AppLoadDialog();
                dialog.setCancelable(cancelable);
                fragmentManager.beginTransaction().add(dialog, "LoadingDialog").commitAllowingStateLoss();
                // Running the add at once lets a show posted right after find the tag and return,
                // instead of adding a second dialog.
                fragmentManager.executePendingTransactions();
            }
        });
    }

    public static void dismiss(final FragmentManager fragmentManager) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                DialogFragment dialog = (DialogFragment) fragmentManager.findFragmentByTag("LoadingDialog");
                if (dialog != null) {
                    dialog.dismissAllowingStateLoss();
                    // The removal is committed at once unless the manager has already been
                    // destroyed.
                    if (!fragmentManager.isDestroyed()) fragmentManager.executePendingTransactions();
                }
            }
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.ProgressDialogStyle);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_progress_dialog, null);
        ImageView image = (ImageView) view.findViewById(R.id.img);
        if (LoadingDialog.loadDrawable != null) {
            // A new drawable from the constant state gives this dialog its own instance to
            // animate. The cast that follows requires the shared drawable to be an
            // AnimationDrawable.
            image.setImageDrawable(LoadingDialog.loadDrawable.getConstantState().newDrawable());
            ((AnimationDrawable) image.getDrawable()).start();
        }
        // A dim amount of zero leaves the window behind the dialog undarkened.
        dialog.getWindow().setDimAmount(0);
        dialog.setContentView(view);
        return dialog;
    }
}
