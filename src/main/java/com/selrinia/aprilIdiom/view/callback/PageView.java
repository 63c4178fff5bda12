package com.selrinia.aprilIdiom.view.callback;

import android.view.View;

/**
 * Page contract: values are set by name, or else pulled through the resolver.
 */
public interface PageView {
    public void setResolver(ValueProvider resolver);

    public void setIndex(int index);

    public void reset();

    public void setValue(String name, String value);

    View getView();

    public void start();

    public void stop();
}
