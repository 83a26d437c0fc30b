/*
 * Builds one zoomable image view per URL up front, loading each with Glide, and hands those fixed
 * views to a ViewPager page by page. Taps and long presses are reported to the caller's Handler as
 * Messages: what 1 for a tap, and what 2 for a long press with that page's URL in the data bundle
 * under "img". instantiateItem and destroyItem only add and remove the prebuilt views, so the set
 * of pages is fixed when the adapter is constructed.
 */
package com.dorvizo.serviceprovider.ui.messageActivity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorvizo.serviceprovider.widget.ZoomImageView;

import java.util.ArrayList;

public class ImageSwitchPagerAdapter extends PagerAdapter {
    private ArrayList<String> imageList;
    private ImageView[] mImageViews;
    private String type;
    private String img;

    public ImageSwitchPagerAdapter(final Context context, final ArrayList<String> imageList, final Handler handler, final String str) {
        this.imageList = imageList;
        this.type=str;
        // The view array is sized once here, but getCount reads imageList itself, so the list must
        // keep this size while the adapter is in use.
        mImageViews = new ImageView[imageList.size()];
        for (int i=0;i<mImageViews.length;i++){
            ImageView imageView;
            imageView=new ZoomImageView(context);
            img=imageList.get(i);
            // the long-click handler needs this page's own image, not the last one loaded
            final String pageImg=img;
            Glide.with(context).load(img).into(imageView);
            mImageViews[i]=imageView;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                        // A tap carries only the code 1 and no data.
                        Message message2=new Message();
                        message2.what=1;
                        handler.sendMessage(message2);
                }
            });

            imageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    Message message2=new Message();
                    message2.what=2;
                    Bundle data=new Bundle();
                    data.putString("img",pageImg);
                    message2.setData(data);
                    handler.sendMessage(message2);
                    // Returning true consumes the long press, so the click listener does not also
                    // fire and send a 1.
                    return true;
                }
            });

        }
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(mImageViews[position % mImageViews.length]);
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(mImageViews[position % mImageViews.length], 0);
        return mImageViews[position % mImageViews.length];
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // Each page key is the view itself, so identity comparison is enough.
        return arg0 == arg1;
    }
}
