/*
 * RecyclerView adapter that shows feedback entries, one row per FeedbackListBean, with the content
 * text and the formatted creation time. It keeps its own list: onRefresh replaces the whole
 * contents and notifies the view, while getItemCount and getItem read from it. Rows report taps on
 * their content area to the listener set through setOnItemViewDoClickListener.
 */
package com.dorvizo.serviceprovider.ui.helpActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.network.domain.FeedbackListBean;
import com.dorvizo.utillib.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

public class AddHelpListAdapter extends RecyclerViewClick<AddHelpListAdapter.OrderListViewHolder>
        implements RecyclerContract.ShortSpecificationContract<List<FeedbackListBean>, FeedbackListBean> {
    private Context mContext;
    /**
     * Starts empty, so the list shows no rows until onRefresh is called.
     */
    private List<FeedbackListBean> mOrderGoodListItems;


    private int thisPosition;

    public int getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    private AddHelpListAdapter.OnItemViewDoClickListener mOnItemViewDoClickListener;

    public AddHelpListAdapter(Context context) {
        mContext = context;
        mOrderGoodListItems = new ArrayList<>();
    }

    public void setOnItemViewDoClickListener(AddHelpListAdapter.OnItemViewDoClickListener onItemViewDoClickListener) {
        mOnItemViewDoClickListener = onItemViewDoClickListener;
    }

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_addhelp, parent, false));
    }


    @Override
    public void onBindViewHolder(final OrderListViewHolder holder, final int position) {


        holder.tv_docname.setText(String.format("反馈内容： %s", mOrderGoodListItems.get(position).getCont()));
        holder.tv_detail.setText(TimeUtil.getdate(mOrderGoodListItems.get(position).getCreate_time()));


        // A new listener replaces the old one on each bind, so a recycled row never reports the
        // position it had before.
        holder.rl_centent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemViewDoClickListener != null) {
                    mOnItemViewDoClickListener.onItemViewClick(v.getId(), position, 0);
                }
            }
        });


    }


    @Override
    public int getItemCount() {
        return mOrderGoodListItems.size();
    }

    @Override
    public void onRefresh(List<FeedbackListBean> entries) {
        // Clearing and then copying means later changes to the caller's list do not show up here.
        // A null argument would make addAll throw NullPointerException.
        mOrderGoodListItems.clear();
        mOrderGoodListItems.addAll(entries);
        notifyDataSetChanged();
    }

    @Override
    public FeedbackListBean getItem(int position) {
        return mOrderGoodListItems.get(position);
    }

    class OrderListViewHolder extends ClickViewHolder {

        @BindView(R.id.tv_docname)
        TextView tv_docname;
        @BindView(R.id.tv_detail)
        TextView tv_detail;
        @BindView(R.id.rl_centent)
        RelativeLayout rl_centent;


        public OrderListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface OnItemViewDoClickListener {
        void onItemViewClick(int viewId, int position, int type);
    }
}
