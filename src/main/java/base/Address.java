/*
 * Holds an immutable postal address whose five fields are set once in the constructor and read
 * back through the IAddress getters.
 */
package base;

import order.base.IAddress;

/**
 * A postal address of a person or a customer's billing address.
 */
public class Address implements IAddress {
	private final String street;
	private final int number;
	private final String city;
	private final String state;
	private final String country;

	public Address(String street, int number, String city, String state, String country) {
		this.street = street;
		this.number = number;
		this.city = city;
		this.state = state;
		this.country = country;
	}

	@Override
	public String getStreet() {
		return street;
	}

	@Override
	public int getNumber() {
		return number;
	}

	@Override
	public String getCity() {
		return city;
	}

	@Override
	public String getState() {
		return state;
	}

	@Override
	public String getCountry() {
		return country;
	}

	@Override
	public String toString() {
		// Also used when a Person or Customer prints itself, so the address text is nested inside
		// theirs. A null field prints as the word null, since string concatenation converts it.
		return "Address{" + "street=" + street + ", number=" + number + ", city=" + city + ", state=" + state + ", country=" + country + '}';
	}
}
