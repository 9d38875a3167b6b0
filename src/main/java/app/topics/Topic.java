/*
 * Immutable value of three numbers. Two topics are equal only when taxonomy version, model version
 * and code all match, and hashCode mixes the same three.
 */
package app.topics;

/**
 * Holds a single topic with its taxonomy and model versions.
 */
public final class Topic {
  /**
   * Taxonomy version
   */
  public final  long taxonomyVersion;
  /**
   * Model version
   */
  public final  long modelVersion;
  /**
   * Topic code
   */
  public final  int topicCode;

  /**
   * Creates new {@link Topic}
   */
  public Topic(long taxonomyVersion, long modelVersion, int topicCode) {
    this.taxonomyVersion = taxonomyVersion;
    this.modelVersion = modelVersion;
    this.topicCode = topicCode;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof Topic)) {
      return false;
    }

    Topic other = (Topic) o;
    return taxonomyVersion == other.taxonomyVersion
        && modelVersion == other.modelVersion
        && topicCode == other.topicCode;
  }

  @Override
  public int hashCode() {
    // Fields are folded with multiplier 31; for versions 1 and 2 and code 3, the result is 31 *
    // (31 * 1 + 2) + 3 = 1026.
    int result = Long.hashCode(taxonomyVersion);
    result = 31 * result + Long.hashCode(modelVersion);
    result = 31 * result + Integer.hashCode(topicCode);
    return result;
  }

  @Override
  public String toString() {
    return "Topic { "
        + "TaxonomyVersion=" + taxonomyVersion + ", "
        + "ModelVersion=" + modelVersion + ", "
        + "TopicCode=" + topicCode
        + " }";
  }
}
