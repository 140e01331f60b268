/*
 * Pairs an item with its place and color inside a container. The item is fixed, but the position
 * and color can be replaced after packing, so a placement can change after the container has been
 * checked.
 */
package packing;

import order.packing.Color;
import order.packing.IItem;
import order.packing.IItemPacked;
import order.packing.IPosition;

/**
 * An item placed in a container at a position, with a color.
 */
public class ItemPacked implements IItemPacked {

    private final IItem item;
    /**
     * Not final, because setPosition can move an item that is already packed. The order tests rely
     * on this: moving an item makes a later close fail its overlap check.
     */
    private IPosition position;
    private Color color;

    public ItemPacked(IItem item, IPosition position, Color color) {
        this.item = item;
        this.position = position;
        this.color = color;
    }

    @Override
    public IItem getItem() {
        return item;
    }

    @Override
    public IPosition getPosition() {
        return position;
    }

    @Override
    public void setPosition(IPosition position) {
        // Takes the new value as given; overlaps and bounds are only checked again when the
        // container validates.
        this.position = position;
    }

    @Override
    public Color getColor() {
        return color;
    }

    @Override
    public void setColor(Color color) {
        this.color = color;
    }

    @Override
    public String toString() {
        return "ItemPacked{" +
                "item=" + item +
                ", position=" + position +
                ", color=" + color +
                '}';
    }
}
