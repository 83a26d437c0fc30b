/*
 * Adapter for the invoice list that keeps its own copy of the items. onRefresh replaces that copy
 * and redraws every row, and each row shows the date, amount, order number and invoice number. A
 * tap on a row's header layout calls the registered listener with the item's id, which the
 * fragment passes on to the detail screen.
 */
package com.dorvizo.serviceprovider.ui.electronicinvoiceActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.network.domain.ElectrBean;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

public class InvoiceAdapter extends RecyclerViewClick<InvoiceAdapter.OrderListViewHolder> implements RecyclerContract.ShortSpecificationContract<List<ElectrBean>, ElectrBean> {
    private Context mContext;
    /**
     * The adapter's own list: onRefresh copies the caller's items into it, so later changes to the
     * caller's list do not show here.
     */
    private List<ElectrBean> mOrderGoodListItems;
    private OnItemViewDoClickListener mOnItemViewDoClickListener;

    public InvoiceAdapter(Context context) {
        this.mContext = context;
        mOrderGoodListItems = new ArrayList<>();
    }
    public void setOnItemViewDoClickListener(OnItemViewDoClickListener mOnItemViewDoClickListener) {
        this.mOnItemViewDoClickListener = mOnItemViewDoClickListener;
    }
    @Override
    public InvoiceAdapter.OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InvoiceAdapter.OrderListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_electronic, parent, false));

    }

    @Override
    public void onBindViewHolder(InvoiceAdapter.OrderListViewHolder holder, final int position) {
        final ElectrBean item = mOrderGoodListItems.get(position);
        holder.tv_time.setText(String.format("开票日期：%s", item.getCreatetime()));
        holder.tv_price.setText(String.format("开票金额：%s%s",item.getAmount(),"元"));
        holder.tv_order.setText(String.format("订单号：%s",item.getOrder_id()));
        holder.baiwang.setText(String.format("百旺电子发票编号：%s", item.getDzfzsn()));
        // The listener is set again on every bind because holders are reused across positions;
        // item and position are captured for each bind.
        holder.ll_titie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no listener is registered, taps do nothing.
                if (mOnItemViewDoClickListener != null) {
                    mOnItemViewDoClickListener.onItemViewClick(v.getId(), position, item.getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mOrderGoodListItems.size();
    }

    @Override
    public void onRefresh(List<ElectrBean> newdata) {
        // clear and then addAll replace the rows, and notifyDataSetChanged redraws them all
        // without per-row animation.
        mOrderGoodListItems.clear();
        mOrderGoodListItems.addAll(newdata);
        notifyDataSetChanged();
    }

    @Override
    public ElectrBean getItem(int position) {
        return mOrderGoodListItems.get(position);
    }
    class OrderListViewHolder extends RecyclerViewClick.ClickViewHolder {
        TextView tv_time;
        TextView tv_price;
        TextView tv_order;
        TextView baiwang;
        LinearLayout ll_titie;

        public OrderListViewHolder(View itemView) {
            super(itemView);
            // Looks up the generated row binding, which fills the fields above.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemViewDoClickListener {
        /**
         * cont carries the tapped item's id, not its displayed text.
         */
        void onItemViewClick(int viewId, int position, String cont);
    }
}
