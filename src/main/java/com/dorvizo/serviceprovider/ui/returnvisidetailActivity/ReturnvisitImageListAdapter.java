/*
 * Shows a list of image path strings in a RecyclerView, one ImageView per item. onRefresh replaces
 * the whole list and redraws it, and getItem returns the raw string at a position. Each bind loads
 * the image with ImageLoadUtil, resolving relative paths against OkHttpLib.BASE_URL_IMG2.
 */
package com.dorvizo.serviceprovider.ui.returnvisidetailActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.ui.messageActivity.ImagequanUpPickerAdapter;
import com.dorvizo.utillib.utils.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

import net.dorvizo.okhttplib.config.OkHttpLib;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

public class ReturnvisitImageListAdapter extends RecyclerViewClick<ReturnvisitImageListAdapter.OrderListViewHolder> implements RecyclerContract.ShortSpecificationContract<List<String>,String> {
    private Context mContext;
    private OnItemViewDoClickListener mOnItemViewDoClickListener;
    /**
     * Owned by the adapter; onRefresh copies into it.
     */
    private List<String> mOrderGoodListItems;
    private ImagequanUpPickerAdapter adapter;



    public ReturnvisitImageListAdapter(Context context) {
        mContext = context;
        // Starts empty, so the adapter shows no items until the first onRefresh.
        mOrderGoodListItems = new ArrayList<>();
    }

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener itemViewDoClickListener) {
        mOnItemViewDoClickListener = itemViewDoClickListener;
    }

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_returnvisitimage, parent, false));
    }

    @Override
    public void onBindViewHolder(OrderListViewHolder holder, int position) {
        // The default config is adjusted on every bind: load type 1 and no cross-fade.
        ImageLoadUtil.ImageLoadConfig defaultConfig = ImageLoadUtil.getDefaultConfig();
        defaultConfig.setLoadType(1);
        defaultConfig.setCrossFadeTime(0);
        // Values starting with "http" (including "https") are loaded as they are; any other value,
        // such as "img/a.jpg", becomes BASE_URL_IMG2 + "img/a.jpg".
        if(mOrderGoodListItems.get(position).startsWith("http")){
            ImageLoadUtil.loadImage(defaultConfig,holder.iv_image, mOrderGoodListItems.get(position));
        }else{
            ImageLoadUtil.loadImage(defaultConfig,holder.iv_image, OkHttpLib.BASE_URL_IMG2+mOrderGoodListItems.get(position));
        }


    }

    @Override
    public int getItemCount() {
        return mOrderGoodListItems.size();
    }


    class OrderListViewHolder extends RecyclerViewClick.ClickViewHolder {

        @BindView(R.id.iv_image)
        ImageView iv_image;


        public OrderListViewHolder(View itemView) {
            super(itemView);
            // Binds iv_image from the inflated item_returnvisitimage layout.
            ButterKnife.bind(this, itemView);

        }

    }

    @Override
    public void onRefresh(List<String> data) {
        // Copies the given list, so later changes to the caller's list are not shown until the
        // next refresh.
        mOrderGoodListItems.clear();
        mOrderGoodListItems.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public String getItem(int position) {
        return mOrderGoodListItems.get(position);
    }

    /**
     * Click callback shape with a parent position, a child position and an index;
     * setOnItemViewDoClickListener stores the instance.
     */
    public interface OnItemViewDoClickListener{
        public void onItemViewClick(int parentPos,int childPos,int index);
    }

}
