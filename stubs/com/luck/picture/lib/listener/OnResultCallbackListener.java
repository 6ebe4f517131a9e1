// Stand-in for the PictureSelector library (com.luck.picture.lib, 2.x API), which no registry here
// serves: receives the picker's result.
package com.luck.picture.lib.listener;

import java.util.List;

public interface OnResultCallbackListener<T> {
    void onResult(List<T> result);

    void onCancel();
}
