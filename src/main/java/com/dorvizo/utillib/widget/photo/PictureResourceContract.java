package com.dorvizo.utillib.widget.photo;

import android.content.Intent;
import android.net.Uri;

/**
 * 拍照 / 相册取图：取到的图片（本地文件 Uri）交给 FilesReceiving；设置了 PictureCut 时先交给它裁剪。
 */
public interface PictureResourceContract {

    /** 接收取到的图片 */
    interface FilesReceiving {
        void receivePicture(Uri path);
    }

    /** 裁剪：把 uri 的图片裁剪后存到 imageUri，以 REQUEST_CUT 启动裁剪页 */
    interface PictureCut {
        void shearCriterion(Uri uri, Uri imageUri, int REQUEST_CUT);
    }

    /** 取图 */
    interface PictureResourceCapture {
        void setPictureCut(PictureCut pictureCut);

        void photoFromCamera();

        void photoFromAlbum();

        /** 页面的 onActivityResult 先交给它；是它发起的请求时返回 true */
        boolean onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
