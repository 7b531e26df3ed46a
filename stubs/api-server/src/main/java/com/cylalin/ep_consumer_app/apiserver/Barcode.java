/*
 * Stand-in for the app's API server, for local runs and tests: draws the member barcode
 * (Code 128 of the member number) as PNG bytes, the body of GET customer/barcode.
 */
package com.cylalin.ep_consumer_app.apiserver;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;
import javax.imageio.ImageIO;

final class Barcode {
    private static final int WIDTH = 600;
    private static final int HEIGHT = 200;

    private Barcode() {}

    static byte[] png(String number) throws IOException {
        BitMatrix matrix = new Code128Writer().encode(number, BarcodeFormat.CODE_128, WIDTH, HEIGHT,
                Map.of(EncodeHintType.MARGIN, 20));
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "png", bytes);
        return bytes.toByteArray();
    }
}
