/*
 * RecyclerView adapter for tender messages, using the same own-list handling as the personal
 * letter adapter: onRefresh replaces the contents, addList appends, and both redraw with
 * notifyDataSetChanged. Each row shows the title plus labelled brand and product line names. A tap
 * on the row container reports only the message's id string to the optional listener, not the
 * bean.
 */
package com.dorvizo.serviceprovider.ui.winningbidActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.network.domain.TenderMessageListBean;
import com.dorvizo.serviceprovider.ui.messageActivity.ImagequanUpPickerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

public class WinningbidMessageListAdapter extends RecyclerViewClick<WinningbidMessageListAdapter.OrderListViewHolder>
        implements RecyclerContract.ShortSpecificationContract<List<TenderMessageListBean>, TenderMessageListBean> {

    private Context mContext;
    /**
     * The list is created once and only cleared and refilled, so getItem and getItemCount always
     * share it.
     */
    private List<TenderMessageListBean> mOrderGoodListItems;
    private ImagequanUpPickerAdapter adapter;
    private WinningbidMessageListAdapter.OnItemViewDoClickListener mOnItemViewDoClickListener;

    public WinningbidMessageListAdapter(Context mContext) {
        this.mContext = mContext;
        this.mOrderGoodListItems = new ArrayList<>();
    }

    public void setOnItemViewDoClickListener(WinningbidMessageListAdapter.OnItemViewDoClickListener onItemViewDoClickListener) {
        this.mOnItemViewDoClickListener = onItemViewDoClickListener;
    }

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView adds the row itself while the row keeps the
        // parent's layout params.
        return new OrderListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_winningbidmessagelist, parent, false));
    }

    @Override
    public void onBindViewHolder(final OrderListViewHolder holder, int position) {
        final TenderMessageListBean itemBean = getItem(position);
        holder.tv_type.setText(itemBean.getTitle());
        // The brand name and the product line name each follow a fixed label; a null name prints
        // as "null" through %s.
        holder.tv_pin.setText(String.format("品牌：%s",itemBean.getBrand_name()));
        holder.tv_line.setText(String.format("产品线：%s",itemBean.getProduct_line_name()));
        // Rebinding sets a fresh listener, so a recycled holder reports the id of the item it
        // currently shows.
        holder.rl_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemViewDoClickListener != null) {
                    // Only the bean's id string leaves the adapter, and the type is always 0 here.
                    mOnItemViewDoClickListener.onItemViewClick(view.getId(), itemBean.getId(), 0);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mOrderGoodListItems.size();
    }

    @Override
    public void onRefresh(List<TenderMessageListBean> data) {
        // For example, 10 rows followed by onRefresh with 3 leave 3 rows, while addList with 3
        // gives 13.
        mOrderGoodListItems.clear();
        mOrderGoodListItems.addAll(data);
        notifyDataSetChanged();
    }

    public void addList(List<TenderMessageListBean> data) {
        mOrderGoodListItems.addAll(data);
        notifyDataSetChanged();
    }


    @Override
    public TenderMessageListBean getItem(int index) {
        return mOrderGoodListItems.get(index);
    }

    class OrderListViewHolder extends RecyclerViewClick.ClickViewHolder {
        @BindView(R.id.rl_content)
        RelativeLayout rl_content;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.tv_pin)
        TextView tv_pin;
        @BindView(R.id.tv_line)
        TextView tv_line;

        /**
         * ButterKnife.bind assigns the four annotated fields before any bind call reads them.
         */
        public OrderListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemViewDoClickListener {
        /**
         * Receives the clicked view's id, the tender message id and a type code.
         */
        void onItemViewClick(int id, String objectid, int type);
    }

}
