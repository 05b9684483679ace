// Stand-in for MPAndroidChart's Transformer: the per-axis value-to-pixel transformer, kept only as the type axis renderers take.
package com.github.mikephil.charting.utils;

public class Transformer {
}
