package order.packing;

/**
 * Enumerate with the colors of items and containers
 */
public enum Color {
    white, black, red, green, blue, yellow
}
