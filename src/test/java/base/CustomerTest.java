/*
 * Checks three things about customers: ids rise by one with each new customer, the billing address
 * defaults to the home address, and equality tells customers apart.
 */
package base;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class CustomerTest {

	@Test
	void idsCountUpAndBillingAddressDefaults() {
		Address home = new Address("Main Street", 1, "Porto", "Porto", "Portugal");
		Address office = new Address("Oak Road", 2, "Braga", "Braga", "Portugal");
		Customer first = new Customer("Ana", home);
		Customer second = new Customer("Rui", home, office);
		// Uses >= 1 rather than an exact value, because ids keep counting across every customer
		// created earlier in the same run.
		assertTrue(first.getCustomerId() >= 1);
		assertEquals(first.getCustomerId() + 1, second.getCustomerId());
		assertSame(home, first.getBillingAddress());
		assertSame(office, second.getBillingAddress());
		assertNotEquals(first, second);
		assertEquals(first, first);
	}
}
