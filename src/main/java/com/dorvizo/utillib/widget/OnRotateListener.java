/*
 * Package-private callback that takes three float values named x, y and z.
 */
package com.dorvizo.utillib.widget;

interface OnRotateListener {
    void onRotate(float x, float y, float z);
}
