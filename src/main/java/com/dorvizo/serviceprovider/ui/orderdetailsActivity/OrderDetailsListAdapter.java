/*
 * Shows a list of order detail records as one card per OrderDetailResponse. Each card has an
 * optional patient block, an optional hospital block and a nested list of the order's goods. The
 * caller supplies records through onRefresh, which replaces the internal copy and redraws, and
 * onBindViewHolder then reads each record by position. Every bind builds a fresh
 * OrderDetailsItemListAdapter for the nested RecyclerView and hands it the shared Handler. Taps on
 * three rows of a card all go to one OnItemViewDoClickListener, which tells them apart by view id.
 */
package com.dorvizo.serviceprovider.ui.orderdetailsActivity;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.network.response.OrderDetailResponse;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

/**
 * The internal list is changed only by onRefresh, and getItemCount, getItem and onBindViewHolder
 * all read it.
 */
public class OrderDetailsListAdapter extends RecyclerViewClick<OrderDetailsListAdapter.OrderListViewHolder> implements RecyclerContract.ShortSpecificationContract<List<OrderDetailResponse>, OrderDetailResponse> {
    private Context mContext;
    private List<OrderDetailResponse> mOrderGoodListItems;
    /**
     * Supplied by the caller and used here only by passing it on to every nested goods adapter.
     */
    private Handler oHandler;
    /**
     * Optional. It stays null until setOnItemViewDoClickListener is called, and the click handlers
     * check for null, so taps before then do nothing.
     */
    private OnItemViewDoClickListener mOnItemViewDoClickListener;

