/*
 * Shows a list of return-visit records, one row per ReturnVisitListBean, and reports taps on a row
 * or its phone number to an OnItemViewDoClickListener. The records live in a list owned by the
 * adapter. onRefresh replaces its contents and addList appends to them, and both redraw the whole
 * list. onCreateViewHolder inflates item_returnvisit and lets ButterKnife fill the holder fields.
 * onBindViewHolder then writes the labelled text and attaches fresh click handlers on every bind.
 */
package com.dorvizo.serviceprovider.ui.returnvisitActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.network.domain.ReturnVisitListBean;
import com.dorvizo.serviceprovider.ui.messageActivity.ImagequanUpPickerAdapter;
import com.dorvizo.serviceprovider.widget.CircleImageView;
import com.dorvizo.utillib.utils.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

public class ReturnvisitlListAdapter extends RecyclerViewClick<ReturnvisitlListAdapter.OrderListViewHolder>
        implements RecyclerContract.ShortSpecificationContract<List<ReturnVisitListBean>, ReturnVisitListBean> {
    /**
     * Context used to inflate rows and passed nowhere else.
     */
    private Context mContext;
    /**
     * Backing list created once in the constructor and only ever mutated, so getItemCount and
     * getItem always read the current contents.
     */
    private List<ReturnVisitListBean> mOrderGoodListItems;
    /**
     * Stays null until setOnItemViewDoClickListener is called; clicks before that are ignored.
     */
    private OnItemViewDoClickListener mOnItemViewDoClickListener;
    private ImagequanUpPickerAdapter adapter;

    public ReturnvisitlListAdapter(Context context) {
        this.mContext = context;
        mOrderGoodListItems = new ArrayList<>();
    }

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener mOnItemViewDoClickListener) {
        this.mOnItemViewDoClickListener = mOnItemViewDoClickListener;
    }

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with parent but attachToRoot false gives the row the RecyclerView's layout
        // params without adding it to the parent twice.
        return new OrderListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_returnvisit,parent,false));
    }

    @Override
    public void onBindViewHolder(ReturnvisitlListAdapter.OrderListViewHolder holder, int position) {
        // The record is captured as final so the click handlers below report the record bound at
        // this position, even after the holder is recycled and rebound.
        final ReturnVisitListBean item = mOrderGoodListItems.get(position);
        ImageLoadUtil.ImageLoadConfig imageLoadConfig = ImageLoadUtil.getDefaultConfig();
        imageLoadConfig.setLoadType(1);
        imageLoadConfig.setCrossFadeTime(0);
        ImageLoadUtil.loadImage(imageLoadConfig,holder.iv_image,item.getHead_img());
        // Text is the prefix label plus the raw value. A null value prints as "null", because %s
        // formats null that way.
        holder.tv_name.setText(String.format("病人姓名：%s", item.getPatient_name()));
        holder.tv_six.setText(String.format("ID：%s", item.getPatient_id_num()));
        holder.tv_sex.setText(String.format("床号：%s", item.getPatient_bed_num()));
        holder.tv_bumen.setText(String.format("手术日期：%s", item.getOperation_time()));
        holder.tv_zhuanye.setText(String.format("手术名称：%s", item.getOperation_name()));
        // The phone number is shown without a prefix so the tapped value and the displayed text
        // match.
        holder.tv_phone.setText(item.getPatient_telephone());
        // Handlers are replaced on each bind because holders are reused for other positions;
        // keeping the old ones would report the wrong record.
        holder.rl_logistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemViewDoClickListener!=null){
                    // A row tap passes the record id and its operation time.
                    mOnItemViewDoClickListener.onItemViewClick(v.getId(),item.getId(),item.getOperation_time());
                }
            }
        });
        holder.tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemViewDoClickListener!=null){
                    // A phone tap passes the number and an empty third argument.
                    mOnItemViewDoClickListener.onItemViewClick(v.getId(),item.getPatient_telephone(),"");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mOrderGoodListItems.size();
    }

    @Override
    public void onRefresh(List<ReturnVisitListBean> returnVisitListBeans) {
        // Copies the given records into the adapter's own list, so later changes to the caller's
        // list do not show until the next refresh.
        mOrderGoodListItems.clear();
        mOrderGoodListItems.addAll(returnVisitListBeans);
        notifyDataSetChanged();
    }

    public void addList(List<ReturnVisitListBean> addList) {
        // Appends without de-duplication; paging the same records twice would show them twice.
        mOrderGoodListItems.addAll(addList);
        notifyDataSetChanged();
    }

    @Override
    public ReturnVisitListBean getItem(int position) {
        // Delegates to ArrayList.get, so an out-of-range position throws
        // IndexOutOfBoundsException.
        return mOrderGoodListItems.get(position);
    }

    class OrderListViewHolder extends RecyclerViewClick.ClickViewHolder {

        RelativeLayout rl_logistics;
        TextView tv_phone;
        CircleImageView iv_image;
        TextView tv_name;
        TextView tv_six;
        TextView tv_sex;
        TextView tv_bumen;
        TextView tv_zhuanye;



        public OrderListViewHolder(View convertView) {
            super(convertView);
            // ButterKnife.bind locates the generated
            // ReturnvisitlListAdapter$OrderListViewHolder_ViewBinding for this class and fills the
            // fields declared above.
            ButterKnife.bind(this,convertView);
        }
    }

    public interface OnItemViewDoClickListener{
        /**
         * 列表子控件点击事件：点击的控件 id、记录 id 或电话号码、手术日期
         */
        void onItemViewClick(int viewId, String value,String shijian);
    }


}
