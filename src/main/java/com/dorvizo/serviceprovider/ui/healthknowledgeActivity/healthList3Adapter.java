/*
 * Shows a list of ConsumablesPackageListBean entries as name-only rows and marks one row as
 * selected. onRefresh replaces the adapter's own list and redraws it. onBindViewHolder paints each
 * row white if its index equals thisPosition and grey otherwise, sets the name, and sends clicks
 * on the name to the optional listener. The holder fills its view fields through ButterKnife.
 */
package com.dorvizo.serviceprovider.ui.healthknowledgeActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.network.domain.ConsumablesPackageListBean;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

public class healthList3Adapter extends RecyclerViewClick<healthList3Adapter.OrderListViewHolder> implements RecyclerContract.ShortSpecificationContract<List<ConsumablesPackageListBean>, ConsumablesPackageListBean> {
    private Context mContext;
    private List<ConsumablesPackageListBean> mOrderGoodListItems;
    private OnItemViewDoClickListener mOnItemViewDoClickListener;

    /**
     * Index of the selected row. It starts at 0, so the first row is drawn white until
     * setThisPosition is called.
     */
    private int thisPosition;

    public int getthisPosition() {
        return thisPosition;
    }

    /**
     * Only stores the index. Rows already on screen keep their colour until they are bound again,
     * for example after onRefresh or a notify call.
     */
    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    public healthList3Adapter(Context context) {
        mContext = context;
        mOrderGoodListItems = new ArrayList<>();
    }

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener dOnItemViewDoClickListener) {
        this.mOnItemViewDoClickListener = dOnItemViewDoClickListener;
    }


    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_health, parent, false);
        return new OrderListViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(OrderListViewHolder holder, final int position) {
        // the selected row is drawn white, the others grey
        if (position == getthisPosition()) {
            holder.rl_centent.setBackgroundColor(mContext.getResources().getColor(R.color.cl_ffffff));
        } else {
            holder.rl_centent.setBackgroundColor(mContext.getResources().getColor(R.color.cl_f5f5f5));
        }
        holder.tv_docname.setText(mOrderGoodListItems.get(position).getName());

        holder.tv_docname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemViewDoClickListener != null) {
                    // Passes the clicked view's id, the row index and the bean's id string. With
                    // no listener set, the click does nothing.
                    mOnItemViewDoClickListener.onItemViewClick(view.getId(), position, mOrderGoodListItems.get(position).getId());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mOrderGoodListItems.size();
    }

    @Override
    public void onRefresh(List<ConsumablesPackageListBean> substitute) {
        // Clearing and then copying keeps the adapter's list apart from the caller's, so later
        // changes to substitute don't show until the next refresh.
        mOrderGoodListItems.clear();
        mOrderGoodListItems.addAll(substitute);
        notifyDataSetChanged();
    }

    @Override
    public ConsumablesPackageListBean getItem(int position) {
        // Throws IndexOutOfBoundsException for an index outside 0 to getItemCount() - 1.
        return mOrderGoodListItems.get(position);
    }


    public interface OnItemViewDoClickListener {
        void onItemViewClick(int id, int position, String id1);
    }


    class OrderListViewHolder extends RecyclerViewClick.ClickViewHolder {
        TextView tv_docname;
        LinearLayout rl_centent;


        public OrderListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
