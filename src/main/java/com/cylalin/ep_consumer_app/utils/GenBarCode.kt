/*
 * Draws a string as a Code 128 barcode: ZXing encodes it into a BitMatrix, each set module becomes
 * a black pixel and each clear one a white pixel in a row-major array, and the array is copied
 * into a new ARGB bitmap.
 */
package com.cylalin.ep_consumer_app.utils

import android.graphics.Bitmap
import android.graphics.Color

import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.Code128Writer

object GenBarCode {
    fun createBarCodeBitmap(barCodeValue: String, widthPixels: Int, heightPixels: Int): Bitmap {
        val bitMatrix = Code128Writer().encode(
            barCodeValue,
            BarcodeFormat.CODE_128,
            widthPixels,
            heightPixels
        )

        // Sizes come from the matrix, which can be wider than the requested width when the content
        // needs more modules.
        val pixels = IntArray(bitMatrix.width * bitMatrix.height)

        for (y in 0 until bitMatrix.height) {
            val offset = y * bitMatrix.width

            for (x in 0 until bitMatrix.width) {
                pixels[offset + x] = if (bitMatrix.get(x, y))
                    Color.BLACK
                else
                    Color.WHITE
            }
        }
        val bitmap =
            Bitmap.createBitmap(bitMatrix.width, bitMatrix.height, Bitmap.Config.ARGB_8888)

        bitmap.setPixels(pixels, 0, bitMatrix.width, 0, 0, bitMatrix.width, bitMatrix.height)

        return bitmap
    }
}
