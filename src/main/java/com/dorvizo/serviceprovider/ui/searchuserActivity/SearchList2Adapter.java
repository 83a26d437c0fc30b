/*
 * Shows DoctorListBean entries as rows that display each entry's username, and passes taps on a
 * name to an optional listener. onRefresh replaces the adapter's own copy of the list and calls
 * notifyDataSetChanged, and onBindViewHolder fills a row and attaches its click handler. Because
 * the listener is checked only when a click happens, taps made before a listener is set are
 * ignored and do not fail.
 */
package com.dorvizo.serviceprovider.ui.searchuserActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.network.domain.DoctorListBean;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

public class SearchList2Adapter extends RecyclerViewClick<SearchList2Adapter.OrderListViewHolder> implements RecyclerContract.ShortSpecificationContract<List<DoctorListBean>, DoctorListBean> {


    private Context mContext;
    private List<DoctorListBean> mOrderGoodListItems;

    public SearchList2Adapter(Context mContext) {
        this.mContext = mContext;
        mOrderGoodListItems = new ArrayList<>();
    }

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener mOnItemViewDoClickListener) {
        this.mOnItemViewDoClickListener = mOnItemViewDoClickListener;
    }

    private OnItemViewDoClickListener mOnItemViewDoClickListener;

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the shared item_search layout, so this holder binds the same tv_name id as the
        // other search adapters.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search, parent, false);
        return new OrderListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderListViewHolder holder, final int position) {
        holder.tv_name.setText(mOrderGoodListItems.get(position).getUsername());

            // Set on every bind, so a recycled holder's handler always refers to the entry it is
            // currently showing; the callback gets the position and the doctor entry.
            holder.tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemViewDoClickListener != null) {
                        mOnItemViewDoClickListener.onItemViewClick2(view.getId(), position,mOrderGoodListItems.get(position));
                    }
                }
            });

    }

    @Override
    public int getItemCount() {
        return mOrderGoodListItems.size();
    }

    @Override
    public void onRefresh(List<DoctorListBean> list) {
        // Clearing the list first means the new list fully replaces the old one rather than being
        // added to it.
        mOrderGoodListItems.clear();
        mOrderGoodListItems.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public DoctorListBean getItem(int position) {
        // Valid positions run from 0 to getItemCount() - 1; any other position throws
        // IndexOutOfBoundsException.
        return mOrderGoodListItems.get(position);
    }

    class OrderListViewHolder extends RecyclerViewClick.ClickViewHolder {
        TextView tv_name;

        public OrderListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the clicked view's id, the row position and the doctor entry.
     */
    public interface OnItemViewDoClickListener {
        void onItemViewClick2(int viewId, int index, DoctorListBean doctorListBean);

    }
}
