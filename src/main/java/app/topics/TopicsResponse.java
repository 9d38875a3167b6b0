package app.topics;

import P3.r;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;

/**
 * Holds the plain and the encrypted topics of a topics response.
 */
final public class TopicsResponse {


  /**
   * Encrypted topics of the response.
   */
  public final  List<EncryptedTopic> encryptedTopics;

  /**
   * Creates new TopicsResponse object
   */
  public TopicsResponse(List<Topic> topics, List<EncryptedTopic> encryptedTopics) {
    // Both lists are stored as given; no copy is made.
    this.topics = topics;
    this.encryptedTopics = encryptedTopics;
  }

  /**
   * Creates a response without encrypted topics.
   */
  public TopicsResponse(List<Topic> topics) {
    // The single-list form delegates to the two-list constructor with r.n as encryptedTopics.
    this(topics, r.n);
  }

  /**
   * Topics of the response.
   */
  public final  List<Topic> topics;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof TopicsResponse)) {
      return false;
    }

    // Sizes must match, then contents are compared as sets, so order is ignored and duplicates may
    // differ: [a, a, b] equals [a, b, b].
    return topics.size() == ((TopicsResponse) o).topics.size()
        && encryptedTopics.size() == ((TopicsResponse) o).encryptedTopics.size()
        && (new HashSet<Topic>(topics).equals(new HashSet<Topic>(((TopicsResponse) o).topics)))
        && (new HashSet<EncryptedTopic>(encryptedTopics)
            .equals(new HashSet<EncryptedTopic>(((TopicsResponse) o).encryptedTopics)));
  }

  @Override
  public int hashCode() {
    // Hashed as sets, as equals compares them.
    return Objects.hash(new HashSet<Topic>(topics), new HashSet<EncryptedTopic>(encryptedTopics));
  }

  @Override
  public String toString() {
    return "GetTopicsResponse: Topics=" + topics + ", EncryptedTopics=" + encryptedTopics;
  }
}
