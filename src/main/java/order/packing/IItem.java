package order.packing;

/**
 * Represents an item: a box with a reference and a description.
 */
public interface IItem extends IBox {

    /**
     * Gets item reference
     * @return String
     */
    String getReference();

    /**
     * Gets item description
     * @return String
     */
    String getDescription();
}
