package de.selrotor.smapp_android.network;

/**
 * Thrown when the push token could not be sent to the server.
 */
public class GcmTokenException extends Exception {
    public GcmTokenException(Throwable cause) {
        super(cause);
    }
}
