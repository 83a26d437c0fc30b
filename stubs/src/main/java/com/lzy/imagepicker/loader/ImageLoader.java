// Stand-in for the lzy ImagePicker library's ImageLoader (com.lzy.imagepicker.loader), which no registry here serves: how the picker's screens show an image.
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

import java.io.Serializable;

/** 图片加载器，由 App 提供（如用 Glide 实现）。width/height 为 0 表示不限。 */
public interface ImageLoader extends Serializable {

    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);
}
