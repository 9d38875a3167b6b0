/*
 * Carries getTopics state across a suspension; resuming stores the result and calls getTopics
 * again with this object.
 */
package app.topics;

import S3.d_2;
import U3.b_2;

/** Holds the suspended state of {@link TopicsApi#getTopics}. */
public final class TopicsApiContinuation extends b_2 {

  public TopicsApi owner = null;

  public int label;
  public Object result = null;
  public final  TopicsApi outer;

  public TopicsApiContinuation(TopicsApi outer, d_2 completion) {
    super(completion);
    this.outer = outer;
  }

  @Override public final Object n(Object o) {
    this.result = o;
    // Sets the sign bit of label and keeps its other bits.
    this.label |= Integer.MIN_VALUE;
    return TopicsApi.getTopics(outer, null, this);
  }
}
