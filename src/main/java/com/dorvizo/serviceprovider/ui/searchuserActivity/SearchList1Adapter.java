/*
 * Lists HospitalDepartmentBean entries as rows that show each entry's title, and reports a tap on
 * a title to a registered listener. onRefresh swaps in a new list and redraws every row, and
 * onBindViewHolder sets the text and attaches that row's click handler. The handler checks for a
 * listener when the click happens, so the listener can be set before or after the rows are bound.
 */
package com.dorvizo.serviceprovider.ui.searchuserActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.network.domain.HospitalDepartmentBean;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

public class SearchList1Adapter extends RecyclerViewClick<SearchList1Adapter.OrderListViewHolder>
        implements RecyclerContract.ShortSpecificationContract<List<HospitalDepartmentBean>, HospitalDepartmentBean> {



    private Context mContext;
    private List<HospitalDepartmentBean> mOrderGoodListItems;

    public SearchList1Adapter(Context mContext) {
        this.mContext = mContext;
        mOrderGoodListItems = new ArrayList<>();
    }

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener mOnItemViewDoClickListener) {
        this.mOnItemViewDoClickListener = mOnItemViewDoClickListener;
    }

    private OnItemViewDoClickListener mOnItemViewDoClickListener;

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the same item_search row layout that the other two search list adapters use.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search, parent, false);
        return new OrderListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderListViewHolder holder, final int position) {
        holder.tv_name.setText(mOrderGoodListItems.get(position).getTitle());

            // The handler is attached again on every bind, replacing the previous entry's handler
            // when a holder is recycled; it passes on the row position and the entry itself.
            holder.tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemViewDoClickListener != null) {
                        mOnItemViewDoClickListener.onItemViewClick1(view.getId(), position,mOrderGoodListItems.get(position));
                    }
                }
            });

    }

    @Override
    public int getItemCount() {
        return mOrderGoodListItems.size();
    }

    @Override
    public void onRefresh(List<HospitalDepartmentBean> list) {
        // Copies the caller's list in as a full replacement and redraws every row.
        mOrderGoodListItems.clear();
        mOrderGoodListItems.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public HospitalDepartmentBean getItem(int position) {
        return mOrderGoodListItems.get(position);
    }

    class OrderListViewHolder extends RecyclerViewClick.ClickViewHolder {
        TextView tv_name;

        public OrderListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the clicked view's id, the row position and the department entry for that row.
     */
    public interface OnItemViewDoClickListener {
        void onItemViewClick1(int viewId, int index, HospitalDepartmentBean hospitalDepartmentBean);

    }
}
