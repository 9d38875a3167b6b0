// Stand-in for androidx.privacysandbox TopicsManagerImplCommon: asks the platform's TopicsManager for topics.
package app.topics;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.TopicsManager;
import android.os.OutcomeReceiver;

import java.util.ArrayList;
import java.util.List;

import S3.d_2;
import U3.b_2;
import app.util.FontFileMapper;

public class TopicsApi {
    public final TopicsManager topicsManager;

    public TopicsApi(TopicsManager topicsManager) {
        this.topicsManager = topicsManager;
    }

    /**
     * The request's fields go unused here, while the library passes its SDK name and its
     * record-observation choice into the platform request.
     */
    public GetTopicsRequest buildRequest(TopicsRequest request) {
        return D0.b_2.f(D0.b_2.e()).build();
    }

    public TopicsResponse convertResponse(GetTopicsResponse response) {
        List<EncryptedTopic> encrypted = new ArrayList<>();
        for (android.adservices.topics.EncryptedTopic topic : response.getEncryptedTopics()) {
            encrypted.add(new EncryptedTopic(topic.getEncryptedTopic(), topic.getKeyIdentifier(), topic.getEncapsulatedKey()));
        }
        return new TopicsResponse(FontFileMapper.toTopicsResponse(response).topics, encrypted);
    }

    /**
     * The suspend function getTopics: label 0 asks the manager and suspends; the manager's answer
     * resumes the continuation, which comes back here with label 1 and converts the response.
     */
    public static Object getTopics(TopicsApi api, TopicsRequest request, Object continuation) {
        TopicsApiContinuation state;
        if (continuation instanceof TopicsApiContinuation
                && (((TopicsApiContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (TopicsApiContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new TopicsApiContinuation(api, (d_2) continuation);
        }
        if (state.label == 0) {
            state.owner = api;
            state.label = 1;
            TopicsApiContinuation resume = state;
            api.topicsManager.getTopics(api.buildRequest(request), Runnable::run,
                    new OutcomeReceiver<GetTopicsResponse, Exception>() {
                        @Override
                        public void onResult(GetTopicsResponse response) {
                            resume.resumeWith(response);
                        }

                        @Override
                        public void onError(Exception error) {
                            resume.resumeWith(error);
                        }
                    });
            return b_2.SUSPENDED;
        }
        // The library's getTopics throws the platform's error to its caller; here the error is
        // returned as the call's value.
        if (state.result instanceof Throwable) {
            return state.result; // the failure goes on to the completion as it came
        }
        return state.owner.convertResponse((GetTopicsResponse) state.result);
    }
}
