/*
 * Supplies a value for a name; PageView pulls values through it.
 */
package com.selrinia.aprilIdiom.view.callback;

public interface ValueProvider {
    public Object resolve(String name);
}
