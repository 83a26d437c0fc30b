/*
 * Shows BrandListBean names as a list, one item_search row per item. A caller loads items with
 * onRefresh and receives taps through the listener passed to setOnItemViewDoClickListener.
 * getItemCount, binding, click payloads and getItem all read the same mOrderGoodListItems, so they
 * agree on the current contents.
 */
package com.dorvizo.serviceprovider.ui.searchuserActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.network.domain.BrandListBean;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

public class SearchList4Adapter extends RecyclerViewClick<SearchList4Adapter.OrderListViewHolder> implements RecyclerContract.ShortSpecificationContract<List<BrandListBean>, BrandListBean> {
    private Context mContext;
    private List<BrandListBean> mOrderGoodListItems;
    private OnItemViewDoClickListener mOnItemViewDoClickListener;

    public interface OnItemViewDoClickListener {
        void onItemViewClick4(int viewId, int position, BrandListBean item);

    }

    public SearchList4Adapter(Context context) {
        this.mContext = context;
        // The list starts empty, so no rows appear until the first onRefresh.
        this.mOrderGoodListItems = new ArrayList<>();
    }

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener onItemViewDoClickListener) {
        this.mOnItemViewDoClickListener = onItemViewDoClickListener;
    }

    public OrderListViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        return new OrderListViewHolder(LayoutInflater.from(this.mContext).inflate(R.layout.item_search, group, false));
    }

    /**
     * Each bind replaces the row's click listener, so a recycled row does not keep the callback of
     * its previous item.
     */
    public void onBindViewHolder(OrderListViewHolder holder, final int position) {
        holder.tv_name.setText(this.mOrderGoodListItems.get(position).getName());
        holder.tv_name.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (SearchList4Adapter.this.mOnItemViewDoClickListener != null) {
                    // The listener field is read at click time, so a listener set after binding
                    // still gets taps, and taps are dropped while none is set. viewId is always
                    // R.id.tv_name, because only tv_name carries this listener.
                    SearchList4Adapter.this.mOnItemViewDoClickListener.onItemViewClick4(view.getId(), position, SearchList4Adapter.this.mOrderGoodListItems.get(position));
                }

            }
        });
    }

    public int getItemCount() {
        return this.mOrderGoodListItems.size();
    }

    /**
     * Clears the list and then copies in the given elements, so later edits to the caller's list
     * do not reach the adapter. An empty list shows no rows, and a null list throws from addAll
     * after the old rows are already gone.
     */
    public void onRefresh(List<BrandListBean> list) {
        this.mOrderGoodListItems.clear();
        this.mOrderGoodListItems.addAll(list);
        this.notifyDataSetChanged();
    }

    public BrandListBean getItem(int position) {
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
