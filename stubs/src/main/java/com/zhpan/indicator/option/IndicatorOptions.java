/*
 * Stand-in for the zhpan IndicatorView library, which no registry serves: the indicator's
 * options, under the field names the app's code uses (d: the page count).
 */
package com.zhpan.indicator.option;

public class IndicatorOptions {
    public int d;
}
