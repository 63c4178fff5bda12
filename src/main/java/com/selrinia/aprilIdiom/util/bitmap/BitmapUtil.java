package com.selrinia.aprilIdiom.util.bitmap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

public class BitmapUtil {

    public static Bitmap scale(Bitmap source, int width, int height) {
        return Bitmap.createScaledBitmap(source, width, height, true);
    }

    /**
     * A copy of the background with the QR code, a third of its width wide, centred in its lower
     * third.
     */
    public static Bitmap merge(Bitmap background, Bitmap qr) {
        Bitmap result = background.copy(Bitmap.Config.ARGB_8888, true);
        int width = result.getWidth();
        int height = result.getHeight();
        int size = width / 3;
        int left = (width - size) / 2;
        int top = height * 2 / 3 + (height / 3 - size) / 2;
        new Canvas(result).drawBitmap(qr, null, new Rect(left, top, left + size, top + size), null);
        return result;
    }
}
