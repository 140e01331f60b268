/*
 * Builds a small packing order end to end and writes it out, and its steps must stay in this
 * order. Items go into the container, and the container is closed before the order takes it. The
 * order then passes through IN_TREATMENT on its way to CLOSED, and only after that is the summary
 * printed and the JSON file written.
 */
import base.Address;
import base.Customer;
import base.Person;
import order.base.OrderStatus;
import order.packing.Color;
import order.shippingorder.ExporterJSON;
import order.shippingorder.ShippingOrder;
import packing.Container;
import packing.Item;
import packing.Position;

/**
 * Builds one order of one closed container, prints its summary and exports it to the JSON file
 * named as the first argument.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        Address address = new Address("Main Street", 12, "Porto", "Porto", "Portugal");
        Customer customer = new Customer("Ana", address);
        Person destination = new Person("Rui", new Address("Oak Road", 3, "Braga", "Braga", "Portugal"));

        Container container = new Container("C1", 10, 10, 10);
        container.addItem(new Item("I1", "Books", 5, 5, 5), new Position(0, 0, 0), Color.red);
        // The lamp starts at x=5, exactly where the 5-wide books end, so the two boxes touch
        // without overlapping and closing succeeds.
        container.addItem(new Item("I2", "Lamp", 2, 4, 2), new Position(5, 0, 0), Color.blue);
        // Closing validates the placements, and the order refuses a container that is not closed,
        // so this must come before addContainer.
        container.close();

        ShippingOrder order = new ShippingOrder(customer, destination);
        order.addContainer(container);
        order.setStatus(OrderStatus.IN_TREATMENT);
        order.setStatus(OrderStatus.CLOSED);

        System.out.println(order.summary());
        // Needs a first argument, or the array access throws before any file is written.
        new ExporterJSON(args[0]).export(order);
    }
}
