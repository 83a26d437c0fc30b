/*
 * Shows the selected images in a RecyclerView grid plus, while below the limit, one extra cell
 * that acts as an add button. setImages copies the given list and appends an empty ImageItem as
 * that cell, tracked by isAdded; getImages strips it again, and each holder reports its position,
 * or -1 for the add cell, to the click listener. The Context given to the constructor has to be an
 * Activity, since binding casts it for the image loader.
 */
package com.dorvizo.serviceprovider.ui.AddpersonnelDetailActivity;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorvizo.serviceprovider.R;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 已选图片的网格，不满 maxImgCount 张时末尾多一个“添加”格；点“添加”格回调位置 -1。
 */
public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.SelectedPicViewHolder> {

    private int maxImgCount;
    private Context mContext;
    private LayoutInflater mInflater;
    private List<ImageItem> mData;
    private boolean isAdded;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnRecyclerViewItemClickListener listener;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    public void setImages(List<ImageItem> data) {
        // Copying means later changes to the caller's list do not show here until setImages is
        // called again; a null list throws at this line.
        mData = new ArrayList<>(data);
        // Counts the copy before any placeholder is added. With maxImgCount 9 and 3 images, 3 < 9,
        // so a fourth cell is added; with 9 images none is.
        if (getItemCount() < maxImgCount) {
            mData.add(new ImageItem());
            isAdded = true;
        } else {
            isAdded = false;
        }
        notifyDataSetChanged();
    }

    public List<ImageItem> getImages() {
        if (isAdded) {
            // Returns a new list without the placeholder; in the other branch the adapter's own
            // list is returned, so changing it changes what the grid shows.
            return new ArrayList<>(mData.subList(0, mData.size() - 1));
        } else {
            return mData;
        }
    }

    public ImagePickerAdapter(Context context, List<ImageItem> data, int maxImgCount) {
        mContext = context;
        this.maxImgCount = maxImgCount;
        mInflater = LayoutInflater.from(mContext);
        // Runs after maxImgCount is assigned; called earlier, the limit would read 0 and no add
        // cell would appear.
        setImages(data);
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedPicViewHolder(mInflater.inflate(R.layout.list_item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView iv_img;
        private int clickPosition;

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
        }

        public void bind(int position) {
            itemView.setOnClickListener(this);
            ImageItem item = mData.get(position);
            // Holders are recycled, so clickPosition is set on every bind; the placeholder cell
            // gets -1 so the listener can tell it from a real image at index 0 and up.
            if (isAdded && position == getItemCount() - 1) {
                iv_img.setImageResource(R.drawable.ic_addimage);
                clickPosition = -1;
            } else {
                ImagePicker.getInstance().getImageLoader().displayImage((Activity) mContext, item.path, iv_img, 0, 0);
                clickPosition = position;
            }
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClick(v, clickPosition);
            }
        }
    }
}
