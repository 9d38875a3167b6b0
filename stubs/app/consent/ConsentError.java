// Stand-in for UMP's FormError, which the code names app.consent.ConsentError.
package app.consent;

public final class ConsentError {
    public final int errorCode;
    public final String message;

    public ConsentError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
