/*
 * Shows up to five order entries in a list. onRefresh replaces the backing list and redraws.
 * onBindViewHolder fills a label chosen by order type, the order number, a formatted creation time
 * and a two-digit row number. A tap on a row is passed to an optional listener together with the
 * order's numeric id.
 */
package com.dorvizo.serviceprovider.ui.homepage;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.network.domain.IndexItemGoodsListNewBean;
import com.dorvizo.utillib.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

public class OrderGoodsAdapter extends RecyclerViewClick<OrderGoodsAdapter.OrderGoodsViewHolder> implements RecyclerContract.ShortSpecificationContract<List<IndexItemGoodsListNewBean>, IndexItemGoodsListNewBean> {

    private Context mContext;
    private List<IndexItemGoodsListNewBean> mOrderGoodListItems;
    /**
     * May stay null; row taps are then ignored.
     */
    private OnItemViewDoClickListener mOnItemViewDoClickListener;

    public interface OnItemViewDoClickListener {
        void onItemViewClick(int viewId, int viewTypeId, int position);
    }

    public OrderGoodsAdapter(Context mContext) {
        this.mContext = mContext;
        mOrderGoodListItems = new ArrayList<>();
    }

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener mOnItemViewDoClickListener) {
        this.mOnItemViewDoClickListener = mOnItemViewDoClickListener;
    }

    @Override
    public OrderGoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderGoodsViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_groupbuy_single, parent, false));
    }

    @Override
    public void onBindViewHolder(final OrderGoodsViewHolder holder, final int position) {

        final IndexItemGoodsListNewBean itemGoodsListNewBean = getItem(position);

        // Type "1" labels the row with the operation name. Any other type uses the product line
        // name, and an empty value prints as a blank after the prefix.
        if (itemGoodsListNewBean.getType().equals("1")){
            holder.mTvGoodsLabel.setText(String.format("手术名称：%s", TextUtils.isEmpty(itemGoodsListNewBean.getOperation_name()) ? "" : itemGoodsListNewBean.getOperation_name()));
        }else {
            holder.mTvGoodsLabel.setText(String.format("产品线：%s", TextUtils.isEmpty(itemGoodsListNewBean.getProduct_line_name()) ? "" : itemGoodsListNewBean.getProduct_line_name()));
        }
        holder.tv_goods_label2.setText(String.format("订单编号：%s", itemGoodsListNewBean.getOrdersn()));
        holder.tv_goods_time.setText(String.format(" %s", TimeUtil.getdate(itemGoodsListNewBean.getCreate_time())));
        // Pads row numbers to two digits: position 0 shows "01", position 8 shows "09" and
        // position 9 shows "10". Because getItemCount caps the count at five, only "01" to "05"
        // actually appear.
        if (position > 8){
            holder.tv_num.setText(String.format("%s", position + 1));
        } else {
            holder.tv_num.setText(String.format("0%s", position + 1));
        }
        holder.rl_ba.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnItemViewDoClickListener) {
                    // The item id is parsed into the viewTypeId slot, and a non-numeric id throws
                    // NumberFormatException. Position is always passed as 0, not the row's
                    // position.
                    mOnItemViewDoClickListener.onItemViewClick(v.getId(), Integer.valueOf(itemGoodsListNewBean.getId()), 0);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Caps the rows shown at five: eight items show five rows, three items show three.
        if (mOrderGoodListItems.size() > 5) {
            return 5;
        }
        return mOrderGoodListItems.size();
    }

    class OrderGoodsViewHolder extends RecyclerViewClick.ClickViewHolder {
        TextView mTvGoodsLabel;
        TextView tv_goods_label2;
        TextView tv_goods_time;
        TextView tv_num;
        RelativeLayout rl_ba;

        public OrderGoodsViewHolder(View itemView) {
            super(itemView);

            // Fills the fields above through the generated
            // OrderGoodsAdapter$OrderGoodsViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onRefresh(List<IndexItemGoodsListNewBean> data) {

        // The same list object is cleared and refilled, so data must not be null. After the clear,
        // only the new items remain.
        mOrderGoodListItems.clear();

        mOrderGoodListItems.addAll(data);

        notifyDataSetChanged();
    }

    @Override
    public IndexItemGoodsListNewBean getItem(int position) {
        // Indexes the backing list directly, so a position past its end throws
        // IndexOutOfBoundsException.
        return mOrderGoodListItems.get(position);
    }
}
