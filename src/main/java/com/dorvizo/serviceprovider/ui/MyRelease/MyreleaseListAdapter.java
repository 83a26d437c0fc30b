/*
 * Holds the goods shown by MyreleaseActivity and renders one row per GoodsListBean, with a rounded
 * thumbnail, name, price, and delete and edit buttons. The activity feeds it through onRefresh,
 * which replaces the contents, or addList, which appends; both redraw the whole list. Taps on a
 * row's buttons go to a single OnItemViewDoClickListener with the tapped view's id and the row's
 * item, which leaves every action to the listener.
 */
package com.dorvizo.serviceprovider.ui.MyRelease;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.network.domain.GoodsListBean;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

public class MyreleaseListAdapter extends RecyclerViewClick<MyreleaseListAdapter.OrderListViewHolder>
        implements RecyclerContract.ShortSpecificationContract<List<GoodsListBean>, GoodsListBean> {

    private Context mContext;
    private List<GoodsListBean> mOrderGoodListItems;

    /**
     * Optional; while it is unset, button taps in the rows do nothing.
     */
    private OnItemViewDoClickListener mOnItemViewDoClickListener;

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener onItemViewDoClickListener) {
        mOnItemViewDoClickListener = onItemViewDoClickListener;
    }

    public interface OnItemViewDoClickListener {
        /**
         * This adapter always passes 0 for button, so callers tell the buttons apart by viewId.
         */
        void onItemViewClick(int viewId, GoodsListBean item, int button);
    }

    public MyreleaseListAdapter(Context context) {
        mContext = context;
        mOrderGoodListItems = new ArrayList<>();
    }

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached, because RecyclerView adds the row itself.
        return new OrderListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_myrelease, parent, false));

    }


    @Override
    public void onBindViewHolder(final OrderListViewHolder holder, int position) {

        final GoodsListBean item = getItem(position);
        List<String> list = new ArrayList<>();

        if (item != null) {
            // goods_img holds comma-separated image addresses, and only the first one is loaded.
            // For example, "a.jpg,b.jpg" splits into two entries and a.jpg is shown; an empty
            // string leaves the list empty.
            if (item.getGoods_img().length() > 0) {
                String[] strlist = item.getGoods_img().split(",");

                for (int i = 0; i < strlist.length; i++) {
                    list.add(strlist[i]);
                }
            }
        }

        Glide.with(mContext)
                .asBitmap()
                .load(list != null && list.size() > 0 ? list.get(0) : "")
                .into(new BitmapImageViewTarget(holder.iv_image) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        super.setResource(resource);

                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory
                                .create(mContext.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(20f);
                        holder.iv_image.setImageDrawable(circularBitmapDrawable);
                    }
                });

        holder.tv_name.setText(item.getName());
        // Prefixes the price with ¥ inside the label; for example, price 12.5 gives "单价：¥12.5".
        holder.tv_price.setText(String.format("单价：%s","¥" + item.getPrice()));


        // Listeners are set on every bind so that they capture this position's item, because
        // recycled holders are rebound to other rows.
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mOnItemViewDoClickListener != null) {
                    mOnItemViewDoClickListener.onItemViewClick(v.getId(), item, 0);
                }
            }
        });


        holder.tv_editex.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mOnItemViewDoClickListener != null) {
                    mOnItemViewDoClickListener.onItemViewClick(v.getId(), item, 0);
                }
            }
        });




    }


    @Override
    public int getItemCount() {
        return mOrderGoodListItems.size();
    }

    @Override
    public void onRefresh(List<GoodsListBean> list) {
        // Clears before adding so that a refresh replaces the old rows. list must not be null,
        // since ArrayList.addAll throws on null.
        mOrderGoodListItems.clear();
        mOrderGoodListItems.addAll(list);
        notifyDataSetChanged();
    }

    public void addList(List<GoodsListBean> list) {
        // Appends without removing duplicates, and notifyDataSetChanged redraws every row, not
        // only the new ones.
        mOrderGoodListItems.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public GoodsListBean getItem(int position) {
        // Throws IndexOutOfBoundsException for any position outside 0 to getItemCount() - 1.
        return mOrderGoodListItems.get(position);
    }



    class OrderListViewHolder extends RecyclerViewClick.ClickViewHolder {

        RelativeLayout rl_content;
        ImageView iv_image;
        TextView tv_name;
        TextView tv_price;
        TextView tv_delete;
        TextView tv_editex;

        public OrderListViewHolder(View itemView) {
            super(itemView);
            // Fills the row fields through MyreleaseListAdapter$OrderListViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
