// Stand-in for UMP's FormError, which the code names app.consent.ConsentError.
package app.consent;

public final class ConsentError {
    public int errorCode;
    public String message;
}
