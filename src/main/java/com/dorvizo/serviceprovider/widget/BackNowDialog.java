/*
 * Shows a centered dialog at three quarters of the screen width, inflated from
 * delete_search_history_dialog, with the given name as its message. The posion argument chooses
 * the buttons: 0 gives a cancel and confirm pair, and any other value gives only the single
 * tv_name button. Every button closes the dialog, and only confirm also reports to the listener
 * set through setOnClickListner.
 */
package com.dorvizo.serviceprovider.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.utillib.utils.SystemUtil;

public class BackNowDialog {
    private static int colorId;

    public void deleteOrder(final Context context, String name, int posion) {

        View dialogView = LayoutInflater.from(context).inflate(
                R.layout.delete_search_history_dialog, null);
        // Example: posion 0 gives a two-button confirmation, while 1 or -1 gives a single
        // acknowledge button.
        if (posion == 0) {
            dialogView.findViewById(R.id.cancel).setVisibility(View.VISIBLE);
            dialogView.findViewById(R.id.sure).setVisibility(View.VISIBLE);
            dialogView.findViewById(R.id.tv_name).setVisibility(View.GONE);

        } else {
            dialogView.findViewById(R.id.cancel).setVisibility(View.GONE);
            dialogView.findViewById(R.id.sure).setVisibility(View.GONE);
            dialogView.findViewById(R.id.tv_name).setVisibility(View.VISIBLE);
        }

        dialogView.findViewById(R.id.tv_name).setBackgroundResource(R.drawable.corner_back_confirm);
        final TextView tv_name1 = (TextView) dialogView.findViewById(R.id.tv_name1);
        tv_name1.setText(name);
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(dialogView, new LinearLayout.LayoutParams(
                (int) (SystemUtil.getScreenWidth(context) * 0.75),
                LinearLayout.LayoutParams.WRAP_CONTENT));
        // Back presses and outside touches do not close the dialog, so the only way out is one of
        // its visible buttons.
        dialog.setCancelable(false);
        dialog.show();
        dialogView.findViewById(R.id.tv_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialogView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialogView.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always reports 0, whatever posion was. The listener must be set before the user
                // taps confirm.
                onItemClickListner.onItemClick(0);
                dialog.cancel();
            }
        });
    }

    public void setBackColor(int id) {
        colorId = id;
    }

    public interface OnItemClickLinstener {
        void onItemClick(int posion);
    }

    OnItemClickLinstener onItemClickListner;

    public void setOnClickListner(OnItemClickLinstener onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

}
