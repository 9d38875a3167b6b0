// Stand-in for androidx.privacysandbox GetTopicsResponseHelper: the platform's topics response without encrypted topics.
package app.util;

import android.adservices.topics.GetTopicsResponse;

import app.topics.Topic;
import app.topics.TopicsResponse;

import java.util.ArrayList;
import java.util.List;

public final class FontFileMapper {
    public static TopicsResponse toTopicsResponse(GetTopicsResponse response) {
        List<Topic> topics = new ArrayList<>();
        for (android.adservices.topics.Topic topic : response.getTopics()) {
            topics.add(new Topic(topic.getTaxonomyVersion(), topic.getModelVersion(), topic.getTopicId()));
        }
        return new TopicsResponse(topics);
    }
}
