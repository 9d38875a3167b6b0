// Stand-in for Firebase Messaging's GmsRpc (calls to the messaging service), named app.messaging.RegistrationCallback.
package app.messaging;

public final class RegistrationCallback {
}
