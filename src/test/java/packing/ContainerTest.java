/*
 * Exercises a container's item list and its checks: adding, finding and removing items, growth
 * past the starting capacity, and volume accounting. It also covers the bounds, volume and overlap
 * checks run by validate and close, and that a closed container takes no more items. Item a has
 * volume 8 and item b has volume 6.
 */
package packing;

import static org.junit.jupiter.api.Assertions.*;

import order.exceptions.BoxException;
import order.exceptions.ContainerException;
import order.exceptions.PositionException;
import order.packing.Color;
import org.junit.jupiter.api.Test;

class ContainerTest {

    private final Item a = new Item("A", "book", 2, 2, 2);
    private final Item b = new Item("B", "lamp", 1, 2, 3);

    @Test
    void packsItemsAndRefusesDuplicatesAndNulls() throws Exception {
        Container c = new Container("C1", 10, 10, 10);
        assertTrue(c.addItem(a, new Position(0, 0, 0), Color.red));
        assertTrue(c.addItem(b, new Position(2, 0, 0), Color.blue));
        // Refused because an item with reference A is already packed; the new item's different
        // size does not matter, since equality uses the reference only.
        assertFalse(c.addItem(new Item("A", "other", 1, 1, 1), new Position(5, 5, 5), Color.red));
        assertEquals(2, c.getNumberOfItems());
        // 8 + 6 = 14 occupied, leaving 10*10*10 - 14 = 986.
        assertEquals(14, c.getOccupiedVolume());
        assertEquals(986, c.getRemainingVolume());
        assertSame(b, c.getItem("B"));
        assertNull(c.getItem("Z"));
        ItemPacked[] packed = c.getPackedItems();
        assertEquals(2, packed.length);
        assertEquals(2, packed[1].getPosition().getX());
        assertEquals(Color.blue, packed[1].getColor());
        assertThrows(ContainerException.class, () -> c.addItem(null, new Position(0, 0, 0), Color.red));
        // A null item or a null position throws instead of returning false.
        assertThrows(ContainerException.class, () -> c.addItem(a, null, Color.red));
    }

    @Test
    void growsPastStartingCapacity() throws Exception {
        // The fifth argument is the starting capacity, so the second and third adds must grow the
        // storage.
        Container c = new Container("C1", 10, 10, 10, 1);
        for (int i = 0; i < 3; i++) {
            assertTrue(c.addItem(new Item("I" + i, "", 1, 1, 1), new Position(i, 0, 0), Color.green));
        }
        assertEquals(3, c.getPackedItems().length);
        assertNotNull(c.getItem("I2"));
    }

    @Test
    void removesItemAndGivesVolumeBack() throws Exception {
        Container c = new Container("C1", 10, 10, 10);
        c.addItem(a, new Position(0, 0, 0), Color.red);
        c.addItem(b, new Position(2, 0, 0), Color.red);
        assertTrue(c.removeItem(a));
        assertFalse(c.removeItem(a));
        assertEquals(6, c.getOccupiedVolume());
        // Removing a shifts b down to index 0, and a second removal of a returns false.
        assertSame(b, c.getPackedItems()[0].getItem());
        assertEquals(1, c.getNumberOfItems());
    }

    @Test
    void validateChecksVolumeInsideAndOverlaps() throws Exception {
        Container full = new Container("F", 2, 2, 2);
        full.addItem(a, new Position(0, 0, 0), Color.red);
        // Together the items need 14 units of volume, more than the 8 the container holds, so
        // validate throws ContainerException.
        full.addItem(b, new Position(0, 0, 0), Color.red);
        assertThrows(ContainerException.class, full::validate);

        Container outside = new Container("O", 3, 3, 3);
        // a is 2 high at y=2, so its top reaches 4, past the container's height of 3.
        outside.addItem(a, new Position(0, 2, 0), Color.red);
        assertThrows(PositionException.class, outside::validate);

        Container overlapping = new Container("X", 10, 10, 10);
        overlapping.addItem(a, new Position(0, 0, 0), Color.red);
        overlapping.addItem(b, new Position(1, 1, 1), Color.red);
        // b at (1,1,1) lies inside a's span of 0..2 on every axis, so close fails and the
        // container stays open.
        assertThrows(PositionException.class, overlapping::close);
        assertFalse(overlapping.isClosed());

        Container touching = new Container("T", 10, 10, 10);
        touching.addItem(a, new Position(0, 0, 0), Color.red);
        // b starts at x=2, exactly where a ends, so faces that only touch count as no overlap.
        touching.addItem(b, new Position(2, 0, 0), Color.red);
        touching.validate();
    }

    @Test
    void closedContainerTakesNoMoreItems() throws Exception {
        Container c = new Container("C1", 10, 10, 10);
        c.addItem(a, new Position(0, 0, 0), Color.red);
        c.close();
        assertTrue(c.isClosed());
        // Adding to a closed container throws rather than returning false, and the item count
        // stays at 1.
        assertThrows(ContainerException.class, () -> c.addItem(b, new Position(5, 5, 5), Color.red));
        assertEquals(1, c.getNumberOfItems());
    }

    @Test
    void refusesZeroSizeAndNegativeCoordinates() {
        // Zero sizes are refused, while zero coordinates are allowed and only negative ones throw.
        assertThrows(BoxException.class, () -> new Item("Z", "", 1, 0, 1));
        assertThrows(BoxException.class, () -> new Container("Z", 0, 1, 1));
        assertThrows(PositionException.class, () -> new Position(0, 0, -1));
    }
}
