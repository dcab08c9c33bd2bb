/*
 * A mutable 3D point with public float coordinates and nothing beyond its constructor.
 */
package com.Tools;

/**
 * A point in 3D space, as GLLine draws between two of them.
 */
public class PointTD {
	public float x, y, z;

	public PointTD(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
