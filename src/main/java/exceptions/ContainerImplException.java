/*
 * Container failure exception that carries one of the message constants below. The no-argument
 * constructor sets no message of its own.
 */
package exceptions;

import order.exceptions.ContainerException;

public class ContainerImplException extends ContainerException {
	public static final String INVALID_VOLUME = "The occupied volume is greater than the available volume";
	public static final String CONTAINER_CLOSED = "The container is closed!";
	/**
	 * ShippingOrder.addContainer throws with this message when given null.
	 */
	public static final String CONTAINER_NULL = "The container is null!";
	public static final String CONTAINER_ARGUMENTS_INVALID = "The container definition is invalid!";

	public ContainerImplException()
	{}
	public ContainerImplException(String msg)
	{
		super(msg);
	}
}
