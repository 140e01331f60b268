package order.base;

/**
 * A person with a name and an address.
 */
public interface IPerson {

    /**
     * Gets person's name
     * @return String
     */
    String getName();

    /**
     * Gets person's address
     * @return IAddress
     */
    IAddress getAddress();
}
