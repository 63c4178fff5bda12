package com.selrinia.aprilIdiom.view.callback;

import android.view.View;

/**
 * Page contract: values are pulled through the resolver, and results are keyed by a string index.
 */
public interface PageView {
    public void setResolver(ValueProvider resolver);

    public void setIndex(int index);

    public void reset();

    public void setResult(String index, String result);

    View getView();

    public void start();

    public void stop();
}
