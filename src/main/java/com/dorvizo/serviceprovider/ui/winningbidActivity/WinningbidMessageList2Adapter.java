/*
 * RecyclerView adapter for personal letters, backed by a list that it owns. onRefresh replaces the
 * list's contents and addList appends to them, and both redraw every row with
 * notifyDataSetChanged. Each row shows the title, the content, a read or unread label and the
 * formatted creation time. A tap on the row container hands the whole bean to the optional click
 * listener.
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
import com.dorvizo.serviceprovider.network.domain.PersonalLetterListBean;
import com.dorvizo.serviceprovider.ui.messageActivity.ImagequanUpPickerAdapter;
import com.dorvizo.utillib.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

public class WinningbidMessageList2Adapter extends RecyclerViewClick<WinningbidMessageList2Adapter.OrderListViewHolder>
        implements RecyclerContract.ShortSpecificationContract<List<PersonalLetterListBean>, PersonalLetterListBean> {

    private Context mContext;
    /**
     * The list object is created once and is only cleared and refilled, so getItemCount and
     * getItem always read the same instance.
     */
    private List<PersonalLetterListBean> mOrderGoodListItems;
    private ImagequanUpPickerAdapter adapter;
    private WinningbidMessageList2Adapter.OnItemViewDoClickListener mOnItemViewDoClickListener;

    public WinningbidMessageList2Adapter(Context mContext) {
        this.mContext = mContext;
        this.mOrderGoodListItems = new ArrayList<>();
    }

    /**
     * The listener may be set or replaced at any time, because each click reads it when the tap
     * happens; while it is null, taps are ignored.
     */
    public void setOnItemViewDoClickListener(WinningbidMessageList2Adapter.OnItemViewDoClickListener onItemViewDoClickListener) {
        this.mOnItemViewDoClickListener = onItemViewDoClickListener;
    }

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself while the row
        // still takes its layout params from the parent.
        return new OrderListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_winningbidmessagelist2, parent, false));
    }

    @Override
    public void onBindViewHolder(final OrderListViewHolder holder, int position) {
        // RecyclerView only asks for positions from 0 to getItemCount() - 1, so this get stays in
        // range.
        final PersonalLetterListBean item = getItem(position);
        holder.tv_type.setText(item.getTitle());
        holder.tv_pin.setText(item.getContent());
        // Status "0" gives the unread label in cl_ff3000; any other status gives the read label in
        // cl_999999.
        if (item.getStatus().equals("0")) {
            holder.tv_dutype.setText("未读");
            holder.tv_dutype.setTextColor(mContext.getResources().getColor(R.color.cl_ff3000));
        } else {
            holder.tv_dutype.setText("已读");
            holder.tv_dutype.setTextColor(mContext.getResources().getColor(R.color.cl_999999));
        }
        holder.tv_time.setText(TimeUtil.getdate(item.getCreate_time()));
        // A new listener is set on every bind, so a recycled holder always reports the item it
        // currently shows, not the one it showed before.
        holder.rl_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemViewDoClickListener != null) {
                    // The id is that of rl_content, the view clicked; this adapter always sends 0
                    // as the type.
                    mOnItemViewDoClickListener.onItemViewClicks(view.getId(), item, 0);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mOrderGoodListItems.size();
    }

    @Override
    public void onRefresh(List<PersonalLetterListBean> data) {
        // Clearing before adding replaces the rows: with 20 items, onRefresh with 5 leaves 5,
        // whereas addList with the same 5 would give 25.
        mOrderGoodListItems.clear();
        mOrderGoodListItems.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Items are appended as given, with no duplicate check, so a page loaded twice shows twice.
     */
    public void addList(List<PersonalLetterListBean> data) {
        mOrderGoodListItems.addAll(data);
        notifyDataSetChanged();
    }


    @Override
    public PersonalLetterListBean getItem(int index) {
        return mOrderGoodListItems.get(index);
    }


    /**
     * ButterKnife.bind fills the annotated fields through the matching _ViewBinding class when the
     * holder is constructed.
     */
    class OrderListViewHolder extends RecyclerViewClick.ClickViewHolder {
        @BindView(R.id.rl_content)
        RelativeLayout rl_content;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.tv_pin)
        TextView tv_pin;
        @BindView(R.id.tv_dutype)
        TextView tv_dutype;
        @BindView(R.id.tv_time)
        TextView tv_time;
        public OrderListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the clicked view's id, the row's full bean and a type code.
     */
    public interface OnItemViewDoClickListener {
        void onItemViewClicks(int id, PersonalLetterListBean itemBean, int type);
    }

}
