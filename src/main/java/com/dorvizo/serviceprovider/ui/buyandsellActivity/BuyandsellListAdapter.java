/*
 * Binds order rows for the buy-and-sell list and decides whether each row shows an action button.
 * That choice comes from the tab type set by setType and from the order's status. onRefresh
 * replaces the adapter's own list and redraws, and getItem and getItemCount read that list. A
 * click on the action sends the row's bean back through OnItemViewDoClickListener and leaves the
 * request to the listener. Because onRefresh copies the elements into its own list, later changes
 * to the caller's list do not show until the next onRefresh.
 */
package com.dorvizo.serviceprovider.ui.buyandsellActivity;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.network.domain.GoodsListBean;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

/**
 * 买卖订单的一行：商品、单价、状态、收货人或快递；卖出的待发货（status 1）显示“发货”，
 * 买到的已发货（status 2）显示“确认收货”。
 */
public class BuyandsellListAdapter extends RecyclerViewClick<BuyandsellListAdapter.OrderViewHolder>
        implements RecyclerContract.ShortSpecificationContract<List<GoodsListBean>, GoodsListBean> {

    private Context mContext;
    private List<GoodsListBean> mItems = new ArrayList<>();
    /**
     * Defaults to the sold tab "2" until setType is called; only "2" and "3" can enable a button.
     */
    private String type = "2";
    private OnItemViewDoClickListener mOnItemViewDoClickListener;

    /**
     * Receives the clicked view's id and the bean of the row it belongs to.
     */
    public interface OnItemViewDoClickListener {
        void onItemViewClick(int viewId, GoodsListBean item);
    }

    public BuyandsellListAdapter(Context context) {
        mContext = context;
    }

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener onItemViewDoClickListener) {
        mOnItemViewDoClickListener = onItemViewDoClickListener;
    }

    /**
     * Nothing is redrawn here; the new type applies to rows bound afterwards, normally by the
     * onRefresh that follows.
     */
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_buyandsell, parent, false));
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        final GoodsListBean item = getItem(position);
        // goods_img may hold several comma-separated URLs and only the first is loaded, so
        // "a.jpg,b.jpg" gives "a.jpg"; a null field loads the empty string instead.
        String img = item.getGoods_img() == null ? "" : item.getGoods_img().split(",")[0];
        Glide.with(mContext).load(img).into(holder.iv_image);
        holder.tv_name.setText(item.getName());
        holder.tv_price.setText("¥" + item.getPrice());
        holder.tv_status.setText(item.getStatus_name());
        // The courier line is appended only when a tracking number exists; otherwise the info text
        // ends after the address.
        String express = TextUtils.isEmpty(item.getExpress_num()) ? "" : "\n快递：" + item.getExpress_delivery() + " " + item.getExpress_num();
        holder.tv_info.setText("订单号：" + item.getOrder_sn() + "\n收货人：" + item.getConsignee() + "  " + item.getAddress() + express);
        // Ship is offered only for sold orders with status "1", and confirm only for bought orders
        // with status "2". For example, type "3" with status "1" hides the button.
        boolean canDeliver = "2".equals(type) && "1".equals(item.getStatus());
        boolean canConfirm = "3".equals(type) && "2".equals(item.getStatus());
        holder.tv_action.setVisibility(canDeliver || canConfirm ? View.VISIBLE : View.GONE);
        // The text is set even when the button is hidden, and it reads confirm whenever canDeliver
        // is false.
        holder.tv_action.setText(canDeliver ? "发货" : "确认收货");
        // A fresh listener on each bind captures this row's item, so a recycled holder reports the
        // order it currently shows.
        holder.tv_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemViewDoClickListener != null) {
                    mOnItemViewDoClickListener.onItemViewClick(v.getId(), item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onRefresh(List<GoodsListBean> list) {
        mItems.clear();
        mItems.addAll(list);
        // Redraws every row, which also reapplies the current type to rows bound before setType.
        notifyDataSetChanged();
    }

    @Override
    public GoodsListBean getItem(int position) {
        return mItems.get(position);
    }

    class OrderViewHolder extends RecyclerViewClick.ClickViewHolder {
        ImageView iv_image;
        TextView tv_name;
        TextView tv_price;
        TextView tv_status;
        TextView tv_info;
        TextView tv_action;

        OrderViewHolder(View itemView) {
            super(itemView);
            iv_image = itemView.findViewById(R.id.iv_image);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_status = itemView.findViewById(R.id.tv_status);
            tv_info = itemView.findViewById(R.id.tv_info);
            tv_action = itemView.findViewById(R.id.tv_action);
        }
    }
}
