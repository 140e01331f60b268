package order.exceptions;

/**
 * Reports a failed order operation.
 */
public class OrderException extends Exception {

    /**
     * Creates the exception without a message.
     */
    public OrderException() {
    }

    /**
     * Creates the exception with a message.
     * @param msg
     */
    public OrderException(String msg) {
        super(msg);
    }
}
