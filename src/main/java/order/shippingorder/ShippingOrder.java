/*
 * Holds an order's containers in a growable array and moves the order through its statuses. A
 * container is added only when it is closed and not already present, and removed only while the
 * order is IN_TREATMENT. Every container is validated when the order moves to CLOSED. The id comes
 * from a static counter, and equality and hashing use only that id. Only the first
 * containersCounter slots of the array are ever read.
 */
package order.shippingorder;

import exceptions.ContainerImplException;
import exceptions.OrderImplException;

import java.util.Arrays;

import order.base.ICustomer;
import order.base.IPerson;
import order.base.OrderStatus;
import order.exceptions.ContainerException;
import order.exceptions.OrderException;
import order.exceptions.PositionException;
import order.packing.IContainer;

import packing.Container;

import shippingorder.IShippingOrder;

/**
 * Represents an order to be processed.
 */
public class ShippingOrder implements IShippingOrder {
    /**
     * Starting capacity; addContainer doubles it whenever the array is full.
     */
    private static final int DEFAULT_MAX_CONTAINERS = 10;

    private static int nextId = 0;

    private final int id = ++nextId;
    
    /**
     * Customer placing the order.
     */
    private final ICustomer customer; //aggregation

    /**
     * Destination of the order.
     */
    private IPerson destination; //aggregation

    /**
     * Filled containers to be sent.
     */
    private IContainer[] containers;
	
	/**
     * Number fo containers defined in the order
     */
    private int containersCounter;
    
    /**
     * Current order status.
     */
    private OrderStatus status;

    /**
     * Constructor of class Shipping Order
	 * @param destination
     */
	public ShippingOrder(ICustomer customer, IPerson destination) {
		this.containersCounter=0;
		this.status=OrderStatus.AWAITS_TREATMENT;
		this.customer=customer;
		setDestination(destination);
		// The runtime type is Container[], so ExporterJSON can cast the result of getContainers.
		this.containers=new Container[DEFAULT_MAX_CONTAINERS];
	}

	public IPerson getDestination() {
		return destination;
	}

	@Override
	public final void setDestination(IPerson destination) {
		this.destination = destination;
	}
	
    @Override
	public ICustomer getCustomer() {
		return customer;
	}
	
	public OrderStatus getStatus() {
		return status;
	}
	
	@Override
	public void setStatus(OrderStatus status) throws OrderException, ContainerException, PositionException{
		// Only three targets are checked: IN_TREATMENT needs AWAITS_TREATMENT, CLOSED needs
		// IN_TREATMENT, and SHIPPED needs CLOSED. Any other target is set from any state. For
		// example, AWAITS_TREATMENT to IN_TREATMENT to CLOSED to SHIPPED succeeds, while
		// AWAITS_TREATMENT straight to CLOSED throws.
		switch(status){
			case AWAITS_TREATMENT:
				break;
			case CANCELLED:
				break;
			case IN_TREATMENT:
				if(getStatus()!=OrderStatus.AWAITS_TREATMENT)
					throw new OrderImplException(OrderImplException.ORDER_STATUS);
				break;		
			case SHIPPED:
				if(getStatus()!=OrderStatus.CLOSED)
					throw new OrderImplException(OrderImplException.ORDER_STATUS);
				break;		
			case RECEIVED:
				
				break;
			case CLOSED:
				if(getStatus()!=OrderStatus.IN_TREATMENT)
					throw new OrderImplException(OrderImplException.ORDER_STATUS);
                // validate runs before the assignment below, so a container that fails validation
                // leaves the status at IN_TREATMENT.
                validate();
                break;	
			default:
				break;
		}
		//setOrderStatus
		this.status=status;
	}

	@Override
    public boolean existsContainer(IContainer container) {
		boolean exists = false;
		for(int i=0;i<containersCounter;i++){
			// Matching uses the container's own equals, whereas findContainer matches by reference
			// string.
			if(containers[i].equals(container)){
				exists=true;
				break;
			}
		}
		return exists;
	}
    
    @Override
    public int findContainer(String reference) {
		// Stays -1 when no used slot matches; otherwise it holds the index of the first match.
		int cotainerFound=-1;
		for(int i=0;i<containersCounter;i++){
			if(containers[i].getReference().equals(reference)){
				cotainerFound=i;
				break;
			}
		}
		return cotainerFound;
	}
	
	@Override
	public void validate() throws ContainerException, PositionException {
		for(int i=0;i<containersCounter;i++){
			containers[i].validate();
		}	
	}

	@Override
	public boolean addContainer(IContainer container)throws OrderException, ContainerException{
		boolean added=false;
		// The null check comes first so that isClosed is never called on null.
		if (container == null) {
			throw new ContainerImplException(ContainerImplException.CONTAINER_NULL);
		}
		if (!container.isClosed()) {
			throw new ContainerImplException(ContainerImplException.CONTAINER_CLOSED);
		}
		// A container already present returns false without throwing.
		if(!existsContainer(container)){
			// When every slot is used, the entries are copied into an array twice as long, so
			// capacity grows 10, 20, 40.
			if(containersCounter==containers.length){
				IContainer containers_temp[] = new Container[containers.length * 2];
				for (int i = 0; i<containers.length; i++)
					containers_temp[i] = containers[i];
				containers = containers_temp;
			}
			containers[containersCounter++]=(Container) container;
			added=true;
		}
		return added;
	}


	@Override
	public boolean removeContainer(IContainer container) throws ContainerException, OrderException {
		boolean deleted = false;
		// Removal is refused with an exception in any status other than IN_TREATMENT.
		if(status!=OrderStatus.IN_TREATMENT){
			throw new OrderImplException(OrderImplException.ORDER_STATUS);
		}	
		int position=findContainer(container.getReference());
		if(position!=-1){
			// Later entries shift left one slot, then the last used slot is cleared. For example,
			// removing index 1 from [A, B, C] leaves [A, C, null] with the counter at 2.
			for(int i=position;i<containersCounter-1;i++){
				containers[i]=containers[i+1];
			}
			containers[--containersCounter] = null;
			deleted = true;
		}
		return deleted;
	}

    @Override
	public IContainer[] getContainers() {
		// Copies only the used slots into a new Container[], so callers get an array sized to the
		// count, and changing that array does not touch this order's own array.
		Container newContainer[] = new Container[containersCounter]; 
		System.arraycopy(containers, 0, newContainer, 0, newContainer.length);
		return newContainer;
	}

	@Override
	public int getId() {
		return this.id;
	}
    
    @Override
	public String summary() {
		int counter = 0;
		// Sums getNumberOfItems over the used containers; containers holding 3 and 4 items give
		// "Number of containers: 2" and "Number of items: 7".
		for (int i = 0; i < containersCounter; i++)
			counter += containers[i].getNumberOfItems();
		return String.format("Number of containers: %d\nNumber of items: %d", containersCounter, counter);
	}
    
    @Override
	public int hashCode() {
		int hash = 3;
		hash = 37 * hash + this.id;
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
		final ShippingOrder other = (ShippingOrder) obj;
		return this.id == other.id;
	}
	
	@Override
	public String toString() {
		// Arrays.toString prints the whole backing array, so unused slots show as null.
		return "ShippingOrder{" + "id=" + id + ", customer=" + customer + 
			", destination=" + destination + ", containers=" + Arrays.toString(containers) + 
			", containersCounter=" + containersCounter + ", status=" + status + '}';
	}

}
