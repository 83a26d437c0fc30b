/*
 * Displays a list of TrackgoodBean entries, one row per entry, using the item_followtable3 layout.
 * The adapter keeps its own list, which onRefresh replaces in full. getItemCount and getItem read
 * from that list, and onBindViewHolder copies twelve values of the entry into the row's text views
 * and edit fields. The row widgets are found by the holder binding class when each holder is
 * built.
 */
package com.dorvizo.serviceprovider.ui.followtable2Activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.network.domain.TrackgoodBean;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

public class SeekFollowTable2Adapter extends RecyclerViewClick<SeekFollowTable2Adapter.OrderListViewHolder> implements RecyclerContract.ShortSpecificationContract<List<TrackgoodBean>, TrackgoodBean> {
    /**
     * Created empty in the constructor and only ever cleared and refilled, never reassigned, so it
     * is never null.
     */
    private List<TrackgoodBean> mOrderGoodListItems;
    private Context mContext;
    /**
     * Null until setOnItemViewDoClickListener is called.
     */
    private OnItemViewDoClickListener mOnItemViewDoClickListener;

    public SeekFollowTable2Adapter(Context mContext) {
        this.mContext = mContext;
        mOrderGoodListItems = new ArrayList<>();
    }


    public void setOnItemViewDoClickListener(OnItemViewDoClickListener mOnItemViewDoClickListener) {
        this.mOnItemViewDoClickListener = mOnItemViewDoClickListener;
    }

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed for layout parameters, but the row is not attached to it, because
        // RecyclerView adds the row itself.
        return new OrderListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_followtable3, parent, false));
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    class OrderListViewHolder extends ClickViewHolder {

        TextView nice_spinner_shoupin;
        TextView nice_shop;
        TextView nice_spinner_line;
        EditText et_goodsxinghao;
        EditText et_goodsdan;
        EditText et_goodsshinum;
        EditText et_goodsdanprice;
        TextView et_goodsallprice;
        EditText et_goodsjishu;
        EditText et_goodspihao;
        EditText et_goodbeizhu;
        EditText et_xulie;

        public OrderListViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor means every field is ready before onBindViewHolder first
            // runs for this holder.
            ButterKnife.bind(this, itemView);
        }
    }


    @Override
    public void onBindViewHolder(OrderListViewHolder holder, int position) {

        // Values are written straight from the entry at this position. This adapter does not copy
        // anything typed into the edit fields back to the entry.
        holder.nice_spinner_shoupin.setText(mOrderGoodListItems.get(position).getBrand_name());
        holder.nice_shop.setText(mOrderGoodListItems.get(position).getProduct_name());
        holder.nice_spinner_line.setText(mOrderGoodListItems.get(position).getProduct_line_name());
        holder.et_goodsxinghao.setText(mOrderGoodListItems.get(position).getSpecification());// 商品规格
        holder.et_goodsdan.setText(mOrderGoodListItems.get(position).getUnit());
        holder.et_goodsshinum.setText(mOrderGoodListItems.get(position).getPractical_num());
        holder.et_goodsdanprice.setText(mOrderGoodListItems.get(position).getUnivalence());
        holder.et_goodsallprice.setText(mOrderGoodListItems.get(position).getAmount());
        holder.et_goodsjishu.setText(mOrderGoodListItems.get(position).getCharge_num());
        holder.et_goodspihao.setText(mOrderGoodListItems.get(position).getProduct_batch_number());
        holder.et_goodbeizhu.setText(mOrderGoodListItems.get(position).getRemark());
        holder.et_xulie.setText(mOrderGoodListItems.get(position).getSerial_number());

    }


    @Override
    public int getItemCount() {
        // Zero until the first onRefresh, so the list shows no rows until data is loaded.
        return mOrderGoodListItems.size();
    }

    @Override
    public void onRefresh(List<TrackgoodBean> trackgoodBeens) {
        // Clearing first makes a refresh replace the rows instead of appending to them. A null
        // argument would make addAll throw, which is why the activity checks for null first.
        // Example: refreshing with 3 entries after 5 leaves getItemCount at 3.
        mOrderGoodListItems.clear();
        mOrderGoodListItems.addAll(trackgoodBeens);
        notifyDataSetChanged();
    }


    @Override
    public TrackgoodBean getItem(int position) {
        // Throws IndexOutOfBoundsException for any position outside 0 to getItemCount() - 1.
        return mOrderGoodListItems.get(position);
    }

    public interface OnItemViewDoClickListener {
        void onItemViewClick(int position, int subPosition, int tag);
    }
}
