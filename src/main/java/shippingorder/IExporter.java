/*
 * Contract for writing out a shipping order, failing with IOException.
 */
package shippingorder;

import java.io.IOException;

public interface IExporter {
    void export(IShippingOrder shippingOrder) throws IOException;
}
