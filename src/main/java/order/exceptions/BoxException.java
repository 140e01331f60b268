package order.exceptions;

/**
 * Reports an invalid box dimension. Unchecked, since the box setters throw it.
 */
public class BoxException extends RuntimeException {

    /**
     * Creates the exception with a message.
     * @param msg
     */
    public BoxException(String msg) {
        super(msg);
    }
}
