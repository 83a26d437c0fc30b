/*
 * Takes one picture from the system camera or the photo picker, optionally passes it to a crop
 * step, and hands the final picture to FilesReceiving as a file Uri. Camera shots and album picks
 * both end up in the same fixed cache file, and the crop output goes to a second fixed file, so
 * each new capture overwrites the previous one. The host activity must forward its
 * onActivityResult calls here, because the three request codes move the flow from one step to the
 * next. Cropping applies only if setPictureCut was called before the result arrives.
 */
package com.dorvizo.utillib.widget.photo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 用系统相机 / 相册取图，图片存在应用缓存目录下，以 file Uri 交出；交给相机、裁剪应用的从 Android 7.0 起是
 * FileProvider 的 content Uri。
 */
public class PictureResourceCaptureImp implements PictureResourceContract.PictureResourceCapture {

    /**
     * Request codes checked in onActivityResult. Any other code is returned to the host as
     * unhandled, so these values must not clash with codes the host uses itself.
     */
    private static final int REQUEST_CAMERA = 1101;
    private static final int REQUEST_ALBUM = 1102;
    private static final int REQUEST_CUT = 1103;

    private Activity activity;
    private PictureResourceContract.FilesReceiving filesReceiving;
    private PictureResourceContract.PictureCut pictureCut;
    private File photoFile;
    private File cutFile;

    public PictureResourceCaptureImp(Activity activity, PictureResourceContract.FilesReceiving filesReceiving) {
        this.activity = activity;
        this.filesReceiving = filesReceiving;
        // Uses the external cache when there is one, and falls back to the internal cache when
        // getExternalCacheDir returns null, which happens when external storage is unavailable.
        File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
        photoFile = new File(dir, "photo.jpg");
        cutFile = new File(dir, "photo_cut.jpg");
    }

    @Override
    public void setPictureCut(PictureResourceContract.PictureCut pictureCut) {
        this.pictureCut = pictureCut;
    }

    @Override
    public void photoFromCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app writes the full-size picture straight into photoFile, so no data comes
        // back in the result intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, shared(photoFile));
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void photoFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_ALBUM);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns true for all three of its own codes even when the user cancelled, so the host
        // knows the result was consumed. Returns false for anything else.
        switch (requestCode) {
            case REQUEST_CAMERA:
                if (resultCode == Activity.RESULT_OK) {
                    picked(Uri.fromFile(photoFile));
                }
                return true;
            case REQUEST_ALBUM:
                // The album pick is copied into photoFile first, so picked receives the same local
                // file Uri for a pick as for a camera shot. A failed copy delivers nothing.
                if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null
                        && copy(data.getData(), photoFile)) {
                    picked(Uri.fromFile(photoFile));
                }
                return true;
            case REQUEST_CUT:
                if (resultCode == Activity.RESULT_OK) {
                    filesReceiving.receivePicture(Uri.fromFile(cutFile));
                }
                return true;
            default:
                return false;
        }
    }

    /** 有裁剪时先裁剪，否则直接交出 */
    private void picked(Uri uri) {
        if (pictureCut != null) {
            // The crop source goes through shared because another app reads it. The crop output is
            // cutFile, which comes back under REQUEST_CUT and is then delivered.
            pictureCut.shearCriterion(shared(photoFile), Uri.fromFile(cutFile), REQUEST_CUT);
        } else {
            filesReceiving.receivePicture(uri);
        }
    }

    /** 交给其他应用的 Uri：Android 7.0 起 file Uri 不能出应用，经 FileProvider 给 content Uri */
    private Uri shared(File file) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file)
                : Uri.fromFile(file);
    }

    /** 把相册返回的 content Uri 复制成本地文件 */
    private boolean copy(Uri from, File to) {
        try (InputStream in = activity.getContentResolver().openInputStream(from);
             OutputStream out = new FileOutputStream(to)) {
            // openInputStream may return null, and that case counts as a failed copy.
            if (in == null) {
                return false;
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
