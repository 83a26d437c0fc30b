/*
 * Lists ProductListBean entries by their getOri_name value in item_search rows. onRefresh replaces
 * the whole backing list and redraws, and a tap on a row's name goes to the registered
 * OnItemViewDoClickListener together with its position and item. Row count, binding, click lookups
 * and getItem all use mOrderGoodListItems, so they see the same data.
 */
package com.dorvizo.serviceprovider.ui.searchuserActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.network.domain.ProductListBean;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

public class SearchList5Adapter extends RecyclerViewClick<SearchList5Adapter.OrderListViewHolder> implements RecyclerContract.ShortSpecificationContract<List<ProductListBean>, ProductListBean> {
    private Context mContext;
    private List<ProductListBean> mOrderGoodListItems;
    private OnItemViewDoClickListener mOnItemViewDoClickListener;

    public interface OnItemViewDoClickListener {
        void onItemViewClick5(int viewId, int position, ProductListBean item);

    }

    public SearchList5Adapter(Context context) {
        this.mContext = context;
        // The list is created empty, so the adapter reports zero items until it is refreshed.
        this.mOrderGoodListItems = new ArrayList<>();
    }

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener onItemViewDoClickListener) {
        this.mOnItemViewDoClickListener = onItemViewDoClickListener;
    }

    public OrderListViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        return new OrderListViewHolder(LayoutInflater.from(this.mContext).inflate(R.layout.item_search, group, false));
    }

    /**
     * Setting a new listener on every bind keeps recycled rows from firing clicks for items they
     * no longer show, and the bound position is captured for the click.
     */
    public void onBindViewHolder(OrderListViewHolder holder, final int position) {
        holder.tv_name.setText(this.mOrderGoodListItems.get(position).getOri_name());
        holder.tv_name.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (SearchList5Adapter.this.mOnItemViewDoClickListener != null) {
                    // The click looks up the item at the captured position in the current list
                    // when the tap happens. With no listener registered, nothing happens.
                    SearchList5Adapter.this.mOnItemViewDoClickListener.onItemViewClick5(view.getId(), position, SearchList5Adapter.this.mOrderGoodListItems.get(position));
                }

            }
        });
    }

    public int getItemCount() {
        return this.mOrderGoodListItems.size();
    }

    /**
     * The given elements are copied rather than kept by reference. Passing an empty list empties
     * the view, while null makes addAll throw after clear has already removed the old items.
     */
    public void onRefresh(List<ProductListBean> list) {
        this.mOrderGoodListItems.clear();
        this.mOrderGoodListItems.addAll(list);
        this.notifyDataSetChanged();
    }

    public ProductListBean getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getItemCount() - 1.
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
