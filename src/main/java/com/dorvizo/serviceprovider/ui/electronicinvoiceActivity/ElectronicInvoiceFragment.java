/*
 * Shows the signed-in user's invoice list. On entry it asks the presenter for the list, and the
 * presenter answers through getInvoicelist. That method either refills the adapter or hides the
 * list and shows an empty placeholder. Tapping an item's header opens InvoiceActivity with that
 * item's id in the extra "cont". The generated binding fills rvHomePage and inc_empty, and
 * onSetUpView must run before a list reply arrives, because getInvoicelist uses the adapter it
 * creates.
 */
package com.dorvizo.serviceprovider.ui.electronicinvoiceActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.StartApp;
import com.dorvizo.serviceprovider.mvp.MVPBaseFragment;
import com.dorvizo.serviceprovider.network.domain.HomePageBean;
import com.dorvizo.serviceprovider.network.response.BaseimglResponse;
import com.dorvizo.serviceprovider.network.response.ElectrResponse;
import com.dorvizo.serviceprovider.network.response.GetInvoiceResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 电子发票
 */
public class ElectronicInvoiceFragment extends MVPBaseFragment<InvoiceContract.View, InvoicePresenter> implements InvoiceContract.View, InvoiceAdapter.OnItemViewDoClickListener, View.OnClickListener {
    RecyclerView rvHomePage;
    List<HomePageBean> mOrderGoodListItems;
    private InvoiceAdapter returnvisitlListAdapter;
    View inc_empty;
    @Override
    protected int onSetContentViewId() {
        return R.layout.layout_framgent_electronicinvoice;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        mOrderGoodListItems = new ArrayList<>();
        returnvisitlListAdapter = new InvoiceAdapter(getActivity());
        rvHomePage.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvHomePage.setAdapter(returnvisitlListAdapter);
         // Sends taps on each row's header back to onItemViewClick.
         returnvisitlListAdapter.setOnItemViewDoClickListener(this);

    }

    @Override
    protected void onSetEntry() {
        // The user id and session come from the app-wide user, and the result comes back later
        // through getInvoicelist.
        presenterImpl.getInvoicelist(StartApp.getUser_2().userid, StartApp.getUser_2().sessionid);
    }

    @Override
    public void onItemViewClick(int viewId, int position, String content) {
        // content is the tapped item's id. InvoiceActivity reads it under the same "cont" key to
        // fetch that invoice's detail.
        startActivity(new Intent(getActivity(), InvoiceActivity.class).putExtra("cont",content));
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void addInvoice() {

    }

    @Override
    public void getInvoice(GetInvoiceResponse getInvoiceResponse) {

    }

    @Override
    public void getInvoicelist(ElectrResponse response) {
        // A null response and an empty list both take the else branch, which hides the list and
        // shows the empty view.
        if (response!=null&&response.getItemList().size()>0){
            inc_empty.setVisibility(View.GONE);
            rvHomePage.setVisibility(View.VISIBLE);
            returnvisitlListAdapter.onRefresh(response.getItemList());
        }else {
            inc_empty.setVisibility(View.VISIBLE);
            rvHomePage.setVisibility(View.GONE);
         }
    }

    @Override
    public void getInvoicelistdetail(BaseimglResponse getInvoiceResponse) {

    }

}
