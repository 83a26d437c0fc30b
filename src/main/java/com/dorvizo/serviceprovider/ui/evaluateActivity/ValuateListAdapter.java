/*
 * Shows HomePageBean rows, each with only a name, and reports row taps through
 * OnItemViewDoClickListener. onRefresh copies the given list into the adapter's own list and
 * redraws all rows, and getItem and getItemCount read that list. Each bind attaches a click
 * listener to the row's rl_content. It passes the view id, the row position captured at bind time,
 * and 0 as insidePosition. A caller turns the position back into a bean with getItem, against the
 * same list.
 */
package com.dorvizo.serviceprovider.ui.evaluateActivity;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.network.domain.HomePageBean;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

/**
 * 评价列表：每行显示产品名，点一行把 rl_content 的 id 和行号交给监听。
 */
public class ValuateListAdapter extends RecyclerViewClick<ValuateListAdapter.OrderListViewHolder>
        implements RecyclerContract.ShortSpecificationContract<List<HomePageBean>, HomePageBean> {

    private Context mContext;
    /**
     * Owned by the adapter; onRefresh copies elements in, so the caller's list can change without
     * affecting what is shown.
     */
    private List<HomePageBean> mOrderGoodListItems;
    private OnItemViewDoClickListener mOnItemViewDoClickListener;

    public ValuateListAdapter(Context context) {
        mContext = context;
        mOrderGoodListItems = new ArrayList<>();
    }

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener onItemViewDoClickListener) {
        mOnItemViewDoClickListener = onItemViewDoClickListener;
    }

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_valuate, parent, false));
    }

    @Override
    public void onBindViewHolder(OrderListViewHolder holder, final int position) {
        HomePageBean item = getItem(position);
        // 未填产品名的行显示“待评价”
        holder.tv_name.setText(TextUtils.isEmpty(item.getGoodsName()) ? "待评价" : item.getGoodsName());
        // The listener is replaced on each bind, so a recycled holder reports the position it was
        // last bound to.
        holder.rl_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemViewDoClickListener != null) {
                    // This adapter always passes 0 for insidePosition.
                    mOnItemViewDoClickListener.onItemViewClick(v.getId(), position, 0);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mOrderGoodListItems.size();
    }

    @Override
    public void onRefresh(List<HomePageBean> list) {
        mOrderGoodListItems.clear();
        mOrderGoodListItems.addAll(list);
        // A full redraw rebinds every row, which also refreshes the positions the click listeners
        // captured.
        notifyDataSetChanged();
    }

    @Override
    public HomePageBean getItem(int position) {
        return mOrderGoodListItems.get(position);
    }

    public interface OnItemViewDoClickListener {
        /**
         * viewId 为点到的控件 id，position 为行号
         */
        void onItemViewClick(int viewId, int position, int insidePosition);
    }

    class OrderListViewHolder extends RecyclerViewClick.ClickViewHolder {
        RelativeLayout rl_content;
        TextView tv_name;

        OrderListViewHolder(View itemView) {
            super(itemView);
            rl_content = itemView.findViewById(R.id.rl_content);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }
}
