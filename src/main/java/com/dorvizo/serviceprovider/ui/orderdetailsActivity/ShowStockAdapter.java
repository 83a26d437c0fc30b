/*
 * Lists ProductinfoBean records in item_showlayout rows, showing each record's placed-order number
 * and product name. onRefresh replaces the held list and redraws, and onBindViewHolder reads each
 * record by position. The forecast number is written into tv_name, but that view is hidden on
 * every bind, so only two of the three row views are visible.
 */
package com.dorvizo.serviceprovider.ui.orderdetailsActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.network.domain.ProductinfoBean;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

public class ShowStockAdapter extends RecyclerViewClick<ShowStockAdapter.OrderListViewHolder> implements RecyclerContract.ShortSpecificationContract<List<ProductinfoBean>, ProductinfoBean> {
    private Context mContext;
    private List<ProductinfoBean> mOrderGoodListItems;
    private OnItemViewDoClickListener mOnItemViewDoClickListener;

    public ShowStockAdapter(Context mContext) {
        this.mContext = mContext;
        mOrderGoodListItems = new ArrayList<>();
    }

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener mOnItemViewDoClickListener) {
        this.mOnItemViewDoClickListener = mOnItemViewDoClickListener;
    }

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new OrderListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_showlayout, viewGroup, false));

    }

    @Override
    public void onBindViewHolder(OrderListViewHolder holder, final int position) {
        // Formatting with "%s" makes the value plain text, so a number such as 12 shows "12"
        // instead of being passed to setText(int) as a resource id.
        holder.tv_name.setText(String.format("%s", mOrderGoodListItems.get(position).getForecast_num()));
        // The placed-order number goes into et_content, the view that ShowStock2Adapter leaves
        // without text.
        holder.et_content.setText(String.format("%s", mOrderGoodListItems.get(position).getPlace_order_num()));
        holder.tv_channame.setText(String.format("%s", mOrderGoodListItems.get(position).getProduct_name()));
        // Because tv_name is hidden on every bind, it stays gone on recycled holders too, and the
        // forecast text set above is never shown.
        holder.tv_name.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return mOrderGoodListItems.size();
    }

    @Override
    public void onRefresh(List<ProductinfoBean> orderListItems) {
        // Clears and then copies, so the adapter keeps its own list, independent of later changes
        // to the caller's list.
        mOrderGoodListItems.clear();
        mOrderGoodListItems.addAll(orderListItems);
        notifyDataSetChanged();
    }

    @Override
    public ProductinfoBean getItem(int position) {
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
     * Callback type that takes the tapped view's id, the position and the ProductinfoBean record.
     */
    public interface OnItemViewDoClickListener {
        void onItemViewClick(int id, int position, ProductinfoBean productListBean);
    }
}
