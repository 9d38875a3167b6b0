// Stand-in for emoji2's MetadataListReader: finds the emoji metadata in an OpenType font.
package metadata;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;

public final class MetadataParser {
    private static final int META = 0x6D657461;        // "meta" table
    private static final int EMJI = 0x456D6A69;        // "Emji" data map
    private static final int EMJI_OLD = 0x656D6A69;    // "emji"

    /** The emoji metadata (a flatbuffer MetadataList), as a buffer starting at it. */
    public static Object parse(MappedByteBuffer font) throws IOException {
        ByteBuffer buffer = font.duplicate();
        buffer.position(4); // sfnt version
        int tableCount = buffer.getShort() & 0xFFFF;
        if (tableCount > 100) {
            throw new IOException("No emoji metadata in the font.");
        }
        buffer.position(12); // searchRange, entrySelector, rangeShift
        long metaOffset = -1;
        for (int t = 0; t < tableCount; t++) {
            int tag = buffer.getInt();
            buffer.getInt(); // checksum
            long offset = buffer.getInt() & 0xFFFFFFFFL;
            buffer.getInt(); // length
            if (tag == META) {
                metaOffset = offset;
                break;
            }
        }
        if (metaOffset != -1) {
            buffer.position((int) metaOffset + 12); // version, flags, reserved
            long mapCount = buffer.getInt() & 0xFFFFFFFFL;
            for (long m = 0; m < mapCount; m++) {
                int tag = buffer.getInt();
                long dataOffset = buffer.getInt() & 0xFFFFFFFFL;
                buffer.getInt(); // data length
                if (tag == EMJI || tag == EMJI_OLD) {
                    buffer.position((int) (metaOffset + dataOffset));
                    return buffer.slice();
                }
            }
        }
        throw new IOException("No emoji metadata in the font.");
    }
}
