package order.base;

/**
 * A postal address.
 */
public interface IAddress {

    /**
     * Gets the street
     * @return String
     */
    String getStreet();

    /**
     * Gets the door number
     * @return int
     */
    int getNumber();

    /**
     * Gets the city
     * @return String
     */
    String getCity();

    /**
     * Gets the state
     * @return String
     */
    String getState();

    /**
     * Gets the country
     * @return String
     */
    String getCountry();
}
