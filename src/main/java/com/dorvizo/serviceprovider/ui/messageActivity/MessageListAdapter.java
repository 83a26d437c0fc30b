/*
 * Adapter for the message list: each row shows a manufacturer avatar, name, brand and product
 * line, message text, a grid of attached images, and a shield icon. Rows come in through
 * onRefresh, which replaces them, or addList, which appends. Image paths arrive as one
 * comma-separated string and are split into a new 3-column grid adapter on every bind. Tapping the
 * shield icon flips the row's is_shield value locally, swaps the icon, and reports the
 * manufacturer id and a status code to the listener.
 */
package com.dorvizo.serviceprovider.ui.messageActivity;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.network.domain.MessageListBean;
import com.dorvizo.serviceprovider.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

public class MessageListAdapter extends RecyclerViewClick<MessageListAdapter.OrderListViewHolder> implements RecyclerContract.ShortSpecificationContract<List<MessageListBean>,MessageListBean>{
    private Context mContext;
    private List<MessageListBean> mOrderGoodListItems;
    private OnItemViewDoClickListener mOnItemViewDoClickListener;
    /**
     * Holds only the grid adapter of the most recently bound row; each row's RecyclerView keeps
     * its own.
     */
    private ImagequanUpPickerAdapter adapter;


    public MessageListAdapter(Context mContext){
        this.mContext = mContext;
        mOrderGoodListItems = new ArrayList<>();
    }

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener oitemViewDoClickListener) {
        this.mOnItemViewDoClickListener = oitemViewDoClickListener;
    }

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_messagelist,parent,false));
    }

    @Override
    public void onBindViewHolder(OrderListViewHolder holder, int position) {
        MessageListBean item = getItem(position);
        ArrayList<String> strings = new ArrayList<>();
        // An empty img string gives no images. Example: "a.jpg,b.jpg" gives two paths, and
        // "a.jpg," gives one because split drops trailing empty strings.
        if(item!=null&&item.getImg().length()>0){
            String[] split = item.getImg().split(",");
            for (int i = 0; i < split.length; i++) {
                strings.add(split[i]);
            }
        }
        // A new grid adapter is built on every bind, so a recycled row never shows another row's
        // images.
        adapter=new ImagequanUpPickerAdapter(mContext,strings,50);
        holder.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        holder.recyclerView.setHasFixedSize(true);
        holder.recyclerView.setAdapter(adapter);



        //厂商头像
        Glide.with(mContext).load(item.getHead_img()).into(holder.iv_useriamge);
        //厂商名称
        holder.tv_name.setText(!TextUtils.isEmpty(item.getManufacturer_name())?item.getManufacturer_name():"");
        //品牌-产品线
        holder.tv_name2.setText((!TextUtils.isEmpty(item.getBrand_name())?item.getBrand_name():"")+"-"+(!TextUtils.isEmpty(item.getProduct_line_name())?item.getProduct_line_name():""));
        //消息内容
        holder.tv_content.setText(!TextUtils.isEmpty(item.getContent())?item.getContent():"");
        //屏蔽或显示消息
        if(item.getIs_shield().equals("0")){
            //显示
            holder.iv_message.setBackground(mContext.getResources().getDrawable(R.drawable.ic_messageyes2));
        }else {
            //屏蔽
            holder.iv_message.setBackground(mContext.getResources().getDrawable(R.drawable.ic_messageno2));
        }

        /**
         * 点击事件
         */
        //点击图片列表
        holder.recyclerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemViewDoClickListener != null) {
                    // Reports the row position with status 0.
                    mOnItemViewDoClickListener.onItemViewClick(v.getId(),position,0);
                }
            }
        });
        //更改屏蔽状态
        holder.iv_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemViewDoClickListener != null) {
                    // item and mOrderGoodListItems.get(position) are the same object, so the next
                    // tap reads the flipped value. Example: "0" becomes "1", the blocked icon
                    // appears, and the listener gets the manufacturer id, say 42, with status 1;
                    // tapping again sets "0" and sends status 2. manufacturer_id must be numeric,
                    // or Integer.valueOf throws.
                    if(item.getIs_shield().equals("0")){
                        mOrderGoodListItems.get(position).setIs_shield("1");
                        holder.iv_message.setBackground(mContext.getResources().getDrawable(R.drawable.ic_messageno2));
                        mOnItemViewDoClickListener.onItemViewClick(v.getId(), Integer.valueOf(item.getManufacturer_id()),1);
                    }else {
                        mOrderGoodListItems.get(position).setIs_shield("0");
                        holder.iv_message.setBackground(mContext.getResources().getDrawable(R.drawable.ic_messageyes2));
                        mOnItemViewDoClickListener.onItemViewClick(v.getId(), Integer.valueOf(item.getManufacturer_id()),2);
                    }

                }
            }
        });
    }




    @Override
    public int getItemCount() {
        return mOrderGoodListItems.size();
    }

    @Override
    public void onRefresh(List<MessageListBean> list) {
        mOrderGoodListItems.clear();
        mOrderGoodListItems.addAll(list);
        notifyDataSetChanged();
    }

    public void addList(List<MessageListBean> list) {
        mOrderGoodListItems.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public MessageListBean getItem(int position) {
        // An out-of-range position throws from List.get.
        return mOrderGoodListItems.get(position);
    }

    class OrderListViewHolder extends ClickViewHolder {
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.iv_message)
        ImageView iv_message;
        @BindView(R.id.iv_useriamge)
        CircleImageView iv_useriamge;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_name2)
        TextView tv_name2;
        @BindView(R.id.tv_content)
        TextView tv_content;


        public OrderListViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding class.
            ButterKnife.bind(this, itemView);
        }


    }

    public interface OnItemViewDoClickListener {
        /**
         * For shield clicks, the position argument carries the manufacturer id rather than a row
         * index.
         */
        void onItemViewClick(int id, int position,int is_shild);
    }
}
