// Stand-in for Firebase Messaging's TopicOperation (an operation and its topic), named app.messaging.TokenPair.
package app.messaging;

public final class TokenPair {
    public TokenPair(String operation, String topic) {
    }
}
