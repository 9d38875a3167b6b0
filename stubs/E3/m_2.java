// Stand-in for Remote Config's ConfigMetadataClient.RealtimeBackoffMetadata (when the realtime backoff ends).
package E3;

import java.util.Date;

public final class m_2 {
    public final Date b;

    public m_2(Date b) {
        this.b = b;
    }
}
