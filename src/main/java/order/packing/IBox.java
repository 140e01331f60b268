package order.packing;

/**
 * Represents a box: a rectangular prism with three dimensions.
 */
public interface IBox {

    /**
     * Gets the box length
     * @return length
     */
    int getLenght();

    /**
     * Gets the box height
     * @return height
     */
    int getHeight();

    /**
     * Gets the box depth
     * @return depth
     */
    int getDepth();

    /**
     * Gets the box volume
     * @return volume = length x height x depth
     */
    int getVolume();
}
