// Stand-in for the MSA device-identifier SDK: the identifiers handed out.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
