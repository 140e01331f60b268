package order.exceptions;

/**
 * Reports a failed position operation.
 */
public class PositionException extends Exception {

    /**
     * Creates the exception without a message.
     */
    public PositionException() {
    }

    /**
     * Creates the exception with a message.
     * @param msg
     */
    public PositionException(String msg) {
        super(msg);
    }
}
