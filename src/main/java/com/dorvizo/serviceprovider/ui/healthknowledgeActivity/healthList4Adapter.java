/*
 * Shows a list of GetToolDetailBean entries, one row per entry with its name, number and spec.
 * onRefresh copies a new list in and redraws it. onBindViewHolder fills the three text fields for
 * each index and reports clicks on the name to the optional listener through onItemViewClick2. No
 * row is tracked as selected.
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

public class healthList4Adapter extends RecyclerViewClick<healthList4Adapter.OrderListViewHolder> implements RecyclerContract.ShortSpecificationContract<List<GetToolDetailBean>, GetToolDetailBean> {
    private Context mContext;
    private List<GetToolDetailBean> mOrderGoodListItems;
    private OnItemViewDoClickListener mOnItemViewDoClickListener;

    public healthList4Adapter(Context context) {
        mContext = context;
        mOrderGoodListItems = new ArrayList<>();
    }

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener dOnItemViewDoClickListener) {
        this.mOnItemViewDoClickListener = dOnItemViewDoClickListener;
    }


    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_health2, parent, false);
        return new OrderListViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(OrderListViewHolder holder, final int position) {

        // String.format with %s turns a null name into the text "null" instead of failing.
        holder.tv_docname.setText(String.format("%s", mOrderGoodListItems.get(position).getName()));
        holder.tv_num.setText(mOrderGoodListItems.get(position).getNum());
        // TextUtils.isEmpty covers both a null and an empty spec, so either case leaves the field
        // blank.
        holder.tv_guige.setText(TextUtils.isEmpty(mOrderGoodListItems.get(position).getSpec())?"":mOrderGoodListItems.get(position).getSpec());

        holder.tv_docname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemViewDoClickListener != null) {
                    // Reports the name view's id, the row index and the bean's id string. Nothing
                    // happens while no listener is set.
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
    public void onRefresh(List<GetToolDetailBean> substitute) {
        // The adapter keeps its own list, which is cleared and refilled from substitute before
        // every row is redrawn.
        mOrderGoodListItems.clear();
        mOrderGoodListItems.addAll(substitute);
        notifyDataSetChanged();
    }

    @Override
    public GetToolDetailBean getItem(int position) {
        return mOrderGoodListItems.get(position);
    }


    public interface OnItemViewDoClickListener {
        /**
         * The name differs from onItemViewClick in the other adapters' listeners, so one class
         * implementing several of them gets a separate method for this list.
         */
        void onItemViewClick2(int id, int position, String id1);
    }


    class OrderListViewHolder extends RecyclerViewClick.ClickViewHolder {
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
