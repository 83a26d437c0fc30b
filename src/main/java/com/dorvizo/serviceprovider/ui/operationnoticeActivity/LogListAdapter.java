/*
 * Shows a list of strings in a RecyclerView, one clickable text row each. onRefresh replaces the
 * whole backing list and redraws it. onCreateViewHolder inflates item_lists rows. onBindViewHolder
 * puts the string into iv_image and sends taps to the optional listener along with the row
 * position. getItem and getItemCount read the same list, so they reflect only the data from the
 * last onRefresh.
 */
package com.dorvizo.serviceprovider.ui.operationnoticeActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvizo.serviceprovider.R;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

public class LogListAdapter extends RecyclerViewClick<LogListAdapter.OrderListViewHolder> implements RecyclerContract.ShortSpecificationContract<List<String>, String> {
    /**
     * The adapter owns this list. It starts empty, so getItemCount returns 0 until the first
     * refresh.
     */
    private List<String> mOrderGoodListItems;
    private Context mContext;
    private OnItemViewDoClickListener mOnItemViewDoClickListener;

    public LogListAdapter(Context mContext) {
        this.mContext = mContext;
        mOrderGoodListItems = new ArrayList<>();
    }

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener onItemViewDoClickListener) {
        mOnItemViewDoClickListener = onItemViewDoClickListener;
    }

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OrderListViewHolder holder = new OrderListViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_lists, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final OrderListViewHolder holder, final int position) {
        holder.iv_image.setText((mOrderGoodListItems.get(position)));

        holder.iv_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemViewDoClickListener != null) {
                    // The listener gets the tapped view's id, the position captured when the row
                    // was bound, and a type that is always 0 here.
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
    public void onRefresh(List<String> data) {
        // The list is cleared and then refilled by copying, so the caller's list is not kept.
        // Later changes to it appear only after the next refresh. A null argument throws at addAll
        // after the list is already cleared.
        mOrderGoodListItems.clear();
        mOrderGoodListItems.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public String getItem(int i) {
        return mOrderGoodListItems.get(i);
    }

    class OrderListViewHolder extends RecyclerViewClick.ClickViewHolder {
        TextView iv_image;


        public OrderListViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills iv_image from itemView here, so the field is set before
            // onBindViewHolder uses it.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemViewDoClickListener {
        void onItemViewClick(int viewId, int position, int type);
    }
}
