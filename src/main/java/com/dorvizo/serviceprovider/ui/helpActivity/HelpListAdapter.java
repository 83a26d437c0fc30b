/*
 * Shows help entries as a RecyclerView list that shows only each entry's title, and reports the
 * entry's content to a listener when its row is tapped. onRefresh replaces the whole backing list
 * and redraws. onCreateViewHolder inflates the item_help row layout. onBindViewHolder fills the
 * title and installs the click handler. The holder's views are filled by ButterKnife when it is
 * built.
 */
package com.dorvizo.serviceprovider.ui.helpActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.network.domain.HelpListBean;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

public class HelpListAdapter extends RecyclerViewClick<HelpListAdapter.OrderListViewHolder> implements RecyclerContract.ShortSpecificationContract<List<HelpListBean>, HelpListBean> {
    private OnItemViewDoClickListener mOnItemViewDoClickListener;
    private Context mContext;
    /**
     * Backing list owned by the adapter; it starts empty, so getItemCount is 0 until onRefresh is
     * called.
     */
    private List<HelpListBean> mOrderGoodListItems;
    private int thisPosition;

    public int getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    public HelpListAdapter(Context context) {
        mContext = context;
        mOrderGoodListItems = new ArrayList<>();
    }

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener onItemViewDoClickListener) {
        mOnItemViewDoClickListener = onItemViewDoClickListener;
    }

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OrderListViewHolder orderListViewHolder = new OrderListViewHolder(LayoutInflater.from(mContext).inflate(
                R.layout.item_help, parent, false));
        return orderListViewHolder;
    }

    @Override
    public void onBindViewHolder(OrderListViewHolder helper, final int position) {
        helper.tv_docname.setText(mOrderGoodListItems.get(position).getTitle());
        // A new click handler replaces the previous one each time a recycled row is bound.
        helper.rl_centent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional; without one, taps are ignored.
                if (mOnItemViewDoClickListener != null) {
                    // Passes the tapped view's id, the bound position and that item's content
                    // text, so the listener needs no access to the list.
                    mOnItemViewDoClickListener.onItemViewClick(view.getId(), position, mOrderGoodListItems.get(position).getContent());
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return mOrderGoodListItems.size();
    }

    @Override
    public void onRefresh(List<HelpListBean> helpListBeans) {
        // Clears then copies, so the caller's list is not held; a null argument would throw from
        // addAll.
        mOrderGoodListItems.clear();
        mOrderGoodListItems.addAll(helpListBeans);
        // Redraws every row, since no finer change information is computed.
        notifyDataSetChanged();
    }

    @Override
    public HelpListBean getItem(int position) {
        // Plain list lookup; a position outside 0..size-1 throws IndexOutOfBoundsException.
        return mOrderGoodListItems.get(position);
    }

    class OrderListViewHolder extends ClickViewHolder {
        @BindView(R.id.tv_docname)
        TextView tv_docname;
        @BindView(R.id.rl_centent)
        RelativeLayout rl_centent;


        public OrderListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for row taps; content is the tapped item's content string.
     */
    public interface OnItemViewDoClickListener {
        void onItemViewClick(int viewId, int position, String content);

    }
}
