/*
 * Click handler that saves a screenshot of a dialog's window. Without storage permission it shows
 * a toast and requests the permission, and the user has to click again afterwards. With permission
 * it renders the window's decor view into a drawing cache and writes it as a JPEG, named by the
 * current time in milliseconds, into a folder on external storage. It then adds the image to the
 * media store, asks the media scanner to index the file, shows a success toast and dismisses the
 * dialog.
 */
package com.tencent.cos.xml.support;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ScreenshotClickListener implements View.OnClickListener {
    public final ScreenshotDialog dialog;

    public ScreenshotClickListener(ScreenshotDialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View view) {
        if (dialog == null) {
            throw null;
        } else if (!PermissionUtils.isGranted(ScreenshotDialog.permissions)) {
            ToastUtil.showToast("请先授权存储权限");
            // 请求SD卡授权
            PermissionUtils.permission(ScreenshotDialog.permissions).request();
        } else {
            View decorView = dialog.getWindow().getDecorView();
            // The drawing cache must be enabled and built before getDrawingCache returns the
            // rendered bitmap.
            decorView.setDrawingCacheEnabled(true);
            decorView.buildDrawingCache();
            Bitmap drawingCache = decorView.getDrawingCache();
            Context context = dialog.context;
            String fileName = System.currentTimeMillis() + ".jpg";
            File file = new File(Environment.getExternalStorageDirectory(), "p_acc_info");
            if (!file.exists()) {
                // Only this one directory level is created, and the result of mkdir is not
                // checked.
                file.mkdir();
            }
            File imageFile = new File(file, fileName);
            // A file that cannot be written ends here: nothing goes to the gallery and no success
            // is shown.
            try (FileOutputStream fileOutputStream = new FileOutputStream(imageFile)) {
                // Quality 100 is the highest JPEG quality setting.
                drawingCache.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return;
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            // A failure here is only logged; the scan broadcast, toast and dismiss still run.
            try {
                MediaStore.Images.Media.insertImage(context.getContentResolver(), imageFile.getAbsolutePath(), fileName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(imageFile));
            context.sendBroadcast(intent);
            ToastUtil.showToast("图片保存到相册成功");
            dialog.dismiss();
        }
    }
}
