// Stand-in for youth banner 1.4.x (com.youth.banner), which no registry here serves: only the members the app calls.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** 把一张轮播图（setImages 的一项）显示到它那一页的 ImageView 上。 */
public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
