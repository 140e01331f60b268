/*
 * Tracks items packed into a box-shaped container. Each accepted item is wrapped with its position
 * and color in an ItemPacked and appended to an array whose first itemsPackedCounter slots are
 * filled without gaps. Adding and removing keep occupiedVolume equal to the running total of item
 * volumes. Adding is refused once the container is closed, and an item already present by equals
 * is not added twice. validate checks total volume, bounds and pairwise overlap, and close runs
 * validate before setting the closed flag. Containers compare equal by reference string alone.
 */
package packing;

import exceptions.ContainerImplException;
import exceptions.PositionImplException;

import java.util.Arrays;
import java.util.Objects;

import order.exceptions.ContainerException;
import order.exceptions.PositionException;
import order.packing.Color;
import order.packing.IContainer;
import order.packing.IItem;
import order.packing.IPosition;

public class Container extends Box implements IContainer {

    private static final int DEFAULT_MAX_ITEMS = 10;

    /**
     * This is not checked against capacity when adding, so it can exceed getVolume until validate
     * reports it.
     */
    private int occupiedVolume;
    /**
     * Count of filled slots. Every slot at this index or beyond is null.
     */
    private int itemsPackedCounter = 0;
    private boolean closed;
    private final String reference;
    private ItemPacked[] itemsPacked;

    /**
     * itemsMaxSize is only the starting array length, since addItem grows the array. A negative
     * value makes the array creation throw NegativeArraySizeException.
     */
    public Container(String reference, int lenght, int height, int depth, int itemsMaxSize) {
        super(lenght, height, depth);
        this.occupiedVolume = 0;
        this.closed = false;
        this.reference = reference;
        this.itemsPacked = new ItemPacked[itemsMaxSize];
    }

    public Container(String reference, int lenght, int height, int depth) {
        this(reference, lenght, height, depth, DEFAULT_MAX_ITEMS);
    }

    @Override
    public int getOccupiedVolume() {
        return occupiedVolume;
    }

    @Override
    public int getRemainingVolume() {
        return getVolume() - occupiedVolume;
    }

    @Override
    public String getReference() {
        return reference;
    }

