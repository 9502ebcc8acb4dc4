/*
 * Starts a camera capture or a gallery pick, then shrinks the chosen picture to JPEG in place and
 * hands the resulting file to subclass hooks. getPhoto builds the intent and uses the action
 * constant as the request code. onActivityResult routes on that code to getCompressedImage and
 * then calls onSelectedPicture or onPictureNotSelected. For a capture, the target path and Uri are
 * kept in fields and in saved state between the request and its result. A picked image is first
 * copied by cloneFile into the app's folder on external storage, so the compression overwrites the
 * copy and not the gallery file.
 */
package com.zendaren.common_lib_androidx.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Display;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.zendaren.common_lib_androidx.util.FileUtils;
import com.zendaren.common_lib_androidx.util.HelperImage;
import com.zendaren.common_lib_androidx.util.RLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

public class ExtendedActivity extends AppCompatActivity {

    /**
     * JPEG quality from 0 to 100, passed to Bitmap.compress; 40 trades image detail for a smaller
     * file.
     */
    public static final int IMG_COMPRESS = 40;
    /**
     * Each action value also serves as the request code given to startActivityForResult, so
     * onActivityResult can tell the two flows apart.
     */
    public static final int ACTION_CAPTURE_PHOTO = 1001;
    public static final int ACTION_PICK_PHOTO = 1002;

