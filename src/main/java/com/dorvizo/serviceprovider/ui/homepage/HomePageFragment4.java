/*
 * Builds the "mine" menu at runtime from the ROWS table. Each pair inflates one item_mine_row
 * TextView into ll_mine_rows with the pair's title as its text. A click starts the pair's activity
 * class with a plain Intent and no extras. Rows appear in table order, and nothing else in the
 * fragment is tied to a particular row.
 */
package com.dorvizo.serviceprovider.ui.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.ui.authenticationActivity.AuthenticationActivity;
import com.dorvizo.serviceprovider.ui.personalActivity.PersonalActivity;
import com.dorvizo.serviceprovider.TestActivity;
import com.dorvizo.serviceprovider.ui.walletActivity.WalletActivity;
import com.dorvizo.serviceprovider.ui.changepasswordActivity.ChangePasswordActivity;
import com.dorvizo.serviceprovider.ui.helpActivity.HelpActivity;

/**
 * 我的：每行打开一个没有其他入口的页面。
 */
public class HomePageFragment4 extends Fragment {

    /** 各行的标题和页面，页面接入时在此加一行。 */
    static final Object[][] ROWS = {
            {"统计图表", HomePage3Activity.class},
            {"个人信息", PersonalActivity.class},
            {"服务商认证", AuthenticationActivity.class},
            {"钱包", WalletActivity.class},
            {"修改密码", ChangePasswordActivity.class},
            {"帮助", HelpActivity.class},
            {"产品消息", com.dorvizo.serviceprovider.ui.messageActivity.MessageActivity.class},
            {"消息管理", com.dorvizo.serviceprovider.ui.winningbidActivity.WinningBdMessageActivity.class},
            {"平台活动", com.dorvizo.serviceprovider.ui.platformactivitiesActivity.PlatformactivitiesActivity.class},
            {"我的发布", com.dorvizo.serviceprovider.ui.MyRelease.MyreleaseActivity.class},
            {"我的买卖", com.dorvizo.serviceprovider.ui.buyandsellActivity.BuyandsellActivity.class},
            {"电子发票", com.dorvizo.serviceprovider.ui.electronicinvoiceActivity.ElectronicInvoiceActivity.class},
            {"回访", com.dorvizo.serviceprovider.ui.returnvisitActivity.ReturnVisitActivity.class},
            {"评价列表", com.dorvizo.serviceprovider.ui.chartActivity.ChartActivity.class},
            {"讯飞语音", TestActivity.class},
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_home4, container, false);
        LinearLayout rows = view.findViewById(R.id.ll_mine_rows);
        // Each entry must be a {String, Class} pair. A wrong title type fails while the menu is
        // built, but a wrong class type fails only when that row is clicked.
        for (final Object[] row : ROWS) {
            // attachToRoot is false so the row takes its layout params from rows and is added
            // explicitly below; the cast needs item_mine_row's root to be a TextView.
            TextView item = (TextView) inflater.inflate(R.layout.item_mine_row, rows, false);
            item.setText((String) row[0]);
            // row is final per iteration, so each listener starts its own row's class rather than
            // the last one in the loop.
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), (Class<?>) row[1]));
                }
            });
            rows.addView(item);
        }
        return view;
    }
}
