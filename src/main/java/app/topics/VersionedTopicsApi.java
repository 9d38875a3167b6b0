/*
 * Chooses by apiVersion how topics requests are built and responses converted. Versions 0, 1, 2
 * and 4 build the request through the D0.b_2 helpers, copying only shouldRecordObservation.
 * Versions 0 and 2 also convert responses with FontFileMapper.toTopicsResponse. Every other case
 * falls back to TopicsApi.
 */
package app.topics;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.TopicsManager;

import app.util.FontFileMapper;

public final class VersionedTopicsApi extends TopicsApi {

  /** Selects the request and response handling; other values use the base behaviour. */
  public final int apiVersion;

  public VersionedTopicsApi(TopicsManager topicsManager, int apiVersion) {
    super(topicsManager);
    this.apiVersion = apiVersion;
  }

  @Override
  public GetTopicsRequest buildRequest(TopicsRequest request) {
    switch (apiVersion) {
      case 0:
        return D0.b_2.f(D0.b_2.e()).setShouldRecordObservation(request.shouldRecordObservation).build();

      case 1:
        return D0.b_2.f(D0.b_2.e()).setShouldRecordObservation(request.shouldRecordObservation).build();

      case 2:
        return D0.b_2.f(D0.b_2.e()).setShouldRecordObservation(request.shouldRecordObservation).build();

      case 4:
        return D0.b_2.f(D0.b_2.e()).setShouldRecordObservation(request.shouldRecordObservation).build();

      // Version 3 lands here too, so its request is built by the base class.
      default:
        return super.buildRequest(request);
    }
  }

  @Override
  public TopicsResponse convertResponse(GetTopicsResponse response) {
    switch (apiVersion) {
      case 0:
        return FontFileMapper.toTopicsResponse(response);
      case 2:
        return FontFileMapper.toTopicsResponse(response);
      // Versions 1 and 4 get a custom request but the base conversion; for example, apiVersion 4
      // goes to super here.
      default:
        return super.convertResponse(response);
    }
  }
}
