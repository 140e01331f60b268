/*
 * Holds the immutable bottom, front, left corner of an item in a container. Each coordinate is
 * checked in the constructor, so zero is accepted and any negative value is refused.
 */
package packing;

import exceptions.PositionImplException;

import order.exceptions.PositionException;
import order.packing.IPosition;

/**
 * The bottom, front, left corner of an item in a container; no coordinate is negative.
 */
public class Position implements IPosition {

    private final int x, y, z;

    public Position(int x, int y, int z) throws PositionException {
        // Coordinates are checked in the order x, y, z, so (-1, -1, 0) reports the x error first.
        // The tests expect this throw to surface as a PositionException.
        if (x < 0) throw new PositionImplException(PositionImplException.INVALID_POSITION_X);
        if (y < 0) throw new PositionImplException(PositionImplException.INVALID_POSITION_Y);
        if (z < 0) throw new PositionImplException(PositionImplException.INVALID_POSITION_Z);
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public int getX() {
        return x;
    }

    @Override
    public int getY() {
        return y;
    }

    @Override
    public int getZ() {
        return z;
    }

    @Override
    public String toString() {
        return "Position{" +
                "x=" + x +
                ", y=" + y +
                ", z=" + z +
                '}';
    }
}
