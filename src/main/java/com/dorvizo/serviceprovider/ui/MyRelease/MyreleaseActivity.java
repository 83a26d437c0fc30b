/*
 * Lists the goods returned by the server's myGoods call and lets the user delete or edit an entry.
 * Every onResume asks the presenter for list type "1" with the user id and session id held by
 * StartApp. The myGoods callback then fills the adapter or shows the empty view. A delete goes
 * through a confirmation dialog, and a successful delete reloads the same list.
 */
package com.dorvizo.serviceprovider.ui.MyRelease;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.StartApp;
import com.dorvizo.serviceprovider.mvp.MVPBaseActivity;
import com.dorvizo.serviceprovider.network.domain.GoodsListBean;
import com.dorvizo.serviceprovider.network.response.GoodsListResponse;
import com.dorvizo.serviceprovider.ui.transactionActivity.EdtextTransactionActivity;
import com.dorvizo.utillib.widget.LoadingDialog;
import com.dorvizo.utillib.widget.MyAlertDialog;
import com.hjq.toast.ToastUtils;

public class MyreleaseActivity extends MVPBaseActivity<MyGoodsContract.View, MyGoodsPresenter>
        implements MyGoodsContract.View,MyreleaseListAdapter.OnItemViewDoClickListener {

    /**
     * Assigned by MyreleaseActivity_ViewBinding from the layout ids, so these fields are null
     * before binding and after unbind.
     */
    TextView tv_title_text_right;
    TextView tvTitle;
    RecyclerView rvHomePage;
    View inc_empty;
    private MyreleaseListAdapter orderListAdapter;
    private int pageNo = 1;
    private boolean update = false;


    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_myrelease;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("我的发布");

        orderListAdapter = new MyreleaseListAdapter(this);
        rvHomePage.setLayoutManager(new LinearLayoutManager(this));
        rvHomePage.setHasFixedSize(true);
        rvHomePage.setAdapter(orderListAdapter);
        orderListAdapter.setOnItemViewDoClickListener(this);

    }

    @Override
    protected void onResume() {

        // Runs on every return to the screen, so the list is fetched again after the user comes
        // back from EdtextTransactionActivity, as well as on first show.
        presenterImpl.myGoods(StartApp.getUser_2().userid, StartApp.getUser_2().sessionid,"1");
        super.onResume();
    }

    @Override
    protected void onSetEntry() {

    }

    @Override
    public void showErrMsg(String errMsg) {
        ToastUtils.show( "" + errMsg);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }


    /**
     * Attached to iv_back by MyreleaseActivity_ViewBinding; clicks from any other id are ignored.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finishActivity();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onItemViewClick(final int viewId, final GoodsListBean item, int button) {


        // viewId is the id of the tapped button inside the row, passed through unchanged by the
        // adapter.
        switch (viewId) {
            case R.id.tv_delete:
                // Only the positive button sends the delete with the item's id; a successful reply
                // reloads the list through deleteGoods.
                new MyAlertDialog(context).builder().setCancelable(false).setCanceledOnTouchOutside(false).setMessage("确定删除！", R.color.cl_333333).setPositiveButton("确定", R.color.gray,
                        new MyAlertDialog.PositiveListner() {
                            @Override
                            public void onPositiveClick() {
                                presenterImpl.deleteGoods(StartApp.getUser_2().userid, StartApp.getUser_2().sessionid,item.getId());
                            }
                        })
                .setNegativeButton("取消", R.color.cl_666666,
                        new MyAlertDialog.NegativeListner() {
                            @Override
                            public void onNegativeClick() {
                            }
                        }).show();
                break;


            case R.id.tv_editex:

                // The whole item is put into the intent, so GoodsListBean must be Serializable or
                // Parcelable for this putExtra overload to compile.
                startActivity(new Intent(this, EdtextTransactionActivity.class).putExtra("item",item));
                break;
        }
    }

    @Override
    public void myGoods(GoodsListResponse bean) {

        // A null item list and an empty item list are both treated as no results.
        if (bean.getItemList() != null && bean.getItemList().size() > 0) {
            inc_empty.setVisibility(View.GONE);
            rvHomePage.setVisibility(View.VISIBLE);

            // update chooses between appending a further page and replacing the contents. In
            // replace mode an empty reply shows inc_empty in place of the list.
            if (update) {
                orderListAdapter.addList(bean.getItemList());
            } else {
                orderListAdapter.onRefresh(bean.getItemList());
            }
        } else {
            if (!update) {
                inc_empty.setVisibility(View.VISIBLE);
                rvHomePage.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void deleteGoods() {
        // After a successful delete the list is requested again, rather than the row being removed
        // locally.
        presenterImpl.myGoods(StartApp.getUser_2().userid, StartApp.getUser_2().sessionid,"1");
    }

    @Override
    public void confirmGoods() {

    }

    @Override
    public void deliverGoods() {

    }

}
