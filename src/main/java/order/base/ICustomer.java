package order.base;

/**
 * A person placing orders, identified by an ID and billing address.
 */
public interface ICustomer extends IPerson {
    
    /**
     * Gets customer's ID
     * @return int
     */
    int getCustomerId();
    
    /**
     * Gets customer's billing address
     * @return IAddress
     */
    IAddress getBillingAddress();
    
    /**
     * Sets customer's billing address
     * @param address
     */
    void setBillingAddress(IAddress address);
}
