// Stand-in for MPAndroidChart's Description: the chart description component, which the app only turns off; it is not drawn.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
