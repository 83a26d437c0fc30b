/*
 * Backs the comment RecyclerView. It keeps its own list of CommentListBean items, inflates an
 * item_comment row for each, and fills the row's name, time and content text from the bean at that
 * position. onRefresh replaces the whole list and addList appends to it, and both then call
 * notifyDataSetChanged for a full redraw.
 */
package com.dorvizo.serviceprovider.ui.platformactivitiesActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.network.domain.CommentListBean;
import com.dorvizo.serviceprovider.ui.messageActivity.ImagequanUpPickerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

public class CommentListAdapter extends  RecyclerViewClick<CommentListAdapter.OrderListViewHolder>
implements RecyclerContract.ShortSpecificationContract<List<CommentListBean>,CommentListBean>{
    private Context mContext;
    /**
     * The adapter owns this list: onRefresh and addList copy elements into it, so later changes to
     * the caller's list don't reach the adapter until that list is passed in again.
     */
    private List<CommentListBean> mOrderGoodListItems;
    private OnItemViewDoClickListener mOnItemViewDoClickListener;
    private ImagequanUpPickerAdapter adapter;


    public CommentListAdapter(Context context) {
        this.mContext = context;
        mOrderGoodListItems = new ArrayList<>();

    }
    public void setOnItemViewDoClickListener(OnItemViewDoClickListener onItemViewDoClickListener) {
        this.mOnItemViewDoClickListener = onItemViewDoClickListener;
    }

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_comment, parent, false));

    }

    @Override
    public void onBindViewHolder(OrderListViewHolder holder, int position) {
        final CommentListBean item=getItem(position);
        // Only the first row shows iv_top. The else branch is needed because holders are recycled,
        // and a holder reused from position 0 would otherwise keep the image visible.
        if (position==0){
            holder.iv_top.setVisibility(View.VISIBLE);
        }else {
            holder.iv_top.setVisibility(View.GONE);

        }
        holder.tv_name.setText(item.getUsername());
        holder.tv_time.setText(item.getCreate_time());
        holder.tv_name2.setText(item.getContent());


    }

    @Override
    public int getItemCount() {
        return mOrderGoodListItems.size();
    }

    // 设置数据集合
    @Override
    public void onRefresh(List<CommentListBean> data) {
        // Clearing first makes this a full replacement, so passing an empty list leaves the
        // adapter with no rows.
        mOrderGoodListItems.clear();
        mOrderGoodListItems.addAll(data);

        notifyDataSetChanged();
    }


    // 添加数据集合
    public void addList(List<CommentListBean> datas) {
        mOrderGoodListItems.addAll(datas);
        notifyDataSetChanged();
    }


    @Override
    public CommentListBean getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getItemCount()-1.
        return mOrderGoodListItems.get(position);
    }

    public interface OnItemViewDoClickListener {
        void onItemViewClick(int postion,int vId,int type);
    }
    /**
     * ButterKnife.bind fills the four view fields in the constructor, so they are set before
     * onBindViewHolder reads them.
     */
    class OrderListViewHolder extends  RecyclerViewClick.ClickViewHolder  {
        @BindView(R.id.iv_top)
        ImageView iv_top;

        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.tv_time)
        TextView tv_time;

        @BindView(R.id.tv_name2)
        TextView tv_name2;

        public OrderListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
