/*
 * Shows a dialog, which back presses cannot close, for giving a reason to cancel an order. Four
 * checkboxes act as a single-choice group, and the text of the chosen option is kept in posion. A
 * free-text field beside them can also be filled by voice. The confirm button passes the chosen
 * reason and the typed text to the listener, and both buttons close the dialog. Each call to
 * deleteOrder starts again with the first reason selected.
 */
package com.dorvizo.serviceprovider.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.util.CallBack;
import com.dorvizo.serviceprovider.util.Xunfei;
import com.dorvizo.utillib.utils.SystemUtil;

public class CancelOrderDialog implements CallBack {
    private static int colorId;
    private Context context;
    /**
     * Holds the chosen reason text, not an index. It is kept in step with whichever checkbox is
     * checked.
     */
    private String posion = "手术取消";
    private EditText et_content;

    public void deleteOrder(Context context, String name, int posion) {
        this.context=context;
        View dialogView = LayoutInflater.from(context).inflate(
                R.layout.cancelorder_dialog, null);
        CheckBox cb_cek1 = (CheckBox) dialogView.findViewById(R.id.cb_cek1);
        // The first option is preselected, and the matching text is reset just below, so confirm
        // always has a reason even if nothing is tapped.
        cb_cek1.setChecked(true);
        this.posion = "手术取消";
        CheckBox cb_cek2 = (CheckBox) dialogView.findViewById(R.id.cb_cek2);
        CheckBox cb_cek3 = (CheckBox) dialogView.findViewById(R.id.cb_cek3);
        CheckBox cb_cek4 = (CheckBox) dialogView.findViewById(R.id.cb_cek4);
        et_content = (EditText) dialogView.findViewById(R.id.et_content);
        ImageView iv_yun=(ImageView) dialogView.findViewById(R.id.iv_yun);
        // A CheckBox toggles itself before its click listener runs, so setting it back to checked
        // keeps a tap on the already-chosen box from leaving nothing selected.
        cb_cek1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cb_cek1.setChecked(true);
                cb_cek2.setChecked(false);
                cb_cek3.setChecked(false);
                cb_cek4.setChecked(false);
                // The field is qualified because the int parameter posion shadows it.
                CancelOrderDialog.this.posion = "手术取消";
            }
        });
        cb_cek2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cb_cek1.setChecked(false);
                cb_cek2.setChecked(true);
                cb_cek3.setChecked(false);
                cb_cek4.setChecked(false);
                CancelOrderDialog.this.posion = "病人出院";
            }
        });
        cb_cek3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cb_cek1.setChecked(false);
                cb_cek2.setChecked(false);
                cb_cek3.setChecked(true);
                cb_cek4.setChecked(false);
                CancelOrderDialog.this.posion = "患者需求更改";
            }
        });
        cb_cek4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cb_cek1.setChecked(false);
                cb_cek2.setChecked(false);
                cb_cek3.setChecked(false);
                cb_cek4.setChecked(true);
                CancelOrderDialog.this.posion = "其他";
            }
        });
        iv_yun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recognized speech comes back through doSomeThing, which appends it to the text
                // field.
                btnVoice();
            }
        });
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(dialogView, new LinearLayout.LayoutParams(
                (int) (SystemUtil.getScreenWidth(context) * 0.75),
                LinearLayout.LayoutParams.WRAP_CONTENT));
        dialog.setCancelable(false);
        dialog.show();
        dialogView.findViewById(R.id.iv_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialogView.findViewById(R.id.iv_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the text at the moment of the tap. The listener must be set before confirm
                // is pressed.
                onItemClickListner.onItemClicks(CancelOrderDialog.this.posion, et_content.getText().toString());
                dialog.cancel();
            }
        });
    }

    public void setBackColor(int id) {
        colorId = id;
    }

    public interface OnItemClickLinstener {
        void onItemClicks(String cancelType, String info);
    }

    OnItemClickLinstener onItemClickListner;

    public void setOnClickListner(OnItemClickLinstener onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    private void btnVoice() {
        // A new recognizer is created and started on each tap of the voice icon, and this dialog
        // is registered to receive its results.
        Xunfei xunfei = new Xunfei(context);
        xunfei.getxunfei();
        Xunfei.setCallBack(this);
    }

    @Override
    public void doSomeThing(String value) {
        // Appends rather than replaces, so several dictations, or typing plus dictation, add up in
        // the field.
        et_content.append(value);
    }
}
