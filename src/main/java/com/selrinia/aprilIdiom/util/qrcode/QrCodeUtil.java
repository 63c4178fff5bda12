/*
 * Encodes text as a QR code with ZXing and copies the module matrix into a square Android bitmap
 * 400 pixels on each side.
 */
package com.selrinia.aprilIdiom.util.qrcode;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

public class QrCodeUtil {
    private static final int SIZE = 400;

    /**
     * A black-on-white QR code of the text, SIZE pixels square.
     */
    public static Bitmap createQrCode(String text) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, SIZE, SIZE);
            int[] pixels = new int[SIZE * SIZE];
            for (int y = 0; y < SIZE; y++) {
                for (int x = 0; x < SIZE; x++) {
                    // The pixel array is row-major, so pixel (x=3, y=2) goes to index 2*400+3 =
                    // 803; setPixels below reads it back with the same stride.
                    pixels[y * SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, SIZE, 0, 0, SIZE, SIZE);
            return bitmap;
        } catch (WriterException e) {
            // Encoding failures reach callers as an unchecked RuntimeException instead of a
            // declared WriterException.
            throw new RuntimeException(e);
        }
    }
}
