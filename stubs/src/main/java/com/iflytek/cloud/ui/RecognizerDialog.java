// Stand-in for the iFlytek speech SDK's recognizer dialog (a cloud speech service, not rebuilt here): no speech
// service is reachable, so showing it tells the user so and reports an error to the listener.
package com.iflytek.cloud.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.iflytek.cloud.SpeechError;

public class RecognizerDialog {

    private final Context context;
    private RecognizerDialogListener listener;

    public RecognizerDialog(Context context) {
        this.context = context;
    }

    public void setListener(RecognizerDialogListener listener) {
        this.listener = listener;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setTitle("语音识别")
                .setMessage("语音服务不可用，请手动输入")
                .setPositiveButton("确定", null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (listener != null) listener.onError(new SpeechError("语音服务不可用"));
                    }
                })
                .show();
    }
}