    public OrderDetailsListAdapter(Context mContext, Handler oHandler) {
        this.mContext = mContext;
        this.oHandler = oHandler;
        // Starting with an empty list means getItemCount returns 0 until the first onRefresh.
        mOrderGoodListItems = new ArrayList<>();
    }

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener mOnItemViewDoClickListener) {
        this.mOnItemViewDoClickListener = mOnItemViewDoClickListener;
    }

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with attachToRoot false, because the RecyclerView adds the item view to its
        // parent itself.
        return new OrderListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_orderdetail, viewGroup, false));

    }

    @Override
    public void onBindViewHolder(OrderListViewHolder holder, final int position) {
        holder.tv_name2.setText(mOrderGoodListItems.get(position).getOrdersn());
        // A non-empty patient name decides whether the whole patient block is shown.
        // TextUtils.isEmpty treats null as empty, so a null or "" name hides the block and leaves
        // its text views as they were.
        if (!TextUtils.isEmpty(mOrderGoodListItems.get(position).getPatient_name())){
            holder.ll_pater.setVisibility(View.VISIBLE);
            holder.tv_patname.setText(String.format("病人姓名:  %s",mOrderGoodListItems.get(position).getPatient_name()));
            holder.tv_patid.setText(String.format("ID:  %s",mOrderGoodListItems.get(position).getPatient_id_num()));
            holder.tv_pattime.setText(String.format("手术时间:  %s",mOrderGoodListItems.get(position).getOperation_time()));
            holder.tv_patshouname.setText(String.format("手术名称:  %s",mOrderGoodListItems.get(position).getOperation_name()));
            // Maps the operation type code to a fixed label. Codes "1" to "12" each select one
            // label, for example "3" gives the third. Any other code sets no text on tv_pattype in
            // this bind.
            if (mOrderGoodListItems.get(position).getOperation_type().equals("1")){
                holder.tv_pattype.setText(String.format("手术类型:  %s","普通外科手术"));
            }else if (mOrderGoodListItems.get(position).getOperation_type().equals("2")){
                holder.tv_pattype.setText(String.format("手术类型:  %s","骨科手术"));
            }else if (mOrderGoodListItems.get(position).getOperation_type().equals("3")){
                holder.tv_pattype.setText(String.format("手术类型:  %s","泌尿系手术"));
            }else if (mOrderGoodListItems.get(position).getOperation_type().equals("4")){
                holder.tv_pattype.setText(String.format("手术类型:  %s","胸科手术"));
            }else if (mOrderGoodListItems.get(position).getOperation_type().equals("5")){
                holder.tv_pattype.setText(String.format("手术类型:  %s","心血管手术"));
            }else if (mOrderGoodListItems.get(position).getOperation_type().equals("6")){
                holder.tv_pattype.setText(String.format("手术类型:  %s","脑神经手术"));
            }else if (mOrderGoodListItems.get(position).getOperation_type().equals("7")){
                holder.tv_pattype.setText(String.format("手术类型:  %s","妇产科手术"));
            }else if (mOrderGoodListItems.get(position).getOperation_type().equals("8")){
                holder.tv_pattype.setText(String.format("手术类型:  %s","眼科手术"));
            }else if (mOrderGoodListItems.get(position).getOperation_type().equals("9")){
                holder.tv_pattype.setText(String.format("手术类型:  %s","耳鼻喉科手术"));
            }else if (mOrderGoodListItems.get(position).getOperation_type().equals("10")){
                holder.tv_pattype.setText(String.format("手术类型:  %s","整形外科手术"));
            }else if (mOrderGoodListItems.get(position).getOperation_type().equals("11")){
                holder.tv_pattype.setText(String.format("手术类型:  %s","急诊手术"));
            }else if (mOrderGoodListItems.get(position).getOperation_type().equals("12")){
                holder.tv_pattype.setText(String.format("手术类型:  %s","烧伤科手术"));
            }
            holder.tv_patzhen.setText(String.format("诊断:  %s",mOrderGoodListItems.get(position).getDiagnosis()));
            holder.tv_patphone.setText(String.format("电话:  %s",mOrderGoodListItems.get(position).getPatient_telephone()));
            holder.tv_patbad.setText(String.format("床号:  %s",mOrderGoodListItems.get(position).getPatient_bed_num()));
        }else {
            holder.ll_pater.setVisibility(View.GONE);
        }
        // The hospital block is gated the same way, separately, on the hospital name. A record can
        // therefore show both blocks, either one or neither.
        if (!TextUtils.isEmpty(mOrderGoodListItems.get(position).getHospital_name())){
            holder.ll_hospa.setVisibility(View.VISIBLE);
            holder.tv_hos.setText(String.format("医院:  %s",mOrderGoodListItems.get(position).getHospital_name()));
            holder.tv_docname.setText(String.format("医生:  %s",mOrderGoodListItems.get(position).getDoctor_name()));
            holder.tv_depname.setText(String.format("科室:  %s",mOrderGoodListItems.get(position).getDepartment_name()));
            holder.tv_postname.setText(String.format("职务:  %s",mOrderGoodListItems.get(position).getPosition()));
        }else {
            holder.ll_hospa.setVisibility(View.GONE);
        }
        // The nested adapter receives the record's type, logistics and stock info when it is
        // built, and its goods through onRefresh below. A new one is made on every bind, so a
        // recycled holder never keeps the previous record's goods adapter.
        OrderDetailsItemListAdapter OrderItemsAdapter = new OrderDetailsItemListAdapter(mContext, oHandler,mOrderGoodListItems.get(position).getType(),mOrderGoodListItems.get(position).getLogistics(),mOrderGoodListItems.get(position).getStock_info());
        holder.rv_home_page.setLayoutManager(new LinearLayoutManager(mContext));
        holder.rv_home_page.setFocusableInTouchMode(false);
        holder.rv_home_page.requestFocus();
        holder.rv_home_page.setAdapter(OrderItemsAdapter);
        // Loads this record's goods list into the nested adapter after it is attached to
        // rv_home_page.
        OrderItemsAdapter.onRefresh(mOrderGoodListItems.get(position).getOrder_goods());
        // All three rows report through the same callback with flag 0. The receiver tells them
        // apart by view.getId(), which is R.id.rl_logistics, R.id.rl_zhuandan or R.id.rl_quehuo.
        // The position passed is the one captured at bind time and can be given to getItem.
        holder.rl_logistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemViewDoClickListener!=null){
                    mOnItemViewDoClickListener.onItemViewClick(view.getId(),position,0);
                }
            }
        });
        holder.rl_zhuandan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemViewDoClickListener!=null){
                    mOnItemViewDoClickListener.onItemViewClick(view.getId(),position,0);
                }
            }
        });
        holder.rl_quehuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemViewDoClickListener!=null){
                    mOnItemViewDoClickListener.onItemViewClick(view.getId(),position,0);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the records from the last onRefresh, or 0 before the first one.
        return mOrderGoodListItems.size();
    }

    @Override
    public void onRefresh(List<OrderDetailResponse> orderListItems) {
        // Clears and then copies the elements, so the adapter keeps its own list. Later additions
        // or removals on the caller's list object do not appear here.
        mOrderGoodListItems.clear();
        mOrderGoodListItems.addAll(orderListItems);
        // Redraws every row, not just the changed ones.
        notifyDataSetChanged();
    }

    @Override
    public OrderDetailResponse getItem(int position) {
        // The position must be between 0 and getItemCount() - 1, otherwise ArrayList throws
        // IndexOutOfBoundsException.
        return mOrderGoodListItems.get(position);
    }


    /**
     * Holds one card's views. The fields are package-private so the binding class in the same
     * package can assign them.
     */
    class OrderListViewHolder extends RecyclerViewClick.ClickViewHolder {
        LinearLayout ll_hospa;
        LinearLayout ll_pater;
        RelativeLayout rl_logistics;
        RelativeLayout rl_quehuo;
        RelativeLayout rl_zhuandan;
        RecyclerView rv_home_page;
        TextView tv_depname;
        TextView tv_docname;
        TextView tv_hos;
        TextView tv_name2;
        TextView tv_patbad;
        TextView tv_patid;
        TextView tv_patname;
        TextView tv_patphone;
        TextView tv_patshouname;
        TextView tv_pattime;
        TextView tv_pattype;
        TextView tv_patzhen;
        TextView tv_postname;

        public OrderListViewHolder(View itemView) {
            super(itemView);
            // Fills every field through OrderDetailsListAdapter$OrderListViewHolder_ViewBinding
            // before the holder is used.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for the three tappable rows. id is the clicked view's id, position is the bound
     * position, and this adapter always passes 0 as flag.
     */
    public interface OnItemViewDoClickListener {
        void onItemViewClick(int id, int position, int flag);
    }
}
