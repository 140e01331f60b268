package order.exceptions;

/**
 * Reports a failed container operation.
 */
public class ContainerException extends Exception {

    /**
     * Creates the exception without a message.
     */
    public ContainerException() {
    }

    /**
     * Creates the exception with a message.
     * @param msg
     */
    public ContainerException(String msg) {
        super(msg);
    }
}
