// Stand-in for the lzy ImagePicker library's CropImageView (com.lzy.imagepicker.view), which no registry here serves: only the crop-frame shapes that the settings name.
package com.lzy.imagepicker.view;

/** 裁剪框。 */
public class CropImageView {

    /** 裁剪框的形状 */
    public enum Style {
        RECTANGLE
    }
}
