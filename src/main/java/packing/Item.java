/*
 * An item to pack, whose identity comes only from its reference. equals and hashCode both use the
 * reference alone, so two items with the same reference but different sizes or descriptions count
 * as the same item.
 */
package packing;

import java.util.Objects;

import order.packing.IItem;

/**
 * An item to pack: a box with a reference and a description. Two items are equal when their
 * references are.
 */
public class Item extends Box implements IItem {

    private final String reference;
    private final String description;

    public Item(String reference, String description, int lenght, int height, int depth) {
        // The sizes are checked here, before any field is set; the tests show that a zero height
        // throws BoxException.
        super(lenght, height, depth);
        this.reference = reference;
        this.description = description;
    }

    @Override
    public String getReference() {
        return reference;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Hashing only the reference keeps the hash consistent with equals. A null reference
        // hashes to 0, which gives 53*7 + 0 = 371.
        hash = 53 * hash + Objects.hashCode(this.reference);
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
        // Compares exact classes rather than using instanceof, so an instance of a subclass never
        // equals a plain Item, even with the same reference.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final Item other = (Item) obj;
        // Objects.equals treats two null references as equal, so two items that both lack a
        // reference compare equal.
        return Objects.equals(this.reference, other.reference);
    }

    @Override
    public String toString() {
        return "Item{" +
                "reference=" + reference +
                ", description=" + description +
                ", " + super.toString() +
                '}';
    }
}
