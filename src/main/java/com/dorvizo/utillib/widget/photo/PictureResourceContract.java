package com.dorvizo.utillib.widget.photo;

import android.content.Intent;
import android.net.Uri;

/**
 * 拍照/相册取图与裁剪的约定：PictureResourceCapture 取图，FilesReceiving 收图，PictureCut 裁剪。
 */
public interface PictureResourceContract {

    /** 取图：拍照或相册，结果经 onActivityResult 交回 */
    interface PictureResourceCapture {
        void setPictureCut(PictureCut pictureCut);

        void photoFromCamera();

        void photoFromAlbum();

        /** 是取图/裁剪的结果时处理并返回 true */
        boolean onActivityResult(int requestCode, int resultCode, Intent data);
    }

    /** 收到取好的图片 */
    interface FilesReceiving {
        void receivePicture(Uri path);
    }

    /** 把 uri 的图片裁剪到 imageUri，结果以 REQUEST_CUT 返回 */
    interface PictureCut {
        /**
         * The last argument is the request code the crop result must come back with;
         * onActivityResult then delivers the cut file.
         */
        void shearCriterion(Uri uri, Uri imageUri, int REQUEST_CUT);
    }
}
