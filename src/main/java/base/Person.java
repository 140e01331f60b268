package base;

import order.base.IAddress;
import order.base.IPerson;

/**
 * A person with a name and an address, such as the destination of an order.
 */
public class Person implements IPerson {
	private final String name;
	private final IAddress address;

	public Person(String name, IAddress address) {
		this.name = name;
		this.address = address;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public IAddress getAddress() {
		return address;
	}

	@Override
	public String toString() {
		return "Person{" + "name=" + name + ", address=" + address + '}';
	}
}
