/*
 * Holds its own list of ActivityListBean for a RecyclerView. onRefresh replaces the contents and
 * addList appends to them, and both redraw the whole list. Each row shows an image, the title, the
 * content with HTML tags removed and a formatted creation time. A tap on a row's content area is
 * passed, with the view id, the bean and its apply flag, to the one registered
 * OnItemViewDoClickListener.
 */
package com.dorvizo.serviceprovider.ui.platformactivitiesActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.network.domain.ActivityListBean;
import com.dorvizo.serviceprovider.ui.messageActivity.ImagequanUpPickerAdapter;
import com.dorvizo.serviceprovider.util.HTMLSpirit;
import com.dorvizo.serviceprovider.widget.RoundImageView;
import com.dorvizo.utillib.utils.ImageLoadUtil;
import com.dorvizo.utillib.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

public class platformactivitiesListAdapter extends RecyclerViewClick<platformactivitiesListAdapter.OrderListViewHolder> implements RecyclerContract.ShortSpecificationContract<List<ActivityListBean>, ActivityListBean> {
    private Context mContext;
    private List<ActivityListBean> mOrderGoodListItems;
    private ImagequanUpPickerAdapter adapter;

    public platformactivitiesListAdapter(Context context) {
        this.mContext = context;
        // Starts empty, so getItemCount is 0 until data arrives.
        mOrderGoodListItems = new ArrayList<>();
    }

    private OnItemViewDoClickListener mOnItemViewDoClickListener;

    /**
     * Implemented by the host screen to react to taps on rows; the last listener set replaces any
     * earlier one.
     */
    public interface OnItemViewDoClickListener {
        public void onItemViewClick(int viewId, ActivityListBean user, String isApply);
    }

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener listener) {
        this.mOnItemViewDoClickListener = listener;
    }


    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_platform, parent, false));
    }

    @Override
    public void onBindViewHolder(final OrderListViewHolder holder, int position) {

        // Reads straight from the backing list, so position must lie between 0 and getItemCount()
        // - 1.
        final ActivityListBean item = getItem(position);
        ImageLoadUtil.ImageLoadConfig imageLoadConfig = ImageLoadUtil.getDefaultConfig();
        imageLoadConfig.setLoadType(1);
        imageLoadConfig.setCrossFadeTime(0);
        ImageLoadUtil.loadImage(imageLoadConfig,holder.iv_image, item.getImg());
        holder.tv_docname.setText(item.getTitle());
        // Tags are stripped so HTML content shows as plain text in the row.
        holder.tv_detail.setText(HTMLSpirit.delHTMLTag(item.getContent()));
        holder.tv_date.setText(TimeUtil.getdate(item.getCreate_time()));
        // A new listener is set on each bind and captures the bean for this position. The null
        // check drops taps that arrive before a listener is registered.
        holder.rl_centent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemViewDoClickListener != null)
                    mOnItemViewDoClickListener.onItemViewClick(v.getId(), item,item.getIs_apply());
            }
        });

    }

        @Override
    public int getItemCount() {
        return mOrderGoodListItems.size();
    }

    @Override
    public void onRefresh(List<ActivityListBean> list) {
        mOrderGoodListItems.clear();
        mOrderGoodListItems.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends without removing duplicates: 5 rows plus 3 gives 8. notifyDataSetChanged redraws
     * every row, not only the new ones.
     */
    public void addList(List<ActivityListBean> list) {
        mOrderGoodListItems.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ActivityListBean getItem(int position) {
        return mOrderGoodListItems.get(position);
    }

    /**
     * Fields are package-private so the holder's binding class can assign them when
     * ButterKnife.bind runs in the constructor.
     */
    class OrderListViewHolder extends ClickViewHolder {
        TextView tv_docname;
        TextView tv_detail;
        TextView tv_date;
        RelativeLayout rl_centent;
        RoundImageView iv_image;
        public OrderListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
