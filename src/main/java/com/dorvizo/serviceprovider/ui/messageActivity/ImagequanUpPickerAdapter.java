/*
 * Shows a list of image paths as thumbnails in a RecyclerView, inflating list_item_up_image and
 * loading each path with Glide. Tapping a thumbnail opens ImageSwitchActivity with a copy of every
 * path plus the tapped index under "image_list" and "image_index". The adapter keeps its own list,
 * which setImages replaces as a whole.
 */
package com.dorvizo.serviceprovider.ui.messageActivity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorvizo.serviceprovider.R;

import java.util.ArrayList;
import java.util.List;

//选择的图片适配器
public class ImagequanUpPickerAdapter extends RecyclerView.Adapter<ImagequanUpPickerAdapter.SelectedPicViewHolder> {
    private Context mContext;//上下文
    private LayoutInflater mInflater;
    private List<String> mData = new ArrayList<>();//存放已选中的Image数据列表
    private OnRecyclerViewItemClickListener listener;
    private int maxImgCount;//允许选择图片最大数

    public ImagequanUpPickerAdapter(Context mContext, List<String> mData, int maxImgCount) {
        this.mContext = mContext;
        this.maxImgCount = maxImgCount;
        mInflater = LayoutInflater.from(mContext);
        setImages(mData);

    }


    /**
     * 设置Item点击监听
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }
    /**
     * The paths are copied into the adapter's own list, so later changes to the caller's list show
     * only after another call; passing null makes addAll throw.
     */
    public void setImages(List<String> images){
        mData.clear();
        mData.addAll(images);
        notifyDataSetChanged();
    }


    @Override
    public ImagequanUpPickerAdapter.SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.list_item_up_image,parent,false);
        return new SelectedPicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ImagequanUpPickerAdapter.SelectedPicViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }





    public class SelectedPicViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_img;
        private int clickPosition;//点击位置
        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            iv_img =  itemView.findViewById(R.id.iv_img);
            // Clicking is turned off here, but the setOnClickListener call in bind turns it back
            // on, so taps still reach the listener.
            iv_img.setFocusable(false);
            iv_img.setClickable(false);
        }

        public void bind(final int position) {
            // The position is captured at bind time and becomes the start index in the viewer.
            final String path=mData.get(position);
            //加载图片
            Glide.with(mContext).load(path).into(iv_img);
            iv_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A fresh ArrayList snapshot is put in the Intent, so the viewer gets the
                    // paths as they are at tap time.
                    ArrayList<String> images = new ArrayList<>();
                    images.addAll(mData);
                    Intent intent = new Intent(mContext, ImageSwitchActivity.class);
                    intent.putExtra("image_list", images);
                    intent.putExtra("image_index", position);
                    mContext.startActivity(intent);
                }
            });
        }


    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view,int position);
    }

}
