// Stand-in for emoji2's MetadataRepo: the emoji font and its metadata.
package emoji;

import android.graphics.Typeface;

public class EmojiMetadataRepo {
    /**
     * Arguments are dropped.
     */
    public EmojiMetadataRepo(Typeface typeface, Object metadataList) {
    }
}
