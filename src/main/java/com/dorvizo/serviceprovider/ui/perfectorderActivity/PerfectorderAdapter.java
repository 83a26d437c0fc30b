/*
 * Keeps its own list of ConfirmOrderListBean items and shows each one as a row with a patient name
 * and a creation time. onRefresh replaces the whole list and redraws it. onBindViewHolder reads
 * items by position and attaches a tap handler to each row's rl_title view; the handler reports
 * the view id, position and bean to one listener set by the screen. getItemCount and getItem read
 * the same list, so they always reflect the last refresh.
 */
package com.dorvizo.serviceprovider.ui.perfectorderActivity;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.network.domain.ConfirmOrderListBean;
import com.dorvizo.utillib.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

//完善订单
public class PerfectorderAdapter extends RecyclerViewClick<PerfectorderAdapter.OrderListViewHolder> implements RecyclerContract.ShortSpecificationContract<List<ConfirmOrderListBean>, ConfirmOrderListBean> {
    private Context mContext;
    private List<ConfirmOrderListBean> mOrderGoodListItems;

    public PerfectorderAdapter(Context context) {
        this.mContext = context;
        // The list starts empty, so getItemCount returns 0 before the first refresh.
        mOrderGoodListItems = new ArrayList<>();
    }


    /**
     * There is only one listener slot, so a later setter call replaces the earlier listener. While
     * it is null, taps are ignored by the check in the row handler.
     */
    private OnItemViewDoClickListener mOnItemViewDoClickListener;

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener mOnItemViewDoClickListener) {
        this.mOnItemViewDoClickListener = mOnItemViewDoClickListener;
    }


    /**
     * clickResourceId is the id of the view that was tapped, so one callback can tell which view
     * in the row was hit.
     */
    public interface OnItemViewDoClickListener {
        void onItemViewClick(int clickResourceId, int clickButtonPosition, ConfirmOrderListBean orderListBean);
    }

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView add the row itself, while parent
        // still provides the layout params.
        return new OrderListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_perfectorder, parent, false));
    }

    @Override
    public void onBindViewHolder(OrderListViewHolder holder, final int position) {
        // TextUtils.isEmpty is true for both null and "", so a missing name shows as the label
        // followed by nothing, rather than the text "null".
        holder.tv_name.setText(String.format("患者姓名： %s", TextUtils.isEmpty(mOrderGoodListItems.get(position).getPatient_name()) ? "" : mOrderGoodListItems.get(position).getPatient_name()));
        holder.tv_time.setText(String.format("下单时间： %s", TimeUtil.getdate(mOrderGoodListItems.get(position).getCreate_time())));
        // A new listener is set on every bind, replacing the one left from the row this holder
        // showed before.
        holder.rl_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnItemViewDoClickListener) {
                    mOnItemViewDoClickListener.onItemViewClick(v.getId(), position, mOrderGoodListItems.get(position));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mOrderGoodListItems.size();
    }

    @Override
    public void onRefresh(List<ConfirmOrderListBean> dataTable) {
        mOrderGoodListItems.clear();
        mOrderGoodListItems.addAll(dataTable);
        // Every row is redrawn, since no per-item change is worked out.
        notifyDataSetChanged();
    }

    @Override
    public ConfirmOrderListBean getItem(int position) {
        return mOrderGoodListItems.get(position);
    }

    class OrderListViewHolder extends RecyclerViewClick.ClickViewHolder {
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.rl_title)
        RelativeLayout rl_title;


        public OrderListViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor means the three view fields are set before
            // onBindViewHolder ever uses them.
            ButterKnife.bind(this, itemView);
        }

    }

}
