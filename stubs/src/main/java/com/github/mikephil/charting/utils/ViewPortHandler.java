// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), which no registry here serves: only the members the app uses.
package com.github.mikephil.charting.utils;

/** The chart's drawing area, handed to formatters; the app reads nothing from it. */
public class ViewPortHandler {
}