    /**
     * Set only by a capture request and read when its result arrives. Both fields are kept in the
     * saved instance state, so they survive if the activity is recreated while the camera is open.
     */
    private String imageUriAbsolutePath;
    private Uri imageUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            imageUriAbsolutePath = savedInstanceState.getString("imageUriAbsolutePath");
            imageUri = savedInstanceState.getParcelable("imageUri");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("imageUriAbsolutePath", imageUriAbsolutePath);
        outState.putParcelable("imageUri", imageUri);
    }

    /**
     * Builds a random UUID file name inside a folder named after the app's label at the root of
     * external storage. For example, an app labelled Stock writes to <external
     * root>/Stock/<uuid>.<imgType>.
     */
    public void getPhoto(int action, String imgType) {
        String appname = getApplicationInfo().loadLabel(getPackageManager()).toString();
        String fileName = UUID.randomUUID().toString();
        String rootPath = Environment.getExternalStorageDirectory().getPath() + "/" + appname;
        getPhoto(action, rootPath, fileName, imgType);
    }

    public void getPhoto(int action, String fileName, String imgType) {
        String appname = getApplicationInfo().loadLabel(getPackageManager()).toString();
        String rootPath = Environment.getExternalStorageDirectory().getPath() + "/" + appname ;
        getPhoto(action, rootPath, fileName, imgType);
    }

    /**
     * An action other than the two constants leaves intent null, so nothing is started. For
     * ACTION_PICK_PHOTO the rootPath, fileName and imgType arguments are ignored.
     */
    public void getPhoto(int action, String rootPath, String fileName, String imgType) {
        Intent intent = null;
        switch(action) {
            case ACTION_CAPTURE_PHOTO:
                File folder = new File(rootPath);
                if (!folder.exists()) {
                    // mkdir creates only the last directory, so the parent of rootPath must
                    // already exist.
                    folder.mkdir();
                }
                String imgName = rootPath + "/" + fileName + "." + imgType;
                File fileCapture = new File(imgName);
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Below API 21 a plain file Uri is passed. From 21 on, a FileProvider content Uri
                // is used, and its authority (package name plus ".provider") must match a provider
                // declared in the manifest.
                if (Build.VERSION.SDK_INT < 21) {
                    imageUri = Uri.fromFile(fileCapture);
                } else {
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    imageUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", fileCapture);
                }
                // The result handler compresses by file path rather than by Uri, so the absolute
                // path is stored next to the Uri.
                imageUriAbsolutePath = fileCapture.getAbsolutePath();
                // With EXTRA_OUTPUT set, the camera app writes the full image to this Uri instead
                // of returning a thumbnail in the result data.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                break;
            case ACTION_PICK_PHOTO:
                intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                break;
            default:
                break;
        }
        if (intent != null) {
            startActivityForResult(intent, action);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ACTION_CAPTURE_PHOTO:
                try {
                    if (resultCode == RESULT_OK) {
                        RLog.i("GENERAL", "resultCode ok, uri: " + imageUri.toString());
                        // The file at the stored path is recompressed and overwritten in place. If
                        // compression fails, getCompressedImage returns null and onSelectedPicture
                        // receives that null.
                        File file = getCompressedImage(imageUriAbsolutePath, IMG_COMPRESS);
                        onSelectedPicture(requestCode, file);
                    } else {
                        RLog.i("GENERAL", "resultCode not ok");
                        onPictureNotSelected(requestCode);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case ACTION_PICK_PHOTO:
                try {
                    if (resultCode == RESULT_OK) {
                        Uri selectedImage = data.getData();
                        // The picked image is cloned before compressing, because
                        // getCompressedImage overwrites the file it reads. This call resolves to
                        // the Uri overload.
                        File file = getCompressedImage(cloneFile(selectedImage), IMG_COMPRESS);
                        onSelectedPicture(requestCode, file);
                    } else {
                        onPictureNotSelected(requestCode);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * The bitmap is decoded using the screen's width and height as the target size, then encoded
     * as JPEG in memory and written back over the same path. The file is returned on success; on
     * any exception, null is returned after logging.
     */
    public File getCompressedImage(String path, int quality) {
        try {
            Point screen = getScreenSize();
            Bitmap bmp = HelperImage.decodeScaledBitmapFromSdCard(path, screen.x, screen.y);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, out);
            File file = new File(path);
            FileOutputStream fout = new FileOutputStream(file);
            out.writeTo(fout);
            out.close();
            return file;
        } catch (FileNotFoundException e) {
            RLog.i("GENERAL", "file not found " + e.getLocalizedMessage());
            e.printStackTrace();
        } catch (IOException e) {
            RLog.i("GENERAL", "exception: " + e.getLocalizedMessage());
            e.printStackTrace();
        } catch (Exception e) {
            RLog.i("GENERAL", "exception " + e.getLocalizedMessage());
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Size in pixels of the default display, read through the window manager.
     */
    public Point getScreenSize() {
        Display display = getWindowManager().getDefaultDisplay();
        Point screen = new Point();
        display.getSize(screen);
        return screen;
    }

    /**
     * Works like the path overload, but resolves the Uri to a file path through FileUtils both for
     * reading and for the output file, so the result replaces the file behind the Uri.
     */
    public File getCompressedImage(Uri imageUri, int quality) {
        try {
            Point screen = getScreenSize();
            Bitmap bmp = HelperImage.decodeScaledBitmapFromSdCard(getPath(imageUri), screen.x, screen.y);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, out);
            File file = new File(getPath(imageUri));
            FileOutputStream fout = new FileOutputStream(file);
            out.writeTo(fout);
            out.close();
            return file;
        } catch (FileNotFoundException e) {
            RLog.i("GENERAL", "file not found " + e.getLocalizedMessage());
            e.printStackTrace();
        } catch (IOException e) {
            RLog.i("GENERAL", "exception: " + e.getLocalizedMessage());
            e.printStackTrace();
        } catch (Exception e) {
            RLog.i("GENERAL", "exception " + e.getLocalizedMessage());
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Empty hooks for subclasses to override; action is the request code, either
     * ACTION_CAPTURE_PHOTO or ACTION_PICK_PHOTO.
     */
    protected void onPictureNotSelected(int action) {
    }

    protected void onSelectedPicture(int action, File file) {
    }

    public String getPath(Uri uri) {
        return FileUtils.getPath(this, uri);
    }

    /**
     * Copies the file behind uri to a new <uuid>.jpg in the same app folder that getPhoto uses. It
     * returns a file Uri for the copy, or null if FileUtils.copyFile reports failure.
     */
    public Uri cloneFile(Uri uri) {
        String appname = getApplicationInfo().loadLabel(getPackageManager()).toString();
        String fileName = UUID.randomUUID().toString();
        String rootPath = Environment.getExternalStorageDirectory().getPath() + "/" + appname;
        File folder = new File(rootPath);
        if (!folder.exists()) {
            folder.mkdir();
        }
        String imgName = rootPath + "/" + fileName + ".jpg";
        File src = new File(getPath(uri));
        File dst = new File(imgName);
        if (FileUtils.copyFile(src, dst))
            return Uri.fromFile(dst);
        return null;
    }

}
