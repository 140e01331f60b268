/*
 * A customer is a person with a billing address and a numeric id taken from a counter shared by
 * every instance. The two-argument constructor reuses the home address as the billing address, and
 * equality and hashing depend on the id alone.
 */
package base;

import order.base.IAddress;
import order.base.ICustomer;

public class Customer extends Person implements ICustomer {
    private static int nextId =0;
    /**
     * The shared counter is pre-incremented once per construction, so the first customer gets 1,
     * the next 2, and so on.
     */
    private final int customerId= ++nextId;
	private IAddress billingAddress;
    
	public Customer(String name, IAddress address, IAddress billingAddress) {
		super(name, address);
		setBillingAddress(billingAddress);
	}
	
	public Customer(String name, IAddress address) {
		// The same address object fills both roles until setBillingAddress replaces the billing
		// one.
		this(name, address, address);
	}
  

    @Override
	public int getCustomerId() {
		return customerId;
	}


	public IAddress getBillingAddress() {
		return billingAddress;
	}

	@Override
	public final void setBillingAddress(IAddress billingAddress) {
		this.billingAddress = billingAddress;
	}

	@Override
	public String toString() {
		return super.toString() +"\nCustomer{" + "customerId=" + customerId + ", billingAddress=" + billingAddress + '}';
	}

	@Override
	public int hashCode() {
		int hash = 5;
		hash = 67 * hash + this.customerId;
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
		// Comparing classes means a subclass instance never equals a Customer, even when the ids
		// match.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final Customer other = (Customer) obj;
		return this.customerId == other.customerId;
	}
	
}
