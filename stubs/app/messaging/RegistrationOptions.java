// Stand-in for Firebase Messaging's Metadata (app and Play services versions), named app.messaging.RegistrationOptions.
package app.messaging;

public final class RegistrationOptions {
}
