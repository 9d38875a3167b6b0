// Stand-in for Firebase Messaging's TopicOperation (an operation and its topic), named app.messaging.TokenPair.
package app.messaging;

import java.util.regex.Pattern;

public final class TokenPair {
    public static final Pattern pattern = Pattern.compile("[\\w.~%-]{1,900}");

    public TokenPair(String operation, String topic) {
    }
}
