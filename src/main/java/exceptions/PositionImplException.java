/*
 * Position failure exception whose message constants name the packing checks: items inside the
 * container, items not overlapping, and each of the x, y and z coordinates positive.
 */
package exceptions;

import order.exceptions.PositionException;

public class PositionImplException extends PositionException {
	public static final String ITEMS_OUTSIDE_CONTAINER = "The items are not inside container";
	public static final String OVERLAPPING_ITEMS = "The items are overlapping";
	public static final String INVALID_POSITION_X = "Position (x axes) must be positive";
	public static final String INVALID_POSITION_Y = "Position (Y axes) must be positive";
	public static final String INVALID_POSITION_Z = "Position (Z axes) must be positive";
	
	public PositionImplException()
	{}
	
	public PositionImplException(String msg)
	{
		super(msg);
	}
}
