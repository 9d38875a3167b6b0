// Stand-in for Remote Config's ConfigMetadataClient (the realtime backoff it keeps).
package E3;

public final class ConfigMetadataClient {
    /**
     * Never assigned, so c() gives null here; Remote Config reads this from its stored metadata.
     */
    private m_2 backoff;

    public m_2 c() {
        return backoff;
    }
}
