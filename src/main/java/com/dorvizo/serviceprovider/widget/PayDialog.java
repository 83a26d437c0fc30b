/*
 * Shows a two-button dialog with a given message and reports which button was pressed through
 * OnItemClickLinstener. setOnClickListner must be called before a button is tapped, since both
 * handlers call the listener without a null check. Each tap reports its index and then closes the
 * dialog.
 */
package com.dorvizo.serviceprovider.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.utillib.utils.SystemUtil;

public class PayDialog {
    OnItemClickLinstener onItemClickListner;
    private static int colorId;

    public void deleteOrder(Context context, String str) {

        View outerView = LayoutInflater.from(context).inflate(R.layout.delete_search_history_dialog, null);
        // Styles the title area of the inflated layout; the message itself goes into tv_name1.
        outerView.findViewById(R.id.tv_name).setBackgroundResource(R.drawable.corner_back_confirm);
        TextView tv_name = (TextView) outerView.findViewById(R.id.tv_name1);
        TextView tv_cancle = (TextView) outerView.findViewById(R.id.cancel);
        TextView tv_delete = (TextView) outerView.findViewById(R.id.sure);
        tv_name.setText(str);
        tv_cancle.setTextColor(context.getResources().getColor(R.color.cl_68d9b2));
        tv_delete.setTextColor(context.getResources().getColor(R.color.cl_68d9b2));
        tv_delete.setText("查看订单");
        final Dialog dialog = new Dialog(context, R.style.dialog);
        // Width is 75% of the screen: a 1080-pixel-wide screen gives an 810-pixel dialog, and the
        // height wraps the content.
        dialog.setContentView(outerView, new LinearLayout.LayoutParams((int)(SystemUtil.getScreenWidth(context)*0.75), ViewGroup.LayoutParams.WRAP_CONTENT));
        // Not cancelable, so back or an outside touch does not close it; only the two buttons do.
        dialog.setCancelable(false);
        dialog.show();
        // The empty listener makes the title area take taps without acting on them.
        outerView.findViewById(R.id.tv_name).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
        outerView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 0 is reported for the cancel button and 1 for the button relabeled above.
                onItemClickListner.onItemClick(0);
                dialog.cancel();
            }
        });
        outerView.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListner.onItemClick(1);
                dialog.cancel();
            }
        });

    }
    public void setBackColor(int colorid) {
        colorId = colorid;
    }

    public void setOnClickListner(OnItemClickLinstener onItemClickListner) {
        this.onItemClickListner = onItemClickListner;

    }

    public interface OnItemClickLinstener {
        public void onItemClick(int item);
    }
}
