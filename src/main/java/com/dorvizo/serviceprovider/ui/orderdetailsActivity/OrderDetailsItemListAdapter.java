/*
 * Shows the goods of one order as rows in a RecyclerView and turns taps on each row's action
 * buttons into Handler messages for whoever owns the adapter. The owner passes a Handler and three
 * strings at construction, then feeds data through onRefresh, which replaces the adapter's own
 * list. getItemCount and getItem read that list, and onBindViewHolder fills a row from it. Each
 * row has up to three button slots labelled from the item's button list. A tap reads the label
 * shown in its slot, and getbutton matches that label to a message code and sends the item id,
 * plus an extra integer for some labels.
 */
package com.dorvizo.serviceprovider.ui.orderdetailsActivity;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.network.domain.OrdergoodsBean;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

public class OrderDetailsItemListAdapter
        extends RecyclerViewClick<OrderDetailsItemListAdapter.OrderListViewHolder> implements
        RecyclerContract.ShortSpecificationContract<List<OrdergoodsBean>, OrdergoodsBean> {

    private Context mContext;
    /**
     * Created in the constructor and never replaced; onRefresh empties and refills it in place.
     */
    private List<OrdergoodsBean> mOrderGoodListItems;
    private Handler oHandler;
    /**
     * Parsed as an integer for some actions; when it is empty, getbutton refuses every tap.
     */
    private String types;
    /**
     * Sent as arg1 for a single action, with -2 used when it is empty.
     */
    private final String losgs;
    /**
     * The same text applies to every row; a row hides its stock line when this is empty.
     */
    private String stockInfo;

    public OrderDetailsItemListAdapter(Context context, Handler oHandler, String types, String losgs, String stockInfo) {
        mContext = context;
        this.oHandler = oHandler;
        this.types = types;
        this.losgs = losgs;
        this.stockInfo = stockInfo;
        mOrderGoodListItems = new ArrayList<>();
    }

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because the RecyclerView adds the row view itself; the
        // holder constructor then binds the fields.
        return new OrderListViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_detailitem,
                        viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final OrderListViewHolder holder, int i) {
        final OrdergoodsBean itemBean = getItem(i);
        // Each format string puts a fixed label before the value; %s writes "null" when a bean
        // field is null.
        holder.tv_server.setText(String.format("服务商:  %s", itemBean.getService_company()));
        holder.tv_pin.setText(String.format("品牌:  %s", itemBean.getBrand_name()));
        holder.tv_linname.setText(String.format("产品线:  %s", itemBean.getProduct_line_name()));
        holder.tv_num.setText(String.format("数量:  %s", itemBean.getNum()));
        // Stock info is adapter-wide, so all rows show or hide it alike; both branches set
        // visibility because holders are reused across positions.
        if (TextUtils.isEmpty(stockInfo)){
            holder.tvStockInfo.setVisibility(View.GONE);
        }else {
            holder.tvStockInfo.setVisibility(View.VISIBLE);
            holder.tvStockInfo.setText(stockInfo);
        }
        // The special-needs and consumables lines appear only for non-empty values, and each
        // branch resets visibility so a reused holder does not keep the previous row's state.
        if (!TextUtils.isEmpty(itemBean.getSpecial_needs())) {
            holder.tv_special_needs.setVisibility(View.VISIBLE);
            holder.tv_special_needs.setText(String.format("特殊需求:  %s", itemBean.getSpecial_needs()));
        } else {
            holder.tv_special_needs.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(itemBean.getConsumables_package_name())) {
            holder.tv_hao.setVisibility(View.VISIBLE);
            holder.tv_hao.setText(String.format("耗材:  %s", itemBean.getConsumables_package_name()));
        } else {
            holder.tv_hao.setVisibility(View.GONE);
        }
        // Slots fill in order: the first label goes to tv_one in rl_zhuandan, the second to tv_two
        // in rl_quehuo, the third to tv_tree in rl_logistics, and labels past the third are never
        // shown. For example, a two-button list shows the first two slots and leaves the third
        // INVISIBLE.
        if (itemBean.getButton() != null && itemBean.getButton().size() > 0) {
            holder.tv_one.setText(itemBean.getButton().get(0).getName());
            holder.rl_zhuandan.setVisibility(View.VISIBLE);
            holder.rL_button.setVisibility(View.VISIBLE);
        } else {
            // Each slot is set back to VISIBLE when its row has a button for it, so a recycled
            // holder does not keep slots hidden from an earlier row.
            holder.rl_zhuandan.setVisibility(View.GONE);
            holder.rL_button.setVisibility(View.GONE);
        }

        if (itemBean.getButton() != null && itemBean.getButton().size() > 1) {
            holder.tv_two.setText(itemBean.getButton().get(1).getName());
            holder.rl_quehuo.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the slot's space in the layout, unlike the GONE used for the first
            // slot and the rL_button bar.
            holder.rl_quehuo.setVisibility(View.INVISIBLE);
        }
        if (itemBean.getButton() != null && itemBean.getButton().size() > 2) {
            holder.tv_tree.setText(itemBean.getButton().get(2).getName());
            holder.rl_logistics.setVisibility(View.VISIBLE);
        } else {
            holder.rl_logistics.setVisibility(View.INVISIBLE);
        }
        // Listeners are set again on every bind so they capture this position's item. Each one
        // reads its slot's text at tap time, so the label decides which action is sent, not the
        // slot's position.
        holder.rl_logistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getbutton(v, holder.tv_tree.getText().toString(), itemBean);
            }
        });
        holder.rl_zhuandan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getbutton(v, holder.tv_one.getText().toString(), itemBean);
            }
        });
        holder.rl_quehuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getbutton(v, holder.tv_two.getText().toString(), itemBean);
            }
        });

    }

    /**
     * Dispatches by exact label match: each known label sends one Message with its own what code
     * and the item id as a string in obj, and a label that matches none sends nothing. The types
     * check runs first, so an empty types blocks every label, even those that never use it.
     */
    private void getbutton(View view, String s, OrdergoodsBean itemBean) {
        if( TextUtils.isEmpty(types)){
            Toast.makeText(mContext, "订单状态异常 types是空的", Toast.LENGTH_SHORT).show();
            return;
        }

        if (s.equals("自有库备货")) {        //自有库备货
            Message message = new Message();
            message.what = 0;
            message.obj = itemBean.getId().toString();
            // Integer.valueOf throws NumberFormatException when types is not a whole number, so
            // this label and the next need numeric types.
            message.arg1 = Integer.valueOf(types);
            // sendMessage queues the message on the Handler's looper, so the owner acts on it
            // after this click callback has returned.
            oHandler.sendMessage(message);
        } else if (s.equals("外库调货")) {                //外库调货
            Message message = new Message();
            message.what = 1;
            message.arg1 = Integer.valueOf(types);
            message.obj = itemBean.getId().toString();
            oHandler.sendMessage(message);
        } else if (s.equals("确认打款")) {            //确认打款
            Message message = new Message();
            message.what = 2;
            message.obj = itemBean.getId().toString();
            oHandler.sendMessage(message);
        } else if (s.equals("确认取货")) {            //确认取货
            Message message = new Message();
            message.what = 3;
            message.obj = itemBean.getId().toString();
            oHandler.sendMessage(message);
        } else if (s.equals("确认领货")) {             //确认领货
            Message message = new Message();
            message.what = 4;
            message.obj = itemBean.getId().toString();
            oHandler.sendMessage(message);
        } else if (s.equals("备货完成")) {            //备货完成
            Message message = new Message();
            message.what = 5;
            message.obj = itemBean.getId().toString();
            oHandler.sendMessage(message);
        } else if (s.equals("收回确认")) {            //收回确认
            Message message = new Message();
            message.what = 6;
            message.obj = itemBean.getId().toString();
            oHandler.sendMessage(message);
        } else if (s.equals("验收入库")) {            //验收入库
            Message message = new Message();
            message.what = 7;
            message.obj = itemBean.getId().toString();
            oHandler.sendMessage(message);
        } else if (s.equals("查看物流")) {                //查看物流
            Message message = new Message();
            message.what = 8;
            message.obj = itemBean.getId().toString();
            oHandler.sendMessage(message);
        } else if (s.equals("接单")) {            //接单
            Message message = new Message();
            message.what = 9;
            message.obj = itemBean.getId().toString();
            // An empty losgs becomes -2: losgs "" gives arg1 -2, and losgs "3" gives arg1 3.
            message.arg1 = Integer.valueOf(TextUtils.isEmpty(losgs)?"-2":losgs);
            oHandler.sendMessage(message);
        } else if (s.equals("跟踪单")) {            //跟踪单
            Message message = new Message();
            message.what = 10;
            message.obj = itemBean.getId().toString();
            oHandler.sendMessage(message);
        } else if (s.equals("评价")) {            //评价
            Message message = new Message();
            message.what = 11;
            message.obj = itemBean.getId().toString();
            oHandler.sendMessage(message);
        } else if (s.equals("确认收货")) {            //确认收货
            Message message = new Message();
            message.what = 12;
            message.obj = itemBean.getId().toString();
            oHandler.sendMessage(message);
        } else if (s.equals("单向物流")) {            //单向物流
            Message message = new Message();
            message.what = 13;
            message.obj = itemBean.getId().toString();
            oHandler.sendMessage(message);
        } else if (s.equals("双向物流")) {            //双向物流
            Message message = new Message();
            message.what = 14;
            message.obj = itemBean.getId().toString();
            oHandler.sendMessage(message);
        } else if (s.equals("上台清点")) {            //上台清点
            Message message = new Message();
            message.what = 15;
            message.obj = itemBean.getId().toString();
            oHandler.sendMessage(message);
        } else if (s.equals("手术完成")) {            //手术完成
            Message message = new Message();
            message.what = 16;
            message.obj = itemBean.getId().toString();
            oHandler.sendMessage(message);
        } else if (s.equals("消毒清点")) {            //消毒清点
            Message message = new Message();
            message.what = 17;
            message.obj = itemBean.getId().toString();
            oHandler.sendMessage(message);
        } else if (s.equals("三方物流")) {            //三方物流
            Message message = new Message();
            message.what = 18;
            message.obj = itemBean.getId().toString();
            // For this label, arg1 carries the item's product line id instead of types.
            message.arg1 = Integer.valueOf(itemBean.getProduct_line_id());
            oHandler.sendMessage(message);
        } else if (s.equals("看跟踪单")) {            //看跟踪单
            Message message = new Message();
            message.what = 19;
            message.obj = itemBean.getId().toString();
            oHandler.sendMessage(message);
        }  else if (s.equals("开票确认")) {            //开票确认
            Message message = new Message();
            message.what = 20;
            message.obj = itemBean.getId().toString();
            oHandler.sendMessage(message);
        }else if (s.equals("收票确认")) {            //收票确认
            Message message = new Message();
            message.what = 21;
            message.obj = itemBean.getId().toString();
            oHandler.sendMessage(message);
        }else if (s.equals("打款确认")) {            //打款确认
            Message message = new Message();
            message.what = 22;
            message.obj = itemBean.getId().toString();
            oHandler.sendMessage(message);
        }else if (s.equals("收款确认")) {            //收款确认
            Message message = new Message();
            message.what = 23;
            message.obj = itemBean.getId().toString();
            oHandler.sendMessage(message);
        }else if (s.equals("手术记录单")) {            //手术记录单
            Message message = new Message();
            message.what = 24;
            message.obj = itemBean.getId().toString();
            oHandler.sendMessage(message);
        }else if (s.equals("看记录单")) {            //看记录单
            Message message = new Message();
            message.what = 25;
            message.obj = itemBean.getId().toString();
            oHandler.sendMessage(message);
        }


    }

    @Override
    public int getItemCount() {
        // Zero before the first onRefresh, since the list starts empty.
        return mOrderGoodListItems.size();
    }

    @Override
    public void onRefresh(List<OrdergoodsBean> list) {
        // Elements are copied into the adapter's list, so later changes to the caller's list
        // appear only after another onRefresh; notifyDataSetChanged then rebinds every visible
        // row.
        mOrderGoodListItems.clear();
        mOrderGoodListItems.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public OrdergoodsBean getItem(int position) {
        // Valid positions run from 0 to getItemCount() - 1, which are the ones RecyclerView passes
        // to onBindViewHolder.
        return mOrderGoodListItems.get(position);
    }

    class OrderListViewHolder
            extends RecyclerViewClick.ClickViewHolder {

        TextView tv_server;
        TextView tv_pin;
        TextView tv_hao;
        TextView tv_linname;
        TextView tv_num;
        TextView tv_one;
        TextView tv_two;
        TextView tv_tree;
        TextView tv_special_needs;
        RelativeLayout rL_button;
        RelativeLayout rl_zhuandan;
        RelativeLayout rl_quehuo;
        RelativeLayout rl_logistics;
        TextView tvStockInfo;


        public OrderListViewHolder(View view) {
            super(view);
            // ButterKnife.bind creates the matching _ViewBinding class, which fills the fields
            // above from this row view.
            ButterKnife.bind(this, view);
        }
    }
}
