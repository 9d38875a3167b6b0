// Stand-in for Remote Config's ConfigMetadataClient (the realtime backoff it keeps).
package E3;

import java.util.Date;

public final class ConfigMetadataClient {
    // No realtime stream has failed yet, so there is no backoff.
    private m_2 backoff = new m_2(new Date(-1L));

    public m_2 c() {
        return backoff;
    }

    public void setBackoff(m_2 backoff) {
        this.backoff = backoff;
    }
}
