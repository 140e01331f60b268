/*
 * Writes one shipping order as a single JSON object to a file. export builds the destination and
 * customer through buildPerson, and builds each container through buildContainer with an "items"
 * array filled by buildItem. It then adds the order id and status and writes the whole text in one
 * call. The filename is read only when export runs, so setFilename decides where the next export
 * goes.
 */
package order.shippingorder;

import base.Customer;

import java.io.FileWriter;
import java.io.IOException;

import order.base.IAddress;
import order.base.IPerson;
import order.packing.IContainer;
import order.packing.IItemPacked;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

import packing.Container;
import packing.ItemPacked;

import shippingorder.IExporter;
import shippingorder.IShippingOrder;

public class ExporterJSON implements IExporter {
    private String filename;

    public ExporterJSON(String filename) {
		this.filename = filename;
    }
    
	public void setFilename(String filename) {
		this.filename = filename;
	}
	
	public String getFilename() {
		return filename;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void export(IShippingOrder shippingOrder) throws IOException {
		JSONObject destinationObj = buildPerson(shippingOrder.getDestination());
		JSONObject customerObj = buildPerson(shippingOrder.getCustomer()); 
		JSONArray containersArray = new JSONArray();
		
		// The cast needs getContainers to return an array whose runtime type is Container[].
		// ShippingOrder builds its array that way; an IShippingOrder that returns another array
		// type makes this line throw ClassCastException.
		for(Container container : (Container[])shippingOrder.getContainers()){
			JSONObject containerObj = buildContainer(container);
			JSONArray itemsList = new JSONArray(); 
			
			for(ItemPacked packedItem : container.getPackedItems()){
				itemsList.add(buildItem(packedItem));
			}
			containerObj.put("items", itemsList);
			containersArray.add(containerObj);
		}
		JSONObject orderObj = new JSONObject(); 
		orderObj.put("orderId", shippingOrder.getId());
		orderObj.put("status", shippingOrder.getStatus().toString());
		orderObj.put("destination", destinationObj);
		orderObj.put("customer", customerObj);
		orderObj.put("containers", containersArray);
		
		
		// try-with-resources closes the writer even if write throws, and the IOException still
		// reaches the caller. FileWriter creates the file or replaces its contents.
		try (FileWriter file = new FileWriter(filename)) {
			file.write(orderObj.toJSONString());
		}
	}

	@SuppressWarnings("unchecked")
	private JSONObject buildPerson(IPerson person) {
		JSONObject personObj = new JSONObject(); 
		personObj.put("name", person.getName());
		personObj.put("address", buildAddress(person.getAddress()));
		// Only a Customer gets "id" and "billingAddress"; any other IPerson, such as a plain
		// destination, has just name and address.
		if (person instanceof Customer){
			Customer cus = (Customer) person;
			personObj.put("id", cus.getCustomerId());
			personObj.put("billingAddress", buildAddress(cus.getBillingAddress()));	
		}	
		return personObj;
	}
	
	@SuppressWarnings("unchecked")
	private JSONObject buildAddress(IAddress address){
		JSONObject addressObj = new JSONObject(); 
		addressObj.put("city", address.getCity());
		addressObj.put("country", address.getCountry());
		addressObj.put("number", address.getNumber());
		addressObj.put("state", address.getState());
		addressObj.put("street", address.getStreet());
		return addressObj;
	}
	
	@SuppressWarnings("unchecked")
	private JSONObject buildItem(IItemPacked packedItem){
		JSONObject itemsObj = new JSONObject(); 
		// "color" and "colorEdge" are both filled from the item's single color.
		itemsObj.put("color", packedItem.getColor().toString() );
		itemsObj.put("colorEdge", packedItem.getColor().toString());
		itemsObj.put("x", packedItem.getPosition().getX());
		itemsObj.put("y", packedItem.getPosition().getY());
		itemsObj.put("z", packedItem.getPosition().getZ());
		itemsObj.put("length", packedItem.getItem().getLenght());
		itemsObj.put("height", packedItem.getItem().getHeight());
		itemsObj.put("depth", packedItem.getItem().getDepth());
		itemsObj.put("reference", packedItem.getItem().getReference());
		itemsObj.put("description", packedItem.getItem().getDescription());
		return itemsObj;
	}
	
	@SuppressWarnings("unchecked")
	private JSONObject buildContainer(IContainer container){
		JSONObject containerObj = new JSONObject(); 
		containerObj.put("length", container.getLenght());
		containerObj.put("height", container.getHeight());
		containerObj.put("depth", container.getDepth());
		containerObj.put("volume", container.getVolume());
		// Containers are written with a fixed white fill and black edge, not a stored color.
		containerObj.put("color", "white" );
		containerObj.put("colorEdge", "black");
		containerObj.put("reference", container.getReference());
		containerObj.put("occupiedVolume", container.getOccupiedVolume());
		return containerObj;	
	}
}
