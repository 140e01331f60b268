package order.packing;

import order.exceptions.ContainerException;
import order.exceptions.PositionException;

/**
 * Represents a container. Defines a rectangular prism and a reference.
 * Allows to add and remove items, check the occupied volume and validate 
 * the items distribution
 */
public interface IContainer extends IBox {
           
    /**
     * Adds a new item to the container.
     * <br>If an item with the same reference exists, the new item is not 
     * added and false is returned.
     * @param item
     * @param position position of item in container
     * @param color
     * @return true if item is stored in the container, false otherwise.
     * @throws ContainerException If container is close or 
	 * if the occupied volume is greater than the available
     */
    boolean addItem(IItem item, IPosition position, Color color) 
        throws ContainerException;
    
    /**
     * Removes an item from the container searching by reference.
     * @param item
     * @return true, if the item is deleted. False, if item is not in the container.
     * @throws ContainerException If container is close or 
     * if the occupied volume is greater than the available
     */
    boolean removeItem(IItem item) throws ContainerException;
    
    /**
     * Validate if items are not overlapping and are inside container.
     * @throws ContainerException If container is close or  
     * if the occupied volume is greater than the available
     * @throws PositionException 
     */
    void validate() throws ContainerException, PositionException;
    
    /**
     * Close the container, doing its validations
     * @throws ContainerException If container is close or 
     * if the occupied volume is greater than the available
     * @throws PositionException 
     */
    void close() throws ContainerException, PositionException;
    
    /**
     * Gets a stored item.
     * @param reference
     * @return item
     */
    IItem getItem(String reference);

    /**
     * Gets occupied volume of the container.
     *
     * @return occupied volume
     */
    int getOccupiedVolume();
    
    /**
     * Gets packed items
     * @return IItemPacked[]
     */
    IItemPacked[] getPackedItems();
    
    /**
     * Gets container reference
     * @return String
     */
    String getReference();
    
    /**
     * Gets number of stored items into container.
     * @return number of items
     */
    int getNumberOfItems();

    /**
     * Gets remaining volume.
     * @return remaining volume = total volume (length x height x depth) - occupied volume
     */
    int getRemainingVolume();
    
    /**
     * Informs if a container is close to items.
     * @return True if close, False otherwise
     */
    boolean isClosed();
}
