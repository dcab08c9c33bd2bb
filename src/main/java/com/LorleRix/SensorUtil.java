/*
 * Registers an anonymous accelerometer listener that passes every reading to a SensorRunnable and
 * ignores accuracy changes. regSensorListener returns that listener, and the same object must
 * later go to removeSensorListener, because the SensorManager unregisters by listener.
 */
package com.LorleRix;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Hands the accelerometer's events to a SensorRunnable.
 */
public class SensorUtil {
	public interface SensorRunnable {
		void run(SensorEvent event);
	}

	/**
	 * rate goes unchanged to registerListener as its sampling rate, so either a SENSOR_DELAY
	 * constant or a period in microseconds fits.
	 */
	public static SensorEventListener regSensorListener(Context context,
			final SensorRunnable runnable, int rate) {
		SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		SensorEventListener listener = new SensorEventListener() {
			@Override
			public void onSensorChanged(SensorEvent event) {
				runnable.run(event);
			}

			@Override
			public void onAccuracyChanged(Sensor sensor, int accuracy) {
			}
		};
		manager.registerListener(listener, manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), rate);
		return listener;
	}

	public static void removeSensorListener(Context context, SensorEventListener listener) {
		((SensorManager) context.getSystemService(Context.SENSOR_SERVICE)).unregisterListener(listener);
	}
}
