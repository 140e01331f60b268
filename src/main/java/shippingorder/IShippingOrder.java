/*
 * Contract for a shipping order that holds containers, a customer, a destination person, an id and
 * an OrderStatus. Containers can be added, removed, checked for presence and located by reference
 * string. Status changes and validation can fail with order, container or position exceptions, and
 * summary returns a text description.
 */
package shippingorder;

import order.base.ICustomer;
import order.base.IPerson;
import order.base.OrderStatus;
import order.exceptions.ContainerException;
import order.exceptions.OrderException;
import order.exceptions.PositionException;
import order.packing.IContainer;

public interface IShippingOrder {
    boolean addContainer(IContainer container) throws OrderException, ContainerException;

    boolean removeContainer(IContainer container) throws OrderException, ContainerException;

    boolean existsContainer(IContainer container);

    int findContainer(String reference);

    IPerson getDestination();

    void setDestination(IPerson destination);

    ICustomer getCustomer();

    OrderStatus getStatus();

    void setStatus(OrderStatus status) throws OrderException, ContainerException, PositionException;

    int getId();


    IContainer[] getContainers();

    void validate() throws ContainerException, PositionException;

    String summary();
}
