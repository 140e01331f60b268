package order.base;

/**
 * Enumerate with order status
 */
public enum OrderStatus {
	/**
	 * Waiting to have a threatments
	 */
	AWAITS_TREATMENT,
	
	/**
	 * Order cancelled
	 */
	CANCELLED,
	
	/**
	 * Order under treatment
	 */
	IN_TREATMENT,
	
	/**
	 * Order has shipped
	 */
	SHIPPED,
	
	/**
	 * Costumer receive the order
	 */
	RECEIVED,
	
	/**
	 * Order closed
	 */
	CLOSED
}
