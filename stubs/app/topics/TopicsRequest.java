// Stand-in for androidx.privacysandbox GetTopicsRequest: whether asking for topics records an observation.
package app.topics;

public final class TopicsRequest {
    public boolean shouldRecordObservation;
}
