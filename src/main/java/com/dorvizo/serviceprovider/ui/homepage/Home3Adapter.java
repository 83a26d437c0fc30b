/*
 * Shows ItemHome3Bean entries as tappable tiles and reports taps to a listener together with a
 * type string fixed at construction. onRefresh replaces the list. onBindViewHolder picks a
 * highlighted or plain background from the item's click flag, sets its name and installs the tap
 * handler. The holder's views come from ButterKnife.
 */
package com.dorvizo.serviceprovider.ui.homepage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.network.domain.ItemHome3Bean;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

public class Home3Adapter extends RecyclerViewClick<Home3Adapter.OrderGoodsViewHolder> implements RecyclerContract.ShortSpecificationContract<List<ItemHome3Bean>, ItemHome3Bean> {
    private OnItemViewDoClickListener mOnItemViewDoClickListener;
    private Context mContext;
    private List<ItemHome3Bean> mOrderGoodListItems;
    /**
     * Numeric text kept as a String; it is parsed on every tap, so a non-numeric value makes the
     * tap throw NumberFormatException.
     */
    private String stypes;

    public Home3Adapter(Context context, String type) {
        mContext = context;
        this.stypes = type;
        mOrderGoodListItems = new ArrayList<>();
    }

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener onItemViewDoClickListener) {
        mOnItemViewDoClickListener = onItemViewDoClickListener;
    }

    @Override
    public OrderGoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OrderGoodsViewHolder orderBigViewHolder = new OrderGoodsViewHolder(LayoutInflater.from(mContext).inflate(
                R.layout.item_home3, parent, false));
        return orderBigViewHolder;
    }

    @Override
    public void onBindViewHolder(OrderGoodsViewHolder helper, final int position) {
        ItemHome3Bean bean = getItem(position);
        // The click flag chooses the tile style: true gives the title background, false the plain
        // one, so a refresh with updated flags moves the highlight.
        if (bean.isIsclick()) {
            helper.rl_titile.setBackground(mContext.getResources().getDrawable(R.drawable.shap_home3_bg_titile));
        } else {
            helper.rl_titile.setBackground(mContext.getResources().getDrawable(R.drawable.shap_home3_bg));
        }
        helper.tv_content.setText(bean.getItemName());
        // A fresh handler is set on every bind, replacing the one from the row's previous item.
        helper.rl_titile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemViewDoClickListener != null) {
                    // Reports the tapped view's id, the bound position and the adapter's type; for
                    // example type "2" arrives as 2. No item data is passed.
                    mOnItemViewDoClickListener.onItemViewClick(view.getId(), position, Integer.valueOf(stypes));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mOrderGoodListItems.size();
    }

    @Override
    public void onRefresh(List<ItemHome3Bean> mItemHome3Beans) {
        // The caller's items are copied in rather than kept; passing null throws from addAll.
        mOrderGoodListItems.clear();
        mOrderGoodListItems.addAll(mItemHome3Beans);
        // Every tile is rebound, which re-applies the background for each click flag.
        notifyDataSetChanged();
    }

    @Override
    public ItemHome3Bean getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the current list.
        return mOrderGoodListItems.get(position);
    }

    class OrderGoodsViewHolder extends ClickViewHolder {
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.rl_titile)
        RelativeLayout rl_titile;


        public OrderGoodsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemViewDoClickListener {
        void onItemViewClick(int viewId, int position, int type);

    }
}
