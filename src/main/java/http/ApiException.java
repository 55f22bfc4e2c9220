/*
 * Exception carrying a service error code and its own message.
 */
package http;

/**
 * An error answer from the service: its code and message.
 */
public class ApiException extends Exception {
    private String code;
    /**
     * Kept apart from Throwable's message so setMessage can change it later; getMessage returns
     * this one.
     */
    private String message;

    public ApiException() {
    }

    public ApiException(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
