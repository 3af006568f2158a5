/*
 * Computes points on a quadratic Bezier curve from start through a fixed control point to end, for
 * animating a Point.
 */
package com.dorlavan.syas.fcshop.dianpu.utils;

import android.animation.TypeEvaluator;
import android.graphics.Point;

public class BizierEvaluator2 implements TypeEvaluator<Point> {

    private Point controllPoint;

    public BizierEvaluator2(Point controllPoint) {
        this.controllPoint = controllPoint;
    }
    @Override
    public Point evaluate(float value, Point startValue, Point endValue) {
        //三点确定抛物线
        //P=(1-t)^2*P0 + 2t(1-t)*p1 + t^2*p2
        int x = (int) ((1 - value)*(1 - value)*startValue.x + 2*value*(1 - value)*controllPoint.x + value*value*endValue.x);
        // Example: at value 0.5 with start (0,0), control (100,200), end (200,0), x=100 and y=100;
        // casting to int truncates fractions.
        int y = (int) ((1 - value)*(1 - value)*startValue.y + 2*value*(1 - value)*controllPoint.y + value*value*endValue.y);
        return new Point(x ,y);
    }
}
