/*
 * Shows up to maxImgCount images in a grid and, while fewer are present, appends a blank ImageItem
 * at the end as an add button. Taps are not handled locally. Each tap sends a Message with what
 * 100 to the shared Handler, carrying the tapped index (or -1 for the add button), the adapter's
 * list and the owning row's position.
 */
package com.dorvizo.serviceprovider.ui.scrapActivity;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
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

public class ScrapImagePickerAdapter extends RecyclerView.Adapter<ScrapImagePickerAdapter.SelectedPicViewHolder> {

    private int maxImgCount;
    /**
     * Position of the owning row in the outer list, passed back as arg2 so the handler knows which
     * entry a tap belongs to.
     */
    private int mapostion;

    private Context mContext;
    private LayoutInflater mInflater;
    private List<ImageItem> mData;
    /**
     * True when the last element of mData is the placeholder rather than a real image; getImages
     * and bind both rely on this flag.
     */
    private boolean isAdded;

    private Handler mHandler;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnRecyclerViewItemClickListener listener;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    public void setImages(List<ImageItem> data) {
        mData = new ArrayList<>(data);
        // The input is copied first, so the placeholder does not change the caller's list. With a
        // cap of 3, two images give three items with the placeholder last, while three images get
        // no placeholder.
        if (getItemCount() < maxImgCount) {
            mData.add(new ImageItem());
            isAdded = true;
        } else {
            isAdded = false;
        }
        notifyDataSetChanged();
    }
    public void setcleanImages() {
        mData.add(new ImageItem());
        isAdded = true;
        notifyDataSetChanged();
    }
    public List<ImageItem> getImages() {
        if (isAdded) {
            // Drops the trailing placeholder from a copy; when there is none, the live list itself
            // is returned.
            return new ArrayList<>(mData.subList(0, mData.size() - 1));
        } else {
            return mData;
        }
    }

    public ScrapImagePickerAdapter(Context context, List<ImageItem> data, int maxImgCount, Handler handler,int mapostion) {
        mContext = context;
        // maxImgCount must be set before setImages runs, because setImages compares the item count
        // against it.
        this.maxImgCount = maxImgCount;
        mInflater = LayoutInflater.from(mContext);
        this.mHandler = handler;
        this.mapostion = mapostion;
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
            if (isAdded && position == getItemCount() - 1) {
                iv_img.setImageResource(R.drawable.ic_addimage);
                clickPosition = -1;
            } else {
                // Casts the Context to Activity for the image loader, so a non-Activity context
                // throws ClassCastException here.
                ImagePicker.getInstance().getImageLoader().displayImage((Activity) mContext, item.path, iv_img, 0, 0);
                clickPosition = position;
            }
        }

        @Override
        public void onClick(View v) {
            Message message=new Message();
            message.what=100;
            message.arg1=clickPosition;
            // obj is the adapter's own list, with the placeholder included when present.
            message.obj=mData;
            message.arg2=mapostion;
            mHandler.sendMessage(message);
        }
    }
}
