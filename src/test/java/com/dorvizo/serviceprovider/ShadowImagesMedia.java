package com.dorvizo.serviceprovider;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.FileNotFoundException;

/**
 * MediaStore.Images.Media.insertImage(resolver, path, ...) reads the file with ImageDecoder, which Robolectric's
 * legacy graphics (the only mode on every platform the tests run on) cannot do. This reads it with BitmapFactory and
 * hands the bitmap to the real insertImage(resolver, bitmap, ...), which stores it through the content resolver.
 */
@Implements(MediaStore.Images.Media.class)
public class ShadowImagesMedia {

    @Implementation
    protected static String insertImage(ContentResolver cr, String imagePath, String name, String description)
            throws FileNotFoundException {
        // decodeFile returns null for a missing or undecodable file. That is reported as the
        // FileNotFoundException this signature declares.
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        if (bitmap == null) throw new FileNotFoundException(imagePath);
        // Only this overload is shadowed, so the bitmap overload runs the real code instead of
        // recursing here.
        return MediaStore.Images.Media.insertImage(cr, bitmap, name, description);
    }
}
