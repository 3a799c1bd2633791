package Classes;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

final class ZlibStoredWriter
{
	// Writes a zlib stream made only of "stored" (uncompressed) deflate
	// blocks, so no compression implementation is needed.

	public static byte[] encodeStored(byte[] data) throws IOException
	{
		// Capacity covers the 2-byte header, 4-byte checksum and 5 bytes per 32000-byte block.
		ByteArrayOutputStream output = new ByteArrayOutputStream(data.length + 6 + data.length / 32000 * 5);
		DataOutputStream outputStream = new DataOutputStream(output);

		// zlib header
		outputStream.writeByte(0x08);
		outputStream.writeByte(0x1D);

		// Write Deflate data blocks of at most 0x7D00 bytes each.
		int offset = 0;
		// Stored blocks hold at most 65535 bytes; 0x7D00 is 32000, keeping each length inside a
		// char.
		while((data.length - offset) > 0x7D00)
		{
			writeStoredBlock(outputStream, false, data, offset, (char)0x7D00);
			offset += 0x7D00;
		}
		// The last block is always written, even when empty, so empty input still yields a valid
		// stream.
		writeStoredBlock(outputStream, true, data, offset, (char)(data.length - offset));

		// Write Adler-32 checksum
		outputStream.writeInt(adler32(data));

		return output.toByteArray();
	}

	private static void writeStoredBlock(DataOutputStream output, boolean isFinal, byte[] data, int offset, char length) throws IOException
	{
		// A Deflate block starts with 3 bits - one is whether this block is
		// the last block or not.
		// The next two bits indicate which compression is being used.
		// The "00" means that this data is just "stored".

		// Write header bits; This byte only set whether this is the last
		// block or not.  Since we're using "stored" we don't need to pack
		// bits.
		output.writeByte((byte)(isFinal ? 1 : 0));
		// Write the 2-byte length, least significant byte first.
		output.writeByte((byte)(length));
		// Lengths are little-endian here, unlike the big-endian ints elsewhere.
		output.writeByte((byte)((length >> 8) & 0xFF));
		// Write the ones-complement of the length.
		output.writeByte((byte)~(length));
		output.writeByte((byte)(~(length >> 8) & 0xFF));
		// append the data unmodified to the output.
		output.write(data, offset, length);
	}

	private static int adler32(byte[] data)
	{
		int a = 1;
    int b = 0;
    for(int i = 0; i < data.length; i++)
    {
    	// Converts the signed byte to 0..255 before summing.
    	int p = data[i] >= 0 ? data[i] : data[i] + 256;
    	a = (a + p) % 65521;
    	b = (b + a) % 65521;
    }
		// Packs both sums as b in the high 16 bits and a in the low 16.
		return (b << 16) + a;
	}
}
