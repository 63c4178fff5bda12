// Stand-in for the MSA device-identifier SDK: the identifier callback.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier supplier);
}
