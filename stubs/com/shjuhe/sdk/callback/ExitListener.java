// Stand-in for the aggregator host that loads this plug-in: the game's answer to the exit question.
package com.shjuhe.sdk.callback;

public interface ExitListener {

    void onConfirm();

    void onCancel();
}
