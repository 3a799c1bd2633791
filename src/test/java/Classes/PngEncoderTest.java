/*
 * Encodes random pixels with PngEncoder.encodePng, decodes them with ImageIO to compare every ARGB
 * value, then walks the first three chunks, checking each CRC and, in IDAT, the inflated size and
 * Adler-32 trailer.
 */
package Classes;

import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.util.Random;
import java.util.zip.Adler32;
import java.util.zip.CRC32;
import java.util.zip.InflaterInputStream;

import javax.imageio.ImageIO;

import org.junit.Test;

public class PngEncoderTest {
    /** 100 by 100 pixels is 40100 raw bytes: two stored blocks. */
    @Test
    public void multiBlockImageDecodesWithRightChecksums() throws Exception {
        int w = 100, h = 100;
        int[] pixels = new int[w * h];
        // A fixed seed, so each run tests the same pixels; nextInt also gives random alpha, which
        // has to survive encoding.
        Random random = new Random(7);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = random.nextInt();
        }
        byte[] png = PngEncoder.encodePng(w, h, pixels);

        BufferedImage img = ImageIO.read(new ByteArrayInputStream(png));
        for (int i = 0; i < pixels.length; i++) {
            assertEquals(pixels[i], img.getRGB(i % w, i / w));
        }

        // Skips the 8-byte PNG signature; each chunk is length, type, data, then a CRC over type
        // and data.
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(png, 8, png.length - 8));
        for (int chunks = 0; chunks < 3; chunks++) {
            byte[] typeAndData = new byte[4 + in.readInt()];
            in.readFully(typeAndData);
            CRC32 crc = new CRC32();
            crc.update(typeAndData);
            assertEquals((int) crc.getValue(), in.readInt());
            if (new String(typeAndData, 0, 4, "US-ASCII").equals("IDAT")) {
                InflaterInputStream zlib = new InflaterInputStream(
                        new ByteArrayInputStream(typeAndData, 4, typeAndData.length - 4));
                ByteArrayOutputStream raw = new ByteArrayOutputStream();
                for (int b = zlib.read(); b != -1; b = zlib.read()) {
                    raw.write(b);
                }
                // Each row is one filter byte plus 4 bytes a pixel: 100 + 100 * 100 * 4 = 40100.
                assertEquals(h + w * h * 4, raw.size());
                Adler32 adler = new Adler32();
                adler.update(raw.toByteArray());
                // The zlib stream ends with the Adler-32 of the raw bytes, big-endian.
                int at = typeAndData.length - 4;
                assertEquals((int) adler.getValue(), new DataInputStream(new ByteArrayInputStream(typeAndData, at, 4)).readInt());
            }
        }
    }
}
