// Stand-in for the aggregator host that loads this plug-in: the real-name callback, of which no member is called.
package com.shjuhe.sdk.callback;

public interface RealNameCallBack {
}
