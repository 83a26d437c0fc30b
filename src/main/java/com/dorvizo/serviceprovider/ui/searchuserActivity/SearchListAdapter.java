/*
 * Displays HospitalListBean items by their hospital name, one item_search row each. A screen fills
 * the adapter through onRefresh and registers an OnItemViewDoClickListener to learn which entry
 * was tapped. The adapter keeps its own list, and every method reads from it, so counts, bound
 * rows, click items and getItem stay consistent with each other.
 */
package com.dorvizo.serviceprovider.ui.searchuserActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.network.domain.HospitalListBean;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

public class SearchListAdapter extends RecyclerViewClick<SearchListAdapter.OrderListViewHolder> implements RecyclerContract.ShortSpecificationContract<List<HospitalListBean>, HospitalListBean> {
    private Context mContext;
    /**
     * This list belongs to the adapter; it starts empty and changes only through onRefresh.
     */
    private List<HospitalListBean> mOrderGoodListItems;
    private OnItemViewDoClickListener mOnItemViewDoClickListener;

    public interface OnItemViewDoClickListener {
        void onItemViewClick(int viewId, int position, HospitalListBean item);

    }

    public SearchListAdapter(Context context) {
        this.mContext = context;
        this.mOrderGoodListItems = new ArrayList<>();
    }

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener onItemViewDoClickListener) {
        this.mOnItemViewDoClickListener = onItemViewDoClickListener;
    }

    public OrderListViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        return new OrderListViewHolder(LayoutInflater.from(this.mContext).inflate(R.layout.item_search, group, false));
    }

    /**
     * Each bind installs a fresh click listener on tv_name, which stops recycled rows from
     * reporting the item they showed earlier. The position is captured for use at click time.
     */
    public void onBindViewHolder(OrderListViewHolder holder, final int position) {
        holder.tv_name.setText(this.mOrderGoodListItems.get(position).getHospital_name());
        holder.tv_name.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The check runs on each click, so registering the listener late still works, and
                // clicks made before any registration are ignored.
                if (SearchListAdapter.this.mOnItemViewDoClickListener != null) {
                    SearchListAdapter.this.mOnItemViewDoClickListener.onItemViewClick(view.getId(), position, SearchListAdapter.this.mOrderGoodListItems.get(position));
                }

            }
        });
    }

    public int getItemCount() {
        return this.mOrderGoodListItems.size();
    }

    /**
     * The old entries are removed before the new ones are copied in, so calling this twice with
     * the same list does not double the rows. Null input throws in addAll, leaving the list empty.
     */
    public void onRefresh(List<HospitalListBean> list) {
        this.mOrderGoodListItems.clear();
        this.mOrderGoodListItems.addAll(list);
        this.notifyDataSetChanged();
    }

    public HospitalListBean getItem(int position) {
        return this.mOrderGoodListItems.get(position);
    }

    class OrderListViewHolder extends ClickViewHolder {
        TextView tv_name;

        public OrderListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
