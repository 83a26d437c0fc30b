/*
 * Lists ProductListBean records in item_showlayout rows, showing each record's recycle number and
 * product name. onRefresh replaces the held list and redraws, and onBindViewHolder reads the row's
 * record by position. It uses the same row layout and holder fields as ShowStockAdapter, but
 * onBindViewHolder here sets no text on et_content.
 */
package com.dorvizo.serviceprovider.ui.orderdetailsActivity;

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

public class ShowStock2Adapter extends RecyclerViewClick<ShowStock2Adapter.OrderListViewHolder> implements RecyclerContract.ShortSpecificationContract<List<ProductListBean>, ProductListBean> {
    private Context mContext;
    private List<ProductListBean> mOrderGoodListItems;
    private OnItemViewDoClickListener mOnItemViewDoClickListener;

    public ShowStock2Adapter(Context mContext) {
        this.mContext = mContext;
        mOrderGoodListItems = new ArrayList<>();
    }

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener mOnItemViewDoClickListener) {
        this.mOnItemViewDoClickListener = mOnItemViewDoClickListener;
    }

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with attachToRoot false so the RecyclerView can attach the row itself.
        return new OrderListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_showlayout, viewGroup, false));

    }

    @Override
    public void onBindViewHolder(OrderListViewHolder holder, final int position) {
        // Formatting with "%s" turns the value into text, so a recycle number of 5 shows "5"
        // instead of being taken as a resource id by setText(int). A null value shows as "null".
        holder.tv_name.setText(String.format("%s", mOrderGoodListItems.get(position).getRecycle_num()));
        holder.tv_channame.setText(String.format("%s", mOrderGoodListItems.get(position).getProduct_name()));
    }

    @Override
    public int getItemCount() {
        return mOrderGoodListItems.size();
    }

    @Override
    public void onRefresh(List<ProductListBean> orderListItems) {
        // Clears and then copies the elements, so getItemCount reflects only the last list passed
        // in.
        mOrderGoodListItems.clear();
        mOrderGoodListItems.addAll(orderListItems);
        notifyDataSetChanged();
    }

    @Override
    public ProductListBean getItem(int position) {
        // The position must be within 0 to getItemCount() - 1, otherwise ArrayList throws.
        return mOrderGoodListItems.get(position);
    }


    class OrderListViewHolder extends RecyclerViewClick.ClickViewHolder {
        TextView et_content;
        TextView tv_name;
        TextView tv_channame;

        public OrderListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback type that takes the tapped view's id, the position and the record itself.
     */
    public interface OnItemViewDoClickListener {
        void onItemViewClick(int id, int position, ProductListBean productListBean);
    }
}
