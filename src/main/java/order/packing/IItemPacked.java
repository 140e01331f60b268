package order.packing;

/**
 * Represents a packed item.
 */
public interface IItemPacked {
   

    /**
     * Sets a new inside color for the item.
     * @param color
     */
    void setColor(Color color);

    /**
     * Gets the item inside color.
     * @return color
     */
    Color getColor();
    
    /**
     * Gets the item
     * @return item
     */
    IItem getItem();

    /**
     * Gets a position. Corresponds to bottom, front, left corner of the item.
     * @return position
     */
    IPosition getPosition();
    
    /**
     * Sets a position for item. 
     * @param position
     */
    void setPosition(IPosition position);

}
