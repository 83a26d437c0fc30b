/*
 * Shows a list of ProductscrapBean entries in a RecyclerView, one row per entry, with two check
 * boxes, four text fields and up to three images. onRefresh replaces the whole backing list and
 * redraws it, and onBindViewHolder reads the entry at a position and fills its row, loading the
 * images with Glide. A listener set through setOnItemViewDoClickListener is told about taps on the
 * images, together with the image's slot and the row's raw image string. Click handlers are
 * attached only to rows bound while a listener is set.
 */
package com.dorvizo.serviceprovider.ui.scrapActivity;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.network.domain.ProductscrapBean;
import com.dorvizo.serviceprovider.network.domain.ceshilistBean;
import com.dorvizo.serviceprovider.ui.messageActivity.ImagequanUpPickerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

public class SeekScrapAdapter extends RecyclerViewClick<SeekScrapAdapter.OrderListViewHolder>
        implements RecyclerContract.ShortSpecificationContract<List<ProductscrapBean>, ProductscrapBean> {



    private Context mContext;
    /**
     * The adapter owns this list, and onRefresh copies entries into it, so later changes to the
     * caller's list appear only after the next refresh.
     */
    private List<ProductscrapBean> mOrderGoodListItems;
    private ceshilistBean ceshilistBeans;
    private ImagequanUpPickerAdapter adapter;

    public SeekScrapAdapter(Context mContext) {
        this.mContext = mContext;
        mOrderGoodListItems = new ArrayList<>();
    }

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener mOnItemViewDoClickListener) {
        this.mOnItemViewDoClickListener = mOnItemViewDoClickListener;
    }

    /**
     * The field is read when each click happens, so handlers that are already attached call
     * whichever listener is current at that moment.
     */
    private OnItemViewDoClickListener mOnItemViewDoClickListener;

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_seekscrap, parent, false);
        return new OrderListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderListViewHolder holder, final int position) {

        // A type of "1" checks the first box and any other value checks the second, so each row
        // has exactly one box checked.
        if (mOrderGoodListItems.get(position).getType().equals("1")){
            holder.cb_cek1.setChecked(true);
            holder.cb_cek2.setChecked(false);
        }else{
            holder.cb_cek1.setChecked(false);
            holder.cb_cek2.setChecked(true);
        }
        holder.tv_postnum.setText(mOrderGoodListItems.get(position).getName());
        holder.tv_code.setText(mOrderGoodListItems.get(position).getSpecification());
        holder.et_popnum.setText(mOrderGoodListItems.get(position).getNum());
        holder.et_yizhu.setText(mOrderGoodListItems.get(position).getReason());
        // An empty or null image string hides all three image views, which also clears images left
        // by an earlier entry when a row is recycled.
        if (TextUtils.isEmpty(mOrderGoodListItems.get(position).getImg())){

            holder.iv_image2.setVisibility(View.GONE);
            holder.iv_image1.setVisibility(View.GONE);
            holder.iv_image3.setVisibility(View.GONE);

        }else{
            // The image string is a comma-separated list; for example, "a.jpg,b.jpg" gives two
            // entries, which show the first two views and hide the third.
            String[] arrayStr=mOrderGoodListItems.get(position).getImg().split(",");
            ArrayList<String> stringList=new ArrayList<>();
            for(int i=0;i<arrayStr.length;i++){
                stringList.add(arrayStr[i]);
            }
            if (stringList.size() == 1) {
                holder.iv_image1.setVisibility(View.VISIBLE);
                Glide.with(mContext).asBitmap().load(stringList.get(0)).into(holder.iv_image1);
                holder.iv_image2.setVisibility(View.GONE);
                holder.iv_image3.setVisibility(View.GONE);
            }else if (stringList.size() == 2){
                holder.iv_image1.setVisibility(View.VISIBLE);
                holder.iv_image2.setVisibility(View.VISIBLE);
                Glide.with(mContext).asBitmap().load(stringList.get(0)).into(holder.iv_image1);
                Glide.with(mContext).asBitmap().load(stringList.get(1)).into(holder.iv_image2);
                holder.iv_image3.setVisibility(View.GONE);
            } else if (stringList.size() == 3){
                holder.iv_image1.setVisibility(View.VISIBLE);
                holder.iv_image2.setVisibility(View.VISIBLE);
                holder.iv_image3.setVisibility(View.VISIBLE);
                Glide.with(mContext).asBitmap().load(stringList.get(0)).into(holder.iv_image1);
                Glide.with(mContext).asBitmap().load(stringList.get(1)).into(holder.iv_image2);
                Glide.with(mContext).asBitmap().load(stringList.get(2)).into(holder.iv_image3);
            }

        }


        // The index passed is the image slot (0, 1 or 2), not the row position, and the whole
        // image string goes with it so the receiver can split it again and pick that entry.
        if (mOnItemViewDoClickListener != null) {
            holder.iv_image1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemViewDoClickListener.onItemViewClick(view.getId(), 0,mOrderGoodListItems.get(position).getImg());
                }
            });

            holder.iv_image2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemViewDoClickListener.onItemViewClick(view.getId(), 1,mOrderGoodListItems.get(position).getImg());
                }
            });
            holder.iv_image3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemViewDoClickListener.onItemViewClick(view.getId(), 2,mOrderGoodListItems.get(position).getImg());
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return mOrderGoodListItems.size();
    }

    @Override
    public void onRefresh(List<ProductscrapBean> list) {
        // Clearing before adding makes the new list a full replacement, and notifyDataSetChanged
        // redraws every row because no finer-grained change is reported.
        mOrderGoodListItems.clear();
        mOrderGoodListItems.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ProductscrapBean getItem(int position) {
        // Throws IndexOutOfBoundsException for any position outside 0 to getItemCount() - 1.
        return mOrderGoodListItems.get(position);
    }

    class OrderListViewHolder extends RecyclerViewClick.ClickViewHolder {
        CheckBox cb_cek1;
        CheckBox cb_cek2;
        EditText tv_postnum;
        EditText tv_code;
        EditText et_popnum;
        EditText et_yizhu;

        ImageView iv_image2;
        ImageView iv_image1;
        ImageView iv_image3;
        public OrderListViewHolder(View view) {
            super(view);
            // Fills the fields through the matching _ViewBinding class, which throws if a required
            // id is missing from the row.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the clicked view's id, the image slot index and the row's comma-separated image
     * string.
     */
    public interface OnItemViewDoClickListener {
        void onItemViewClick(int viewId, int index,String img);
    }
}
