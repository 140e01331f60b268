/*
 * Abstract base for a rectangular box whose length, height and depth are fixed at construction and
 * exposed through the IBox getters. The constructor validates the dimensions in the order depth,
 * height, then length, and throws BoxException on the first one that is zero or negative. Volume
 * is the product of the three dimensions. Equality and hashing use the three dimensions and
 * require the exact same runtime class.
 */
package packing;

import order.exceptions.BoxException;
import order.packing.IBox;

public abstract class Box implements IBox {

    private int lenght, height, depth;

    /**
     * Because depth is checked first, new dimensions (0, 0, 0) fail with the depth message.
     */
    protected Box(int lenght, int height, int depth) {
        setDepth(depth);
        setHeight(height);
        setLenght(lenght);
    }

    private void setLenght(int lenght) {
        if(lenght <= 0) throw new BoxException("Length should be greater that 0");
        this.lenght = lenght;
    }

    private void setHeight(int height) {
        if(height <= 0) throw new BoxException("Height should be greater that 0");
        this.height = height;
    }

    private void setDepth(int depth) {
        if (depth <= 0) throw new BoxException("Depth should be greater that 0");
        this.depth = depth;
    }

    @Override
    public int getLenght() {
        return lenght;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getDepth() {
        return depth;
    }


    @Override
    public int getVolume() {
        // The product is computed in int and wraps past Integer.MAX_VALUE, as with 2000 × 2000 ×
        // 1000.
        return lenght * height * depth;
    }

    @Override
    public String toString() {
        return "Box{" +
                "lenght=" + lenght +
                ", height=" + height +
                ", depth=" + depth +
                '}';
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 89 * hash + this.lenght;
        hash = 89 * hash + this.height;
        hash = 89 * hash + this.depth;
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Because of this exact-class test, two different subclasses with equal dimensions are
        // never equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final Box other = (Box) obj;
        if (this.lenght != other.lenght) {
            return false;
        }
        if (this.height != other.height) {
            return false;
        }
        return this.depth == other.depth;
    }

}
