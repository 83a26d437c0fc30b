// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), which no registry here serves: only the members the app calls.
package com.github.mikephil.charting.components;

/** The chart's legend: one line per data set (per slice for a pie). */
public class Legend extends ComponentBase {
}
