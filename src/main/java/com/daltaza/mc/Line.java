/*
 * Holds a horizontal segment from x1 to x2 at height y.
 */
package com.daltaza.mc;

public class Line {
	int x1, x2, y;

	public Line(int _x1, int _x2, int _y) {
		this.x1 = _x1;
		this.x2 = _x2;
		this.y = _y;
	}
}
