/*
 * Shows a list of service company entries, one row per entry with brand, product line, tool,
 * consumables and special needs. onRefresh replaces the whole backing list and redraws.
 * onBindViewHolder reads the entry at the row position through getItem and formats each value
 * after a fixed label.
 */
package com.dorvizo.serviceprovider.ui.orderListHome;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.network.domain.ServicecompanyBean;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

public class ProductListAdapter extends RecyclerViewClick<ProductListAdapter.OrderListViewHolder> implements RecyclerContract.ShortSpecificationContract<List<ServicecompanyBean>, ServicecompanyBean> {

    /**
     * Backing list owned by the adapter; onRefresh copies entries into it, so later changes to the
     * caller's list do not reach it.
     */
    private List<ServicecompanyBean> mOrderGoodListItems;

    private Context mContext;

    public ProductListAdapter(Context context) {
        mContext = context;
        mOrderGoodListItems = new ArrayList<>();
    }


    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated without attaching to the parent, because the RecyclerView adds them
        // itself.
        return new OrderListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_productlist, parent, false));
    }

    @Override
    public void onBindViewHolder(OrderListViewHolder holder, int position) {
        ServicecompanyBean orderListIndexBean = getItem(position);
        // Product line and brand are always shown, even when their value is empty.
        holder.tv_yiname.setText(String.format("产品线: %s", orderListIndexBean.getProduct_line_name()));

        // Optional rows are hidden when their value is empty. They are switched back to visible
        // when filled, because a recycled holder may still be hidden from an earlier entry.
        if (!TextUtils.isEmpty(orderListIndexBean.getTool_package_name())){
            holder.tv_yizhi.setVisibility(View.VISIBLE);
            holder.tv_yizhi.setText(String.format("工具: %s", orderListIndexBean.getTool_package_name()));
        }else{
            holder.tv_yizhi.setVisibility(View.GONE);
        }
        holder.tv_yiyi.setText(String.format("品牌: %s", orderListIndexBean.getBrand_name()));

        if (!TextUtils.isEmpty(orderListIndexBean.getConsumables_package_name())){
            holder.tv_yike.setVisibility(View.VISIBLE);
            holder.tv_yike.setText(String.format("耗材: %s", orderListIndexBean.getConsumables_package_name()));
        }else{
            holder.tv_yike.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(orderListIndexBean.getSpecial_needs())){
            holder.tv_special_needs.setVisibility(View.VISIBLE);
            holder.tv_special_needs.setText(String.format("特殊需求: %s", orderListIndexBean.getSpecial_needs()));
        }else{
            holder.tv_special_needs.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return mOrderGoodListItems.size();
    }

    @Override
    public void onRefresh(List<ServicecompanyBean> orderListIndexBeans) {
        // Clears the list before copying, so entries are replaced rather than appended; an empty
        // input leaves no rows.
        mOrderGoodListItems.clear();
        mOrderGoodListItems.addAll(orderListIndexBeans);
        notifyDataSetChanged();
    }

    @Override
    public ServicecompanyBean getItem(int position) {
        // Throws for a position outside the list, which cannot happen for positions counted by
        // getItemCount.
        return mOrderGoodListItems.get(position);
    }


    class OrderListViewHolder extends ClickViewHolder {


        TextView tv_yiyi;
        TextView tv_yiname;
        TextView tv_yizhi;
        TextView tv_yike;
        TextView tv_special_needs;

        public OrderListViewHolder(View itemView) {
            super(itemView);
            // Fills the text fields through the generated view binding.
            ButterKnife.bind(this,itemView);
        }
    }
}
