/*
 * Drives the QR capture screen opened from the devices tab's scan icon. Its flash button swaps the
 * flash image between two icons, and its picture button hands over to a gallery screen. That
 * screen picks a generated QR image through ACTION_PICK, decodes it and finishes with a result.
 * Because the hand-over forwards results, the test delivers that result to the tab under its
 * original request, which should open equipment search for the cabinet named in the code.
 */
package com.valtatra.appops.views.device.cabinetdetail.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.immotor.appops.R;
import com.valtatra.appops.AppRun;
import com.valtatra.appops.views.device.DeviceRun;
import com.valtatra.appops.views.device.DevicesFragment;
import com.valtatra.appops.views.device.equipmentsearch.EquipmentSearchActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The capture screen's torch, and its gallery scan answering the devices tab's scan. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QRCodeTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void torchTogglesAndAGalleryPictureIsScanned() throws Exception {
        // The camera flash feature is declared present so the torch button has a flash to use.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        DevicesFragment tab = DeviceRun.devicesTab();
        AppRun.click(tab.getView().findViewById(R.id.ivScan));
        // The tab's request is kept here so it can be answered at the end of the test.
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        QRCodeActivity scanner = DeviceRun.next(QRCodeActivity.class);

        AppRun.click(scanner, R.id.btn_switch);
        // The first click shows the lit icon and the second shows the unlit one.
        assertEquals(R.mipmap.qr_light, shadowOf(((ImageView) scanner.findViewById(R.id.flash_image)).getDrawable()).getCreatedFromResId());
        AppRun.click(scanner, R.id.btn_switch);
        assertEquals(R.mipmap.qr_unlight, shadowOf(((ImageView) scanner.findViewById(R.id.flash_image)).getDrawable()).getCreatedFromResId());

        AppRun.click(scanner, R.id.btn_picture);
        // The capture screen finishes while starting the gallery screen with
        // FLAG_ACTIVITY_FORWARD_RESULT, so the gallery screen's result goes to the capture
        // screen's caller.
        assertTrue(scanner.isFinishing());
        assertTrue((shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
        QRCodePictureActivity picture = DeviceRun.next(QRCodePictureActivity.class);
        assertEquals(picture.getString(R.string.qr_title), ((android.widget.TextView) picture.findViewById(R.id.tvTitle)).getText().toString());
        AppRun.click(picture, R.id.tvRight);
        Intent pick = shadowOf(picture).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picked data is a file Uri to a freshly drawn QR code, and the screen finishes once
        // it has read it.
        shadowOf(picture).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(qrPicture("https://x.example/q?pid=STA0003"))));
        AppRun.await(picture::isFinishing);

        // the gallery screen's answer reaches the tab as the capture screen's would
        shadowOf(tab.requireActivity()).receiveResult(request, shadowOf(picture).getResultCode(), shadowOf(picture).getResultIntent());
        AppRun.idle();
        // The tab then starts equipment search, which loads one cabinet, STA0003, the pid carried
        // in the code.
        EquipmentSearchActivity search = DeviceRun.next(EquipmentSearchActivity.class);
        AppRun.await(() -> search.items.size() == 1);
        assertEquals("STA0003", search.items.get(0).getmBatteryCabinetInfoResp().getSn());
    }

    /**
     * Draws a 300 by 300 QR code of text, black for set modules and white elsewhere, and saves it
     * as a PNG. The NATIVE graphics mode lets setPixel and compress produce real pixels.
     */
    private File qrPicture(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        // TemporaryFolder.newFile fails if qr.png already exists, so this can run only once per
        // test.
        File file = folder.newFile("qr.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
