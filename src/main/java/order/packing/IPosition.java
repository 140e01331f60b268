package order.packing;

/**
 * Represents a position inside a container, in three coordinates.
 */
public interface IPosition {

    /**
     * Gets the x coordinate
     * @return x
     */
    int getX();

    /**
     * Gets the y coordinate
     * @return y
     */
    int getY();

    /**
     * Gets the z coordinate
     * @return z
     */
    int getZ();
}
