// Stand-in for androidx.core TypefaceCompatUtil.mmap: maps a font file into memory.
package fontfile;

import android.content.Context;
import android.net.Uri;

import androidx.core.graphics.TypefaceCompatUtil;

import java.nio.MappedByteBuffer;

public final class FontFileMapper {
    /** null if the file can't be opened */
    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        return (MappedByteBuffer) TypefaceCompatUtil.mmap(context, null, uri);
    }
}
