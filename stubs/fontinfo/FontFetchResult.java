// Stand-in for androidx.core FontsContractCompat.FontInfo with its result code and file as fields.
package fontinfo;

import android.net.Uri;

import androidx.core.provider.FontsContractCompat;

public class FontFetchResult extends FontsContractCompat.FontInfo {
    public final Uri uri;
    public final int resultCode; // 0 ok

    public FontFetchResult(Uri uri, int ttcIndex, int weight, boolean italic, int resultCode) {
        super(uri, ttcIndex, weight, italic, resultCode);
        this.uri = uri;
        this.resultCode = resultCode;
    }
}
