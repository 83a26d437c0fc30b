// Stand-in for the lzy ImagePicker library (com.lzy.imagepicker), which no registry here serves: the shared picker settings, its image loader, and the extras and result codes of its screens.
package com.lzy.imagepicker;

import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.view.CropImageView;

/**
 * 图片选择器的全局设置（单例）。选择页 {@link com.lzy.imagepicker.ui.ImageGridActivity} 按这里的
 * 数量限制和单选/多选取图；裁剪相关的设置只保存，不裁剪。
 */
public class ImagePicker {

    /** 选择页返回：选中的图片 ArrayList&lt;ImageItem&gt; */
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    /** 预览页：当前位置 */
    public static final String EXTRA_SELECTED_IMAGE_POSITION = "selected_image_position";
    /** 预览页：传入/返回的图片 ArrayList&lt;ImageItem&gt; */
    public static final String EXTRA_IMAGE_ITEMS = "extra_image_items";
    /** 预览页：图片来自调用方的列表 */
    public static final String EXTRA_FROM_ITEMS = "extra_from_items";

    /** 选择页选好图片后的 resultCode */
    public static final int RESULT_CODE_ITEMS = 1004;
    /** 预览页返回的 resultCode */
    public static final int RESULT_CODE_BACK = 1005;

    private static ImagePicker instance;

    private ImageLoader imageLoader;
    private boolean multiMode = true;
    private int selectLimit = 9;
    private boolean showCamera = true;
    private boolean crop = true;
    private boolean saveRectangle = false;
    private CropImageView.Style style = CropImageView.Style.RECTANGLE;
    private int focusWidth = 280;
    private int focusHeight = 280;
    private int outPutX = 800;
    private int outPutY = 800;

    public static synchronized ImagePicker getInstance() {
        if (instance == null) {
            instance = new ImagePicker();
        }
        return instance;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public void setSaveRectangle(boolean saveRectangle) {
        this.saveRectangle = saveRectangle;
    }

    public void setStyle(CropImageView.Style style) {
        this.style = style;
    }

    public void setFocusWidth(int focusWidth) {
        this.focusWidth = focusWidth;
    }

    public void setFocusHeight(int focusHeight) {
        this.focusHeight = focusHeight;
    }

    public void setOutPutX(int outPutX) {
        this.outPutX = outPutX;
    }

    public void setOutPutY(int outPutY) {
        this.outPutY = outPutY;
    }
}
