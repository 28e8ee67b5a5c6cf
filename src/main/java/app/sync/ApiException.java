/*
 * Exception for failed sync calls, tagged with an ErrorType; the String constructor always marks
 * the failure as ServerError and keeps the text for getDetail.
 */
package app.sync;

public class ApiException extends Exception {
    public ErrorType type;
    public enum ErrorType {
        WrongCredentials,
        ServerNotReachable,
        NoInternetConnection,
        ServerError,
        TooManyAttachmentsForOneEntry,
        MaximumAttachmentsReached,
        WrongFiletype,
        Unknown
    }



    private String detail;
    /**
     * detail stays null here.
     */
    public ApiException(ErrorType type)
    {
        this.type = type;
    }



    public ApiException(String detail)
    {
        this.type = ErrorType.ServerError;
        this.detail = detail;

    }

    public String getDetail() {
        return detail;
    }
}
