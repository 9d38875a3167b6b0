// Stand-in for Remote Config's ConfigMetadataClient.RealtimeBackoffMetadata (when the realtime backoff ends).
package E3;

import java.util.Date;

public final class m_2 {
    public Date b;
}
