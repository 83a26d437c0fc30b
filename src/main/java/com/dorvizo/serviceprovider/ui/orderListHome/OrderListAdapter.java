/*
 * Shows a list of orders, each row with its order number and status, up to three action buttons,
 * optional patient details, doctor details and a nested list of the order's goods. Data enters
 * through onRefresh, which replaces the list, or addList, which appends to it, and both trigger a
 * full rebind. Each bind creates a fresh ProductListAdapter for the goods. Taps on the action
 * buttons or the row body go, if a listener is set, to one OnItemViewDoClickListener as a view id,
 * the order and an action code. Button labels decide that code, so the listener receives codes,
 * not labels.
 */
package com.dorvizo.serviceprovider.ui.orderListHome;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.network.domain.ButtonBean;
import com.dorvizo.serviceprovider.network.domain.OrderListNewBean;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

/**
 * The holder type comes from RecyclerViewClick, and the contract interface supplies onRefresh and
 * getItem, with List<OrderListNewBean> as the refresh type and OrderListNewBean as the item type.
 */
public class OrderListAdapter extends RecyclerViewClick<OrderListAdapter.OrderListViewHolder> implements RecyclerContract.ShortSpecificationContract<List<OrderListNewBean>, OrderListNewBean> {
    private Context mContext;
    /**
     * Owned by the adapter: onRefresh and addList copy the given elements into it rather than
     * keeping the caller's list.
     */
    private List<OrderListNewBean> mOrderGoodListItems;
    private OnItemViewDoClickListener mOnItemViewDoClickListener;

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener onItemViewDoClickListener) {
        mOnItemViewDoClickListener = onItemViewDoClickListener;
    }

    /**
     * Starts with an empty list, so getItemCount is 0 until onRefresh or addList runs.
     */
    public OrderListAdapter(Context context) {
        mContext = context;
        mOrderGoodListItems = new ArrayList<>();
    }

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new OrderListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_orderlist, parent, false));
    }

    @Override
    public void onBindViewHolder(final OrderListViewHolder holder, final int position) {
        final OrderListNewBean item = getItem(position);
        holder.tv_number.setText(item.getOrdersn()); // 订单编号
        holder.tv_type.setText(item.getStatus());
        // The top divider view_xian2 shows only on the first row; every other position hides it
        // with GONE.
        if (position == 0) {
            holder.view_xian2.setVisibility(View.VISIBLE);
        } else {
            holder.view_xian2.setVisibility(View.GONE);
        }
        // The three action views map to the first three entries of getButton by index. With two
        // buttons, tv_ping and tv_yes show their names and tv_zhuan becomes INVISIBLE, keeping its
        // space. With no buttons or a null list the whole rl_button bar is GONE, and a fourth or
        // later entry is never shown.
        if (item.getButton() != null && item.getButton().size() > 0) {
            holder.rl_button.setVisibility(View.VISIBLE);
            holder.tv_ping.setVisibility(View.VISIBLE);
            holder.tv_ping.setText(item.getButton().get(0).getName());
        } else {
            holder.tv_ping.setVisibility(View.INVISIBLE);
            holder.rl_button.setVisibility(View.GONE);
        }
        if (item.getButton() != null && item.getButton().size() > 1) {
            holder.tv_yes.setVisibility(View.VISIBLE);
            holder.tv_yes.setText(item.getButton().get(1).getName());
        } else {
            holder.tv_yes.setVisibility(View.INVISIBLE);
        }
        if (item.getButton() != null && item.getButton().size() > 2) {
            holder.tv_zhuan.setVisibility(View.VISIBLE);
            holder.tv_zhuan.setText(item.getButton().get(2).getName());
        } else {
            holder.tv_zhuan.setVisibility(View.INVISIBLE);
        }
        // The patient block and its divider appear only when the patient name is non-empty; the
        // other patient fields are formatted even when null, which String.format renders as the
        // text null.
        if (!TextUtils.isEmpty(item.getPatient_name())) {
            holder.rl_ba.setVisibility(View.VISIBLE);
            holder.view_xian.setVisibility(View.VISIBLE);
            holder.mTvGoodsLabel.setText(String.format("病人姓名: %s", item.getPatient_name()));
            holder.tv_goods_label2.setText(String.format("ID: %s", item.getPatient_id_num()));
            holder.tv_goods_label3.setText(String.format("手术时间：%s", item.getOperation_time()));
            holder.tv_goods_label4.setText(String.format("电话: %s", item.getPatient_telephone()));
            holder.tv_goods_label5.setText(String.format("床号: %s", item.getPatient_bed_num()));
            holder.tv_goods_label6.setText(String.format("下单人: %s", item.getDaixiadaninfo()));
        } else {
            holder.rl_ba.setVisibility(View.GONE);
            holder.view_xian.setVisibility(View.GONE);
        }
        holder.tv_yiname.setText(String.format("医生: %s", item.getDoctor_name()));
        holder.tv_yizhi.setText(String.format("职位: %s", item.getPosition()));
        holder.tv_yiyi.setText(String.format("医院: %s", item.getHospital_name()));
        holder.tv_yike.setText(String.format("科室: %s", item.getDepartment_name()));
        // A new ProductListAdapter and LinearLayoutManager are created on every bind, so the
        // nested list shows the goods of the item being bound with no state carried over from the
        // recycled row.
        ProductListAdapter productListAdapter = new ProductListAdapter(mContext);
        holder.rv_home_page.setLayoutManager(new LinearLayoutManager(mContext));
        // With nested scrolling off, the goods list does not scroll on its own and moves with the
        // outer list.
        holder.rv_home_page.setNestedScrollingEnabled(false);
        holder.rv_home_page.setAdapter(productListAdapter);
        productListAdapter.onRefresh(item.getOrder_goods());
        // The button's text is read at click time and handed to getbutton, which turns it into an
        // action code; the listener is checked on each tap, so one set after binding still
        // receives clicks.
        holder.tv_ping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemViewDoClickListener != null) {
                    getbutton(v, holder.tv_ping.getText().toString(), item);
                }
            }
        });
        holder.tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemViewDoClickListener != null) {
                    getbutton(v, holder.tv_yes.getText().toString(), item);
                }
            }
        });
        holder.tv_zhuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemViewDoClickListener != null) {
                    getbutton(v, holder.tv_zhuan.getText().toString(), item);
                }
            }
        });
        // Tapping the row body reports rl_content's id with code 0; the listener can tell this
        // apart from the label-based code 0 only by the view id.
        holder.rl_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemViewDoClickListener != null) {
                    mOnItemViewDoClickListener.onItemViewClick(v.getId(), item, 0);
                }
            }
        });
        // Forward touches on the nested product list to the item container
        holder.rv_home_page.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning rl_content's result means that, when it consumes the event, the
                // RecyclerView's own onTouchEvent is not called, so a tap on the goods acts as a
                // tap on the row body.
                return holder.rl_content.onTouchEvent(motionEvent);
            }
        });
    }

    /**
     * Maps a button label to an action code by exact string match: "转单" gives 0, "接单" gives 1 and
     * "取消" gives 2. A tv_yes labelled "接单" thus calls the listener with tv_yes's id, the order and
     * 1, and any other label calls nothing. Callers check mOnItemViewDoClickListener for null
     * before calling this.
     */
    private void getbutton(View v, String name, OrderListNewBean bean) {
        if (name.equals("转单")) {
            mOnItemViewDoClickListener.onItemViewClick(v.getId(), bean, 0);
        } else if (name.equals("接单")) {
            mOnItemViewDoClickListener.onItemViewClick(v.getId(), bean, 1);
        } else if (name.equals("取消")) {
            mOnItemViewDoClickListener.onItemViewClick(v.getId(), bean, 2);
        }
    }


    @Override
    public int getItemCount() {
        return mOrderGoodListItems.size();
    }

    /**
     * Replaces the contents in place by clearing, adding all and then calling
     * notifyDataSetChanged; an empty list leaves the adapter empty, while a null list makes
     * ArrayList.addAll throw after the old items are already cleared.
     */
    @Override
    public void onRefresh(List<OrderListNewBean> refresh) {
        mOrderGoodListItems.clear();
        mOrderGoodListItems.addAll(refresh);
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing items, for example the next page of orders, and rebinds every row
     * rather than only the inserted range.
     */
    public void addList(List<OrderListNewBean> add) {
        mOrderGoodListItems.addAll(add);
        notifyDataSetChanged();
    }

    /**
     * Indexes the owned list directly, so an index outside 0 to getItemCount()-1 throws
     * IndexOutOfBoundsException.
     */
    @Override
    public OrderListNewBean getItem(int index) {
        return mOrderGoodListItems.get(index);
    }

    /**
     * The third argument carries the action code from getbutton, or 0 from a body tap, rather than
     * the row's adapter position.
     */
    public interface OnItemViewDoClickListener {
        void onItemViewClick(int id, OrderListNewBean orderListNewBean, int position);
    }

    class OrderListViewHolder extends RecyclerViewClick.ClickViewHolder {
        @BindView(R.id.tv_goods_label)
        TextView mTvGoodsLabel;
        @BindView(R.id.tv_goods_label2)
        TextView tv_goods_label2;
        @BindView(R.id.tv_goods_label3)
        TextView tv_goods_label3;
        @BindView(R.id.tv_goods_label4)
        TextView tv_goods_label4;
        @BindView(R.id.tv_goods_label5)
        TextView tv_goods_label5;
        @BindView(R.id.tv_goods_label6)
        TextView tv_goods_label6;
        @BindView(R.id.tv_ping)
        TextView tv_ping;
        @BindView(R.id.tv_yes)
        TextView tv_yes;
        @BindView(R.id.tv_zhuan)
        TextView tv_zhuan;
        @BindView(R.id.tv_number)
        TextView tv_number;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.tv_yiname)
        TextView tv_yiname;
        @BindView(R.id.tv_yiyi)
        TextView tv_yiyi;
        @BindView(R.id.tv_yike)
        TextView tv_yike;
        @BindView(R.id.tv_yizhi)
        TextView tv_yizhi;
        @BindView(R.id.view_xian2)
        View view_xian2;
        @BindView(R.id.rl_content)
        RelativeLayout rl_content;
        @BindView(R.id.rv_home_page)
        RecyclerView rv_home_page;
        @BindView(R.id.rl_button)
        RelativeLayout rl_button;
        @BindView(R.id.rl_ba)
        LinearLayout rl_ba;
        @BindView(R.id.view_xian)
        View view_xian;

        public OrderListViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through
            // OrderListAdapter$OrderListViewHolder_ViewBinding, which throws if the row layout
            // lacks any of the ids.
            ButterKnife.bind(this, itemView);
        }
    }


}
