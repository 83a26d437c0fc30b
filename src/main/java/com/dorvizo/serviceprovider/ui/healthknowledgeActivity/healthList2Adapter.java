/*
 * Shows a package's detail items as rows of name, num and spec text, and reports taps on a row's
 * name to a listener. The owner passes each new list to onRefresh; the adapter copies it and
 * redraws. HealthKnowledgeActivity owns one of these and feeds it the items from each detail
 * response.
 */
package com.dorvizo.serviceprovider.ui.healthknowledgeActivity;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.network.domain.GetToolDetailBean;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

public class healthList2Adapter extends RecyclerViewClick<healthList2Adapter.OrderListViewHolder> implements RecyclerContract.ShortSpecificationContract<List<GetToolDetailBean>, GetToolDetailBean> {
    /**
     * Internal copy of the rows. It starts empty, so getItemCount is 0 until the first onRefresh.
     */
    private List<GetToolDetailBean> mOrderGoodListItems;
    private OnItemViewDoClickListener mOnItemViewDoClickListener;

    public interface OnItemViewDoClickListener {
        void onItemViewClick2(int viewType, int position, String id);//点击了哪一项
    }

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener onItemViewDoClickListener) {
        mOnItemViewDoClickListener = onItemViewDoClickListener;
    }

    private Context mContext;

    public healthList2Adapter(Context ctx) {
        super();
        mContext = ctx;
        mOrderGoodListItems = new ArrayList<>();
    }

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_health2, parent, false));
    }

    @Override
    public void onBindViewHolder(OrderListViewHolder holder, int position) {
        holder.tv_docname.setText(mOrderGoodListItems.get(position).getName());
        holder.tv_num.setText(mOrderGoodListItems.get(position).getNum());
        // TextUtils.isEmpty is true for null as well as for "", so a missing spec shows a blank
        // field.
        holder.tv_guige.setText(TextUtils.isEmpty(mOrderGoodListItems.get(position).getSpec()) ? "" : mOrderGoodListItems.get(position).getSpec() );
        // The listener is set again on every bind, replacing the one from the row's previous item.
        // It reports the clicked view's id, the bound position and that item's id, and does
        // nothing if no listener is registered.
        holder.tv_docname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemViewDoClickListener != null) {
                    mOnItemViewDoClickListener.onItemViewClick2(view.getId(), position, mOrderGoodListItems.get(position).getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mOrderGoodListItems.size();
    }

    @Override
    public void onRefresh(List<GetToolDetailBean> list) {
        // Clearing before copying keeps old rows from mixing with new ones. The adapter keeps its
        // own list, so later changes to the caller's list don't appear until the next onRefresh.
        mOrderGoodListItems.clear();
        mOrderGoodListItems.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public GetToolDetailBean getItem(int position) {
        return mOrderGoodListItems.get(position);
    }

    /**
     * ButterKnife.bind finds the matching _ViewBinding class, which fills these four fields from
     * the inflated row.
     */
    class OrderListViewHolder extends ClickViewHolder {

        TextView tv_docname;
        TextView tv_num;
        TextView tv_guige;
        LinearLayout rl_centent2;

        public OrderListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
