package Classes;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class PngEncoder
{
	private static int[] crcTable = null;

	/**
	 * Returns a complete PNG file: signature, IHDR, one IDAT and IEND, as 8-bit RGBA without
	 * compression.
	 */
	public static byte[] encodePng(int w, int h, int[] pixels) throws IOException
	{
		// Write PNG signature.
		byte[] signature = new byte[]{ -119, 80, 78, 71, 13, 10, 26, 10 };
		// Write IHDR chunk.
		ByteArrayOutputStream ihdrStream = new ByteArrayOutputStream(13);
		DataOutputStream dataStream = new DataOutputStream(ihdrStream);
		// Width and height are written big-endian, as the chunk format requires.
		dataStream.writeInt(w);
		dataStream.writeInt(h);
		// bit depth
		dataStream.writeByte(8);
		// color type: RGBA
		dataStream.writeByte(6);
		// compression method
		dataStream.writeByte(0);
		// no filter
		dataStream.writeByte(0);
		// no interlace
		dataStream.writeByte(0);
		// The IHDR data is always 13 bytes: two 4-byte ints and five single bytes.
		byte[] ihdr = writeChunk("IHDR", ihdrStream.toByteArray());
		// Write IDAT chunk.
		byte[] idat = encodeImageData(w, h, pixels);
		// Write IEND chunk.
		byte[] iend = writeChunk("IEND", new byte[0]);

		// Copy bytes into final stream to write to the output.
		ByteArrayOutputStream output = new ByteArrayOutputStream(signature.length + ihdr.length + idat.length + iend.length);
		output.write(signature);
		output.write(ihdr);
		output.write(idat);
		output.write(iend);
		return output.toByteArray();
	}

	/**
	 * Pixels are read row-major, so the array must hold at least w * h ARGB values.
	 */
	private static byte[] encodeImageData(int w, int h, int[] pixels) throws IOException
	{
		// Write IDAT chunk.
		int i, j, c, p;
		// Each row has a filter byte + 4 bytes for each pixel.
		byte[] raw = new byte[h + h * w * 4];
		i = 0;
		p = 0;
		for (j = 0; j < h; j++)
		{
			// Filter type 0 (none) at the start of each row.
			raw[p++] = 0;
			for (i = 0; i < w; i++)
			{
				// Reorders each ARGB int to R, G, B, A bytes, the order colour type 6 expects.
				c = pixels[j * w + i];
				// Red
				raw[p++] = (byte)((c >> 16) & 0xFF);
				// Green
				raw[p++] = (byte)((c >> 8) & 0xFF);
				// Blue
				raw[p++] = (byte)((c) & 0xFF);
				// Alpha
				raw[p++] = (byte)((c >> 24) & 0xFF);
			}
		}
		// The rows are wrapped uncompressed in a zlib stream of stored blocks.
		// Encode the IDAT chunk.
		return writeChunk("IDAT", ZlibStoredWriter.encodeStored(raw));
	}

	/**
	 * Chunk layout is length, 4-byte type, data, CRC, so the output is data.length + 12 bytes.
	 */
	private static byte[] writeChunk(String chunkType, byte[] data) throws IOException
	{
		// Assemble a chunk for the given type and data block.
		// Calculate the CRC of the data prepended (in the stream) by the type.

		ByteArrayOutputStream bytes = new ByteArrayOutputStream(data.length+12);
		DataOutputStream stream = new DataOutputStream(bytes);
		stream.writeInt(data.length);

		byte[] rawType = new byte[4];
		for(int i = 0; i < 4; i++)
		{
			// Only the first four characters are used; a shorter type string throws.
			rawType[i] = (byte)chunkType.charAt(i);
		}
		stream.write(rawType);
		stream.write(data);
		// CRC-32 over the type and the data.
		int crc = crc32(-1, rawType);
		crc = crc32(crc, data);
		// The stored CRC is the one's complement of the running value.
		stream.writeInt(~crc);

		return bytes.toByteArray();
	}

	/**
	 * The table is built lazily on first call and shared afterwards.
	 */
	private static int crc32(int crc, byte[] bytes)
	{
		if (crcTable == null)
		{
			crcTable = new int[256];
			int c, n, k;
			for (n = 0; n < 256; n++)
			{
				c = n;
				for (k = 0; k < 8; k++)
				{
					c = (c & 1) > 0 ? 0xedb88320 ^ (c >>> 1) : c >>> 1;
				}
				crcTable[n] = c;
			}
		}
		for(int i = 0; i < bytes.length; i++)
		{
			// Masking with 0xff keeps sign-extended negative bytes inside the table range.
			crc = crcTable[(crc ^ bytes[i]) & 0xff] ^ (crc >>> 8);
		}
		return crc;
	}
}
