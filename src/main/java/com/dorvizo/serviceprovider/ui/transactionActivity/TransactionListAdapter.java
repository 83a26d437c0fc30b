/*
 * RecyclerView adapter that owns its own list of GoodsListBean. onRefresh replaces the contents
 * and addList appends to them, and both redraw every row through notifyDataSetChanged. Each row
 * shows the first image from the comma-separated goods_img, the name and the price. A tap on the
 * row's rl_content goes to the optional listener with the view id, the bean and the position.
 */
package com.dorvizo.serviceprovider.ui.transactionActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.network.domain.GoodsListBean;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

/**
 * 供需列表（两列）：首图、名称、单价；点一项报给监听者。
 */
public class TransactionListAdapter extends RecyclerViewClick<TransactionListAdapter.GoodsViewHolder>
        implements RecyclerContract.ShortSpecificationContract<List<GoodsListBean>, GoodsListBean> {

    private Context mContext;
    /**
     * Changed only by onRefresh and addList. Callers' lists are copied in with addAll, so later
     * edits to those lists do not reach the adapter.
     */
    private List<GoodsListBean> mItems;
    private OnItemViewDoClickListener mOnItemViewDoClickListener;

    /**
     * viewId tells the listener which child view was tapped; this adapter only reports rl_content.
     */
    public interface OnItemViewDoClickListener {
        void onItemViewClick(int viewId, GoodsListBean data, int position);
    }

    public TransactionListAdapter(Context context) {
        mContext = context;
        mItems = new ArrayList<>();
    }

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener onItemViewDoClickListener) {
        mOnItemViewDoClickListener = onItemViewDoClickListener;
    }

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only
        // for its layout params.
        return new GoodsViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_transaction, parent, false));
    }

    @Override
    public void onBindViewHolder(GoodsViewHolder holder, final int position) {
        final GoodsListBean item = getItem(position);
        // Only the first URL is shown: "a.jpg,b.jpg" gives "a.jpg". A null string is replaced
        // before split would be called on it.
        String img = item.getGoods_img() == null ? "" : item.getGoods_img().split(",")[0];
        Glide.with(mContext).load(img).into(holder.iv_image);
        holder.tv_name.setText(item.getName());
        holder.tv_price.setText("¥" + item.getPrice());
        // The listener captures the item and position from bind time. They stay current because
        // every change to mItems calls notifyDataSetChanged, which rebinds all rows.
        holder.rl_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before a listener is set are ignored.
                if (mOnItemViewDoClickListener != null) {
                    mOnItemViewDoClickListener.onItemViewClick(v.getId(), item, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onRefresh(List<GoodsListBean> list) {
        // An empty list leaves the adapter empty.
        mItems.clear();
        mItems.addAll(list);
        notifyDataSetChanged();
    }

    public void addList(List<GoodsListBean> list) {
        mItems.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public GoodsListBean getItem(int position) {
        // A position outside 0..size-1 throws IndexOutOfBoundsException.
        return mItems.get(position);
    }

    /**
     * Child views are looked up once per holder and reused on every bind.
     */
    class GoodsViewHolder extends RecyclerViewClick.ClickViewHolder {
        RelativeLayout rl_content;
        ImageView iv_image;
        TextView tv_name;
        TextView tv_price;

        GoodsViewHolder(View itemView) {
            super(itemView);
            rl_content = itemView.findViewById(R.id.rl_content);
            iv_image = itemView.findViewById(R.id.iv_image);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_price = itemView.findViewById(R.id.tv_price);
        }
    }
}
