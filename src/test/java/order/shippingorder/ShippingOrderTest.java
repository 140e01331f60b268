/*
 * Exercises a shipping order through its container list, its status rules and its JSON export.
 * Each test packs its own closed container holding two touching items and works on a fresh order.
 * Status changes are tried in both legal and illegal orders, and the export is parsed back to
 * check each field.
 */
package order.shippingorder;

import static org.junit.jupiter.api.Assertions.*;

import base.Address;
import base.Customer;
import base.Person;
import exceptions.ContainerImplException;
import java.io.FileReader;
import java.nio.file.Path;
import order.base.OrderStatus;
import order.exceptions.ContainerException;
import order.exceptions.OrderException;
import order.exceptions.PositionException;
import order.packing.Color;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import packing.Container;
import packing.Item;
import packing.Position;

class ShippingOrderTest {

	/**
	 * JUnit creates a new test instance for each test method, so every test starts with an empty
	 * order in AWAITS_TREATMENT.
	 */
	private final Address address = new Address("Main Street", 1, "Porto", "Porto", "Portugal");
	private final Customer customer = new Customer("Ana", address);
	private final ShippingOrder order = new ShippingOrder(customer,
			new Person("Rui", new Address("Oak Road", 2, "Braga", "Braga", "Portugal")));

	/**
	 * A is 2x2x2 at x=0 and B is 2x2x2 at x=2, so the two touch without overlapping and occupy 8 +
	 * 8 = 16, the volume checked in the export test.
	 */
	private static Container closedContainer(String reference) throws Exception {
		Container container = new Container(reference, 10, 10, 10);
		container.addItem(new Item("A", "book", 2, 2, 2), new Position(0, 0, 0), Color.red);
		container.addItem(new Item("B", "lamp", 2, 2, 2), new Position(2, 0, 0), Color.blue);
		container.close();
		return container;
	}

	@Test
	void addsFindsAndRemovesContainers() throws Exception {
		Container c1 = closedContainer("C1");
		assertTrue(order.addContainer(c1));
		assertTrue(order.addContainer(closedContainer("C2")));
		// A container whose reference is already present is refused with false rather than an
		// exception.
		assertFalse(order.addContainer(closedContainer("C1")));
		// A container that was never closed is refused with an exception.
		assertThrows(ContainerException.class, () -> order.addContainer(new Container("C3", 1, 1, 1)));
		ContainerException e = assertThrows(ContainerException.class, () -> order.addContainer(null));
		assertEquals(ContainerImplException.CONTAINER_NULL, e.getMessage());
		assertEquals(1, order.findContainer("C2"));
		assertEquals(-1, order.findContainer("C9"));
		assertTrue(order.existsContainer(c1));
		// Two containers of two items each give the 4 items counted here.
		assertEquals("Number of containers: 2\nNumber of items: 4", order.summary());

		// Containers cannot be removed while the order still awaits treatment.
		assertThrows(OrderException.class, () -> order.removeContainer(c1));
		order.setStatus(OrderStatus.IN_TREATMENT);
		assertTrue(order.removeContainer(c1));
		assertFalse(order.removeContainer(c1));
		// After C1 is removed, C2 moves from index 1 to index 0, so the list stays packed without
		// gaps.
		assertEquals(0, order.findContainer("C2"));
		assertEquals(1, order.getContainers().length);
	}

	@Test
	void statusFollowsTheRules() throws Exception {
		Container container = closedContainer("C1");
		order.addContainer(container);
		// From AWAITS_TREATMENT neither CLOSED nor SHIPPED can be reached directly, and
		// IN_TREATMENT cannot be set twice.
		assertThrows(OrderException.class, () -> order.setStatus(OrderStatus.CLOSED));
		assertThrows(OrderException.class, () -> order.setStatus(OrderStatus.SHIPPED));
		order.setStatus(OrderStatus.IN_TREATMENT);
		assertThrows(OrderException.class, () -> order.setStatus(OrderStatus.IN_TREATMENT));

		// Moving B to x=1 makes it span 1..3 while A spans 0..2, so they overlap and closing the
		// order fails.
		container.getPackedItems()[1].setPosition(new Position(1, 0, 0));
		assertThrows(PositionException.class, () -> order.setStatus(OrderStatus.CLOSED));
		// A failed close leaves the status unchanged.
		assertEquals(OrderStatus.IN_TREATMENT, order.getStatus());

		// At x=5 the items no longer overlap, so the order can go on to CLOSED and then SHIPPED.
		container.getPackedItems()[1].setPosition(new Position(5, 0, 0));
		order.setStatus(OrderStatus.CLOSED);
		order.setStatus(OrderStatus.SHIPPED);
		assertEquals(OrderStatus.SHIPPED, order.getStatus());
	}

	@Test
	void exportsOrderAsJson(@TempDir Path dir) throws Exception {
		order.addContainer(closedContainer("C1"));
		String file = dir.resolve("order.json").toString();
		new ExporterJSON(file).export(order);

		JSONObject json;
		try (FileReader reader = new FileReader(file)) {
			json = (JSONObject) new JSONParser().parse(reader);
		}
		// json-simple reads integers back as Long, so expected numbers are cast or written as long
		// literals.
		assertEquals((long) order.getId(), json.get("orderId"));
		assertEquals("AWAITS_TREATMENT", json.get("status"));
		JSONObject cust = (JSONObject) json.get("customer");
		assertEquals((long) customer.getCustomerId(), cust.get("id"));
		assertEquals("Porto", ((JSONObject) cust.get("billingAddress")).get("city"));
		JSONObject dest = (JSONObject) json.get("destination");
		assertEquals("Rui", dest.get("name"));
		assertEquals("Braga", ((JSONObject) dest.get("address")).get("city"));
		// The destination is a Person, not a Customer, so its JSON carries only a name and an
		// address.
		assertFalse(dest.containsKey("id") || dest.containsKey("billingAddress"));
		JSONObject container = (JSONObject) ((JSONArray) json.get("containers")).get(0);
		assertEquals("C1", container.get("reference"));
		assertEquals(16L, container.get("occupiedVolume"));
		JSONObject item = (JSONObject) ((JSONArray) container.get("items")).get(1);
		assertEquals("B", item.get("reference"));
		assertEquals("blue", item.get("color"));
		assertEquals(2L, item.get("x"));
	}
}
