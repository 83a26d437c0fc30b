/*
 * Shows a list of ToolPackageListBean entries as name-only rows from item_health, with one row
 * highlighted as selected. onRefresh swaps in new data and redraws every row. onBindViewHolder
 * compares each index with thisPosition to choose a white or grey background, sets the name, and
 * routes clicks on the name to the optional listener with the bean's id.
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
import com.dorvizo.serviceprovider.network.domain.ToolPackageListBean;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

public class healthListAdapter extends RecyclerViewClick<healthListAdapter.OrderListViewHolder> implements RecyclerContract.ShortSpecificationContract<List<ToolPackageListBean>, ToolPackageListBean> {
    private Context mContext;
    private List<ToolPackageListBean> mOrderGoodListItems;
    private OnItemViewDoClickListener mOnItemViewDoClickListener;

    /**
     * Defaults to 0, so the first row starts highlighted. A value outside the list, such as -1,
     * leaves every row grey.
     */
    private int thisPosition;

    public int getthisPosition() {
        return thisPosition;
    }

    /**
     * Does not redraw by itself. Call onRefresh or a notify method afterwards for the new
     * highlight to show.
     */
    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    public healthListAdapter(Context context) {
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
        if (position==getthisPosition()){
            holder.rl_centent.setBackgroundColor(mContext.getResources().getColor(R.color.cl_ffffff));
        }else {
            holder.rl_centent.setBackgroundColor(mContext.getResources().getColor(R.color.cl_f5f5f5));
        }
        holder.tv_docname.setText(mOrderGoodListItems.get(position).getName());

        holder.tv_docname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemViewDoClickListener != null) {
                    // Sends the view id of tv_docname, the row index and the id of the bean at
                    // that index.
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
    public void onRefresh(List<ToolPackageListBean> substitute) {
        // Old rows are cleared before the new ones are copied in, so the list ends up matching
        // substitute in order and length.
        mOrderGoodListItems.clear();
        mOrderGoodListItems.addAll(substitute);
        notifyDataSetChanged();
    }

    @Override
    public ToolPackageListBean getItem(int position) {
        // Valid indexes run from 0 to getItemCount() - 1, and any other index throws
        // IndexOutOfBoundsException.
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
