/*
 * Carries one image address as a response object that can travel in a Bundle as a Parcelable.
 * writeToParcel writes the single string and the Parcel constructor reads it back, so the two must
 * keep the same order. Android uses CREATOR to rebuild the object.
 */
package net.dorvizo.okhttplib.utils;

import android.os.Parcel;
import android.os.Parcelable;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 图片上传结果：服务器返回的图片地址，经 Handler 消息的 Bundle（键 "data"）交给页面。
 */
public class ImageUrl extends JavaCommonResponse implements Parcelable {

    private String imgurl;

    public ImageUrl() {
    }

    protected ImageUrl(Parcel in) {
        imgurl = in.readString();
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imgurl);
    }

    public static final Creator<ImageUrl> CREATOR = new Creator<ImageUrl>() {
        @Override
        public ImageUrl createFromParcel(Parcel in) {
            return new ImageUrl(in);
        }

        @Override
        public ImageUrl[] newArray(int size) {
            return new ImageUrl[size];
        }
    };
}