    /**
     * Linear scan over the filled slots using equals. Returns the slot index, or -1 when the item
     * is absent.
     */
    private int find(IItem item) {
        for (int i = 0; i < itemsPackedCounter; i++) {
            if (itemsPacked[i].getItem().equals(item)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean addItem(IItem item, IPosition position, Color color) throws ContainerException {
        boolean added = false;
        // A null item or position is rejected with an exception. Color is passed through
        // unchecked.
        if (item != null && position != null) {
            if (this.closed) {
                throw new ContainerImplException(ContainerImplException.CONTAINER_CLOSED);
            }
            // A duplicate returns false and changes neither the volume nor the array.
            if (find(item) == -1) {
                // grow the storage when it is full
                if (itemsPackedCounter == this.itemsPacked.length) {
                    // Doubling the capacity means the default of 10 grows to 20, then 40; a capacity
                    // of 0 grows to 1.
                    ItemPacked[] itemsPacked_temp = new ItemPacked[Math.max(1, this.itemsPacked.length * 2)];
                    for (int i = 0; i < this.itemsPacked.length; i++) {
                        itemsPacked_temp[i] = this.itemsPacked[i];
                    }

                    this.itemsPacked = itemsPacked_temp;
                }

                this.occupiedVolume += item.getVolume();
                itemsPacked[itemsPackedCounter++] = new ItemPacked(item, position, color);
                added = true;
            }
            return added;
        } else {
            throw new ContainerImplException(ContainerImplException.CONTAINER_ARGUMENTS_INVALID);
        }
    }

    @Override
    public boolean removeItem(IItem item) throws ContainerException {
        boolean deleted = false;
        if (item == null) {
            throw new ContainerImplException(ContainerImplException.CONTAINER_ARGUMENTS_INVALID);
        }
        int position = find(item);
        if (position != -1) {
            // Shifts later entries left to close the gap. Removing index 1 of 4 moves slots 2 and
            // 3 into 1 and 2, then the next line clears slot 3.
            for (int i = position; i < itemsPackedCounter - 1; i++) {
                this.itemsPacked[i] = this.itemsPacked[i + 1];
            }
            this.itemsPacked[--itemsPackedCounter] = null;
            this.occupiedVolume -= item.getVolume();
            deleted = true;
        }
        return deleted;
    }

    @Override
    public IItem getItem(String reference) {
        int i;
        // Matches on the item's reference string and stops at the first hit.
        for (i = 0; i < itemsPackedCounter; i++) {
            if (itemsPacked[i].getItem().getReference().equals(reference)) {
                break;
            }
        }
        // The loop only reaches the counter without a break when no reference matched.
        if (i == itemsPackedCounter) {
            return null;
        } else {
            return itemsPacked[i].getItem();
        }
    }

    @Override
    public ItemPacked[] getPackedItems() {
        // The copy has exactly the filled length, so callers get no trailing nulls. Changing the
        // returned array leaves the internal one untouched, though the ItemPacked objects
        // themselves are shared.
        ItemPacked[] newPackedItems = new ItemPacked[itemsPackedCounter];
        System.arraycopy(itemsPacked, 0, newPackedItems, 0, newPackedItems.length);
        return newPackedItems;
    }

    private boolean insideContainer() {
        for (int i = 0; i < itemsPackedCounter; i++) {
            // An item spans from its position to position plus size on each axis. Ending exactly
            // at the wall is allowed: in a length-10 container, a length-4 item fits at x 6 (ends
            // at 10) but not at x 7 (ends at 11).
            if (itemsPacked[i].getItem().getLenght() + itemsPacked[i].getPosition().getX() > this.getLenght() ||
                    itemsPacked[i].getItem().getHeight() + itemsPacked[i].getPosition().getY() > this.getHeight() ||
                    itemsPacked[i].getItem().getDepth() + itemsPacked[i].getPosition().getZ() > this.getDepth()) {
                return false;
            }
        }
        return true;
    }

    // axis-aligned boxes intersect when their extents overlap on all three axes
    private boolean overlaps(ItemPacked item1, ItemPacked item2) {
        // Strict comparisons mean boxes that only touch do not overlap. An item at x 0 with length
        // 5 and another at x 5 give 5 > 5, which is false.
        return item1.getItem().getLenght() + item1.getPosition().getX() > item2.getPosition().getX() &&
                item1.getItem().getHeight() + item1.getPosition().getY() > item2.getPosition().getY() &&
                item1.getItem().getDepth() + item1.getPosition().getZ() > item2.getPosition().getZ() &&
                item1.getPosition().getX() < item2.getItem().getLenght() + item2.getPosition().getX() &&
                item1.getPosition().getY() < item2.getItem().getHeight() + item2.getPosition().getY() &&
                item1.getPosition().getZ() < item2.getItem().getDepth() + item2.getPosition().getZ();
    }

    private boolean overlappingItems() {
        // Visits each unordered pair once, stopping at the first overlap.
        for (int i = 0; i < itemsPackedCounter - 1; i++) {
            for (int j = i + 1; j < itemsPackedCounter; j++) {
                if (overlaps(itemsPacked[i], itemsPacked[j])) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void validate() throws ContainerException, PositionException {
        // The volume check runs first, so an overfull container throws ContainerException even
        // when items also stick out or overlap; items outside are reported before overlaps.
        if (occupiedVolume > getVolume()) {
            throw new ContainerImplException(ContainerImplException.INVALID_VOLUME);
        }
        if (!insideContainer()) {
            throw new PositionImplException(PositionImplException.ITEMS_OUTSIDE_CONTAINER);
        }
        if (overlappingItems()) {
            throw new PositionImplException(PositionImplException.OVERLAPPING_ITEMS);
        }
    }

    @Override
    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() throws ContainerException, PositionException {
        // If validate throws, closed stays false and items can still be added.
        validate();
        closed = true;
    }

    @Override
    public int getNumberOfItems() {
        return itemsPackedCounter;
    }


    @Override
    public int hashCode() {
        // Returns the same value for every container. This stays consistent with the
        // reference-based equals, since equal containers share the hash.
        int hash = 7;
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
        if (getClass() != obj.getClass()) {
            return false;
        }
        final Container other = (Container) obj;
        return Objects.equals(this.reference, other.reference);
    }

    @Override
    public String toString() {
        // Arrays.toString prints the whole backing array, including the null slots past the
        // counter.
        return "Container{" +
                "occupiedVolume=" + occupiedVolume +
                ", counter=" + itemsPackedCounter +
                ", reference=" + reference +
                ", itemsPacked=" + Arrays.toString(itemsPacked) +
                '}';
    }
}
