/*
 * Order failure exception; ShippingOrder throws it with ORDER_STATUS when a status change or
 * container removal is not allowed.
 */
package exceptions;

import order.exceptions.OrderException;

public class OrderImplException extends OrderException{
	
	public static final String ORDER_CLOSED = "The order is closed!";
	public static final String ORDER_STATUS = "The order status is invalid!";
	public static final String ORDER_EMPTY = "The order is empty";
	
	public OrderImplException()
	{}
	public OrderImplException(String msg)
	{
		super(msg);
	}
}
