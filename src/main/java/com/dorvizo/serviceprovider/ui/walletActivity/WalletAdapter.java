/*
 * Lists wallet records of type IncomeAndOutgoingBean in a RecyclerView. onRefresh replaces the
 * whole backing list and redraws it, getItem reads from that list, and onBindViewHolder fills in
 * the title, formatted time, status and a signed amount. Row holders bind their four text views
 * through ButterKnife when they are created. A tap on a row's name reports the view id, the
 * position and the fixed value 1 to the listener, if one is set.
 */
package com.dorvizo.serviceprovider.ui.walletActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.network.domain.IncomeAndOutgoingBean;
import com.dorvizo.utillib.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

public class WalletAdapter extends RecyclerViewClick<WalletAdapter.OrderGoodsViewHolder> implements RecyclerContract.ShortSpecificationContract<List<IncomeAndOutgoingBean>, IncomeAndOutgoingBean> {

    private Context mContext;
    private List<IncomeAndOutgoingBean> mOrderGoodListItems;
    private OnItemViewDoClickListener mOnItemViewDoClickListener;
    private String stypes;

    public WalletAdapter(Context context) {
        this.mContext = context;
        // Starts empty, so getItemCount returns 0 until onRefresh runs.
        mOrderGoodListItems = new ArrayList<>();
    }

    public interface OnItemViewDoClickListener {
        void onItemViewClick(int viewId, int positon, int name);
    }

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener onItemViewDoClickListener) {
        mOnItemViewDoClickListener = onItemViewDoClickListener;
    }

    class OrderGoodsViewHolder extends RecyclerViewClick.ClickViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_type)
        TextView tv_type;

        public OrderGoodsViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    @Override
    public OrderGoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false applies the row's layout parameters
        // without adding the view, which RecyclerView requires.
        return new OrderGoodsViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_wallet, parent, false));
    }


    @Override
    public void onBindViewHolder(OrderGoodsViewHolder holder, final int position) {
        final IncomeAndOutgoingBean mOrderGoodListItem = getItem(position);
        holder.tv_name.setText(mOrderGoodListItem.getTitle());
        holder.tv_time.setText(TimeUtil.getdate(mOrderGoodListItem.getTime()));
        holder.tv_type.setText(mOrderGoodListItem.getStatus());
        // Type "1" is shown as "+" plus the amount in cl_ff3000; every other value, including an
        // unknown code, is shown as "-" plus the amount in cl_999999. A null type would throw
        // here.
        if (mOrderGoodListItem.getType().equals("1")) {
            holder.tv_price.setText("+" + mOrderGoodListItem.getMoney());
            holder.tv_price.setTextColor(mContext.getResources().getColor(R.color.cl_ff3000));
        } else {
            holder.tv_price.setText("-" + mOrderGoodListItem.getMoney());
            holder.tv_price.setTextColor(mContext.getResources().getColor(R.color.cl_999999));
        }
        holder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemViewDoClickListener != null) {
                    // The listener is optional; without one, taps on the name do nothing.
                    mOnItemViewDoClickListener.onItemViewClick(v.getId(), position, 1);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mOrderGoodListItems.size();
    }

    //接口专用的抽象方法
    @Override
    public void onRefresh(List<IncomeAndOutgoingBean> freshData) {
        // Clears and then copies, so the adapter keeps its own list and later changes to the
        // caller's list don't show; a null freshData would throw in addAll after the list was
        // already cleared.
        mOrderGoodListItems.clear();
        mOrderGoodListItems.addAll(freshData);
        notifyDataSetChanged();
    }


    //接口数据源专用抽象类方法
    @Override
    public IncomeAndOutgoingBean getItem(int position) {
        return mOrderGoodListItems.get(position);
    }
}
