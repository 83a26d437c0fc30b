// Stand-in for the lzy ImagePicker library's ImageItem (com.lzy.imagepicker.bean), which no registry here serves: one picked image.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

/** 一张图片：path 为本地文件路径（或网络地址）。 */
public class ImageItem implements Serializable {

    public String path;
}
